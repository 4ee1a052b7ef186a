/*
 * Compose stand-in (Jetpack Compose is not served): LocalContext: the ComposeView's context.
 */
package androidx.compose.ui.platform;

import android.content.Context;

import b0.d1_2;

public final class o_2 {
    public static final d1_2<Context> b_4 = new d1_2<>(composer -> composer.context());
}
