package app.editday.messages;

import com.example.simpledays.view.editDay.EditDayActivity;
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener;
import com.skydoves.powerspinner.PowerSpinnerView;

import java.util.List;

import app.backup.Group;

/**
 * 分组下拉框监听器: the picked group's id goes to the view model.
 */
public final class GroupItemSelectedListener implements OnSpinnerItemSelectedListener<CharSequence> {
    public final EditDayActivity activity;
    public final PowerSpinnerView spinnerView;

    public GroupItemSelectedListener(EditDayActivity activity, PowerSpinnerView spinnerView) {
        this.activity = activity;
        this.spinnerView = spinnerView;
    }

    @Override
    public void onItemSelected(int oldIndex, CharSequence oldItem, int newIndex, CharSequence newItem) {
        List<Group> groups = activity.day.groupsLiveData.getValue();
        activity.day.groupIdLiveData.setValue(groups.get(newIndex).groupId);
    }
}
