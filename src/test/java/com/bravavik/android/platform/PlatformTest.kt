/*
 * Each test drives WeChatHelper or YsdkHelper, then reads from harness.game() the lines sent to
 * the game, each shaped as cc.game.emit(name, json);. The harness is made with each test instance,
 * Context.enter runs right after it, and @After closes it. WeChatHelper.api is static, so the
 * WeChat tests set it themselves before anything else.
 */
package com.bravavik.android.platform

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Looper
import com.tencent.mm.opensdk.channel.a.a
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet
import com.tencent.ysdk.module.user.UserLoginRet
import com.zm.game.GameHarness
import com.zm.game.android.Context
import com.zm.game.sdk.WechatActivity
import java.io.File
import java.lang.reflect.Proxy
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** WeChat and YSDK results, with the game entered so that its events reach the engine stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlatformTest {
    private val harness = GameHarness().also { Context.enter() }

    @After
    fun quit() = harness.close()

    @Test
    fun weChatLoginAnswersUnregisteredNotInstalledAndTheAuthResponse() {
        // The first login runs with api null, before register, and yields code -99; the second
        // runs after register and yields -100.
        WeChatHelper.api = null
        WeChatHelper.login("s1")
        WeChatHelper.register()
        WeChatHelper.login("s1")
        // The auth response is packed into a bundle and delivered to WechatActivity with the
        // message extras the WeChat SDK reads. The checksum comes from the SDK's own a.a over the
        // same content, version number and package, so it agrees with the other extras.
        val resp = SendAuth.Resp().apply { errCode = 0; code = "auth-code"; state = "s1" }
        val content = "weixin://sendresp"
        val intent = Intent(harness.activity, WechatActivity::class.java)
            .putExtras(Bundle().also { resp.toBundle(it) })
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", 638058496)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", a.a(content, 638058496, "com.tencent.mm"))
        val wechat = Robolectric.buildActivity(WechatActivity::class.java, intent).create().get()
        // WechatActivity finishes itself once it has handled the intent.
        assertTrue(wechat.isFinishing)
        val events = harness.game()
        assertEquals("cc.game.emit(\"wx:login\", {\"code\":-99});", events[0])
        assertEquals("cc.game.emit(\"wx:login\", {\"code\":-100});", events[1])
        // The JSON is cut out between ", " and ");", and errCode, code and state come back as
        // code, id and session.
        val json = JSONObject(events[2].substringAfter(", ").removeSuffix(");"))
        assertEquals(listOf(0, "auth-code", "s1"), listOf(json["code"], json["id"], json["session"]))
    }

    @Test
    fun shareImageSendsAJpegWithA150PngThumbnail() {
        val sent = mutableListOf<Any>()
        // The proxy records each sendReq argument and answers true to every method returning
        // boolean, null to the rest, so every boolean check on the api passes.
        WeChatHelper.api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IWXAPI::class.java)) { _, method, args ->
            if (method.name == "sendReq") sent += args[0]
            if (method.returnType == Boolean::class.javaPrimitiveType) true else null
        } as IWXAPI
        val file = File.createTempFile("share", ".png")
        file.outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // A path with no file must send nothing, since sent.single() below requires exactly one
        // request.
        WeChatHelper.shareImage(1, file.path + ".missing")
        WeChatHelper.shareImage(1, file.path)
        val req = sent.single() as SendMessageToWX.Req
        assertEquals(1, req.scene)
        val image = (req.message.mediaObject as WXImageObject).imageData
        // 0xFF 0xD8 opens every JPEG, so the 300x200 PNG was re-encoded before sending.
        assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), image.take(2))
        val thumb = BitmapFactory.decodeByteArray(req.message.thumbData, 0, req.message.thumbData.size)
        // The thumbnail is 150 by 150 although the source is 300 by 200, so it is not kept at the
        // source's proportions.
        assertEquals(listOf(150, 150), listOf(thumb.width, thumb.height))
        // Bytes 1 to 3 of any PNG spell "PNG" in its signature.
        assertEquals("PNG", String(req.message.thumbData, 1, 3))
    }

    @Test
    fun ysdkLoginAndAntiAddictionReachTheGame() {
        // Idling after login lets posted work run; the notify with loginType 2 yields code 0 and a
        // payload of 36 hex digits and dashes.
        YsdkHelper.login()
        shadowOf(Looper.getMainLooper()).idle()
        YsdkHelper.LoginListener().OnLoginNotify(UserLoginRet().apply { loginType = 2 })
        val notice = AntiAddictRet().apply { type = 1; title = "t"; content = "c"; url = "u" }
        // The login-limit and time-limit notices both emit the same ysdk:antiaddiction event with
        // the notice's four fields.
        YsdkHelper.AntiAddictionListener().onLoginLimitNotify(notice)
        YsdkHelper.AntiAddictionListener().onTimeLimitNotify(notice)
        val events = harness.game()
        // Three events in all means login and the idle emitted none themselves.
        assertEquals(3, events.size)
        assertTrue(events[0], events[0].matches(Regex("cc\\.game\\.emit\\(\"ysdk:login\", \\{\"code\":0,\"payload\":\"[-0-9a-f]{36}\"\\}\\);")))
        val antiAddiction = "cc.game.emit(\"ysdk:antiaddiction\", {\"type\":1,\"title\":\"t\",\"content\":\"c\",\"url\":\"u\"});"
        assertEquals(listOf(antiAddiction, antiAddiction), events.drop(1))
    }
}
