/*
 * Drives the YSDK through a one-time init, guest login, and the start and stop of anti-addiction,
 * and forwards callbacks to the game through EventSystem. init registers the login and
 * anti-addiction listeners. login calls init first, so calling login alone is enough. Login
 * results go out on ysdk:login, and both anti-addiction notices are turned into JSON and sent on
 * ysdk:antiaddiction.
 */
package com.bravavik.android.platform

import com.bravavik.android.log.Logger
import com.tencent.ysdk.api.YSDKApi
import com.tencent.ysdk.framework.common.ePlatform
import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet
import com.tencent.ysdk.module.user.UserListener
import com.tencent.ysdk.module.user.UserLoginRet
import com.tencent.ysdk.module.user.UserRelationRet
import com.tencent.ysdk.module.user.WakeupRet
import com.zm.game.cocos.EventSystem
import org.json.JSONException
import org.json.JSONObject

object YsdkHelper {
    private var initialized = false

    fun init() {
        if (initialized) {
            return
        }
        Logger.i("initialize")
        // The flag is set before the SDK calls, so any later init returns at the check above.
        initialized = true
        YSDKApi.init()
        YSDKApi.setUserListener(LoginListener())
        YSDKApi.setAntiAddictListener(AntiAddictionListener())
    }

    fun login() {
        Logger.i("login")
        init()
        YSDKApi.login(ePlatform.Guest)
    }

    /**
     * Unlike login, the start and stop calls do not run init first.
     */
    fun startAntiAddiction() {
        Logger.i("startAntiAddiction")
        YSDKApi.setAntiAddictGameStart()
    }

    fun stopAntiAddiction() {
        Logger.i("stopAntiAddiction")
        YSDKApi.setAntiAddictGameEnd()
    }

    class LoginListener : UserListener {
        override fun OnLoginNotify(result: UserLoginRet) {
            // Results with loginType 2 are dropped without logging or emitting anything.
            if (result.loginType == 2) {
                return
            }
            Logger.i("OnLoginNotify - code(%d) id(%s)", result.flag, result.open_id)
            // Emits the flag and the open id as two separate arguments, not as a JSON object.
            EventSystem.emit("ysdk:login", result.flag, result.open_id)
        }

        override fun OnRelationNotify(userRelationRet: UserRelationRet) {
            Logger.i("OnRelationNotify")
        }

        override fun OnWakeupNotify(wakeupRet: WakeupRet) {
            Logger.i("OnWakeupNotify")
        }

    }

    class AntiAddictionListener : AntiAddictListener {
        /**
         * Shared by both limit callbacks; on a JSONException the stack trace is printed and
         * nothing is emitted.
         */
        fun emitAntiAddiction(result: AntiAddictRet) {
            Logger.i(
                    "onAntiAddiction - type(%d) title(%s) content(%s) url(%s)",
                    result.type, result.title, result.content, result.url
            );
            try {
                val ret = JSONObject()
                ret.put("type", result.type);
                ret.put("title", result.title);
                ret.put("content", result.content);
                ret.put("url", result.url);
                EventSystem.emit("ysdk:antiaddiction", ret);
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }

        override fun onLoginLimitNotify(antiAddictRet: AntiAddictRet) {
            Logger.i("onLoginLimitNotify");
            emitAntiAddiction(antiAddictRet)
        }

        override fun onTimeLimitNotify(antiAddictRet: AntiAddictRet) {
            Logger.i("onTimeLimitNotify");
            emitAntiAddiction(antiAddictRet)
        }

    }
}
