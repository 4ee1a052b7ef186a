/*
 * Dialog button listener that sends the user to this app's own store page through MarketLauncher,
 * pinned to one market package. It holds the context and a kind code set at construction.
 */
package app.holiday;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.DialogInterface;

public final class MarketRateListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Context context;

    // Every kind opens this app's page in the CoolApk market
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Both branches run identical code, so neither kind nor the clicked button index changes
        // the outcome. checkNotNullParameter throws if the stored context is null.
        switch (kind) {
            case 0: {
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "$context");
                String packageName = context.getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "context.packageName");
                MarketLauncher.launchMarket(context, packageName, "com.coolapk.market");
                return;
            }
            default: {
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "$context");
                String packageName = context.getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "context.packageName");
                MarketLauncher.launchMarket(context, packageName, "com.coolapk.market");
                return;
            }
        }
    }

    /**
     * kind is read only in onClick. The context must be non-null by the time a button is clicked.
     */
    public MarketRateListener(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }
}
