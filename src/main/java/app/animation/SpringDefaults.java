/*
 * Holds one shared SeededRandom whose fields are set to fixed values when the class loads and
 * which is then advanced 64 times, so its starting state is deterministic.
 */
package app.animation;

import random.SeededRandom;

public abstract class SpringDefaults {
   public static final SeededRandom defaultSpring = new SeededRandom();

   static {
      defaultSpring.x = Integer.MAX_VALUE;
      defaultSpring.y = 0;
      defaultSpring.z = 0;
      defaultSpring.w = 0;
      defaultSpring.v = Integer.MIN_VALUE;
      defaultSpring.addend = -1024;

      for(int i = 0; i < 64; ++i) {
         defaultSpring.nextInt();
      }

   }
}
