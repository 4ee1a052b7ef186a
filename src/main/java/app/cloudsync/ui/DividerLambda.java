/*
 * Passes the shape from f_2.a(4) to z_2.c and supplies ComposeLambdas.tutorialLambda as its
 * content. When the flag test passes and composer.y() is true, it calls composer.f() instead.
 */
package app.cloudsync.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import b0.g_2;




import w.f_2;

import z.z_2;

/**
 * card with rounded corners wrapping the tutorial content
 */
public final class DividerLambda extends Lambda implements Function2 {
    public static final DividerLambda INSTANCE = new DividerLambda();

    public DividerLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        DividerLambda.content((g_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public static final void content(g_2 composer, int i) {
        if (((i & 0xb ^ 0x2) != 0) || !composer.y()) {
            w.e_2 shape = f_2.a(4);
            // tutorialLambda is read on every call, so the card shows whatever that public field
            // holds at that moment, not its value at class load.
            ComposeLambdas instance = ComposeLambdas.INSTANCE;
            z_2.c(null,
                shape,
                0L,
                0L, null,
                0.0f, ComposeLambdas.tutorialLambda, composer,
                0, 61);
        } else composer.f();

    }

}
