// Stand-in for wunderlib's ARGB colour helper.
package de.ambertation.wunderlib.utils;

public final class ColorUtilARGB32 {
    private ColorUtilARGB32() {
    }

    /** An opaque colour from red, green and blue, each 0 to 255. */
    public static int color(int r, int g, int b) {
        return 0xFF000000 | (r & 0xFF) << 16 | (g & 0xFF) << 8 | b & 0xFF;
    }
}
