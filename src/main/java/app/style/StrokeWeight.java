/*
 * Enumerates five stroke widths as options with icons, storing each width as a float from 2 to 20.
 * WeightMapper turns a stored width back into a constant.
 */
package app.style;

import android.graphics.drawable.Drawable;

import com.android.billingclient.api.G_2;
import com.ou.android.network.NetworkUtils;
import items.IconItem;
import enumentries.EntryList;
import errors.IllegalStateThrower;
import lists.ListUtils;
import options.OptionItem;
import app.util2.AppHelper;

import java.util.List;

public enum StrokeWeight implements OptionItem, IconItem{
    Weight1(2.0f),
    Weight2(5.0f),
    Weight3(10.0f),
    Weight4(15.0f),
    Weight5(20.0f);

    private final static EntryList entries = G_2.r(values());
    public final static WeightMapper Companion=new WeightMapper();
    private final float value;


    private StrokeWeight(float value){
        this.value=value;
    }

    public static EntryList getEntries(){
        return entries;
    }

    @Override
    public List<StrokeWeight> getAll(){
        Companion.getClass();
        // The option list starts at Weight2, so Weight1 exists as a value but is not offered for
        // selection.
        return ListUtils.listOf(new StrokeWeight[]{Weight2, Weight3, Weight4, Weight5});
    }

    public int getIndexOfAll(){
        return NetworkUtils.indexOfItem(this);
    }

    @Override
    public Drawable getIcon(){
        // Loads the drawable chosen by getIconRes through the application context.
        return AppHelper.getAppContext().getDrawable(getIconRes());
    }

    public final int getIconRes(){
        // Icon lookup goes by ordinal; a new constant needs its own case, or it reaches the
        // throwing default.
        switch(ordinal()){
            case 0:
                return 2131165478;
            case 1:
                return 2131165479;
            case 2:
                return 2131165480;
            case 3:
                return 2131165481;
            case 4:
                return 2131165482;
            default:
                throw new IllegalStateThrower(3);
        }
    }

    @Override
    public String getTitle(){
        // No title is given, so anything listing these options must handle null.
        return null;
    }

    public final float getValue(){
        return value;
    }
}
