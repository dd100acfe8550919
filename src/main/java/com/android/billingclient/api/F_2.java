package com.android.billingclient.api;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import stroke.PathOp;

/**
 * Two of the app's classes that R8 merged under one name.
 *
 * <p>{@code new F_2()}: the data of a sectioned list. {@link #b} holds the sections (their titles
 * or keys) in order and {@link #c} the item list of each, at the same index.
 *
 * <p>{@code new F_2(end, control, 17, false)}: a quadratic curve of a stroke path (the "Q"
 * command), drawn from the current point through control to end.
 */
public final class F_2 implements PathOp {
    /** The sections in order. */
    public final ArrayList<Object> b;
    /** The items of each section, at the section's index in b. */
    public final ArrayList<List<Object>> c;

    public final PointF end;
    public final PointF control;
    public final int kind;

    public F_2() {
        this.b = new ArrayList<>();
        this.c = new ArrayList<>();
        this.end = null;
        this.control = null;
        this.kind = 0;
    }

    /** kind 17 is the curve; smooth is the compiler's default-argument flag and is not used. */
    public F_2(PointF end, PointF control, int kind, boolean smooth) {
        this.b = null;
        this.c = null;
        this.end = end;
        this.control = control;
        this.kind = kind;
    }

    @Override
    public final void applyTo(Path path) {
        path.quadTo(this.control.x, this.control.y, this.end.x, this.end.y);
    }

    /** Removes every section. */
    public final void p() {
        this.b.clear();
        this.c.clear();
    }

    /** Adds a section with a copy of items, after the existing ones. */
    public final void f(Object section, List items) {
        this.b.add(section);
        this.c.add(new ArrayList<Object>(items));
    }

    /** The same as f, under the name the favourites screen uses. */
    public final void addSection(Object section, List items) {
        f(section, items);
    }

    /** The same as p, under the name the favourites screen uses. */
    public final void clear() {
        p();
    }

    /** The same as q, under the name the favourites screen uses. */
    public final void remove(int index) {
        q(index);
    }

    /** Adds item at the end of section, which is added first when it is not there yet. */
    public final void e(Object section, Object item) {
        int index = this.b.indexOf(section);
        if (index == -1) {
            this.b.add(section);
            this.c.add(new ArrayList<>());
            index = this.b.size() - 1;
        }
        this.c.get(index).add(item);
    }

    /** The items of the section at index. */
    public final List k(int index) {
        return this.c.get(index);
    }

    /** The items of the section at index. */
    public final List getItems(int index) {
        return k(index);
    }

    /** The items of the section at index. */
    public final List itemsOf(int index) {
        return k(index);
    }

    /** Every item of every section, in order. */
    public final List j() {
        ArrayList<Object> all = new ArrayList<>();
        for (List<Object> items : this.c) {
            all.addAll(items);
        }
        return all;
    }

    /** Removes the item at index, counting the items of all sections in order. */
    public final void q(int index) {
        int offset = index;
        for (List<Object> items : this.c) {
            if (offset < items.size()) {
                items.remove(offset);
                return;
            }
            offset -= items.size();
        }
        throw new IndexOutOfBoundsException("Index: " + index);
    }
}
