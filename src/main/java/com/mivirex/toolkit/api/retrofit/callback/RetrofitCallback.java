/*
 * Wraps a Retrofit callback so results reach the subclass only while its owning Obtainable still
 * exists and reports isObtainable, unless skipObtainableCheck was called first. The owner is held
 * through a weak reference, so a pending request does not keep it reachable. On failure, onFailure
 * runs first, and when it returns false and the owner implements HandlingRetrofitError, the owner
 * receives the error.
 */
package com.mivirex.toolkit.api.retrofit.callback;

import com.mivirex.toolkit.api.Obtainable;
import com.mivirex.toolkit.api.retrofit.HandlingRetrofitError;

import java.lang.ref.WeakReference;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public abstract class RetrofitCallback<T> implements Callback<T> {

	private WeakReference<Obtainable> obtainable;
	private boolean skipObtainableCheck = false;

	public RetrofitCallback(Obtainable obtainable) {
		this.obtainable = new WeakReference<>(obtainable);
	}

	public Obtainable getObtainable() {
		return obtainable != null && obtainable.get() != null ? obtainable.get() : null;
	}

	/**
	 * Turns the liveness check off for every later result of this callback; nothing turns it back
	 * on.
	 */
	public void skipObtainableCheck() {
		skipObtainableCheck = true;
	}

	@Override
	public final void success(T data, Response response) {
		// results are dropped when the obtainable is gone or no longer obtainable
		if (skipObtainableCheck || (obtainable != null && obtainable.get() != null && obtainable.get().isObtainable()))
			onSuccess(data, response);
	}


	public abstract void onSuccess(T data, Response response);


	@Override
	public final void failure(RetrofitError error) {
		if (skipObtainableCheck || (obtainable != null && obtainable.get() != null && obtainable.get().isObtainable())) {
			if (!onFailure(error) && obtainable.get() instanceof HandlingRetrofitError) {
				((HandlingRetrofitError) obtainable.get()).handleCallbackError(error);
			}
		}
	}


	public abstract boolean onFailure(RetrofitError error);
}
