/*
 * Fills a lookup table once, when the class loads, that turns an operation ordinal into a small
 * case number for a switch.
 */
package unnamed;

// Switch table from operation ordinals to case numbers.
public final class EnumOrdinalMap {
    /**
     * Indexed by ordinal. For example, ordinal 3 gives 1 and ordinal 0 gives 6, while any ordinal
     * not assigned below keeps the default 0.
     */
    public static final int[] ordinalMap;

    static {
        // The highest index written is 6, so at least seven operations must exist. Otherwise
        // initialisation throws ArrayIndexOutOfBoundsException, which the handlers below do not
        // catch.
        ordinalMap = new int[LiteMessage.Operation.allValues().length];
        try {
            EnumOrdinalMap.ordinalMap[3] = 1;
        }
        catch(NoSuchFieldError ignored) {
        }

        try {
            EnumOrdinalMap.ordinalMap[4] = 2;
        }
        catch(NoSuchFieldError ignored) {
        }

        try {
            EnumOrdinalMap.ordinalMap[2] = 3;
        }
        catch(NoSuchFieldError ignored) {
        }

        try {
            EnumOrdinalMap.ordinalMap[5] = 4;
        }
        catch(NoSuchFieldError ignored) {
        }

        try {
            EnumOrdinalMap.ordinalMap[6] = 5;
        }
        catch(NoSuchFieldError ignored) {
        }

        try {
            EnumOrdinalMap.ordinalMap[0] = 6;
        }
        catch(NoSuchFieldError ignored) {
        }

        try {
            EnumOrdinalMap.ordinalMap[1] = 7;
        }
        catch(NoSuchFieldError ignored) {
        }
    }
}
