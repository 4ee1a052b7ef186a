/*
 * Compose stand-in (Jetpack Compose is not served): material Card: its content inline in a FrameLayout.
 */
package z;

import android.widget.FrameLayout;

import kotlin.jvm.functions.Function2;

public final class z_2 {
    public static void c(n0.g_2 modifier, Object shape, long backgroundColor, long contentColor, r.k_2 border, float elevation,
                         Function2 content, b0.g_2 composer, int changed, int defaults) {
        // Shape, colours, border and elevation are not drawn, unlike Compose's Card.
        FrameLayout card = composer.add(new FrameLayout(composer.context()));
        if (modifier != null) modifier.apply(card);
        composer.inside(card, () -> content.invoke(composer, 0));
    }
}
