/*
 * Makes the activity draw edge to edge and shows a Jetpack Compose UI as its whole content.
 * onCreate first lets the layout extend behind the system bars. It then reuses a ComposeView
 * already at the root of the content frame, or creates one, and installs
 * ComposeLambdas.providerLambda as its content. For a new view it also registers the activity as
 * the view tree's lifecycle, ViewModel store and saved-state owner before attaching it.
 */
package com.example.simpledays.view.cloudSync;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import b0.g_2;
import androidx.compose.ui.platform.ComposeView;


import app.cloudsync.ui.ComposeLambdas;

import com.example.simpledays.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * {@link CloudSyncActivity} 类代表云同步 Activity
 */
public final class CloudSyncActivity extends ComponentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // API 30 added setDecorFitsSystemWindows; older releases need the legacy flags in the else
        // branch to lay content out behind the status and navigation bars.
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false);
        } else {
            View decorView = window.getDecorView();
            // The flags are ORed into the current visibility, so flags already set elsewhere are
            // kept.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        ComposeLambdas composeLambdas = ComposeLambdas.INSTANCE;
        Function2<g_2, Integer, Unit>
                ProviderLambda = ComposeLambdas.providerLambda; // 界面内容

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // getChildAt returns null when the content frame is empty; null fails the instanceof test,
        // so a new ComposeView is created.
        View existingComposeView = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        // Reusing the existing view only swaps its content, so a second ComposeView is not stacked
        // on the first.
        if (existingComposeView instanceof ComposeView) {
            ((ComposeView) existingComposeView).setParentCompositionContext(null);
            ((ComposeView) existingComposeView).setContent(ProviderLambda);
        } else {
            ComposeView composeView = new ComposeView(this, null, 0, 6);
            composeView.setParentCompositionContext(null);
            composeView.setContent(ProviderLambda);
            View decorView = getWindow().getDecorView();
            // Compose looks these owners up from the view tree when the view attaches. Each tag is
            // set only when no owner is found, so an owner installed elsewhere is not replaced.
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }

            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }

            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }

            // The content view is set last, so all three owners are in place before the
            // ComposeView attaches.
            setContentView(composeView, layoutParams);
        }
    }
}
