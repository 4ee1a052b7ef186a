/*
 * Compose stand-in (Jetpack Compose is not served): TextStyle: its colour and font size (the compiled code's default mask leaves the rest unset).
 */
package j1;

public final class u_2 {
    public final long color;
    public final long fontSize;

    public u_2(long color, long fontSize, n1.h_2 fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily,
               String fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform,
               Object localeList, long background, Object textDecoration, Object shadow, Object textAlign,
               Object textDirection, long lineHeight, Object textIndent, int defaults) {
        // Only colour and size are kept; Compose's TextStyle keeps every argument.
        this.color = color;
        this.fontSize = (defaults & 2) != 0 ? 0 : fontSize;
    }
}
