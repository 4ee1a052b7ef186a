package app.holiday;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.ArrayList;

public final class MarketLauncher {
    public static final MarketLauncher instance = null;

    static {
        new ArrayList<>();
    }

    public static final void launchMarket(Context context, String packageName, String marketPackage) {
        try {
            // A null or empty package name returns without any feedback.
            if (TextUtils.isEmpty(packageName)) {
                return;
            }

            Uri uri = Uri.parse(Intrinsics.stringPlus("market://details?id=", packageName));
            Intent intent = new Intent("android.intent.action.VIEW", uri);

            // Restrict the intent to the given market app when one is named
            if (!TextUtils.isEmpty(marketPackage)) {
                intent.setPackage(marketPackage);
            }

            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which is needed when the context is not
            // an Activity.
            intent.addFlags(268435456);
            context.startActivity(intent);
        } catch (Exception e) {
            // Any exception ends here, for example when no activity can handle the intent.
            // Duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(context, "您的手机没有安装酷安", 1).show();
            e.printStackTrace();
        }
    }
}
