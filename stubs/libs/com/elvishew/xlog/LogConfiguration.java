// Stand-in for the XLog library (not served): the level, tag, thread info, stack depth and border of the logs.
package com.elvishew.xlog;

public class LogConfiguration {
    final int logLevel;
    final String tag;
    final boolean withThread;
    final int stackDepth;
    final boolean withBorder;

    LogConfiguration(Builder b) {
        logLevel = b.logLevel;
        tag = b.tag;
        withThread = b.withThread;
        stackDepth = b.stackDepth;
        withBorder = b.withBorder;
    }

    public static class Builder {
        private int logLevel = LogLevel.VERBOSE;
        private String tag = "X-LOG";
        private boolean withThread;
        private int stackDepth;
        private boolean withBorder;

        public Builder logLevel(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        /** Adds the thread name to each log. */
        public Builder t() {
            withThread = true;
            return this;
        }

        /** Adds the caller's stack trace, at most depth frames. */
        public Builder st(int depth) {
            stackDepth = depth;
            return this;
        }

        /** Draws a border around each log. */
        public Builder b() {
            withBorder = true;
            return this;
        }

        public LogConfiguration build() {
            return new LogConfiguration(this);
        }
    }
}
