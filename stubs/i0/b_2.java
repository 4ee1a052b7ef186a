/*
 * Compose stand-in (Jetpack Compose is not served): ComposableLambdaImpl: runs the wrapped block.
 */
package i0;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class b_2 implements a_2 {
    private final Object block;

    public b_2(Object block) {
        this.block = block;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // This only forwards the call, without the recomposition tracking that Compose's class
        // does.
        return ((Function2<Object, Object, Object>) block).invoke(p1, p2);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return ((Function3<Object, Object, Object, Object>) block).invoke(p1, p2, p3);
    }

    public Object H(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
