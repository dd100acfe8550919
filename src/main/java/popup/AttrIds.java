/*
 * Holds one fixed table of integer attribute identifiers, filled once by the static initializer
 * and shared through a public static field.
 */
package popup;

public abstract class AttrIds {
	public static final int[] attrIds;

	static {
		attrIds = new int[] {
				2130903165, 2130903166, 2130903167, 2130903168, 2130903169, 2130903170, 2130903171,
				2130903172, 2130903173, 2130903174, 2130903175, 2130903176, 2130903177, 2130903178,
				2130903705, 2130903706, 2130903707, 2130903708, 2130903958, 2130903959, 2130903960,
				2130903961
		};
	}
}
