/*
 * Opens the screen for adding or editing a countdown item. It inflates the layout and hides the
 * action bar in favour of the layout's SubNavBar. It reads an optional numeric item id from the
 * intent, then starts EditDayMessageJob in GlobalScope. The job gets a main-thread Handler, and
 * EditDayMessageHandler handles the messages sent to that Handler.
 */
package com.example.simpledays.view.editDay;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.example.simpledays.R;
import com.example.simpledays.ui.component.SubNavBar;

import app.editday.messages.EditDayMessageHandler;
import editday.EditDayMessageJob;
import app.viewmodel.EditDayViewModel;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.repository.DayRepository;
import app.repository.GroupRepository;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

/** 新增、修改事项、倒数日的Activity */
public final class EditDayActivity extends AppCompatActivity {
    /** 事项仓库 */
    public DayRepository dayRepository;

    /** 分组仓库 */
    public GroupRepository groupRepository;

    /** 倒数日/分组ViewModel */
    public EditDayViewModel day;

    /** 事项Id */
    public Long eventId;

    public static final int DEFAULT_CODE = 0;

    // dp 转换为 px
    public static final int dpToPx(EditDayActivity activity, Context context, float dp) {
        // Multiplies by the screen density and adds 0.5 before the int cast truncates, so the
        // result rounds to the nearest pixel: 3 dp at density 2.625 is 7.875, plus 0.5 is 8.375,
        // so 8 px.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /** 创建Activity */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        SubNavBar navBar = findViewById(R.id.subNavBar);

        navBar.setTitle("新增事项");

        // 获取传入的事项id
        String id = getIntent().getStringExtra("id");
        // The id arrives as a string extra. When it is absent, eventId stays null; a non-numeric
        // value makes parseLong throw NumberFormatException.
        if (id != null){
            this.eventId = Long.parseLong(id);
        }

        // The Handler is bound to the main looper, so messages posted from the coroutine are
        // handled on the UI thread, where views may be touched.
        Handler dayModelUpdateHandler = new Handler(Looper.getMainLooper(), new EditDayMessageHandler(this, 0));

        BuildersKt.launch(
                GlobalScope.INSTANCE,
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new EditDayMessageJob(
                        this, dayModelUpdateHandler, null
                )
        );

    }
}
