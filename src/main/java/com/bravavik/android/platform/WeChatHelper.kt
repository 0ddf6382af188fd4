/*
 * Wraps the WeChat open SDK for registration, login and image sharing, and passes results to the
 * game through EventSystem. register must run first, because login and shareImage act only through
 * api. login either emits a numeric failure on the wx:login event or sends an auth request. The
 * reply to that request arrives later at onLoginResponse and goes out on the same event as a JSON
 * object, so listeners receive either a number or an object.
 */
package com.bravavik.android.platform

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.bravavik.android.log.Logger
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zm.game.android.Context
import com.zm.game.cocos.EventSystem
import com.zm.game.sdk.SdkManager
import java.io.ByteArrayOutputStream
import org.json.JSONException
import org.json.JSONObject

object WeChatHelper {
    var api: IWXAPI? = null
    fun isRegistered(): Boolean = api != null

    /**
     * Does its work once; later calls return early while api is set, and the uid from SdkManager
     * serves as the app id.
     */
    fun register() {
        if (isRegistered()) return
        Logger.i("initialize - %s", SdkManager.getUid())
        // registerApp runs only when createWXAPI returns a non-null api.
        api = WXAPIFactory.createWXAPI(Context.getApplication(), SdkManager.getUid())?.apply {
            registerApp(SdkManager.getUid())
        }
    }

    fun login(session: String?) {
        Logger.i("login - session(%s)", session)
        api?.let { api ->
            if (api.isWXAppInstalled) {
                api.sendReq(SendAuth.Req().also {
                    it.scope = "snsapi_userinfo"
                    // The caller's session is sent as state and comes back in the response's
                    // session field.
                    it.state = session
                })
            } else {
                EventSystem.emit("wx:login", -100)
            }
        } ?: EventSystem.emit("wx:login", -99)
    }

    fun onLoginResponse(result: SendAuth.Resp) {
        Logger.i("onLogin - code(%s)", result.errCode)
        try {
            val ret = JSONObject()
            ret.put("code", result.errCode)
            ret.put("errStr", result.errStr)
            ret.put("transaction", result.transaction)
            ret.put("openId", result.openId)
            ret.put("id", result.code)
            ret.put("session", result.state)
            ret.put("authResult", result.authResult)
            ret.put("url", result.url)
            ret.put("lang", result.lang)
            ret.put("country", result.country)
            EventSystem.emit("wx:login", ret)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    //scene: 0 好友 1 朋友圈
    fun shareImage(scene: Int, path: String?) {
        Logger.i("shareImage - scene(%d) path(%s)", scene, path)
        //通过路径获取图片
        val bmp = BitmapFactory.decodeFile(path) ?: return

        val bmpByteArray = ByteArrayOutputStream()
        // The full image is sent as a JPEG at quality 50, while the thumbnail below is a 150x150
        // PNG.
        bmp.compress(Bitmap.CompressFormat.JPEG, 50, bmpByteArray)

        //设置分享图片的小略图
        val thumbByteArray = ByteArrayOutputStream()
        val thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true)
        thumbBmp.compress(Bitmap.CompressFormat.PNG, 100, thumbByteArray)

        val imageObject = WXImageObject()
        imageObject.imageData = bmpByteArray.toByteArray()

        val mediaMessage = WXMediaMessage()
        mediaMessage.mediaObject = imageObject
        mediaMessage.thumbData = thumbByteArray.toByteArray()

        val req = SendMessageToWX.Req()
        // The current time in milliseconds serves as the transaction id.
        req.transaction = System.currentTimeMillis().toString()
        req.message = mediaMessage
        req.scene = scene

        //发送请求
        api?.sendReq(req)

        // This cleanup runs even when api is null and nothing was sent.
        try {
            /**
             * 将文件及时回收，避免过多的占用手机内存
             */
            bmp.recycle()
            thumbBmp.recycle()
            bmpByteArray.close()
            thumbByteArray.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
