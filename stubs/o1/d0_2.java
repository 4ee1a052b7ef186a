/*
 * Compose stand-in (Jetpack Compose is not served): TextUnit sp: kept as the number of sp.
 */
package o1;

public final class d0_2 {
    public static long r(int sp) {
        // Compose packs sp as a unit-tagged float in a long; here it is the bare number.
        return sp;
    }
}
