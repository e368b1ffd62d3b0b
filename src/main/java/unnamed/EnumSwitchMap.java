/*
 * Builds a lookup from mode ordinals to switch case numbers, sized to the number of modes, so a
 * switch over modes can branch on fixed labels.
 */
package unnamed;

public final class EnumSwitchMap {

    public static final int[] ordinalMap = new int[MessageBase.Mode.allValues().length];

    // Maps each mode ordinal to its switch case label.
    static {
        try {
            // Each entry has its own try, so a NoSuchFieldError skips only that entry; for
            // example, ordinal 3 maps to 1, 2 to 3 and 0 to 6.
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
