/*
 * Compose stand-in (Jetpack Compose is not served): BoxKt: a Box node is a FrameLayout.
 */
package u;

public final class d_2 {
    public static d1.t_2 c(n0.a_2 contentAlignment, boolean propagateMinConstraints, b0.g_2 composer, int changed) {
        // contentAlignment is ignored here; Compose's Box places its children by it.
        return new d1.t_2(-1);
    }
}
