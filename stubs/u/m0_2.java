/*
 * Compose stand-in (Jetpack Compose is not served): RowKt: a Row node is a horizontal LinearLayout; the Center
 * arrangement centres its children.
 */
package u;

import android.view.Gravity;
import android.widget.LinearLayout;

public final class m0_2 {
    public static d1.t_2 a(a_2.c_2 arrangement, n0.a_2.c_2 alignment, b0.g_2 composer, int changed) {
        // Alignment is ignored here, unlike Compose's Row, which places children vertically by it.
        return new d1.t_2(LinearLayout.HORIZONTAL, arrangement == a_2.e ? Gravity.CENTER_HORIZONTAL : Gravity.NO_GRAVITY);
    }
}
