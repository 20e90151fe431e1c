/*
 * Holds WeChat open-platform credentials and a numeric success code as singleton values.
 */
package com.welsatix.app.constant

object WXConstants {
    val SUCCESS = 33
    /**
     * appId 微信开放平台申请的
     */
    val APP_ID = "YOUR_WECHAT_APP_ID"
    /**
     * secret 微信开放平台申请的
     */
    val SECRET = "YOUR_WECHAT_APP_SECRET"
}
