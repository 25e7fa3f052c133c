/*
 * Checks ConverterActivity end to end. Each test opens it from a home card the way a user would,
 * then sets spinner positions and input text and reads the result and unit views. Results are
 * compared as displayed strings, so the tests also pin the display format. Whole numbers show
 * without decimals, and non-numeric input shows 0. Values of extreme size appear as a power of
 * ten, whose plain text puts the exponent right after "10", as in "5 × 109" for 5 × 10⁹.
 */
package com.ralsanix.converter.tool.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.ralsanix.converter.tool.calculator.activities.ConverterActivity;

import org.junit.Test;

public class ConverterActivityTest extends AppTestBase {
    /** Chooses the units by spinner position, types the input and returns the shown result. */
    static String convert(ConverterActivity converter, int from, int to, String input) {
        // animate false makes the selection immediate; the later idle lets the selection callbacks
        // run before the input changes, so the conversion sees the new units.
        converter.getBinding().fromSpinner.setSelection(from, false);
        converter.getBinding().toSpinner.setSelection(to, false);
        idle();
        converter.getBinding().inputEditText.setText(input);
        // The result is read right after setText, so the conversion must run synchronously on the
        // text change for this to see it.
        return converter.getBinding().resultTextView.getText().toString();
    }

    @Test
    public void lengthCardOpensLengthWithItsUnits() throws Exception {
        ConverterActivity converter = openConverter(R.id.tvMoreTools);
        assertEquals("Length", converter.getBinding().headerTextView.getText().toString());
        // Index 5 of collections is Length in UnitCatalog order, so the spinner must list every
        // Length unit.
        assertEquals(converter.collections.get(5).units.size(), converter.getBinding().fromSpinner.getAdapter().getCount());
        TextView firstRow = (TextView) converter.getBinding().fromSpinner.getSelectedView();
        assertEquals("m", firstRow.getText().toString());
    }

    @Test
    public void convertsByFactor() throws Exception {
        ConverterActivity converter = openConverter(R.id.tvMoreTools);
        // km (position 1) to m (position 0): 5 / 1e-3 × 1 = 5000, shown without decimals.
        assertEquals("5000", convert(converter, 1, 0, "5"));
        assertEquals("m", converter.getBinding().unitTextView.getText().toString());
    }

    @Test
    public void convertsTemperatureWithOffsets() throws Exception {
        ConverterActivity converter = openConverter(R.id.clTime);
        assertEquals("Temperature", converter.getBinding().headerTextView.getText().toString());
        // 25 × 1.8 + 32 = 77; −40 is where the scales meet, since −40 × 1.8 + 32 = −40.
        assertEquals("77", convert(converter, 0, 1, "25"));
        assertEquals("-40", convert(converter, 0, 1, "-40"));
        assertEquals("°F", converter.getBinding().unitTextView.getText().toString());
    }

    @Test
    public void formatsExtremesAsPowersOfTenAndNonNumbersAsZero() throws Exception {
        ConverterActivity converter = openConverter(R.id.tvMoreTools);
        // km to cm: 5 / 1e-3 × 100 = 500000, which still appears as plain digits.
        assertEquals("500000", convert(converter, 1, 2, "5"));
        // km to µm: 5 / 1e-3 × 1e6 = 5e9, shown in power-of-ten form.
        assertEquals("5 \u00d7 109", convert(converter, 1, 4, "5"));
        // nm (position 5) to km: 5 / 1e9 × 1e-3 = 5e-12.
        assertEquals("5 \u00d7 10-12", convert(converter, 5, 1, "5"));
        // Empty input and a lone minus sign both show 0 rather than leaving the earlier result in
        // place.
        assertEquals("0", convert(converter, 1, 0, ""));
        assertEquals("0", convert(converter, 1, 0, "-"));
    }

    @Test
    public void swapAlternatesTheDirection() throws Exception {
        ConverterActivity converter = openConverter(R.id.tvMoreTools);
        convert(converter, 1, 0, "5");
        converter.getBinding().swapButton.performClick();
        assertEquals("5000", converter.getBinding().resultTextView.getText().toString());
        converter.getBinding().swapButton.performClick();
        // 0.005 equals 5 / 1 × 1e-3, the input 5 read as metres and shown in km, which matches the
        // km unit label.
        assertEquals("0.005", converter.getBinding().resultTextView.getText().toString());
        assertEquals("km", converter.getBinding().unitTextView.getText().toString());
    }

    @Test
    public void copyShareAndBack() throws Exception {
        ConverterActivity converter = openConverter(R.id.tvMoreTools);
        convert(converter, 1, 0, "5");
        converter.getBinding().copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) converter.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text joins input, units and result without spaces, so 5 km = 5000 m becomes
        // "5km=5000m".
        assertEquals("5km=5000m", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        converter.getBinding().shareButton.performClick();
        // Share starts a chooser, not the share intent itself, which travels inside EXTRA_INTENT.
        Intent chooser = shadowOf(converter).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("5km=5000m", share.getStringExtra(Intent.EXTRA_TEXT));

        converter.getBinding().backButton.performClick();
        // Back finishes this screen instead of starting another one.
        assertTrue(converter.isFinishing());
    }
}
