/*
 * Stand-in for Tencent YSDK (a sign-in service, not rebuilt here): a relation result.
 */
package com.tencent.ysdk.module.user;

public class UserRelationRet {
}
