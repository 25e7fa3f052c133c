/*
 * Holds an int kind and a TextWidthMeasurer, both set once in the constructor and never changed.
 */
package app.text;

/**
 * The text style of one TextWidthMeasurer.
 */
public final class TextStyleHolder {
    public final int kind;
    public final TextWidthMeasurer measurer;

    public TextStyleHolder(int kind, TextWidthMeasurer measurer) {
        this.kind = kind;
        this.measurer = measurer;
    }
}
