/*
 * Enumerates five font choices as options, pairing each with a localized display name, a Typeface,
 * and font sizes for a board and a card. The size getters pass five base values to
 * getFontSizeFromStand, which picks one by ordinal and scales it by screen width. Typeface loading
 * falls back to Typeface.DEFAULT when a load returns null or throws, so a loading failure does not
 * reach the caller.
 */
package app.style;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.android.billingclient.api.G_2;
import com.ou.android.network.AppUtil;
import com.ou.android.network.NetworkUtils;
import com.ou.wc.app.ate.TEApplication;
import app.util.AppUtils;
import app.util2.AppHelper;
import checks.ValueChecks;
import items.IconItem;
import enumentries.EntryList;
import errors.IllegalStateThrower;
import fonts.FontLoader;
import collections.ArrayListFactory;
import options.OptionItem;
import strings.StringBuilderUtil;

import java.util.List;

public enum Font implements OptionItem, IconItem{
    Black(0),
    Kaiti(1),
    Songti(2),
    Yuanti(3),
    Xinkai(4);

    private final static EntryList entries = G_2.r(values());
    public final static FontOptions Companion=new FontOptions();
    private final int value;

    private Font(int value){
        this.value=value;
    }

    public static EntryList getEntries(){
        return entries;
    }

    @Override
    public List<Font> getAll(){
        Companion.getClass();
        return ArrayListFactory.arrayListOf(new Font[]{Black, Kaiti, Songti, Yuanti, Xinkai});
    }

    @Override
    public Drawable getIcon(){
        // Fonts supply no icon; getTitle carries the display name instead.
        return null;
    }

    public int getIndexOfAll(){
        return NetworkUtils.indexOfItem(this);
    }

    /**
     * Each case reads its name from a string resource through StringBuilderUtil. The ids do not
     * follow ordinal order for Yuanti and Xinkai, so edit the case and id pairs together.
     */
    public final String getPureName(){
        switch(ordinal()){
            case 0:
                Context context=TEApplication.appContext;
                return StringBuilderUtil.getString(2131886197);
            case 1:
                context=TEApplication.appContext;
                return StringBuilderUtil.getString(2131886198);
            case 2:
                context=TEApplication.appContext;
                return StringBuilderUtil.getString(2131886199);
            case 3:
                context=TEApplication.appContext;
                return StringBuilderUtil.getString(2131886201);
            case 4:
                context=TEApplication.appContext;
                return StringBuilderUtil.getString(2131886200);
            default:
                throw new IllegalStateThrower(3);
        }
    }

    @Override
    public String getTitle(){
        return getPureName();
    }

    public final Typeface getTypeFace(){
        try{
            Typeface typeface;
            switch(ordinal()){
                case 0:
                    // Black needs no font file and uses the bold system default face.
                    typeface=Typeface.DEFAULT_BOLD;
                    break;
                case 1:
                    typeface=FontLoader.getFont(AppHelper.getAppContext(),2131230720);
                    // A null load falls back to Typeface.DEFAULT, so the check below still passes.
                    if(typeface==null){
                        typeface=Typeface.DEFAULT;
                    }
                    break;
                case 2:
                    typeface=FontLoader.getFont(AppHelper.getAppContext(),2131230720);
                    if(typeface==null){
                        typeface=Typeface.DEFAULT;
                    }
                    break;
                case 3:
                    typeface=FontLoader.getFont(AppHelper.getAppContext(),2131230720);
                    if(typeface==null){
                        typeface=Typeface.DEFAULT;
                    }
                    break;
                case 4:
                    typeface=FontLoader.getFont(AppHelper.getAppContext(),2131230720);
                    if(typeface==null){
                        typeface=Typeface.DEFAULT;
                    }
                    break;
                default:
                    throw new IllegalStateThrower(3);
            }
            ValueChecks.checkNotNull(typeface);
            return typeface;
        }catch(Exception e){
            e.printStackTrace();
            AppUtil.logDebugTag(e.getLocalizedMessage());
            Typeface typeface2=Typeface.DEFAULT;
            ValueChecks.checkNotNull(typeface2);
            return typeface2;
        }
    }

    public final int getValue(){
        return value;
    }

    public final float getBoardFontSize(){
        // Base sizes are in reference-layout units. For example, Kaiti on a 411 dp wide screen
        // gets 411 / 375 × 220 ≈ 241.1.
        return getFontSizeFromStand(175.0f,220.0f,190.0f,220.0f,220.0f);
    }

    public final float getCard1FontSize(){
        // Card sizes exceed board sizes for Black, Kaiti and Xinkai, and match them for Songti and
        // Yuanti.
        return getFontSizeFromStand(195.0f,240.0f,190.0f,220.0f,240.0f);
    }

    /**
     * Parameters follow the declaration order of the constants, so adding a font means adding both
     * a parameter and a case.
     */
    private final float getFontSizeFromStand(float black,float kaiti,float songti,float yuanti,float xinkai){
        float size;
        switch(ordinal()){
            case 0:
                size=black;
                break;
            case 1:
                size=kaiti;
                break;
            case 2:
                size=songti;
                break;
            case 3:
                size=yuanti;
                break;
            case 4:
                size=xinkai;
                break;
            default:
                throw new IllegalStateThrower(3);
        }
        // The given sizes refer to a 375-wide reference layout and are scaled to the current screen
        return AppUtils.getScreenWidthDp(AppHelper.getAppContext())/375.0f*size;
    }
}
