/*
 * Compose stand-in (Jetpack Compose is not served): material Text: a TextView with the text, colour and size given (or the style's).
 */
package z;

import android.util.TypedValue;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

public final class a0_2 {
    /**
     * fontWeight, textAlign, maxLines, overflow and softWrap are ignored here, unlike Compose's
     * Text.
     */
    public static void c(String text, n0.g_2 modifier, long color, long fontSize, Object fontStyle, n1.h_2 fontWeight,
                         Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
                         int overflow, boolean softWrap, int maxLines, Function1<?, ?> onTextLayout, j1.u_2 style,
                         b0.g_2 composer, int changed, int changed1, int defaults) {
        TextView view = composer.add(new TextView(composer.context()));
        view.setText(text);
        style(view, color, fontSize, style);
        if (color == 0 && (style == null || style.color == 0) && composer.contentColor != 0) {
            view.setTextColor((int) composer.contentColor);
        }
        if (modifier != null) modifier.apply(view);
    }

    /** Colour and size given (0 = unspecified) win over the style's. */
    public static void style(TextView view, long color, long fontSize, j1.u_2 style) {
        if (color == 0 && style != null) color = style.color;
        if (fontSize == 0 && style != null) fontSize = style.fontSize;
        if (color != 0) view.setTextColor((int) color);
        if (fontSize != 0) view.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
    }
}
