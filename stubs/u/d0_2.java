/*
 * Compose stand-in (Jetpack Compose is not served): LayoutWeightImpl (left to the views).
 */
package u;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class d0_2 implements n0.g_2 {
    public d0_2(float weight, boolean fill, Function1<?, ?> inspectorInfo) {
    }

    @Override
    public void apply(View view) {
    }
}
