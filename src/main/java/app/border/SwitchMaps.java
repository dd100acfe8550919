/*
 * Builds, once when the class loads, a table indexed by BorderStyle ordinal that gives five border
 * styles the case numbers 1 to 5 for switch statements over BorderStyle.
 */
package app.border;

import app.style.BorderStyle;

/** Maps {@link BorderStyle} constants to switch case indices. */
public abstract class SwitchMaps {
   /**
    * Indexed by BorderStyle.ordinal(). A slot holds 0 for any style other than the five mapped
    * below, so such styles match no case.
    */
   public static final int[] borderTypeSwitchMap;

   static {
      int[] alignmentMap = new int[Alignment.values().length];
      try {
         alignmentMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         Alignment alignment = Alignment.Left;
         alignmentMap[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         Alignment alignment = Alignment.Left;
         alignmentMap[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      int[] borderMap = new int[BorderStyle.values().length];
      try {
         // Each assignment has its own guard, so if a constant is missing at run time only its
         // slot stays 0 and class loading still completes.
         borderMap[BorderStyle.Border_plus.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         borderMap[BorderStyle.Border_plus_x.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         borderMap[BorderStyle.Border_kou.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         borderMap[BorderStyle.Border_kou_plus.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         borderMap[BorderStyle.Border_kou_plus_x.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      borderTypeSwitchMap = borderMap;
   }
}
