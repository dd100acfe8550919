/*
 * Gson type token capturing an Integer-to-Integer map for setting deserialization.
 */
package com.ou.wc.managers.setting;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class SettingManagerKt$toMap$1 extends TypeToken<Map<Integer, ? extends Integer>> {
}
