/*
 * Stand-in for SQLiteStudioRemote's SQLiteStudioService (a debug-only server that lets the
 * SQLiteStudio desktop program browse the app's databases). It is not served by any registry;
 * this plain stand-in only records that it was started, so debuggable builds run.
 */
package pl.com.salsoft.sqlitestudioremote;

import android.content.Context;

public final class SQLiteStudioService {
    private static final SQLiteStudioService INSTANCE = new SQLiteStudioService();
    private boolean running;

    public static SQLiteStudioService instance() {
        return INSTANCE;
    }

    public void start(Context context) {
        running = true;
    }

    public boolean isRunning() {
        return running;
    }
}
