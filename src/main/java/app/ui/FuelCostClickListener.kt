/*
 * Handles clicks on the fuel cost screen and picks its behaviour from the action code given at
 * construction: 0 goes back, 1 recalculates, 2 copies the result, 3 shares it, and any other value
 * validates the three inputs before calculating. The listener holds no state beyond the activity
 * and the code, and it works entirely through the FuelCostActivity's binding and methods. The
 * checkbox is read at click time and passed to calculateCost on every calculation.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.ralsanix.converter.tool.calculator.activities.FuelCostActivity

class FuelCostClickListener(
    val activity: FuelCostActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(activity) {
            when (action) {

                0 -> {
                    onBackPressed()
                }

                1 -> {
                    // Action 1 calls calculateCost without the empty-field checks that the default
                    // branch performs.
                    calculateCost((binding.checkBox as CheckBox).isChecked)
                }

                2 -> {
                    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // Only the result view's text is copied. The inputs are not included.
                    val clip = ClipData.newPlainText("Conversion", (binding.resultTextView as TextView).text.toString())
                    clipboard.setPrimaryClip(clip)
                }

                3 -> {
                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, (binding.resultTextView as TextView).text.toString())
                    startActivity(Intent.createChooser(shareIntent, "Share"))
                }

                else -> {
                    // Any empty field blocks the calculation. The fields are checked in the order
                    // distance, fuel price, mileage, so only the first missing one is reported.
                    // For example, with distance filled and the other two empty, the toast asks
                    // for Fuel Price. A field holding only spaces is not empty and passes.
                    if ((binding.distanceEditText as EditText).text.toString().isEmpty() ||
                        (binding.fuelPriceEditText as EditText).text.toString().isEmpty() ||
                        (binding.mileageEditText as EditText).text.toString().isEmpty()
                    ) {
                        if ((binding.distanceEditText as EditText).text.toString().isEmpty()) {
                            showToast("Please enter Distance")
                        } else if ((binding.fuelPriceEditText as EditText).text.toString().isEmpty()) {
                            showToast("Please enter Fuel Price")
                        } else {
                            showToast("Please enter Fuel Mileage")
                        }
                    } else {
                        calculateCost((binding.checkBox as CheckBox).isChecked)
                    }
                }
            }
        }
    }
}
