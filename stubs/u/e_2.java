/*
 * Compose stand-in (Jetpack Compose is not served): ColumnKt: a Column node is a vertical LinearLayout.
 */
package u;

import android.widget.LinearLayout;

public final class e_2 {
    public static d1.t_2 a(a_2.j_2 arrangement, n0.a_2.b_2 alignment, b0.g_2 composer, int changed) {
        // Arrangement and alignment are ignored here, unlike Compose's Column.
        return new d1.t_2(LinearLayout.VERTICAL);
    }
}
