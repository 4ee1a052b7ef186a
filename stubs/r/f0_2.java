/*
 * Compose stand-in (Jetpack Compose is not served): Image: an ImageView of the painter's or vector's drawable.
 */
package r;

import android.widget.ImageView;

public final class f0_2 {
    public static void b(v0.b_2 painter, String contentDescription, n0.g_2 modifier, n0.a_2 alignment, d1.d_2 contentScale,
                         float alpha, Object colorFilter, b0.g_2 composer, int changed, int defaults) {
        // Alignment, contentScale, alpha and colorFilter are ignored here, where Compose's Image
        // applies each of them.
        image(painter.resId, contentDescription, modifier, composer);
    }

    public static void a(s0.u_2 imageVector, String contentDescription, n0.g_2 modifier, n0.a_2 alignment, d1.d_2 contentScale,
                         float alpha, Object colorFilter, b0.g_2 composer, int changed, int defaults) {
        image(imageVector.resId, contentDescription, modifier, composer);
    }

    private static void image(int resId, String contentDescription, n0.g_2 modifier, b0.g_2 composer) {
        ImageView view = composer.add(new ImageView(composer.context()));
        view.setImageResource(resId);
        view.setContentDescription(contentDescription);
        modifier.apply(view);
    }
}
