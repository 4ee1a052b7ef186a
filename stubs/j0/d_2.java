/*
 * Compose stand-in (Jetpack Compose is not served): observeAsState: the LiveData's value, recomposing the ComposeView when it changes.
 */
package j0;

import androidx.lifecycle.LiveData;

public final class d_2 {
    public static <T> b0.e2_2<T> a(LiveData<T> liveData, b0.g_2 composer) {
        composer.view.observe(liveData);
        return new b0.e2_2<>(liveData);
    }
}
