package dialogs;

/**
 * Gives a fallback value (e.g. a default colour) when asked; a no-argument Kotlin function.
 */
public interface FallbackProvider extends kotlin.jvm.functions.Function0 {
}
