/*
 * Builds the list of every NumberOrganicMode in declaration order; getAll on each mode returns it.
 */
package app.style;

import lists.ListUtils;

import java.util.List;

public final class NumberOrganicOptions{
    public static List listAll(){
        return ListUtils.listOf(new NumberOrganicMode[]{
                NumberOrganicMode.NumberOn_OrganicOff, NumberOrganicMode.NumberOn_OrganicOn, NumberOrganicMode.NumberOff_OrganicOff, NumberOrganicMode.NumberOff_OrganicOn});
    }
}
