/*
 * Shows a list of groups, each row with its name and a tick on the one selected row.
 * onCreateViewHolder inflates a row, and GroupViewHolder finds its text and tick views.
 * onBindViewHolder fills them and attaches two listeners: a SelectionClickListener, which records
 * the tapped position in selectedPosition and calls groupClickListener, and a long-click listener
 * built from this adapter and the position. The adapter holds the list object it was given, so
 * callers change rows by editing that list and notifying.
 */
package app.daylist;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.backup.Group;

import com.example.simpledays.R;

import java.util.List;

// 分组列表适配器
public final class GroupListAdapter extends RecyclerView.Adapter {
    public final List<Group> groups;
    public final androidx.fragment.app.FragmentActivity activity;
    public GroupListAdapter.GroupClickListener groupClickListener;
    public NameChangeListener groupEditListener;
    /**
     * Index of the ticked row, or null when none is selected; a click changes it, but the adapter
     * does not refresh rows itself.
     */
    public Integer selectedPosition;

    public GroupListAdapter(
            Context context,
            List<Group> groupList,
            Integer initialPosition,
            androidx.fragment.app.FragmentActivity activity
    ) {
        super();
        Intrinsics.checkNotNullParameter(groupList, "groupList");
        this.groups = groupList;
        this.selectedPosition = initialPosition;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.group_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "view");
        return new GroupViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        GroupViewHolder groupHolder = (GroupViewHolder) holder;

        if (groups.isEmpty()) return;
        Group group = groups.get(position);
        groupHolder.nameText.setText(group.name);

        Integer selected = selectedPosition;
        // Example: with selectedPosition 2, only the row bound at position 2 shows the tick. Every
        // other row, and all rows when it is null, hide it with GONE so it takes no space.
        boolean positionStatus = selected != null && selected == position;
        View tickIcon = groupHolder.tickIcon;
        tickIcon.setVisibility(positionStatus ? View.VISIBLE : View.GONE);

        // A new listener is made on each bind, so the captured position and group match the row's
        // latest data.
        groupHolder.rootView.setOnClickListener(
                new SelectionClickListener(this, position, group));

        groupHolder.rootView.setOnLongClickListener(
                new DayItemLongClickListener(this, position));
    }

    public void setOnItemClickListener(GroupClickListener listener) {
        this.groupClickListener = listener;
    }

    /**
     * Stored for the long-click path; this adapter itself never calls it.
     */
    public void setOnItemLongClickListener(NameChangeListener listener) {
        this.groupEditListener = listener;
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    // 回调接口
    public interface GroupClickListener {
        void onGroupClick(int position, Group group);
    }

    public interface NameChangeListener {
        void onNameChanged(int position, String newName);
    }

    // 内部ViewHolder类
    public final class GroupViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public final TextView nameText;
        public final ImageView tickIcon;

        public GroupViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;

            View nameTextView = itemView.findViewById(R.id.custom_group_btn_text);
            Intrinsics.checkNotNullExpressionValue(nameTextView, "view.findViewById(R.id.custom_group_btn_text)");
            nameText = (TextView) nameTextView;

            View tick = itemView.findViewById(R.id.custom_group_tick);
            Intrinsics.checkNotNullExpressionValue(tick, "view.findViewById(R.id.custom_group_tick)");
            tickIcon = (ImageView) tick;
        }
    }
}
