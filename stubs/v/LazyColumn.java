/*
 * Compose stand-in (Jetpack Compose is not served): LazyColumn: a ScrollView holding a vertical
 * LinearLayout, filling the rest of its column; the items are emitted into the LinearLayout.
 */
package v;

import android.widget.LinearLayout;
import android.widget.ScrollView;

public final class LazyColumn {
    /**
     * Builds every item; Compose's LazyColumn composes only the visible ones.
     */
    public static void a(n0.g_2 modifier, b0.g_2 composer, Runnable items) {
        ScrollView scroll = new ScrollView(composer.context());
        scroll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        modifier.apply(composer.add(scroll));
        LinearLayout list = new LinearLayout(composer.context());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        composer.inside(list, items);
    }
}
