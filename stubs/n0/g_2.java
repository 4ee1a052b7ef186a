/*
 * Compose stand-in (Jetpack Compose is not served): Modifier: what a node or leaf applies to its Android view (click, background, padding,
 * alpha, a Spacer's size); other sizes and layout weights are left to the views themselves.
 */
package n0;

import android.view.View;

import java.util.function.Consumer;

public interface g_2 {
    /** Read once by the compiled code; no meaning of its own. */
    int g = 0;

    void apply(View view);

    default g_2 n(g_2 other) {
        return view -> {
            apply(view);
            other.apply(view);
        };
    }

    static g_2 with(g_2 modifier, Consumer<View> action) {
        return view -> {
            modifier.apply(view);
            action.accept(view);
        };
    }

    /** Modifier.Companion, the empty modifier. */
    final class a_2 implements g_2 {
        public static final a_2 k = new a_2();

        @Override
        public void apply(View view) {
        }
    }
}
