/*
 * Lets the user reorder the fragment's day list by long-press drag and saves the new order once
 * the drag ends. Each move step swaps two entries in fragment.dayList, tells the adapter, and
 * records the moved pair in fromDay and toDay. clearView then refreshes the whole list and starts
 * a background thread that rewrites sort values through the fragment's DAO from that pair, then
 * clears it. Dragging stays off until the fragment reports its data as loaded.
 */
package app.daylist;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.concurrent.ThreadsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.backup.Day;

import java.util.Collections;

// 拖拽排序处理
public final class DayDragCallback extends ItemTouchHelper.Callback {
    /**
     * onMove sets these on every step, so only the last swapped pair is still here when clearView
     * runs; the background task resets both to null.
     */
    public Day fromDay, toDay;
    public final DayListFragment fragment;

    public DayDragCallback(DayListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // 上下拖动，向左滑动
        return 197639;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }

    @Override
    public boolean onMove(
            RecyclerView recyclerView,
            RecyclerView.ViewHolder viewHolder,
            RecyclerView.ViewHolder target
    ) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Collections.swap(
                fragment.dayList,
                viewHolder.getAdapterPosition(),
                target.getAdapterPosition()
        );
        fragment.adapter.notifyItemMoved(
                viewHolder.getAdapterPosition(),
                target.getAdapterPosition()
        );
        // Positions are read again after the swap and notifyItemMoved, and the days found there
        // become the pair used to rewrite sort values.
        fromDay = fragment.dayList.get(viewHolder.getAdapterPosition());
        toDay = fragment.dayList.get(target.getAdapterPosition());
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Long-press dragging starts only after the fragment has set dataLoaded, so no drag runs
        // against a list still being filled.
        return fragment.dataLoaded;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        super.clearView(recyclerView, viewHolder);
        fragment.adapter.notifyDataSetChanged();
        final class RecalculateSortTask extends Lambda implements Function0 {
            RecalculateSortTask() {
                super(0);
            }

            @Override
            public Object invoke() {
                // With no move recorded since the last save, for example a long press released
                // without moving, nothing is written.
                if (fromDay == null || toDay == null) {
                    return Unit.INSTANCE;
                }

                int minSort = fromDay.sort > toDay.sort ?
                        toDay.sort : fromDay.sort;
                int maxSort = fromDay.sort > toDay.sort ?
                        fromDay.sort : toDay.sort;

                // Example: fromDay.sort 2 and toDay.sort 5 give min 2 and max 5 and call moveUp(2,
                // 5); the dragged day then takes sort 5.
                if (toDay.sort > fromDay.sort) {
                    fragment.dayDao.moveUp(minSort, maxSort);
                } else {
                    fragment.dayDao.moveDown(minSort, maxSort);
                }

                fromDay.sort = toDay.sort;
                fragment.dayDao.update(fromDay);
                fromDay = toDay = null;
                return Unit.INSTANCE;
            }
        }

        // 在后台线程中更新数据库里的排序
        ThreadsKt.thread(true, false,
                null, null, -1,
                new RecalculateSortTask());
    }
}
