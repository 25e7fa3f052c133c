/*
 * Selection listener shared by three kinds of spinner, with target cast according to kind. Kinds 0
 * and 1 are the converter screen's source and destination unit spinners, and any other kind serves
 * a PopupSpinner. For the converter, each selection stores the new index on the activity and
 * recalculates the result with the other spinner's current index.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.ralsanix.converter.tool.calculator.activities.ConverterActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    /**
     * Holds a ConverterActivity for kinds 0 and 1 and a PopupSpinner otherwise; a mismatch fails
     * at the cast.
     */
    public final Object target;

    public SpinnerSelectionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private void ignoreSelection(AdapterView<?> parent) {
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(adapterView, "parent");
                Intrinsics.checkNotNullParameter(view, "view");
                ConverterActivity converterActivity = (ConverterActivity) this.target;
                converterActivity.fromUnitIndex = i;
                // The field is written first and i is passed directly, so the recalculation pairs
                // the new source unit with the unchanged destination unit.
                converterActivity.updateConversion(i, converterActivity.toUnitIndex);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(adapterView, "parent");
                Intrinsics.checkNotNullParameter(view, "view");
                ConverterActivity converterActivity2 = (ConverterActivity) this.target;
                converterActivity2.toUnitIndex = i;
                converterActivity2.updateConversion(converterActivity2.fromUnitIndex, i);
                return;
            default:
                // A real selection makes the popup list show its selection again.
                if (i != -1) {
                    PopupListWindow popupListWindow = ((PopupSpinner) this.target).popup;
                    if (popupListWindow != null) {
                        popupListWindow.setListSelectionHidden(false);
                    }
                }
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(adapterView, "parent");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(adapterView, "parent");
                return;
            // The popup kind does no null check on parent.
            default:
                return;
        }
    }
}
