package app.text2;

/**
 * Base of the {@link StringsKt} facade (the Kotlin string extensions split over several classes):
 * it adds no members of its own.
 */
public abstract class StringsKtBase {
}
