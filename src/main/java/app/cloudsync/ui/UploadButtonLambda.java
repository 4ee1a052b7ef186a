/*
 * Provides the Upload label inside a Button scope, built like DownloadButtonLambda with only the
 * string changed. content checks the scope for null, then sends the text with d0_2.r(16) to a0_2.c
 * or calls composer.f().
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
 * lambda for upload backup data button
 */
public final class UploadButtonLambda extends Lambda implements Function3 {
    public static final UploadButtonLambda INSTANCE = new UploadButtonLambda();

    public UploadButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object buttonScope, Object composer, Object changed) {
        UploadButtonLambda.content((n0_2) buttonScope, (g_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public static final void content(n0_2 buttonScope, g_2 composer, int i) {
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // i = 0x10 makes the test zero, so composer.y() alone decides the skip. Any other value of
        // the 0x51 bits, such as 0x11, emits the label.
        if (((i & 0x51 ^ 0x10) != 0) || !composer.y()) {
            a0_2.c(
                "上传",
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
