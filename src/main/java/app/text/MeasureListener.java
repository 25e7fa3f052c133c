package app.text;

/**
 * Told about a TextWidthMeasurer's measurements.
 */
public interface MeasureListener {
}
