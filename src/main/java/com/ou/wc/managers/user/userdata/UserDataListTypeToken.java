/*
 * Gson type token for deserializing JSON into a List of UserData.
 */
package com.ou.wc.managers.user.userdata;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class UserDataListTypeToken extends TypeToken<List<? extends UserData>> {
}
