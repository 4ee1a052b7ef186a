/*
 * Compose stand-in (Jetpack Compose is not served): NoInspectorInfo.
 */
package androidx.compose.ui.platform;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class k0_2 {
    public static final Function1<Object, Unit> l = value -> Unit.INSTANCE;
}
