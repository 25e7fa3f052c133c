package p2;

/**
 * What a TextWidthMeasurer measures for.
 */
public interface TextOwner {
}
