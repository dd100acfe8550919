/*
 * Wraps the Float[][][] type in a Gson TypeToken so nested arrays keep their element type.
 */
package com.ou.wc.managers.stroker;

import com.google.gson.reflect.TypeToken;

public final class Stroker$medianJson$1 extends TypeToken<Float[][][]> {
}
