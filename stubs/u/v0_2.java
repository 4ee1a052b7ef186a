/*
 * Compose stand-in (Jetpack Compose is not served): Spacer: an empty view, the size its modifier
 * gives (0 where none is given).
 */
package u;

import android.view.ViewGroup;
import android.widget.Space;

public final class v0_2 {
    public static void a(n0.g_2 modifier, b0.g_2 composer, int changed) {
        Space spacer = new Space(composer.context());
        spacer.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
        modifier.apply(composer.add(spacer));
    }
}
