// Stand-in for the XLog library (not served): formats logs at or above the configured level and hands them to the printers.
package com.elvishew.xlog;

import android.util.Log;
import com.elvishew.xlog.printer.AndroidPrinter;
import com.elvishew.xlog.printer.Printer;

public final class XLog {
    /**
     * These defaults let logging run before init, unlike XLog, which throws IllegalStateException
     * when it is used before being initialized.
     */
    private static LogConfiguration config = new LogConfiguration.Builder().build();
    private static Printer[] printers = {new AndroidPrinter()};

    private XLog() {
    }

    public static void init(LogConfiguration configuration, Printer... printerList) {
        config = configuration;
        printers = printerList.length > 0 ? printerList : new Printer[] {new AndroidPrinter()};
    }

    public static void e(String msg) {
        log(LogLevel.ERROR, msg);
    }

    public static void e(Object object) {
        log(LogLevel.ERROR, object instanceof Throwable ? Log.getStackTraceString((Throwable) object) : String.valueOf(object));
    }

    private static void log(int level, String msg) {
        if (level < config.logLevel) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        if (config.withThread) {
            sb.append("Thread: ").append(Thread.currentThread().getName()).append('\n');
        }
        if (config.stackDepth > 0) {
            StackTraceElement[] trace = new Throwable().getStackTrace();
            // frames 0 and 1 are log() and e(); the caller starts at 2
            for (int i = 2; i < trace.length && i < 2 + config.stackDepth; i++) {
                sb.append(i == 2 ? "\u2514 " : "  ").append(trace[i]).append('\n');
            }
        }
        sb.append(msg);
        String text = config.withBorder ? "\u2554\u2550\u2550\u2550\u2550\n" + sb + "\n\u255a\u2550\u2550\u2550\u2550" : sb.toString();
        for (Printer p : printers) {
            p.println(level, config.tag, text);
        }
    }
}
