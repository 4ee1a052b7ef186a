/*
 * Compose stand-in (Jetpack Compose is not served): LocalViewModelStoreOwner: the ComposeView's view-tree owner, else its context's.
 */
package z2;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

public final class a_2 {
    public static final a_2 a_5 = new a_2();

    public static ViewModelStoreOwner a(b0.g_2 composer) {
        ViewModelStoreOwner owner = ViewTreeViewModelStoreOwner.get(composer.view);
        if (owner == null && composer.context() instanceof ViewModelStoreOwner) owner = (ViewModelStoreOwner) composer.context();
        return owner;
    }
}
