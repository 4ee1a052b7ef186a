/*
 * A Runnable that does one of two jobs chosen by kind: kinds 0 and 1 send a stored Message through
 * a stored Handler, and any other kind schedules a profile write. target and payload are kept as
 * Object and cast in run, so the Handler constructor should get 0 or 1. Passing 2 would cast the
 * Handler to ProfileInstallerInitializer and throw.
 */
package app.daylist;

import androidx.profileinstaller.ProfileInstaller;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Objects;
import java.util.Random;

public final class TaskRunnable implements Runnable {
    public final Object target;
    public final Object payload;
    public final int kind;

    // Handler发送消息用途（kind为0或1）
    public TaskRunnable(Handler handler, Message msg, int kind) {
        this.kind = kind;
        this.target = handler;
        this.payload = msg;
    }

    // Profile安装用途专用构造（kind=2）
    public TaskRunnable(ProfileInstallerInitializer initializer, Context context) {
        kind = 2;
        target = initializer;
        payload = context;
    }

    public final void run() {
        switch (kind) {
            // Kinds 0 and 1 both send the message; 0 also checks both values for null first.
            case 0:
                Handler handler = (Handler) target;
                Message msg = (Message) payload;
                Intrinsics.checkNotNullParameter(handler, "$handler");
                Intrinsics.checkNotNullParameter(msg, "$msg");
                handler.sendMessage(msg);
                break;
            case 1:
                ((Handler) target).sendMessage((Message) payload);
                break;
            default:
                ProfileInstallerInitializer init = (ProfileInstallerInitializer) target;
                Context ctx = (Context) payload;
                Objects.requireNonNull(init);
                int MAX_START_DELAY = 1_000;
                int START_DELAY = 5_000;
                // Handler.createAsync exists from API 28; older versions fall back to a plain
                // main-looper Handler.
                Handler delayHandler = Build.VERSION.SDK_INT >= 28
                        ? Handler.createAsync(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper());
                // nextInt(1000) gives 0 to 999, so the write starts 5000 to 5999 ms later on the
                // main thread.
                int delay = START_DELAY + new Random()
                        .nextInt(Math.max(MAX_START_DELAY, 1));
                delayHandler.postDelayed(() -> ProfileInstaller.writeProfile(ctx), delay);
        }
    }
}
