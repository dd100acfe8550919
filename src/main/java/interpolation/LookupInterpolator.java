/*
 * Interpolator driven by a table of evenly spaced samples that subclasses supply; each input is
 * blended between the two samples around it.
 */
package interpolation;

import android.view.animation.Interpolator;

import app.color.ColorResolver;

public abstract class LookupInterpolator implements Interpolator
{
  public final float[] values;
  
  public final float step;
  
  public LookupInterpolator(final float[] values)
  {
    this.values = values;
    // Input spacing between samples, e.g. 0.25 for 5 values; at least two values are needed.
    step=1F/(values.length - 1);
  }
  
  @Override
  public final float getInterpolation(float input)
  { 
    // Inputs outside (0, 1) map to the ends of the range.
    if(input >= 1F) return 1F;
    if(input <= 0F) return 0F;
    final float[] values = this.values;
    int index = (int)(input * (values.length - 1));
    index = Math.min(index, values.length - 2);
    final float step = this.step;
    float lower = values[index];
    float nextValue = values[index + 1];
    // With 5 values, input 0.6 gives index 2 and newInput (0.6 − 0.5) / 0.25 = 0.4, the fraction
    // between values[2] and values[3].
    float newInput = (input - index * step) / step;
    return ColorResolver.lerp(nextValue, lower, newInput, lower);
  }
}
