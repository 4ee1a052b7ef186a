/*
 * Compose stand-in (Jetpack Compose is not served): ScopeUpdateScope. The stand-in recomposes the whole ComposeView, so the restart block is not
 * needed.
 */
package b0;

import kotlin.jvm.functions.Function2;

public final class t1_2 {
    public void a(Function2<?, ?, ?> block) { }
}
