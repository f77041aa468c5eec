// Stand-in for the ByteDance AppLog / ad conversion SDK (not served by any registry): only the members this app calls.
package com.bytedance.applog;

public interface ILogger {
    void log(String msg, Throwable t);
}
