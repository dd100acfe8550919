package com.ou.android.network;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

/** The gson type of an answer with rows, its rows kept as JSON trees. */
public final class Http$request$1$apiData$1 extends TypeToken<ReceivedData<JsonElement>> {
}
