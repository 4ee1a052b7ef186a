/*
 * Stand-in for SQLiteStudioRemote's SQLiteStudioService (a debug-only server that lets the
 * SQLiteStudio desktop program browse the app's databases). It is not served by any registry;
 * this plain stand-in starts no server, so debuggable builds run.
 */
package pl.com.salsoft.sqlitestudioremote;

import android.content.Context;

public final class SQLiteStudioService {
    private static final SQLiteStudioService INSTANCE = new SQLiteStudioService();

    public static SQLiteStudioService instance() {
        return INSTANCE;
    }

    /** The browser server is not part of this build. */
    public void start(Context context) {
    }
}
