/*
 * Gson-mapped subscription record that ties a user id and SKU to an end date in milliseconds, with
 * an enum of the server's field names.
 */
package com.ou.wc.managers.subscription

import com.google.gson.annotations.SerializedName

data class SubscriptionInfo(
    @SerializedName("user_id")
    var userId: Int? = null,
    @SerializedName("sku")
    var sku: String? = null,
    //end date
    @SerializedName("end_date")
    var endDateMs: Long? = null,
) {
    //field
    enum class SubscriptionField(val value: String) {
        UserId("user_id"),
        Sku("sku"),
        EndDate("end_date"),
        /**
         * None of the keys from here down has a matching property in the data class.
         */
        PurchasedPlatform("purchased_platform"),
        Flavor("flavor"),
        DeviceIDFV("device_idfv"),
        DeviceType("device_type"),
        IsWriteable("is_writeable")
    }
}
