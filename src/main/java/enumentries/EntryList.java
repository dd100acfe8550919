package enumentries;

import kotlin.enums.EnumEntries;

/**
 * The read-only list of an enum's constants in declaration order, as the style enums keep it
 * (com.android.billingclient.api.G_2#r makes it). It is also a Kotlin {@link EnumEntries}.
 */
public class EntryList<E extends Enum<E>> extends b6.a_2<E> implements EnumEntries<E> {
    public EntryList(E[] entries) {
        super(entries);
    }
}
