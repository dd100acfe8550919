/*
 * Turns a cursor row into a SoundText by reading the decoded "text" column and the raw "sound"
 * blob. Whatever its kind, a RecordRowMapper maps a row the same way.
 */
package app.recording;

import android.database.Cursor;

import com.ou.android.network.AppUtil;

import functions.BillingStateSink;

import i6.i_2;

public final class RecordRowMapper implements BillingStateSink {
    /**
     * Selects the switch branch in map; kind 0 and every other value build an identical SoundText.
     */
    public final int kind;
    public final MyDataDatabase owner;

    public RecordRowMapper(MyDataDatabase myDataDatabase, int n2) {
        this.kind = n2;
        this.owner = myDataDatabase;
    }

    @Override
    public final Object map(Object object) {
        int n2 = this.kind;
        object = (Cursor)object;
        switch (n2) {
            default: {
                i_2.g(object, "it");
                // Throws NullPointerException if the mapper was built with a null owner.
                this.owner.getClass();
                String string = AppUtil.getDecodedString((Cursor)object, "text");
                byte[] byArray = AppUtil.getBlob((Cursor)object, "sound");
                SoundText soundText = new SoundText();
                soundText.text = string;
                soundText.sound = byArray;
                return soundText;
            }
            case 0: 
        }
        i_2.g(object, "it");
        this.owner.getClass();
        String string = AppUtil.getDecodedString((Cursor)object, "text");
        byte[] byArray = AppUtil.getBlob((Cursor)object, "sound");
        SoundText soundText = new SoundText();
        soundText.text = string;
        soundText.sound = byArray;
        return soundText;
    }
}
