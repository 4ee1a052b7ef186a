/*
 * Provides the Confirm label for a TextButton scope and mirrors CancelButtonLambda except for the
 * string. A null scope fails the Kotlin parameter check; otherwise the label goes to a0_2.c, or
 * the call ends in composer.f().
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

public final class ConfirmButtonLambda extends Lambda implements Function3 {
    public static final ConfirmButtonLambda INSTANCE = new ConfirmButtonLambda();

    public ConfirmButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object buttonScope, Object composer, Object changed) {
        ConfirmButtonLambda.content((n0_2) buttonScope, (g_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public static final void content(n0_2 textButton, g_2 composer, int i) {
        Intrinsics.checkNotNullParameter(textButton, "$this$TextButton");
        // Same test as the Cancel button: the label is skipped only when the 0x51 bits equal
        // exactly 0x10 and composer.y() is true.
        if (((i & 0x51) != 0x10) || !composer.y()) {
            // In 0x7ffe only bits 0 and 15 are clear. These are the same argument positions as the
            // two non-default values here, the string and the u_2 style.
            a0_2.c("确认", null,
                0L, 0L, null,
                null, null, 0L,
                null, null,
                0L, 0, false, 0, null,
                new u_2(q0.g_2.d(4286290687L), 0L,
                    null, null, null,
                    null, null, 0L,
                    null, null,
                    null, 0L, null,
                    null, null,
                    null, 0L,
                    null, 262142),
                composer, 6, 64,
                0x7ffe);

        } else
            composer.f();
    }
}
