/*
 * Logs under one tag; i calls String.format only when arguments are given, so a bare message
 * containing a percent sign is logged unchanged.
 */
package com.bravavik.android.log

import android.util.Log

object Logger {
    private const val TAG = "bravavik"

    fun i(format: String, vararg args: Any?) {
        Log.i(TAG, if (args.isEmpty()) format else String.format(format, *args))
    }

    fun debug(msg: String) {
        Log.d(TAG, msg)
    }
}
