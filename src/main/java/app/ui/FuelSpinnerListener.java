/*
 * Spinner selection listener for the fuel-cost screen that records the chosen position as a unit
 * index on the activity. kind picks the field: 0 writes efficiencyUnit, and any other value writes
 * distanceUnit; nothing is recalculated here.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.ralsanix.converter.tool.calculator.activities.FuelCostActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FuelSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final FuelCostActivity activity;

    public FuelSpinnerListener(FuelCostActivity fuelCostActivity, int i) {
        this.kind = i;
        this.activity = fuelCostActivity;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(adapterView, "parent");
                // These Kotlin null checks throw if the spinner reports a null selected view,
                // before the index is stored.
                Intrinsics.checkNotNullParameter(view, "view");
                this.activity.efficiencyUnit = i;
                return;
            default:
                Intrinsics.checkNotNullParameter(adapterView, "parent");
                Intrinsics.checkNotNullParameter(view, "view");
                this.activity.distanceUnit = i;
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(adapterView, "parent");
                return;
            default:
                Intrinsics.checkNotNullParameter(adapterView, "parent");
                return;
        }
    }
}
