/*
 * Holds one sound record (an index, a language, a text and raw audio bytes) with value-style
 * equality, hashing and a readable string form.
 */
package app.sound;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class SoundEntry {
    public String language = null;
    public byte[] data = null;
    public Integer idxx = null;
    public String text = null;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SoundEntry)) {
            return false;
        }
        SoundEntry soundEntry = (SoundEntry) obj;
        if (!Intrinsics.areEqual(this.idxx, soundEntry.idxx) || !Intrinsics.areEqual(this.language, soundEntry.language) || !Intrinsics.areEqual(this.text, soundEntry.text) || !Intrinsics.areEqual(this.data, soundEntry.data)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Integer num = this.idxx;
        // Combines the four fields with the usual multiply-by-31 scheme, in the order idxx,
        // language, text, data. Null fields contribute 0, and the byte array is hashed by content.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.language;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.text;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        byte[] bArr = this.data;
        return hashCode3 + (bArr != null ? Arrays.hashCode(bArr) : 0);
    }

    public final String toString() {
        Integer num = this.idxx;
        String str = this.language;
        String str2 = this.text;
        String arrays = Arrays.toString(this.data);
        // The label reads DBCSound, and the language field is shown as lang.
        return "DBCSound(idxx=" + num + ", lang=" + str + ", text=" + str2 + ", data=" + arrays + ")";
    }
}
