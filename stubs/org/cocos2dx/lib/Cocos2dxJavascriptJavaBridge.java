/*
 * Stand-in for the Cocos engine's JS bridge (the engine and its JS runtime are not rebuilt here):
 * logs each script it is given, under the tag "Cocos2dxJavascriptJavaBridge".
 */
package org.cocos2dx.lib;

import android.util.Log;

public final class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String value) {
        Log.i("Cocos2dxJavascriptJavaBridge", value);
    }
}
