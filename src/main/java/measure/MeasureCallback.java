package measure;

/**
 * Measures a widget into a MeasureResult.
 */
public interface MeasureCallback {
}
