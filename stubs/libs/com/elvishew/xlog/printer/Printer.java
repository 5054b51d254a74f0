// Stand-in for the XLog library (not served): where formatted logs go.
package com.elvishew.xlog.printer;

public interface Printer {
    void println(int logLevel, String tag, String msg);
}
