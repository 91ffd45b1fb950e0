// Stand-in for the ByteDance AppLog SDK (com.bytedance.applog): written from this app's calls; it
// sends nothing.
package com.bytedance.applog;

/** Receives the SDK's log lines. */
public interface ILogger {
    void log(String msg, Throwable t);
}
