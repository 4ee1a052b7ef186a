/*
 * Compose stand-in (Jetpack Compose is not served): painterResource and vectorResource.
 */
package b1;

import android.content.res.Resources;

public final class r_2 {
    public static v0.b_2 C(int resId, b0.g_2 composer, int changed) {
        return new v0.b_2(resId);
    }

    public static s0.u_2 w(s0.u_2.a_2 companion, Resources resources, int resId) {
        return new s0.u_2(resId);
    }
}
