/*
 * Stand-in for Tencent YSDK (a sign-in service, not rebuilt here): what the user system notifies.
 */
package com.tencent.ysdk.module.user;

public interface UserListener {
    void OnLoginNotify(UserLoginRet ret);

    void OnRelationNotify(UserRelationRet ret);

    void OnWakeupNotify(WakeupRet ret);
}
