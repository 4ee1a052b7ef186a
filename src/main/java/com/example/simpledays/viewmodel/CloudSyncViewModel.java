/*
 * Holds the cloud sync form state as LiveData. The constructor loads the server address, account
 * and password from the asyncSetting preferences, and startSync writes them back when a sync
 * starts. startSync checks the three fields in order and saves them. It then either flags an
 * upload or launches DownloadBackupJob in GlobalScope, whose results reach SyncResultHandler
 * through a main-looper Handler. The nested factory exists because the constructor needs a
 * Context.
 */
package com.example.simpledays.viewmodel;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.MutableLiveData;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel.DownloadBackupJob;
import app.viewmodel.SyncResultHandler;


import kotlin.jvm.internal.Intrinsics;

/**
 * {@link CloudSyncViewModel} 类代表云同步 ViewModel
 *
 */
@SuppressLint("CommitPrefEdits")
public final class CloudSyncViewModel extends ViewModel {

    public MutableLiveData<String> serverAddress = new MutableLiveData<>("");

    public MutableLiveData<String> account = new MutableLiveData<>("");

    public MutableLiveData<String> password = new MutableLiveData<>("");

    public MutableLiveData<Boolean> isBusy = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> isUploading = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> isDownloading = new MutableLiveData<>(false);

    public MutableLiveData<String> statusMessage = new MutableLiveData<>("");

    /**
     * This method calls LiveData.setValue, so it must run on the main thread. type chooses the
     * action, "upload" or "download"; any other value still saves the settings but starts nothing.
     */
    public final void startSync(Context context, String type) {
        String error = "";
        // The checks stop at the first empty field, so only one message is shown: with both
        // address and account empty, only the address message appears. A null value is not equal
        // to "" and passes the check.
        if (Intrinsics.areEqual(serverAddress.getValue(), "")) {
            error = "请输入服务器地址";
        } else if (Intrinsics.areEqual(account.getValue(), "")) {
            error = "请输入账号";
        } else if (Intrinsics.areEqual(password.getValue(), "")) {
            error = "请输入应用密码";
        } else {
            // The settings are saved before either action starts; apply writes them to disk
            // asynchronously.
            SharedPreferences asyncSetting = context.getSharedPreferences("asyncSetting", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = asyncSetting.edit();
            editor.putString("address", serverAddress.getValue());
            editor.putString("account", account.getValue());
            editor.putString("password", password.getValue());
            editor.apply();
            if (Intrinsics.areEqual(type, "upload")) {
                // The upload branch does no work here; it only sets isUploading to true for
                // observers.
                isUploading.setValue(true);
            } else if (Intrinsics.areEqual(type, "download")) {
                // SyncResultHandler receives this ViewModel and the Context and runs on the main
                // looper, so results posted by the job arrive on the UI thread.
                final Handler DbSyncHandler = new Handler(Looper.getMainLooper(), new SyncResultHandler(this, context, 1));
                BuildersKt.launch(
                        GlobalScope.INSTANCE,
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        new DownloadBackupJob(
                                context, DbSyncHandler, null
                        )
                );
            }
        }

        // error stays empty when every field is filled, so a toast appears only for a missing
        // field.
        if (!Intrinsics.areEqual(error, "")) {
            Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads the saved values. An empty address is replaced by a default server address, which is
     * written back at once; account and password are used as stored, even when empty.
     */
    public CloudSyncViewModel(Context context) {
        SharedPreferences asyncSetting = context.getSharedPreferences("asyncSetting", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = asyncSetting.edit();
        String address = asyncSetting.getString("address", "");
        String account = asyncSetting.getString("account", "");
        String password = asyncSetting.getString("password", "");
        if (Intrinsics.areEqual(address, "")) {
            serverAddress.setValue("https://dav.jianguoyun.com/dav/");
            editor.putString("address", serverAddress.getValue());
            editor.apply();
        } else {
            serverAddress.setValue(address);
        }
        this.account.setValue(account);
        this.password.setValue(password);
    }

    /**
     * 创建 {@link CloudSyncViewModel} 实例的工厂类。
     */
    public static final class ViewModeFactory implements ViewModelProvider.Factory {
        public final Context appContext;

        public ViewModeFactory(Context context) {
            this.appContext = context;
        }

        /**
         * modelClass is ignored and a CloudSyncViewModel is always built, so this factory must
         * only be used to request that type.
         */
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            //noinspection unchecked
            return (T) new CloudSyncViewModel(this.appContext);
        }
    }
}
