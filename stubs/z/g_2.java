/*
 * Compose stand-in (Jetpack Compose is not served): material AlertDialog: its text and buttons in a
 * box over the ComposeView's content, whose tap (outside them) dismisses it.
 */
package z;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class g_2 {
    public static void a(Function0<?> onDismissRequest, Function2 confirmButton, n0.g_2 modifier,
                         Function2 dismissButton, Function2 title,
                         Function2 text, Object shape, long backgroundColor, long contentColor,
                         v1.q_2 properties, b0.g_2 composer, int changed, int defaults) {
        // Shape, colours and properties are ignored, unlike Compose's AlertDialog.
        composer.inside(composer.overlay(onDismissRequest), () -> {
            for (Function2 part : new Function2[] {title, text, confirmButton, dismissButton}) {
                if (part != null) part.invoke(composer, 0);
            }
        });
    }
}
