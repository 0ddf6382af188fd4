/*
 * Stand-in for Tencent YSDK (a sign-in service, not rebuilt here): the login platforms.
 */
package com.tencent.ysdk.framework.common;

public enum ePlatform {
    Guest
}
