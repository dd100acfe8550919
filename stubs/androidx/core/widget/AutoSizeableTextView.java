/* Stand-in for androidx.core.widget.AutoSizeableTextView. */
package androidx.core.widget;

/**
 * Unlike the androidx interface, it declares no getters or preset-size setter.
 */
public interface AutoSizeableTextView {
    void setAutoSizeTextTypeWithDefaults(int autoSizeTextType);

    void setAutoSizeTextTypeUniformWithConfiguration(int autoSizeMinTextSize, int autoSizeMaxTextSize,
                                                     int autoSizeStepGranularity, int unit);
}
