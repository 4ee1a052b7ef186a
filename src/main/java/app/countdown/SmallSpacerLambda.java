/*
 * Singleton item lambda shaped like LargeSpacerLambda but passing 5 instead of 55 to s0_2.g before
 * v0_2.a emits the spacer.
 */
package app.countdown;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import b0.g_2;


import u.s0_2;
import u.v0_2;


import v.h_2;


public final class SmallSpacerLambda extends Lambda implements Function3 {
    public static final SmallSpacerLambda INSTANCE = new SmallSpacerLambda();

    public SmallSpacerLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        h_2 item = (h_2) scopeArg;
        g_2 composer = (g_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skipping needs both (changed & 0x51) == 0x10 and composer.y() true; with changed 0x50,
        // 0x50 ^ 0x10 is 0x40, so the spacer is emitted.
        if ((changed & 0x51 ^ 0x10) == 0 && composer.y()) {
            composer.f();
        } else {
            int modifierFlag = n0.g_2.g;
            v0_2.a(s0_2.g(n0.g_2.a_2.k, 5), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
