/*
 * Compose stand-in (Jetpack Compose is not served): Color.Companion and its Gray.
 */
package s0;

public final class q_2 {
    public static final class a_2 {
    }

    public static final a_2 b = new a_2();
    public static final long d = 0xFF888888L;
}
