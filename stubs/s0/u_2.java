/*
 * Compose stand-in (Jetpack Compose is not served): ImageVector, loaded from a drawable resource.
 */
package s0;

public final class u_2 {
    public final int resId;

    public u_2(int resId) {
        this.resId = resId;
    }

    public static final class a_2 {
        public static final a_2 a = new a_2();
    }
}
