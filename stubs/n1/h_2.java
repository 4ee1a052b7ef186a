/*
 * Compose stand-in (Jetpack Compose is not served): FontWeight (text is drawn in the default weight).
 */
package n1;

public final class h_2 {
    public static final class a_2 {
    }

    public static final a_2 l = new a_2();
    /**
     * Compose's FontWeight holds a weight from 1 to 1000; these hold none.
     */
    public static final h_2 q = new h_2();
    public static final h_2 r = new h_2();
}
