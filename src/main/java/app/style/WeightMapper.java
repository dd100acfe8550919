/*
 * Maps a stored stroke width back to its StrokeWeight by exact comparison against the five
 * constant values.
 */
package app.style;

import checks.ValueChecks;

public final class WeightMapper{
    public static StrokeWeight weightOf(Float weight){
        if(ValueChecks.areEqual(weight,2.0f)){
            return StrokeWeight.Weight1;
        }else if(ValueChecks.areEqual(weight,5.0f)){
            return StrokeWeight.Weight2;
        }else if(ValueChecks.areEqual(weight,10.0f)){
            return StrokeWeight.Weight3;
        }else if(ValueChecks.areEqual(weight,15.0f)){
            return StrokeWeight.Weight4;
        }else if(ValueChecks.areEqual(weight,20.0f)){
            return StrokeWeight.Weight5;
        }else{
            // Any other width, such as 7.5, falls back to Weight4, the 15-wide stroke.
            return StrokeWeight.Weight4;
        }
    }
}
