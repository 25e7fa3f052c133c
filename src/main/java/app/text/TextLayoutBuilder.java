/*
 * Builds a StaticLayout for a piece of text at a given width from public, mutable options that
 * callers set between construction and build(). The constructor fills in defaults: normal
 * alignment, unlimited lines, spacing multiplier 1, padding on and no ellipsis. build() turns the
 * fields into one StaticLayout.Builder call, and it also writes back into end and alignment, so a
 * later build starts from the adjusted values.
 */
package app.text;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

public final class TextLayoutBuilder {
    public int end;
    public boolean includePad;
    public Layout.Alignment alignment;
    public TextUtils.TruncateAt ellipsize;
    public int maxLines;
    public float lineSpacingMultiplier;
    public int hyphenationFrequency;
    public boolean isRtl;
    public CharSequence text;
    public final TextPaint textPaint;
    public final int width;

    /**
     * text.length() is read here, so construction needs non-null text; build() copes with text
     * being set to null afterwards.
     */
    public TextLayoutBuilder(CharSequence text, TextPaint textPaint, int width) {
        this.text = text;
        this.textPaint = textPaint;
        this.width = width;
        this.end = text.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        this.maxLines = Integer.MAX_VALUE;
        this.lineSpacingMultiplier = 1.0f;
        // 1 is Layout.HYPHENATION_FREQUENCY_NORMAL; build() applies it only when more than one
        // line is allowed.
        this.hyphenationFrequency = 1;
        this.includePad = true;
        this.ellipsize = null;
    }

    public final StaticLayout build() {
        if (this.text == null) {
            this.text = "";
        }
        int max = Math.max(0, this.width);
        CharSequence charSequence = this.text;
        int i = this.maxLines;
        TextPaint textPaint = this.textPaint;
        // For a single line the text is shortened to fit the width before layout, and end is then
        // clamped to the shorter length: an 11-char text cut to 6 chars turns end 11 into 6.
        if (i == 1) {
            charSequence = TextUtils.ellipsize(charSequence, textPaint, max, this.ellipsize);
        }
        this.end = Math.min(charSequence.length(), this.end);
        // The switch to ALIGN_OPPOSITE stays in the field after build() returns.
        if (this.isRtl && this.maxLines == 1) {
            this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }
        StaticLayout.Builder obtain = StaticLayout.Builder.obtain(charSequence, 0, this.end, textPaint, max);
        obtain.setAlignment(this.alignment);
        obtain.setIncludePad(this.includePad);
        obtain.setTextDirection(this.isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
        TextUtils.TruncateAt truncateAt = this.ellipsize;
        if (truncateAt != null) {
            obtain.setEllipsize(truncateAt);
        }
        obtain.setMaxLines(this.maxLines);
        float f = this.lineSpacingMultiplier;
        if (f != 1.0f) {
            obtain.setLineSpacing(0.0f, f);
        }
        if (this.maxLines > 1) {
            obtain.setHyphenationFrequency(this.hyphenationFrequency);
        }
        return obtain.build();
    }
}
