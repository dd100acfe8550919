/*
 * Holds a single shared array of thirteen attribute resource ids in an abstract class with no
 * other members.
 */
package theme;

public abstract class ThemeAttrs {
   // Styleable attribute ids.
   public static final int[] ATTRIBUTE_IDS = new int[]{
      16843071,
      16843072,
      2130903194,
      2130903195,
      2130903197,
      2130903200,
      2130903201,
      2130903204,
      2130903316,
      2130903317,
      2130903319,
      2130903320,
      2130903322
   };

}
