/*
 * Looks up, once per inflated row, the character text, five pinyin TextViews, the radical and
 * stroke labels, and five pinyin buttons, which HanziAdapter then binds by slot number.
 */
package app.wordcard;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.list.BaseViewHolder;

public final class HanziViewHolder extends BaseViewHolder {
    public final TextView character;
    public final TextView pinyin1;
    public final TextView pinyin2;
    public final TextView pinyin3;
    public final TextView pinyin4;
    public final TextView pinyin5;
    public final TextView radicalLabel;
    public final TextView strokeLabel;
    public final Button btnPinyin1;
    public final Button btnPinyin2;
    public final Button btnPinyin3;
    public final Button btnPinyin4;
    public final Button btnPinyin5;

    public HanziViewHolder(View view) {
        super();
        this.character = (TextView) view.findViewById(2131297145);
        // The pinyin1 and pinyin2 ids are the ones PinyinViewHolder uses for pinyinText and
        // meaningText.
        this.pinyin1 = (TextView) view.findViewById(2131297121);
        this.pinyin2 = (TextView) view.findViewById(2131297122);
        this.pinyin3 = (TextView) view.findViewById(2131297123);
        this.pinyin4 = (TextView) view.findViewById(2131297124);
        this.pinyin5 = (TextView) view.findViewById(2131297125);
        this.radicalLabel = (TextView) view.findViewById(2131297135);
        this.strokeLabel = (TextView) view.findViewById(2131297137);
        // Button n is paired with pinyin n, and PinyinButtonClickListener kind n reads the text of
        // the TextView with the same number; the first two button ids match PinyinViewHolder's
        // btnPlay and btnSecond.
        this.btnPinyin1 = (Button) view.findViewById(2131296423);
        this.btnPinyin2 = (Button) view.findViewById(2131296424);
        this.btnPinyin3 = (Button) view.findViewById(2131296425);
        this.btnPinyin4 = (Button) view.findViewById(2131296426);
        this.btnPinyin5 = (Button) view.findViewById(2131296427);
        Button btnPlay = (Button) view.findViewById(2131296419);
    }
}
