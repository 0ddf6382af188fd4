/*
 * Stand-in for Tencent YSDK (a sign-in service, not rebuilt here): an anti-addiction notice.
 */
package com.tencent.ysdk.module.antiaddiction.model;

public class AntiAddictRet {
    public int type;
    public String title;
    public String content;
    public String url;
}
