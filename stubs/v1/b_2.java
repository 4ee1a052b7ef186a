/*
 * Compose stand-in (Jetpack Compose is not served): Dialog: its content in a box over the
 * ComposeView's content, whose tap (outside the content) dismisses it.
 */
package v1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class b_2 {
    public static void a(Function0<Unit> onDismissRequest, q_2 properties, Function2 content,
                         b0.g_2 composer, int changed, int defaults) {
        // properties are ignored; Compose's Dialog also honours back-press dismissal.
        composer.inside(composer.overlay(onDismissRequest), () -> content.invoke(composer, 0));
    }
}
