package app.holiday

import android.appwidget.AppWidgetManager
import android.content.Context
import app.widget2.updateAppWidget
import app.widget2.updateMultAppWidget
import app.widget2.updateYearAppWidget
import app.widget2.updateYearPoetryAppWidget
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Redraws one single-day widget; WidgetUpdater launches it. */
class CommonWidgetUpdateTask(
    private val context: Context, private val manager: AppWidgetManager, private val appWidgetId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updateAppWidget(context, manager, appWidgetId)
}

/** Redraws one multi-day list widget. */
class CommonMultWidgetUpdateTask(
    private val context: Context, private val manager: AppWidgetManager, private val appWidgetId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updateMultAppWidget(context, manager, appWidgetId)
}

/** Redraws one days-left-in-the-year widget. */
class YearWidgetUpdateTask(
    private val context: Context, private val manager: AppWidgetManager, private val appWidgetId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updateYearAppWidget(context, manager, appWidgetId)
}

/** Redraws one days-left widget with a poem. */
class YearPoetryWidgetUpdateTask(
    private val context: Context, private val manager: AppWidgetManager, private val appWidgetId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updateYearPoetryAppWidget(context, manager, appWidgetId)
}
