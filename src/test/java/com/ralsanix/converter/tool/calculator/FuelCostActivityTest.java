/*
 * Drives the fuel cost screen through its fields and buttons and checks the text it shows, copies
 * and shares. openFuel starts the main screen, clicks the clVolume card and starts
 * FuelCostActivity with the intent that click produced. calculate fills distance, price and
 * mileage, clicks calculate and returns the result text, so a test can chain several calculations
 * on one screen. Spinner changes must be followed by idle() before calculate, or the new units are
 * not in effect yet.
 */
package com.ralsanix.converter.tool.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralsanix.converter.tool.calculator.activities.FuelCostActivity;
import com.ralsanix.converter.tool.calculator.activities.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FuelCostActivityTest extends AppTestBase {
    static FuelCostActivity openFuel() throws Exception {
        return start(FuelCostActivity.class, clickCard(start(MainActivity.class, null), R.id.clVolume));
    }

    static String calculate(FuelCostActivity fuel, String distance, String price, String mileage) {
        fuel.getBinding().distanceEditText.setText(distance);
        fuel.getBinding().fuelPriceEditText.setText(price);
        fuel.getBinding().mileageEditText.setText(mileage);
        fuel.findViewById(R.id.fuelCalculateButton).performClick();
        return fuel.getBinding().resultTextView.getText().toString();
    }

    @Test
    public void costOneWayAndRoundTrip() throws Exception {
        FuelCostActivity fuel = openFuel();
        // No ad flag is set here, so the ad card is expected to stay invisible.
        assertEquals(View.INVISIBLE, fuel.getBinding().adCard.getVisibility());
        // Distance 100 at mileage 20 burns 100 / 20 = 5 units of fuel, and at price 1.5 that costs
        // 7.5.
        assertEquals("7.5", calculate(fuel, "100", "1.5", "20"));
        // Ticking the round-trip box doubles 7.5 to 15 without another click on calculate, so the
        // box itself must redo the calculation.
        fuel.getBinding().checkBox.performClick();
        assertEquals("15", fuel.getBinding().resultTextView.getText().toString());
    }

    @Test
    public void convertsMilesAndOtherMileageUnits() throws Exception {
        FuelCostActivity fuel = openFuel();
        fuel.getBinding().distanceSpinner.setSelection(1, false);
        fuel.getBinding().efficiencySpinner.setSelection(2, false);
        // Spinner selections reach their listener through the main looper, so idle lets the new
        // units apply before calculating.
        idle();
        // 100 mi at 25 mpg (US) burn 4 US gallons, 15.14 litres.
        assertEquals("15.14", calculate(fuel, "100", "1", "25"));
        fuel.getBinding().distanceSpinner.setSelection(0, false);
        fuel.getBinding().efficiencySpinner.setSelection(1, false);
        idle();
        // Index 1 reads mileage as fuel per 100 distance: 200 at 6 per 100 burns 200 × 6 / 100 =
        // 12, and at price 1 that costs 12.
        assertEquals("12", calculate(fuel, "200", "1", "6"));
    }

    @Test
    public void emptyFieldsAreNamedInOrderAndNotCalculated() throws Exception {
        FuelCostActivity fuel = openFuel();
        // An empty distance leaves the result empty and names the field in a toast.
        assertEquals("", calculate(fuel, "", "1.5", "20"));
        assertEquals("Please enter Distance", ShadowToast.getTextOfLatestToast());
        // Price and mileage are both empty, but only Fuel Price is named, because the fields are
        // checked in order and the first empty one stops the check.
        calculate(fuel, "100", "", "");
        assertEquals("Please enter Fuel Price", ShadowToast.getTextOfLatestToast());
        assertEquals("", calculate(fuel, "100", "1.5", ""));
        assertEquals("Please enter Fuel Mileage", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copyShareAndBack() throws Exception {
        FuelCostActivity fuel = openFuel();
        calculate(fuel, "100", "1.5", "20");
        fuel.findViewById(R.id.fuelCopyButton).performClick();
        ClipboardManager clipboard = (ClipboardManager) fuel.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts only the bare result text on the clipboard.
        assertEquals("7.5", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        fuel.findViewById(R.id.fuelShareButton).performClick();
        Intent chooser = shadowOf(fuel).getNextStartedActivity();
        // The share button starts a chooser, and the wrapped send intent carries the result as its
        // text extra.
        assertEquals("7.5", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        fuel.findViewById(R.id.fuelBackButton).performClick();
        assertTrue(fuel.isFinishing());
    }
}
