/*
 * Stand-in for Tencent YSDK (a sign-in service, not rebuilt here): a guest login answers the user listener on the main thread with a success and an open id of this install; the anti-addiction calls only log.
 */
package com.tencent.ysdk.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import java.util.UUID;

public final class YSDKApi {
    private static final String TAG = "YSDK";
    private static final String GUEST_OPEN_ID = UUID.randomUUID().toString();
    private static UserListener userListener;
    private static AntiAddictListener antiAddictListener;

    public static void init() {
        Log.i(TAG, "init");
    }

    public static void setUserListener(UserListener listener) {
        userListener = listener;
    }

    public static void setAntiAddictListener(AntiAddictListener listener) {
        antiAddictListener = listener;
    }

    public static void login(ePlatform platform) {
        UserLoginRet ret = new UserLoginRet();
        ret.flag = 0;
        ret.open_id = platform == ePlatform.Guest ? GUEST_OPEN_ID : "";
        ret.loginType = 1;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (userListener != null) {
                userListener.OnLoginNotify(ret);
            }
        });
    }

    public static void setAntiAddictGameStart() {
        Log.i(TAG, "anti-addiction game start");
    }

    public static void setAntiAddictGameEnd() {
        Log.i(TAG, "anti-addiction game end");
    }
}
