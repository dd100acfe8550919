package com.ou.android.network;

import app.settings2.DbSetupCallback;

import kotlin.Unit;

import functions.BiFunction;

/** Hands the (success, message) of a server answer to a settings step (see ResponseCallback). */
public final class ServiceCallback implements BiFunction {
    public final int kind;
    public final DbSetupCallback callback;

    public ServiceCallback(DbSetupCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object onResult(Object errorObj, Object responseObj) {
        Object[] result = ResponseCallback.toResult((Exception) errorObj, (String) responseObj);
        this.callback.invoke(result[0], result[1]);
        return Unit.INSTANCE;
    }
}
