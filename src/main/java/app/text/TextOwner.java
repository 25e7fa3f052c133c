package app.text;

/**
 * What a TextWidthMeasurer measures for.
 */
public interface TextOwner {
}
