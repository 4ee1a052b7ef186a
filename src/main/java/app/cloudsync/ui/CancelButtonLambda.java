/*
 * Provides the Cancel label for a TextButton scope. invoke casts the scope and composer and
 * unboxes the flag. content rejects a null scope, then either emits the label through a0_2.c with
 * a u_2 style or calls composer.f().
 */
package app.cloudsync.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import b0.g_2;

import j1.u_2;


import u.n0_2;



import z.a0_2;

public final class CancelButtonLambda extends Lambda implements Function3 {
    public static final CancelButtonLambda INSTANCE = new CancelButtonLambda();

    public CancelButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object buttonScope, Object composer, Object changed) {
        CancelButtonLambda.content((n0_2) buttonScope, (g_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public static final void content(n0_2 textButton, g_2 composer, int i) {
        Intrinsics.checkNotNullParameter(textButton, "$this$TextButton");
        // Only bits 0x51 of the flag are read. i = 0x10 matches, so composer.y() decides the skip.
        // Values such as 0x11 or 0x50 differ, so the label is always emitted.
        if (((i & 0x51) != 0x10) || !composer.y()) {
            // The u_2 style built from q0.g_2.d(4286290687L) is the same one ConfirmButtonLambda
            // uses, so change both together to keep the two buttons alike.
            a0_2.c("取消", null,
                0L, 0L, null,
                null, null,
                0L, null, null,
                0L, 0, false, 0,
                null,
                new u_2(q0.g_2.d(4286290687L), 0L, null, null, null,
                    null, null, 0L, null, null,
                    null, 0L, null, null,
                    null, null, 0L,
                    null, 262142), composer,
                6, 64,
                0x7ffe);
        } else {
            composer.f();
        }
    }

}
