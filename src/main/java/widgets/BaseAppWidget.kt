package widgets

import android.appwidget.AppWidgetProvider

/**
 * The home-screen widgets' receiver; code names the widget type in usage reports.
 */
open class BaseAppWidget(val code: String) : AppWidgetProvider()
