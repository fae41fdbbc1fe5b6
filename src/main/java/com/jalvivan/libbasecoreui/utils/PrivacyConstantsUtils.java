/*
 * Holds process-wide static values: appName and companyName feed the query strings that
 * PrivacyWebActivity builds, and ProtocolType names the documents it can show.
 */
package com.jalvivan.libbasecoreui.utils;

import java.util.List;

public class PrivacyConstantsUtils {

    public static List<String> permissionDescData;

    public static String appName = "";

    public static String companyName = "";

    public static String qq = "";

    /**
     * 协议类型
     */
    public enum ProtocolType {
        PRIVACY,            //隐私政策
        USER_PROTOCOL,      //用户协议
        BUY_PROTOCOL,       //购买须知
        FAQ_PROTOCOL,       //常见问题
        BEI_AN       //备案信息
    }
}
