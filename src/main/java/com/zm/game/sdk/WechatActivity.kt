/*
 * Receives WeChat SDK callbacks. onCreate passes its launching intent to WeChatHelper.api, which
 * dispatches to onReq or onResp here.
 */
package com.zm.game.sdk

import android.app.Activity
import android.os.Bundle
import com.bravavik.android.log.Logger
import com.bravavik.android.platform.WeChatHelper
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WechatActivity : Activity() , IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.i("onCreate")
        // When api is null the intent is not handled. Since finish is called only in onResp,
        // nothing here closes the activity in that case.
        WeChatHelper.api?.handleIntent(intent, this)
    }

    /**
     * Requests are only logged, and the activity is not finished here.
     */
    override fun onReq(req: BaseReq) {
        Logger.i("onReq")
    }

    override fun onResp(resp: BaseResp) {
        Logger.i("onResp")
        // Only SendAuth.Resp goes to WeChatHelper.onLoginResponse, and other types are ignored. finish still runs for
        // every response.
        when (resp) {
            is SendAuth.Resp -> {
                WeChatHelper.onLoginResponse(resp)
            }
            else -> {
            }
        }
        finish()
    }
}
