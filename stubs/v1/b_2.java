/*
 * Compose stand-in (Jetpack Compose is not served): Dialog: its content inline, in a box whose tap (outside the content) dismisses it.
 */
package v1;

import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class b_2 {
    public static void a(Function0<Unit> onDismissRequest, q_2 properties, Function2 content,
                         b0.g_2 composer, int changed, int defaults) {
        FrameLayout box = composer.add(new FrameLayout(composer.context()));
        box.setOnClickListener(v -> onDismissRequest.invoke());
        composer.inside(box, () -> content.invoke(composer, 0));
    }
}
