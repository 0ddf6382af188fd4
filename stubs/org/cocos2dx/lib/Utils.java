/*
 * Stand-in for the Cocos engine's Utils (the engine is not rebuilt here): keeps the game's activity.
 */
package org.cocos2dx.lib;

import android.app.Activity;

public final class Utils {
    private static Activity activity;

    public static void setActivity(Activity a) {
        activity = a;
    }
}
