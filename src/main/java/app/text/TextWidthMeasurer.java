/*
 * Measures the width of a string with its own TextPaint, created with Paint.ANTI_ALIAS_FLAG, and
 * caches the result behind a dirty flag.
 */
package app.text;

import android.graphics.Paint;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextWidthMeasurer {
    public float width;
    public final TextPaint paint = new TextPaint(1);
    public final TextStyleHolder measureHelper = new TextStyleHolder(1, this);
    public MeasureListener listener;
    public boolean dirty = true;
    public WeakReference owner = new WeakReference(null);

    public TextWidthMeasurer(TextOwner textOwner) {
        this.owner = new WeakReference(textOwner);
    }

    // Returns the cached width unless the text has to be measured again.
    public final float measureWidth(String str) {
        // Once a width is stored, dirty stays false, and later calls return that width whatever
        // string is passed; nothing in this class sets dirty back to true.
        if (!this.dirty) {
            return this.width;
        }
        Paint textPaint = this.paint;
        // A null string measures as width 0.
        this.width = str == null ? 0.0f : textPaint.measureText((CharSequence) str, 0, str.length());
        if (str != null) {
            Math.abs(textPaint.getFontMetrics().ascent);
        }
        this.dirty = false;
        return this.width;
    }
}
