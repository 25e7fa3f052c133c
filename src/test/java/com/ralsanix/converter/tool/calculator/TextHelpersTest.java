/*
 * Checks two text helpers under native graphics, where a TextPaint measures real glyph widths.
 * singleLine prepares a builder limited to one line, ellipsized at the end and given a narrow
 * width of 20, and the two layout tests reuse it. The third test checks that TextWidthMeasurer
 * keeps its first measured width until its dirty field is set again.
 */
package com.ralsanix.converter.tool.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import app.text.TextLayoutBuilder;
import app.text.TextWidthMeasurer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextHelpersTest {
    static TextLayoutBuilder singleLine(String text) {
        TextLayoutBuilder builder = new TextLayoutBuilder(text, new TextPaint(), 20);
        builder.maxLines = 1;
        builder.ellipsize = TextUtils.TruncateAt.END;
        return builder;
    }

    @Test
    public void longSingleLineIsEllipsizedAndEndClamped() {
        TextLayoutBuilder builder = singleLine("a single line far too long for twenty pixels");
        StaticLayout layout = builder.build();
        assertEquals(1, layout.getLineCount());
        // The text is too long for one line, so the built layout must contain the ellipsis
        // character.
        assertTrue(layout.getText().toString().contains("\u2026"));
        // After building, end must be clamped to the length of the laid-out text.
        assertEquals(layout.getText().length(), builder.end);
    }

    @Test
    public void rightToLeftSingleLineIsAlignedOpposite() {
        TextLayoutBuilder builder = singleLine("\u05e9\u05dc\u05d5\u05dd");
        builder.isRtl = true;
        // Marking the builder right-to-left is expected to produce ALIGN_OPPOSITE for this
        // right-to-left sample.
        assertEquals(Layout.Alignment.ALIGN_OPPOSITE, builder.build().getAlignment());
    }

    @Test
    public void widthIsCachedUntilDirty() {
        TextWidthMeasurer measurer = new TextWidthMeasurer(null);
        float width = measurer.measureWidth("abc");
        assertTrue(width > 0);
        // The longer text returns the cached first width, so the cache ignores which text is
        // passed.
        assertEquals(width, measurer.measureWidth("abcdef"), 0f);
        measurer.dirty = true;
        // Setting dirty forces a fresh measurement, which differs for the longer text.
        assertNotEquals(width, measurer.measureWidth("abcdef"), 0f);
        measurer.dirty = true;
        // A null text measures as 0 once dirty is set.
        assertEquals(0f, measurer.measureWidth(null), 0f);
    }
}
