/*
 * Compose stand-in (Jetpack Compose is not served): Spacer: an empty view.
 */
package u;

import android.view.View;

public final class v0_2 {
    public static void a(n0.g_2 modifier, b0.g_2 composer, int changed) {
        modifier.apply(composer.add(new View(composer.context())));
    }
}
