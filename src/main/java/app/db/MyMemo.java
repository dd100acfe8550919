/*
 * Holds one memo's text, beizhu and optional image bytes, with field-by-field equals, a matching
 * hashCode and a readable toString.
 */
package app.db;

import i6.i_2;

import java.util.Arrays;

public final class MyMemo {

    public String text;

    public String beizhu;

    public byte[] imageData;

    public MyMemo(String text, String beizhu) {
        this.text = text;
        this.beizhu = beizhu;
        // Memos built here never carry an image; imageData stays null until it is assigned
        // directly.
        imageData = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MyMemo)) {
            return false;
        }
        MyMemo other = (MyMemo) o;
        if (!i_2.b(text, other.text)) {
            return false;
        }
        if (!i_2.b(beizhu, other.beizhu)) {
            return false;
        }
        if (!i_2.b(imageData, other.imageData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null fields count as 0 and the image adds a content hash, so a memo with all three
        // fields null hashes to 0.
        int result = (text == null ? 0 : text.hashCode()) * 31;
        result = (result + (beizhu == null ? 0 : beizhu.hashCode())) * 31;
        return result + (imageData != null ? Arrays.hashCode(imageData) : 0);
    }

    @Override
    public final String toString() {
        return "MyMemo(text=" + text + ", beizhu=" + beizhu + ", imageData=" + Arrays.toString(imageData) + ")";
    }
}
