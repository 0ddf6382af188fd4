/*
 * Stand-in for Tencent YSDK (a sign-in service, not rebuilt here): a login result.
 */
package com.tencent.ysdk.module.user;

public class UserLoginRet {
    public int flag;
    public String open_id;
    public int loginType;
}
