package y2;

/**
 * Told about a TextWidthMeasurer's measurements.
 */
public interface MeasureListener {
}
