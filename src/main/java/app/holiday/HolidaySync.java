/*
 * Merges a Backup into the app database by rebuilding the day, group and widget tables. All stored
 * days and groups are kept, and a backup record is appended only when no stored record has the
 * same title (days) or name (groups). Widget items come from the backup alone. The merged lists
 * are built from reads taken before the three tables are cleared and refilled, so the clear has to
 * follow those reads.
 */
package app.holiday;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import app.auth.WebDavClient;

import app.backup.Backup;
import app.backup.Day;
import app.backup.Group;
import app.backup.WidgetItem;
import app.dao.DayDaoImpl;
import app.dao.GroupDaoImpl;
import app.dao.WidgetItemDaoImpl;
import com.example.simpledays.database.AppDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HolidaySync {
    public static final HolidaySync INSTANCE = new HolidaySync();
    public static WebDavClient syncLock = new WebDavClient();

    public static final void syncHolidays(Context context, Backup backup) {
        AppDatabase.Companion companion = AppDatabase.Companion;
        DayDaoImpl dayDaoImpl = (DayDaoImpl) companion.getInstance(context).dayDao();
        GroupDaoImpl groupDao = (GroupDaoImpl) companion.getInstance(context).groupDao();
        WidgetItemDaoImpl widgetItemDao = (WidgetItemDaoImpl) companion.getInstance(context).widgetItemDao();

        // These stored rows are the only records the backup is compared against. Two backup days
        // with the same title are therefore both added when neither title is stored.
        List<Day> allDays = dayDaoImpl.getAll();
        List<Group> allGroups = groupDao.getAll();

        ArrayList<Day> newDayList = new ArrayList<Day>();
        newDayList.addAll(allDays);

        ArrayList<Group> newGroupList = new ArrayList<Group>();
        newGroupList.addAll(allGroups);

        ArrayList<WidgetItem> newWidgetList = new ArrayList<WidgetItem>();
        // Stored widget items are never read, so after deleteAll only the backup's widget items
        // remain.
        newWidgetList.addAll(backup.widgetItemList);

        for (Day backupDay : backup.dayList) {
            boolean exists = false;
            Iterator<Day> dayIter = allDays.iterator();

            while (true) {
                if (!dayIter.hasNext()) break;
                Day existingDay = dayIter.next();
                // areEqual treats two nulls as equal, so a backup day with a null title is skipped
                // when a stored day also has a null title.
                if (Intrinsics.areEqual(backupDay.title, existingDay.title)) {
                    exists = true;
                    break;
                }
            }

            if (!exists) {
                newDayList.add(backupDay);
            }
        }

        // Groups follow the same rule as days, matched on name instead of title.
        for (Group backupGroup : backup.groupList) {
            boolean exists = false;
            Iterator<Group> groupIter = allGroups.iterator();

            while (true) {
                if (!groupIter.hasNext()) break;
                Group existingGroup = groupIter.next();
                if (Intrinsics.areEqual(backupGroup.name, existingGroup.name)) {
                    exists = true;
                    break;
                }
            }

            if (!exists) {
                newGroupList.add(backupGroup);
            }
        }

        // Clear all three tables before inserting the merged data
        // Each table is cleared in its own transaction. A failure during the later inserts
        // therefore leaves the tables emptied or only partly filled.
        dayDaoImpl.deleteAll();
        groupDao.deleteAll();
        widgetItemDao.deleteAll();

        // Rows are inserted in list order: stored days first, then the backup days that were new.
        for (Day newDay : newDayList) {
            Intrinsics.checkNotNullExpressionValue(newDay, "item");
            dayDaoImpl.insert(newDay);
        }

        for (Group newGroup : newGroupList) {
            Intrinsics.checkNotNullExpressionValue(newGroup, "item");
            groupDao.insert(newGroup);
        }

        for (WidgetItem newWidget : newWidgetList) {
            Intrinsics.checkNotNullExpressionValue(newWidget, "item");
            widgetItemDao.insert(newWidget);
        }
    }
}
