/*
 * Sends named events with JSON data from Kotlin to the game's JavaScript side by evaluating a
 * cc.game.emit call through the Cocos2d-x bridge, with the evaluation deferred through
 * Context.runWhenEntered. The int and string overloads pack a code and an optional payload into a
 * JSONObject and hand it to the JSONObject overload.
 */
package com.zm.game.cocos

import com.zm.game.android.Context
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge
import org.json.JSONException
import org.json.JSONObject

object EventSystem {
    /**
     * The action that hands the event and its JSON to the game through the engine's JS bridge.
     */
    fun emitAction(event: String, json: JSONObject?): () -> Unit = {
        Cocos2dxJavascriptJavaBridge.evalString("cc.game.emit(${JSONObject.quote(event)}, $json);")
    }

    /**
     * A null json is written into the script as null, and JSONObject.quote turns event into a
     * quoted, escaped JS string literal.
     */
    fun emit(event: String, json : JSONObject?) {
        // Dispatch is handed to Context.runWhenEntered instead of running the action
        // here.
        val action = emitAction(event, json)
        Context.runWhenEntered(action)
    }
    /**
     * For example, emit("win", 3) sends an object with code 3. If a JSONException occurs, it is
     * printed and the event is not sent.
     */
    fun emit(event: String, code : Int)
    {
        try {
            val json =  JSONObject()
            json.put("code",code)
            emit(event, json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
    fun emit(event: String, code : Int , payload : Int)
    {
        try {
            val json =  JSONObject()
            json.put("code",code)
            json.put("payload",payload)
            emit(event, json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
    fun emit(event: String, code : Int , payload : String)
    {
        try {
            val json =  JSONObject()
            json.put("code",code)
            json.put("payload",payload)
            emit(event, json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
