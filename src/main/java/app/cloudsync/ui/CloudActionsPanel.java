package app.cloudsync.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.example.simpledays.viewmodel.CloudSyncViewModel;

import app.viewmodel.SyncResultHandler;
import app.viewmodel.UploadSyncJob;

import e7.x0_2;

import java.util.Objects;



public final class CloudActionsPanel extends Lambda implements Function0 {

    public CloudActionsPanel(CloudSyncViewModel cloudSyncViewModel, Context context) {
        super(0);
        this.model = cloudSyncViewModel;
        this.context = context;
    }

    /**
     * The dialog is hidden before the upload starts. Results come back through a handler bound to
     * the main looper, so they run on the UI thread.
     */
    @Override
    public Object invoke() {
        model.dialogVisible.j(Boolean.FALSE);
        CloudSyncViewModel cloudSyncViewModel = model;
        Context viewContext = this.context;
        Objects.requireNonNull(cloudSyncViewModel);
        Intrinsics.checkNotNullParameter(viewContext, "context");
        Handler mainUiHandler = new Handler(Looper.getMainLooper(), new SyncResultHandler(cloudSyncViewModel, viewContext, 0));
        p6.d_2.D(x0_2.k, null, null, new UploadSyncJob(viewContext, mainUiHandler, null), 3, null);
        return Unit.INSTANCE;
    }

    public final Context context;
    public final CloudSyncViewModel model;
}
