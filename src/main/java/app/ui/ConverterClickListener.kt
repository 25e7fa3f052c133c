/*
 * Handles clicks on the converter screen and picks its behaviour from the action code fixed at
 * construction: 0 closes the activity, 1 reverses the conversion direction, 2 copies the
 * conversion to the clipboard, and any other value shares it through a chooser. The listener keeps
 * no state beyond the activity and the code; everything it reads or changes lives on the
 * ConverterActivity. The copy and share branches build the same text from the input field, the
 * category's unit names and the result view.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ralsanix.converter.tool.calculator.activities.ConverterActivity

class ConverterClickListener(
    val activity: ConverterActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(activity) {
            when (action) {
                // Back button
                0 -> {
                    finish()
                }

                // Interchange button
                1 -> {
                    // isFirstCreate flips on each press, so repeated presses alternate between
                    // calling updateConversion with the stored order and with the reversed order.
                    // This method never exchanges fromUnitIndex and toUnitIndex itself; it only
                    // passes them in one order or the other.
                    if (isFirstCreate) {
                        isFirstCreate = false
                        updateConversion(fromUnitIndex, toUnitIndex)
                    } else {
                        isFirstCreate = true
                        updateConversion(toUnitIndex, fromUnitIndex)
                    }
                }

                // Copy button
                2 -> {
                    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The text is input, from-unit name, "=", result and to-unit name with no
                    // spaces. For input 5 and result 500 with units named m and cm, it gives
                    // 5m=500cm.
                    val clip = ClipData.newPlainText(
                        "Conversion",
                        binding.inputEditText.text.toString() + collections[categoryIndex].unitAt(
                            fromUnitIndex
                        ).name +
                                "=" + binding.resultTextView.text.toString() + collections[categoryIndex].unitAt(
                            toUnitIndex
                        ).name
                    )
                    clipboard.setPrimaryClip(clip)
                }

                // Share button
                else -> {
                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        binding.inputEditText.text.toString() + collections[categoryIndex].unitAt(
                            fromUnitIndex
                        ).name +
                                "=" + binding.resultTextView.text.toString() + collections[categoryIndex].unitAt(
                            toUnitIndex
                        ).name
                    )
                    // createChooser makes the system show an app picker titled Share instead of
                    // sending straight to a default handler.
                    startActivity(Intent.createChooser(shareIntent, "Share"))
                }
            }
        }
    }
}
