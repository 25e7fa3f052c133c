/*
 * Text watcher for the converter's input field that turns each edit into a number and recalculates
 * the conversion with the activity's current source and destination units.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralsanix.converter.tool.calculator.activities.ConverterActivity;

public final class UnitInputWatcher implements TextWatcher {
    public final ConverterActivity activity;

    public UnitInputWatcher(ConverterActivity converterActivity) {
        this.activity = converterActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Input that is not a number counts as zero.
        double d = 0.0d;
        try {
            // parseDouble trims whitespace, so " 2.5 " gives 2.5, while an empty field or a lone
            // "-" throws and leaves the value at 0.
            d = Double.parseDouble(String.valueOf(charSequence));
        } catch (NumberFormatException e) {
        }
        ConverterActivity converterActivity = this.activity;
        converterActivity.inputValue = d;
        converterActivity.updateConversion(converterActivity.fromUnitIndex, converterActivity.toUnitIndex);
    }
}
