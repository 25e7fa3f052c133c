/*
 * Adapter that shows each list element as one row of text on the fuel-cost screen, inflating
 * list_custom_item rows from the activity's inflater and filling their conversion_type view. Rows
 * are recycled: a non-null convertView is reused and only its text is replaced.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralsanix.converter.tool.calculator.R;
import com.ralsanix.converter.tool.calculator.activities.FuelCostActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FuelListAdapter extends BaseAdapter {
    public final FuelCostActivity activity;
    public final List items;

    public FuelListAdapter(FuelCostActivity fuelCostActivity, List list) {
        this.activity = fuelCostActivity;
        this.items = list;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = this.activity.getLayoutInflater().inflate(R.layout.list_custom_item, viewGroup, false);
        }
        // view is either the recycled row or a freshly inflated one; each element is cast to
        // CharSequence, so an element of another type throws ClassCastException.
        Intrinsics.checkNotNull(view);
        ((TextView) view.findViewById(R.id.conversion_type)).setText((CharSequence) this.items.get(i));
        return view;
    }
}
