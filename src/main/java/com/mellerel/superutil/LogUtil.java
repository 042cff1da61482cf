package com.mellerel.superutil;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log.w, logging at WARN level.
 */
public class LogUtil {
    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
