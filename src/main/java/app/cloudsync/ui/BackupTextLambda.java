/*
 * Supplies, as a two-argument Kotlin function, the confirmation question about backing local data
 * up as the newest cloud copy. invoke unboxes the composer and flag, and content passes the string
 * with d0_2.r(16) to a0_2.c.
 */
package app.cloudsync.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import b0.g_2;


import o1.d0_2;



import z.a0_2;

public final class BackupTextLambda extends Lambda implements Function2 {
    public static final BackupTextLambda INSTANCE = new BackupTextLambda();

    public BackupTextLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        BackupTextLambda.content((g_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public static final void content(g_2 composer, int i) {
        // With i = 2, (2 & 0xb) ^ 2 is 0, so composer.y() alone decides whether the text is
        // skipped. With i = 3 the result is 1, and the text is always emitted.
        if ((i & 0xb ^ 0x2) != 0 || !composer.y()) {
            a0_2.c(
                "确定把本地数据备份为云端最新数据吗？", null,
                0L, d0_2.r(16), null,
                null, null, 0L,
                null, null,
                0L, 0, false, 0,
                null, null, composer,
                3078, 64, 65526);

        } else {
            composer.f();
        }
    }

}
