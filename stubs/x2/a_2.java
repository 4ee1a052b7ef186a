/*
 * Compose stand-in (Jetpack Compose is not served): lifecycle-viewmodel-compose viewModel(): the real ViewModelProvider of the owner.
 */
package x2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class a_2 {
    public static <T extends ViewModel> T k(Class<T> modelClass, ViewModelStoreOwner owner, String key,
                                            ViewModelProvider.Factory factory, b0.g_2 composer, int changed) {
        // key is ignored; Compose's viewModel() keys the model by it.
        return new ViewModelProvider(owner, factory).get(modelClass);
    }
}
