/*
 * Enumerates eight border styles as selectable options, each carrying an integer value equal to
 * its declaration position. Each style maps to an icon resource, and two option lists of different
 * lengths are offered, one for screen use and one for PDF output.
 */
package app.style;

import com.android.billingclient.api.G_2;
import com.ou.android.network.NetworkUtils;

import enumentries.EntryList;
import errors.IllegalStateThrower;
import collections.ArrayListFactory;
import options.OptionItem;

import java.util.List;

public enum BorderStyle implements OptionItem{
    None(0),
    Border(1),
    Border_plus(2),
    Border_plus_x(3),
    Border_kou(4),
    Border_kou_plus(5),
    Border_kou_plus_x(6),
    Pinyin(7);

    private final static EntryList entries = G_2.r(values());
    public final static BorderStyleOptions Companion = new BorderStyleOptions();
    private final int value;

    private BorderStyle(int value){
        this.value=value;
    }

    public static EntryList getEntries(){
        return entries;
    }

    @Override
    public List<BorderStyle> getAll(){
        Companion.getClass();
        // Only the first four styles are offered here; the kou variants and Pinyin are left out.
        return ArrayListFactory.arrayListOf(new BorderStyle[]{None, Border, Border_plus, Border_plus_x});
    }

    public final List<BorderStyle> getAllForPdf(){
        Companion.getClass();
        // The PDF list adds the three kou variants to the four screen styles, giving seven; Pinyin
        // is in neither list.
        return ArrayListFactory.arrayListOf(new BorderStyle[]{
                None, Border, Border_plus, Border_plus_x, Border_kou, Border_kou_plus, Border_kou_plus_x});
    }

    public int getIndexOfAll(){
        return NetworkUtils.indexOfItem(this);
    }

    public final int getIcon(){
        // Switches on ordinal, not value, so reordering the constants changes which icon each one
        // gets. Pinyin returns 0 instead of an icon resource, and the default branch cannot be
        // reached with eight constants.
        switch(ordinal()){
            case 0:
                return 2131165411;
            case 1:
                return 2131165405;
            case 2:
                return 2131165410;
            case 3:
                return 2131165408;
            case 4:
                return 2131165406;
            case 5:
                return 2131165409;
            case 6:
                return 2131165407;
            case 7:
                return 0;
            default:
                throw new IllegalStateThrower(3);
        }
    }

    public final int getValue(){
        return value;
    }
}
