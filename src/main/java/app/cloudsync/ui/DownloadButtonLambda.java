/*
 * Provides the Download label inside a Button scope. invoke unboxes its three arguments. content
 * rejects a null scope, then emits the string with d0_2.r(16) through a0_2.c, unless the flag test
 * passes and composer.y() is true.
 */
package app.cloudsync.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import b0.g_2;


import o1.d0_2;

import u.n0_2;



import z.a0_2;

/**
 * lambda for download backup data button
 */
public final class DownloadButtonLambda extends Lambda implements Function3 {
    public static final DownloadButtonLambda INSTANCE = new DownloadButtonLambda();

    public DownloadButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object buttonScope, Object composer, Object changed) {
        DownloadButtonLambda.content((n0_2) buttonScope, (g_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public static final void content(n0_2 buttonScope, g_2 composer, int i) {
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // Equivalent to (i & 0x51) != 0x10 in the TextButton lambdas, since XOR with 0x10 gives
        // zero only on an exact match.
        if (((i & 0x51 ^ 0x10) != 0) || !composer.y()) {
            // 65526 (0xFFF6) clears only bits 0 and 3, the positions of the two supplied
            // arguments: the text and d0_2.r(16).
            a0_2.c(
                "下载",
                null,
                0L, d0_2.r(16), null,
                null, null, 0L,
                null, null,
                0L, 0, false, 0, null,
                null, composer,
                3078,
                64, 65526
            );
        } else {
            composer.f();
        }
    }
}
