package app.widget;

import com.example.simpledays.ui.view.widgetSetting.WidgetSettingActivity;

import java.util.TimerTask;

/**
 * Closes the settings activity when the delay ends, on the main thread.
 */
public final class FinishActivityTask extends TimerTask {
    public final WidgetSettingActivity activity;

    @Override
    public void run() {
        this.activity.finish();
    }

    public FinishActivityTask(WidgetSettingActivity activity) {
        this.activity = activity;
    }
}
