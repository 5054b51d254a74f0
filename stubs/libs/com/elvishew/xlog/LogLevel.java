// Stand-in for the XLog library (not served): log levels, the same numbers as android.util.Log.
package com.elvishew.xlog;

public final class LogLevel {
    public static final int VERBOSE = 2;
    public static final int DEBUG = 3;
    public static final int INFO = 4;
    public static final int WARN = 5;
    public static final int ERROR = 6;

    private LogLevel() {
    }
}
