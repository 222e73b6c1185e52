/*
 * Two-way lookup between datatransport Priority values and the ints 0, 1 and 2, filled once in a
 * static block. getValue turns a Priority into its int, and fromValue turns an int back into a
 * Priority. Each throws for any value outside the three mapped ones.
 */
package app.priority;

import android.util.SparseArray;

import java.util.HashMap;

import com.google.android.datatransport.Priority;

public abstract class PriorityMapping {
    public static final SparseArray<Priority> valuesByInt = new SparseArray<>();

    public static final HashMap<Priority, Integer> intsByPriority = new HashMap();

    static {
        intsByPriority.put(Priority.DEFAULT, Integer.valueOf(0));
        intsByPriority.put(Priority.VERY_LOW, Integer.valueOf(1));
        intsByPriority.put(Priority.HIGHEST, Integer.valueOf(2));
        for (Priority priority : intsByPriority.keySet()) {
            // The SparseArray is filled from the map, so both directions agree; append still
            // inserts correctly when HashMap order hands the keys over out of order.
            valuesByInt.append(intsByPriority.get(priority).intValue(), priority);
        }
    }

    public static int getValue(Priority priority) {
        Integer value = intsByPriority.get(priority);
        if (value != null) {
            return value.intValue();
        }
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }

    /**
     * fromValue(2) gives HIGHEST, while fromValue(3) throws IllegalArgumentException.
     */
    public static Priority fromValue(int value) {
        Priority priority = valuesByInt.get(value);
        if (priority != null) {
            return priority;
        }
        throw new IllegalArgumentException("Unknown Priority for value " + value);
    }
}
