/*
 * Compose stand-in (Jetpack Compose is not served): Button and TextButton: a clickable row running onClick, holding the content.
 */
package z;

import android.view.Gravity;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Adds a centred clickable LinearLayout holding the content; enabled is ignored, so onClick still
 * runs when it is false, unlike Compose, where a disabled Button ignores clicks.
 */
public final class m_2 {
    public static void a(Function0<?> onClick, n0.g_2 modifier, boolean enabled, Object interactionSource, Object elevation,
                         Object shape, r.k_2 border, h_2 colors, Object contentPadding,
                         Function3 content, b0.g_2 composer, int changed, int defaults) {
        LinearLayout button = composer.add(new LinearLayout(composer.context()));
        button.setGravity(Gravity.CENTER);
        if (colors != null && colors.backgroundColor != 0) button.setBackgroundColor((int) colors.backgroundColor);
        if (modifier != null) modifier.apply(button);
        button.setOnClickListener(v -> onClick.invoke());
        long outer = composer.contentColor;
        if (colors != null && colors.contentColor != 0) composer.contentColor = colors.contentColor;
        composer.inside(button, () -> content.invoke(u.o0_2.a, composer, 0));
        composer.contentColor = outer;
    }

    public static void b(Function0<?> onClick, n0.g_2 modifier, boolean enabled, Object interactionSource, Object elevation,
                         Object shape, r.k_2 border, h_2 colors, Object contentPadding,
                         Function3 content, b0.g_2 composer, int changed, int defaults) {
        a(onClick, modifier, enabled, interactionSource, elevation, shape, border, colors, contentPadding, content, composer, changed, defaults);
    }
}
