/*
 * Enumerates the four combinations of two on/off flags, number and organic, as options whose
 * values match their declaration positions. The full option list comes from NumberOrganicOptions
 * rather than being built here.
 */
package app.style;

import com.android.billingclient.api.G_2;
import com.ou.android.network.NetworkUtils;

import enumentries.EntryList;
import options.OptionItem;

import java.util.List;

public enum NumberOrganicMode implements OptionItem{
    NumberOn_OrganicOff(0),
    NumberOn_OrganicOn(1),
    NumberOff_OrganicOff(2),
    NumberOff_OrganicOn(3);

    private final static EntryList entries = G_2.r(values());
    public static final NumberOrganicOptions Companion=new NumberOrganicOptions();
    private final int value;

    private NumberOrganicMode(int value){
        this.value=value;
    }

    public static EntryList getEntries(){
        return entries;
    }

    @Override
    public List<NumberOrganicMode> getAll(){
        // Delegates so that the list of all modes is defined in one place.
        return NumberOrganicOptions.listAll();
    }

    public int getIndexOfAll(){
        return NetworkUtils.indexOfItem(this);
    }

    public final int getValue(){
        return value;
    }
}
