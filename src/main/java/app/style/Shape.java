/*
 * Enumerates two shapes as options, each with a drawable resource and a localized name. Stored
 * values start at 1, so getValue and ordinal differ by one: Circle has ordinal 1 but value 2.
 */
package app.style;

import android.content.Context;

import com.android.billingclient.api.G_2;
import com.ou.android.network.NetworkUtils;
import com.ou.wc.app.ate.TEApplication;
import enumentries.EntryList;
import errors.IllegalStateThrower;
import lists.ListUtils;
import options.OptionItem;
import strings.StringBuilderUtil;

import java.util.List;

public enum Shape implements OptionItem{
    Square(1),
    Circle(2);

    private final static EntryList entries = G_2.r(values());
    public final static ShapeOptions Companion=new ShapeOptions();
    private final int value;

    private Shape(int value){
        this.value=value;
    }

    public static EntryList getEntries(){
        return entries;
    }

    @Override
    public List<Shape> getAll(){
        Companion.getClass();
        return ListUtils.listOf(new Shape[]{Square, Circle});
    }

    public final int getDrawableRes(){
        // Lookups switch on ordinal, not value, so case 0 is Square even though its value is 1.
        switch(ordinal()){
            case 0:
                return 2131165581;
            case 1:
                return 2131165361;
            default:
                throw new IllegalStateThrower(3);
        }
    }

    public int getIndexOfAll(){
        return NetworkUtils.indexOfItem(this);
    }

    public final String getName(){
        // Each call reads the name from a string resource through StringBuilderUtil; the default
        // case cannot be reached with two constants.
        switch(ordinal()){
            case 0:
                Context context=TEApplication.appContext;
                return StringBuilderUtil.getString(2131886604);
            case 1:
                context=TEApplication.appContext;
                return StringBuilderUtil.getString(2131886603);
            default:
                throw new IllegalStateThrower(3);
        }
    }

    public final int getValue(){
        return value;
    }
}
