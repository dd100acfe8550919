/*
 * Keeps a two-way mapping between c_2 constants and the integers 0, 1 and 2, with a HashMap from
 * constant to int and a SparseArray for the reverse. The reverse table is filled from the forward
 * one during class initialisation, so both hold the same pairs.
 */
package app.scheduler;

import android.util.SparseArray;

import h.D_2;

import java.util.HashMap;
import java.util.Iterator;

import m1.c_2;

public abstract class PriorityMapping {
    public static final SparseArray<c_2> priorityByValue;
    public static final HashMap<c_2, Integer> valueByPriority;

    static {
        HashMap<c_2, Integer> hashMap = new HashMap<>();
        valueByPriority = hashMap;
        hashMap.put(c_2.DEFAULT, 0);
        valueByPriority.put(c_2.VERY_LOW, 1);
        valueByPriority.put(c_2.HIGHEST, 2);
        priorityByValue = new SparseArray<>();
        Iterator<c_2> it = valueByPriority.keySet().iterator();
        while (it.hasNext()) {
            c_2 next = it.next();
            priorityByValue.append(valueByPriority.get(next).intValue(), next);
        }
    }

    /**
     * An unmapped value such as 3 or -1 throws IllegalArgumentException instead of returning null.
     */
    public static c_2 fromValue(int value) {
        c_2 priority = priorityByValue.get(value);
        if (priority != null) {
            return priority;
        }
        throw new IllegalArgumentException(D_2.d(value, "Unknown Priority for value "));
    }

    /**
     * A constant absent from the map, null included, ends in IllegalStateException.
     */
    public static int toValue(c_2 priority) {
        Integer num = valueByPriority.get(priority);
        if (num != null) {
            return num.intValue();
        }
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }
}
