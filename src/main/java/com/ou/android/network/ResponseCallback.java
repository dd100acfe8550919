package com.ou.android.network;

import kotlin.Unit;

import com.google.gson.Gson;

import functions.BiFunction;

import kotlin.jvm.functions.Function2;

/**
 * Turns an (error, JSON answer) pair into (success, message) for the delegate: a transport error
 * or an unreadable answer is a failure with its text, otherwise success is a missing or positive
 * code and the message is the code's own text or the server's msg.
 */
public final class ResponseCallback implements BiFunction {
    public final int kind;
    public final Function2 delegate;

    public ResponseCallback(Function2 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object onResult(Object errorObj, Object responseObj) {
        Object[] result = toResult((Exception) errorObj, (String) responseObj);
        this.delegate.invoke(result[0], result[1]);
        return Unit.INSTANCE;
    }

    /** {Boolean success, String message} of an answer. */
    static Object[] toResult(Exception error, String response) {
        if (error != null) {
            return new Object[]{Boolean.FALSE, error.getMessage()};
        }
        if (response == null) {
            return new Object[]{Boolean.FALSE, "response.data is null"};
        }
        try {
            ReceivedMsg msg = new Gson().fromJson(response, ReceivedMsg.class);
            if (msg == null) {
                return new Object[]{Boolean.FALSE, "response.data is null"};
            }
            boolean success = msg.getCode() == null || msg.getCode().intValue() > 0;
            return new Object[]{success, AppHelper.Companion.getErrorMessage(msg.getCode(), msg.getMsg())};
        } catch (Exception e) {
            AppUtil.logDebugTag(e.toString());
            return new Object[]{Boolean.FALSE, e.toString()};
        }
    }
}
