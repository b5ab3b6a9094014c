/*
 * Lets an object receive Retrofit errors that a RetrofitCallback left unhandled.
 */
package com.mivirex.toolkit.api.retrofit;

import retrofit.RetrofitError;

public interface HandlingRetrofitError {
	public void handleCallbackError(RetrofitError error);
}
