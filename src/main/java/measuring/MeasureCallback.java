package measuring;

/**
 * Measures a widget for a layout pass.
 */
public interface MeasureCallback {
}
