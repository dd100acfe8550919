/*
 * Names the left and right sides; it carries no values or lookups.
 */
package app.style;

import com.android.billingclient.api.G_2;

import enumentries.EntryList;

public enum Side{
    Left,
    Right;

    private final static EntryList entries = G_2.r(values());

    public static EntryList getEntries(){
        return entries;
    }
}
