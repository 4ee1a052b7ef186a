/*
 * Compose stand-in (Jetpack Compose is not served): ComposeUiNode: a Column, Row or Box node, made an Android ViewGroup once its measure
 * policy is set.
 */
package e1;

import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class a_2 {
    /** ComposeUiNode.Companion. */
    public static final Object c_4 = new Object();

    public b0.g_2 composer;
    public ViewGroup view;

    public static final class a_3 {
        public static final Function0<a_2> b_4 = a_2::new;
        public static final Function2<a_2, d1.t_2, Unit> e = (node, policy) -> {
            node.view = policy.create(node.composer.context());
            node.composer.setNodeView(node.view);
            return Unit.INSTANCE;
        };
        /**
         * Ignored here; Compose's node stores its density and layout direction.
         */
        public static final Function2<a_2, t1.b_2, Unit> d_4 = (node, density) -> Unit.INSTANCE;
        public static final Function2<a_2, t1.i_2, Unit> f = (node, direction) -> Unit.INSTANCE;
    }
}
