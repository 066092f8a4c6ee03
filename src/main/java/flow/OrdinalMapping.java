/*
 * Builds a table once, indexed by position in EnumValues.values(9), that gives the case number a
 * switch uses for each entry.
 */
package flow;

import session.EnumValues;

public abstract class OrdinalMapping {
    // Maps each of the nine value kinds to its switch branch
    public static final int[] ordinals;

    static {
        // The array needs at least nine entries for the assignments below, and any entry past
        // index 8 stays 0.
        int[] mapping = new int[EnumValues.values(9).length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // Position 6 takes case 3, so positions 2 to 5 take cases 4 to 7 rather than following
            // positional order.
            mapping[6] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[4] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[5] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[8] = 9;
        } catch (NoSuchFieldError e) {}
        ordinals = mapping;
    }
}
