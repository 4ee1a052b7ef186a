/*
 * Compose stand-in (Jetpack Compose is not served): LayoutKt.materializerOf: applies a modifier to the node being emitted.
 */
package d1;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class p_2 {
    public static Function3<b0.v1_2<e1.a_2>, b0.g_2, Integer, Unit> a(n0.g_2 modifier) {
        Function3<Object, Object, Object, Object> apply = (updater, composer, changed) -> {
            modifier.apply(((b0.g_2) composer).node().view);
            return Unit.INSTANCE;
        };
        return (Function3) new i0.b_2(apply);
    }
}
