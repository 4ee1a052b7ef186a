/*
 * Compose stand-in (Jetpack Compose is not served): SizeKt (fillMax*, width, height): a Spacer
 * takes the height and width given, in dp; other sizes are left to the views.
 */
package u;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

public final class s0_2 {
    public static n0.g_2 f(n0.g_2 modifier, float fraction, int defaults) {
        return modifier;
    }

    public static n0.g_2 d(n0.g_2 modifier, float fraction, int defaults) {
        return modifier;
    }

    public static n0.g_2 e(n0.g_2 modifier, float fraction, int defaults) {
        return modifier;
    }

    public static n0.g_2 g(n0.g_2 modifier, float height) {
        return n0.g_2.with(modifier, view -> spacerSize(view, -1, height));
    }

    public static n0.g_2 h(n0.g_2 modifier, float width) {
        return n0.g_2.with(modifier, view -> spacerSize(view, width, -1));
    }

    /** Sets a spacer's width or height (dp; negative leaves it). */
    private static void spacerSize(View view, float width, float height) {
        // Only Space views are sized; Compose's width and height size any element.
        if (!(view instanceof Space)) return;
        float dp = view.getResources().getDisplayMetrics().density;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (width >= 0) params.width = (int) (width * dp);
        if (height >= 0) params.height = (int) (height * dp);
        view.setLayoutParams(params);
    }
}
