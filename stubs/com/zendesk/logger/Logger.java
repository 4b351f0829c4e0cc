// Stand-in for the maker's java-common Logger: written from this app's callers; logs to android.util.Log.
package com.zendesk.logger;

import android.util.Log;

public final class Logger {
    private static volatile boolean loggable;

    private Logger() {}

    public static void setLoggable(boolean enabled) { loggable = enabled; }

    public static void v(String tag, String message, Object... args) { log(Log.VERBOSE, tag, message, null, args); }
    public static void d(String tag, String message, Object... args) { log(Log.DEBUG, tag, message, null, args); }
    public static void i(String tag, String message, Object... args) { log(Log.INFO, tag, message, null, args); }
    public static void w(String tag, String message, Object... args) { log(Log.WARN, tag, message, null, args); }
    public static void e(String tag, String message, Object... args) { log(Log.ERROR, tag, message, null, args); }
    public static void w(String tag, String message, Throwable t, Object... args) { log(Log.WARN, tag, message, t, args); }
    public static void e(String tag, String message, Throwable t, Object... args) { log(Log.ERROR, tag, message, t, args); }

    private static void log(int priority, String tag, String message, Throwable t, Object... args) {
        if (!loggable) return;
        String text = message == null ? "" : message;
        if (args != null && args.length > 0) {
            try { text = String.format(java.util.Locale.US, text, args); } catch (java.util.IllegalFormatException ignored) { }
        }
        if (t != null) text += "\n" + Log.getStackTraceString(t);
        Log.println(priority, tag == null ? "Zendesk" : tag, text);
    }
}
