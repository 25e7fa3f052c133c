/*
 * Adapter listing the units of the category currently selected on the converter screen. Each call
 * looks up activity.collections at categoryIndex at that moment, so nothing is cached and the rows
 * follow whichever category is selected when the list is queried. Rows reuse convertView when one
 * is given, and each row shows the unit's name in conversion_type after HTML parsing.
 */
package app.ui;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralsanix.converter.tool.calculator.R;
import com.ralsanix.converter.tool.calculator.activities.ConverterActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import units.ConversionUnit;

public final class UnitListAdapter extends BaseAdapter {
    public final ConverterActivity activity;

    public UnitListAdapter(ConverterActivity converterActivity) {
        this.activity = converterActivity;
    }

    @Override
    public final int getCount() {
        ConverterActivity converterActivity = this.activity;
        List list = converterActivity.collections;
        // collections is a late-initialised property, so asking for the count before it is set
        // throws UninitializedPropertyAccessException.
        if (list != null) {
            // If categoryIndex is out of range for collections, list.get throws
            // IndexOutOfBoundsException.
            return ((ConversionUnit) list.get(converterActivity.categoryIndex)).units.size();
        }
        Intrinsics.throwUninitializedPropertyAccessException("collections");
        throw null;
    }

    @Override
    public final Object getItem(int i) {
        ConverterActivity converterActivity = this.activity;
        List list = converterActivity.collections;
        if (list != null) {
            return ((ConversionUnit) list.get(converterActivity.categoryIndex)).unitAt(i);
        }
        Intrinsics.throwUninitializedPropertyAccessException("collections");
        throw null;
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        ConverterActivity converterActivity = this.activity;
        List list = converterActivity.collections;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("collections");
            throw null;
        }
        ((ConversionUnit) list.get(converterActivity.categoryIndex)).unitAt(i).getClass();
        if (view == null) {
            view = converterActivity.getLayoutInflater().inflate(R.layout.list_custom_item, viewGroup, false);
        }
        Intrinsics.checkNotNull(view);
        TextView textView = (TextView) view.findViewById(R.id.conversion_type);
        List list2 = converterActivity.collections;
        if (list2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("collections");
            throw null;
        }
        String str = ((ConversionUnit) list2.get(converterActivity.categoryIndex)).unitAt(i).name;
        Intrinsics.checkNotNullParameter(str, "text");
        // Flag 0 is Html.FROM_HTML_MODE_LEGACY; tags in a unit name become styling, so the name is
        // shown formatted rather than as raw markup.
        Spanned fromHtml = Html.fromHtml(str, 0);
        Intrinsics.checkNotNullExpressionValue(fromHtml, "fromHtml(...)");
        textView.setText(fromHtml);
        return view;
    }
}
