/*
 * Finds, in a row inflated for PinyinAdapter, the two text views, their two buttons and the
 * WrapLineView for the tags; the WrapLineView id is the same one WrapLineViewHolder looks up.
 */
package app.wordcard;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.list.BaseViewHolder;

import com.ou.android.customui.WrapLineView;

public final class PinyinViewHolder extends BaseViewHolder {
    public final Button btnPlay;
    public final Button btnSecond;
    public final TextView meaningText;
    public final TextView pinyinText;
    public final WrapLineView wrapLineView;

    public PinyinViewHolder(View view) {
        super();
        // The text and button ids here overlap the first two pinyin slots of HanziViewHolder.
        this.pinyinText = (TextView) view.findViewById(2131297121);
        this.meaningText = (TextView) view.findViewById(2131297122);
        this.btnPlay = (Button) view.findViewById(2131296423);
        this.btnSecond = (Button) view.findViewById(2131296424);
        this.wrapLineView = (WrapLineView) view.findViewById(2131297202);
    }
}
