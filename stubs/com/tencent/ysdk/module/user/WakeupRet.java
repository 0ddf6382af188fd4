/*
 * Stand-in for Tencent YSDK (a sign-in service, not rebuilt here): a wake-up result.
 */
package com.tencent.ysdk.module.user;

public class WakeupRet {
}
