/*
 * Unpacks a finished request's Result2 into a String value and a Failure error, logs the error
 * message if there is one, and passes (error, data) to the two-argument delegate; the request and
 * response arguments are not used.
 */
package com.ou.android.network;

import kotlin.Unit;

import http.Failure;
import http.Request;
import http.Response;

import functions.BiFunction;
import functions.ResponseCallback;

import result.Result2;

/**
 * Passes the body and error of a finished request on to a two-argument callback.
 */
public final class ResponseCallbackAdapter implements ResponseCallback {
	public final int kind;
	public final BiFunction delegate;

	public ResponseCallbackAdapter(BiFunction delegate, int kind) {
		this.kind = kind;
		this.delegate = delegate;
	}

	@Override
	public final Object onResult(Object requestObj, Object holderObj, Object resultObj) {
		Request req = (Request)requestObj;
		Response res = (Response)holderObj;
		Result2 result = (Result2)resultObj;

		// Both branches run the same steps, so kind does not change the outcome.
		switch(kind) {
			case 0:
				String data = (String)result.getValue();
				Failure error = (Failure)result.getError();

				if (error != null) {
					AppUtil.logDebugTag(error.getMessage());
				}

				// The error comes first, and data is passed as it is even when an error is
				// present.
				delegate.onResult(error, data);
				return Unit.INSTANCE;

			default:
				data = (String)result.getValue();
				error = (Failure)result.getError();

				if (error != null) {
					AppUtil.logDebugTag(error.getMessage());
				}

				delegate.onResult(error, data);
				return Unit.INSTANCE;
		}
	}
}
