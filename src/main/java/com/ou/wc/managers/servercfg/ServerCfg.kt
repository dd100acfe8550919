/*
 * Gson-mapped server configuration entry: a string key and name with an integer value.
 */
package com.ou.wc.managers.servercfg

import com.google.gson.annotations.SerializedName

data class ServerCfg (
    @SerializedName("key")
    var key: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("value")
    var value: Int? = null,
)
