/*
 * Compose stand-in (Jetpack Compose is not served): RowKt: a Row node is a horizontal LinearLayout.
 */
package u;

import android.widget.LinearLayout;

public final class m0_2 {
    public static d1.t_2 a(a_2.c_2 arrangement, n0.a_2.c_2 alignment, b0.g_2 composer, int changed) {
        return new d1.t_2(LinearLayout.HORIZONTAL);
    }
}
