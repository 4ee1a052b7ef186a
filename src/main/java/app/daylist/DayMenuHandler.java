/*
 * Carries out the long-press menu choice for one day in the fragment's list: delete, pin to top,
 * or open the edit screen. Deleting and pinning are posted to the handler as task objects. Each
 * task changes fragment.dayList and the database, then sends the handler a message whose what
 * field reports whether days remain. Editing navigates to EditDayActivity with the day's id as a
 * string extra.
 */
package app.daylist;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.RecyclerView;

import app.backup.Day;

import com.example.simpledays.R;
import com.example.simpledays.view.editDay.EditDayActivity;

import kotlin.jvm.internal.Ref;

import java.util.List;

// 长按菜单事件处理
public final class DayMenuHandler implements DayListAdapter.OnOptionSelectedListener {
    public final DayListFragment fragment;
    public final Handler handler;

    public DayMenuHandler(DayListFragment fragment, Handler handler) {
        this.fragment = fragment;
        this.handler = handler;
    }

    @Override
    public void onOptionSelected(int position, String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // The chosen day is captured before switching on the menu label, so the posted tasks act
        // on it even if the list changes.
        final Ref.ObjectRef<Day> dayRef = new Ref.ObjectRef<>();
        dayRef.element = fragment.dayList.get(position);

        // The type is matched against the menu's label text; any other label does nothing.
        switch (type) {
            case "删除":
                // Both tasks run on the main thread, where the list's adapter reads dayList.
                handler.post(new DeleteDayTask(fragment, dayRef, handler)::invoke);
                break;

            case "置顶":
                handler.post(new PinDayTask(fragment, dayRef, handler)::invoke);
                break;

            case "编辑":
                fragment.navigateTo(new
                                EditDayActivity(),
                        "id", String.valueOf(dayRef.element.dayId));

                break;
        }
    }

    public static final class DeleteDayTask extends Lambda implements Function0 {
        public final DayListFragment fragment;
        public final Ref.ObjectRef<Day> dayRef;
        public final Handler handler;

        public DeleteDayTask(
                DayListFragment fragment,
                Ref.ObjectRef<Day> dayRef,
                Handler handler
        ) {
            super(0);
            this.fragment = fragment;
            this.dayRef = dayRef;
            this.handler = handler;
        }

        @Override
        public Object invoke() {
            // The day is removed from the in-memory list before the DAO delete, and both use the
            // object captured when the menu opened.
            fragment.dayList.remove(dayRef.element);
            fragment.dayDao.delete(dayRef.element);

            Message msg = new Message();
            // Example: deleting the last remaining day leaves size 0, so what is 1; with days left
            // it is 0.
            msg.what = fragment.dayList.size() > 0 ? 0 : 1;

            RecyclerView recyclerView = fragment.requireView().findViewById(R.id.recyclerView);
            // 列表正在计算布局时，延后发送消息
            if (recyclerView.isComputingLayout()) {
                // TaskRunnable kind 0 sends this same message later from the RecyclerView's queue.
                recyclerView.post(new TaskRunnable(handler, msg, 0));
            } else {
                handler.sendMessage(msg);
            }

            return Unit.INSTANCE;
        }
    }

    public static final class PinDayTask extends Lambda implements Function0 {
        public final DayListFragment fragment;
        public final Ref.ObjectRef<Day> dayRef;
        public final Handler handler;

        public PinDayTask(
                DayListFragment fragment,
                Ref.ObjectRef<Day> dayRef,
                Handler handler
        ) {
            super(0);
            this.fragment = fragment;
            this.dayRef = dayRef;
            this.handler = handler;
        }

        @Override
        public Object invoke() {
            /*取出排序在当前日子之前的所有日子*/
            final List<Day> preList = fragment.dayDao
                    .loadDaysByPreviousSort(dayRef.element.sort);
            dayRef.element.sort = 0;//置顶前将日子sort改为0。
            fragment.dayDao.update(dayRef.element);

            // Example: if the query returns days with sort 0, 1 and 2 for a day at sort 3, they
            // become 1, 2 and 3 while the pinned day holds 0.
            for (Day day : preList) {
                ++day.sort;
                fragment.dayDao.update(day);
            }
            // The list is rebuilt from the full DAO read rather than edited in place, so it picks
            // up the stored sort values.
            fragment.dayList.clear();
            fragment.dayList.addAll(fragment.dayDao.getAll());

            Message msg = new Message();
            // Always 0 here, with no empty-list check as in the delete path.
            msg.what = 0;
            handler.sendMessage(msg);
            return Unit.INSTANCE;
        }
    }

}
