package app.daylist

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import app.holiday.WidgetUpdater

class RecyclerNotifyJob(
    private val fragment: DayListFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Uses the application context so widget updates are not tied to the activity; requireActivity
     * throws when detached.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val context = fragment.requireActivity().applicationContext

        // 更新日期小部件
        WidgetUpdater.updateAllWidgets(context)
    }
}
