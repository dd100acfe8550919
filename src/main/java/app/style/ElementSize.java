/*
 * Enumerates four element sizes as options with icons, mapping each to a pixel width, a font size
 * and an icon resource. getSize turns the width into a square Size. Every lookup switches on
 * ordinal, so the switches must stay in step with the constant order.
 */
package app.style;

import android.graphics.drawable.Drawable;
import android.util.Size;

import com.android.billingclient.api.G_2;
import com.ou.android.network.NetworkUtils;
import items.IconItem;
import enumentries.EntryList;
import errors.IllegalStateThrower;
import collections.ArrayListFactory;
import options.OptionItem;
import app.util2.AppHelper;

import java.util.List;

public enum ElementSize implements OptionItem, IconItem{
    Small(0),
    Mid(1),
    Big(2),
    SBig(3);

    private final static EntryList entries = G_2.r(values());
    public final static ElementSizeOptions Companion=new ElementSizeOptions();
    private final int value;

    private ElementSize(int value){
        this.value=value;
    }

    public static EntryList getEntries(){
        return entries;
    }

    /**
     * Widths grow from 50 for Small to 150 for SBig; here they feed only getSize.
     */
    private final int getWidth(){
        switch(ordinal()){
            case 0:
                return 50;
            case 1:
                return 62;
            case 2:
                return 105;
            case 3:
                return 150;
            default:
                throw new IllegalStateThrower(3);
        }
    }

    @Override
    public List<ElementSize> getAll(){
        Companion.getClass();
        return ArrayListFactory.arrayListOf(new ElementSize[]{Small, Mid, Big, SBig});
    }

    public int getIndexOfAll(){
        return NetworkUtils.indexOfItem(this);
    }

    @Override
    public Drawable getIcon(){
        // Resolves getIconRes against the application context, so that context must be available
        // when this is called.
        return AppHelper.getAppContext().getDrawable(getIconRes());
    }

    /**
     * Font sizes rise with the widths; for example, Mid gives 42 for a 62-wide element.
     */
    public final int getFontSize(){
        switch(ordinal()){
            case 0:
                return 30;
            case 1:
                return 42;
            case 2:
                return 65;
            case 3:
                return 90;
            default:
                throw new IllegalStateThrower(3);
        }
    }

    public final int getIconRes(){
        switch(ordinal()){
            case 0:
                return 2131165346;
            case 1:
                return 2131165347;
            case 2:
                return 2131165348;
            case 3:
                return 2131165349;
            default:
                throw new IllegalStateThrower(3);
        }
    }

    /**
     * Width and height are the same value, so Big yields a 105 by 105 Size; the float round-trip
     * leaves the integer unchanged.
     */
    public final Size getSize(){
        Size size;
        float width = getWidth();
        size = new Size((int)width,(int)width);
        return size;
    }

    @Override
    public String getTitle(){
        // No title is supplied, so anything showing this option must cope with null.
        return null;
    }

    public final int getValue(){
        return value;
    }
}
