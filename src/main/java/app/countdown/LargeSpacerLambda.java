/*
 * Singleton item lambda that emits one spacer through v0_2.a, sized by passing 55 to s0_2.g,
 * unless the skip check lets it return without emitting.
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


public final class LargeSpacerLambda extends Lambda implements Function3 {
    public static final LargeSpacerLambda INSTANCE = new LargeSpacerLambda();

    public LargeSpacerLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        h_2 item = (h_2) scopeArg;
        g_2 composer = (g_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Java groups this as (changed & 0x51) ^ 0x10, so only flags whose masked bits equal 0x10
        // can skip: 0x10 gives 0, while 0x11 gives 1 and emits.
        if ((changed & 0x51 ^ 0x10) == 0 && composer.y()) {
            composer.f();
        } else {
            int modifierFlag = n0.g_2.g;
            v0_2.a(s0_2.g(n0.g_2.a_2.k, 55), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
