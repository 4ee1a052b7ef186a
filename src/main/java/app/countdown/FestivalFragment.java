/*
 * Fragment whose whole view is a ComposeView showing CountdownComposables.mainContent, with no
 * layout file inflated.
 */
package app.countdown;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

public final class FestivalFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // requireContext() throws IllegalStateException when the fragment has no host, so a new
        // view is built only once attached.
        ComposeView compose = new ComposeView(requireContext(), null, 0, 6);
        CountdownComposables composables = CountdownComposables.INSTANCE;
        compose.setContent(CountdownComposables.mainContent);
        return compose;
    }
}
