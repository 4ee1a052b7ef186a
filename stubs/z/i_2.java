/*
 * Compose stand-in (Jetpack Compose is not served): ButtonDefaults.
 */
package z;

public final class i_2 {
    public static final i_2 a = new i_2();

    public h_2 a(long backgroundColor, long contentColor, long disabledBackgroundColor, long disabledContentColor,
                 b0.g_2 composer, int changed, int defaults) {
        // Disabled colours are dropped; Compose's ButtonColors keeps them for disabled buttons.
        return new h_2(backgroundColor, contentColor);
    }
}
