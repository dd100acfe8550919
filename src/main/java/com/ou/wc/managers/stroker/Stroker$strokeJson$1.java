/*
 * Wraps the String[] type in a Gson TypeToken so Gson keeps the array's element type.
 */
package com.ou.wc.managers.stroker;

import com.google.gson.reflect.TypeToken;

public final class Stroker$strokeJson$1 extends TypeToken<String[]> {
}
