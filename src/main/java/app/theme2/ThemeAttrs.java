/*
 * Exposes a fixed array of five integer values, in a set order, as one shared static field.
 */
package app.theme2;

public abstract class ThemeAttrs {
   public static final int[] themeAttrs = new int[]{
      2130903188,
      2130903193,
      2130903295,
      2130903938,
      2130904096
   };
}
