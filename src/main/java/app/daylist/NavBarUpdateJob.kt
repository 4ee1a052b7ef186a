package app.daylist

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import app.holiday.WidgetUpdater

/**
 * Only refreshes the date widgets; requireActivity throws if the fragment is detached.
 */
class NavBarUpdateJob(
    private val fragment: DayListFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = fragment.requireActivity().applicationContext

        // 更新日期小部件
        WidgetUpdater.updateAllWidgets(context)
    }
}
