package app.backup

/**
 * A widget type as the first start seeds it: its name, size, preview image and skin, opaque and
 * at the normal size.
 */
fun WidgetItem(title: String, size: String, widgetProvider: String, selectedWidgetProvider: String) =
    WidgetItem(title, size, widgetProvider, selectedWidgetProvider, 0.0, 0, 0)

