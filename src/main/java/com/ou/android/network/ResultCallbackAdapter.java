/*
 * Turns an (error, JSON response) pair into a success flag and a message for the wrapped handler.
 * Kind 0 parses a data envelope and gives a ResponseCallback the data list re-serialized as JSON.
 * Any other kind parses a message envelope for a two-argument BiFunction. A missing or positive
 * code counts as success, and errors or parse failures are reported as false with a message.
 */
package com.ou.android.network;

import base.ResultHandler;
import kotlin.Unit;

import com.google.gson.Gson;

import functions.BiFunction;
import functions.ResponseCallback;

import java.util.List;

public final class ResultCallbackAdapter implements BiFunction {
	public final int kind;
	public final ResultHandler delegate;

	public ResultCallbackAdapter(ResultHandler handler, int kind) {
		this.kind = kind;
		this.delegate = handler;
	}

	@Override
	public final Object onResult(Object errorObj, Object responseObj) {
		int kind = this.kind;
		Exception error = (Exception)errorObj;
		String response = (String)responseObj;

		switch(kind) {
			case 0:
				// The delegate must implement the interface that this kind expects, or the cast
				// throws ClassCastException.
				ResponseCallback handler = (ResponseCallback) delegate;

				if (error != null) {
					handler.onResult(false, error.getMessage(), null);
				} else {
					if (response != null) {
						try {
							ReceivedData receivedData = new Gson().fromJson(response, new Http$request$1$apiData$1().getType());
							List data = receivedData.getData();
							// The data list goes back to JSON so the handler always gets a string;
							// a missing list gives null instead.
							String dataString = data != null ? new Gson().toJson(data) : null;
							boolean isSuccess;

							if (dataString != null) {
								// A null code or one above 0 counts as success. For example, 200
								// is true, while 0 and -1 are false.
								isSuccess = receivedData.getCode() == null || receivedData.getCode().intValue() > 0;
								handler.onResult(isSuccess,
										AppHelper.Companion.getErrorMessage(receivedData.getCode(), receivedData.getMsg()), dataString);
							} else {
								isSuccess = receivedData.getCode() == null || receivedData.getCode().intValue() > 0;
								handler.onResult(isSuccess,
										AppHelper.Companion.getErrorMessage(receivedData.getCode(), receivedData.getMsg()), null);
							}
						} catch (Exception throwable) {
							// An empty response makes Gson return null, so the getData call throws
							// and ends up here as a failure carrying the exception text.
							AppUtil.logDebugTag(throwable.toString());
							throwable.printStackTrace();
							handler.onResult(false, throwable.toString(), null);
						}
					} else {
						// With no error and no body, the handler still gets a failure and a fixed
						// message.
						handler.onResult(false, "response.data is null", null);
					}
				}

				return Unit.INSTANCE;
			default:
				BiFunction callback = (BiFunction) delegate;

				if (error != null) {
					callback.onResult(false, error.getMessage());
				} else {
					if (response != null) {
						try {
							ReceivedMsg receivedMsg = new Gson().fromJson(response, ReceivedMsg.class);
							// Uses the same success rule as kind 0: a null or positive code counts
							// as success.
							boolean isSuccess = receivedMsg.getCode() == null || receivedMsg.getCode().intValue() > 0;

							callback.onResult(isSuccess, AppHelper.Companion.getErrorMessage(receivedMsg.getCode(), receivedMsg.getMsg()));
						} catch (Exception throwable) {
							AppUtil.logDebugTag(throwable.toString());
							throwable.printStackTrace();
							callback.onResult(false, throwable.toString());
						}
					} else {
						callback.onResult(false, "response.data is null");
					}
				}

				return Unit.INSTANCE;
		}
	}
}
