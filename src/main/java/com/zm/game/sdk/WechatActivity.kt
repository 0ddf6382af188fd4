package com.zm.game.sdk

import android.app.Activity
import android.os.Bundle
import com.bravavik.android.ee.a_2
import com.bravavik.android.platform.c
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WechatActivity : Activity() , IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        a_2.i("onCreate")
        // handleIntent parses the launch intent and calls onReq or onResp on this handler.
        c.b.a()?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        a_2.i("onReq")
    }

    override fun onResp(resp: BaseResp) {
        a_2.i("onResp")
        // Only SendAuth.Resp goes to c.b.e, and other types are ignored. finish still runs for
        // every response.
        when (resp) {
            is SendAuth.Resp -> {
                c.b.e(resp)
            }
            else -> {
            }
        }
        finish()
    }
}
