/*
 * Gson-mapped user account record covering identity, credentials, login provider and identifier,
 * timestamps, avatar address and device type, each nullable with a null default.
 */
package com.ou.wc.managers.user

import app.async.tasks.LoginProvider
import com.google.gson.annotations.SerializedName
import java.util.Date

data class User(
    @SerializedName("user_id")
    var userId: Int? = null,
    @SerializedName("user_name")
    var userName: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("password")
    var password: String? = null,
    @SerializedName("login_type")
    var loginType: LoginProvider? = null,
    @SerializedName("login_identifier")
    var loginIdentifier: String? = null,
    @SerializedName("login_time")
    var loginTime: Date? = null,
    @SerializedName("create_time")
    var createTime: Date? = null,
    @SerializedName("image_addr")
    var imageAddr: String? = null,
    @SerializedName("device_type")
    var deviceType: String? = null,
 ){
     //field
     enum class UserField(val value: String) {
         /**
          * Each value repeats the matching SerializedName key; HwLoginManager uses these strings
          * as request parameter names when logging in.
          */
         UserId("user_id"),
         UserName("user_name"),
         Email("email"),
         Password("password"),
         LoginType("login_type"),
         LoginIdentifier("login_identifier"),
         LoginTime("login_time"),
         CreateTime("create_time"),
         ImageAddr("image_addr"),
         DeviceType("device_type")
     }
}
