package app.daylist

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class RecyclerReloadJob(
    private val fragment: DayListFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Rebuilds groups from the lists already held in memory, with no database query.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.loadGroups()
    }
}
