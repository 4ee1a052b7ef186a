/*
 * Compose stand-in (Jetpack Compose is not served): SizeKt (fillMax*, width, height): sizes are left to the views.
 */
package u;

public final class s0_2 {
    public static n0.g_2 f(n0.g_2 modifier, float fraction, int defaults) {
        return modifier;
    }

    public static n0.g_2 d(n0.g_2 modifier, float fraction, int defaults) {
        return modifier;
    }

    public static n0.g_2 e(n0.g_2 modifier, float fraction, int defaults) {
        return modifier;
    }

    public static n0.g_2 g(n0.g_2 modifier, float height) {
        return modifier;
    }

    public static n0.g_2 h(n0.g_2 modifier, float width) {
        return modifier;
    }
}
