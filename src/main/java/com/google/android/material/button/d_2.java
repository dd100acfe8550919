package com.google.android.material.button;

import com.ou.wc.managers.product.Product;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders member products, mode 1 (WxMemberActivity.filterProducts): by the index of each
 * product's sku in positions (sku to its place in the screen's sku list), smallest first.
 */
public final class d_2 implements Comparator<Object> {
    public final int mode;
    public final Map positions;

    public d_2(int mode, Map positions) {
        this.mode = mode;
        this.positions = positions;
    }

    @Override
    public int compare(Object first, Object second) {
        Integer a = (Integer) this.positions.get(((Product) first).getSku());
        Integer b = (Integer) this.positions.get(((Product) second).getSku());
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }
}
