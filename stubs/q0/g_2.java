/*
 * Compose stand-in (Jetpack Compose is not served): ColorKt.Color: colours are kept as their ARGB value, 0 meaning unspecified.
 */
package q0;

public final class g_2 {
    public static long d(long argb) {
        // Compose shifts the ARGB value into the upper 32 bits; here it is kept as is.
        return argb;
    }
}
