package options;

/**
 * A picker choice, the same contract as {@link OptionItem} under the name the study screens use.
 */
public interface OptionSet extends OptionItem {
}
