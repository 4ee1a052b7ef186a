/*
 * Compose stand-in (Jetpack Compose is not served): ComposableLambdaKt/ComposablesKt (composableLambda, invalidApplier) and Modifier.alpha.
 */
package x;

public final class m0_2 {
    public static i0.a_2 x(b0.g_2 composer, int key, boolean tracked, Object block) {
        return new i0.b_2(block);
    }

    public static i0.a_2 y(int key, boolean tracked, Object block) {
        return new i0.b_2(block);
    }

    public static void D() {
        throw new IllegalStateException("Invalid applier");
    }

    public static n0.g_2 t(n0.g_2 modifier, float alpha) {
        return n0.g_2.with(modifier, view -> view.setAlpha(alpha));
    }
}
