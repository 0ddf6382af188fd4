/*
 * Stand-in for the common library's ToastUtils (not served): shows the text in a short Toast.
 */
package com.android.sdk.lib.common.util;

import android.app.ActivityThread;
import android.widget.Toast;

public final class ToastUtils {
    public static void toast(CharSequence text) {
        Toast.makeText(ActivityThread.currentApplication(), text, Toast.LENGTH_SHORT).show();
    }
}
