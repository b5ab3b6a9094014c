package com.mivirex.toolkit.api.parse.callback;

import android.support.annotation.NonNull;

import com.mivirex.toolkit.api.Obtainable;
import com.mivirex.toolkit.api.parse.HandlingParseException;
import com.parse.ParseException;

import java.lang.ref.WeakReference;

/**
 * <p>
 * This base class model a callback to a Parse async operation. When operation succeeds
 * {@link #onSuccess(com.mivirex.toolkit.api.Obtainable, Object)} method is called, otherwise {@link #onFailure(com.parse.ParseException)} is invoked
 * passing correspondent ParserException. This implementation takes a weak reference to the subclass the request was made from to supply it
 * when the success method is called. In case the WeakReference was cleared, neither success nor failure is invoked.
 * </p>
 */

public abstract class ParseCallback<T> {

    /**
     * Held weakly so a pending request does not keep the Obtainable alive. Once it is collected,
     * the callback does nothing at all.
     */
    private WeakReference<Obtainable> obtainable;
    private OnInterceptedCallbackListener listener;

    /**
     * When true, a null result without an error becomes a "No result." failure.
     */
    private final boolean failureOnNullResult;

    public ParseCallback(Obtainable obtainable) {
        this(obtainable, true);
    }

    public ParseCallback(Obtainable obtainable, boolean failureOnNullResult) {
        this.obtainable = new WeakReference<>(obtainable);
        this.failureOnNullResult = failureOnNullResult;
    }

    public void setOnInterceptedCallbackListener(OnInterceptedCallbackListener listener) {
        this.listener = listener;
    }

    public Obtainable getObtainable() {
        return obtainable != null && obtainable.get() != null ? obtainable.get() : null;
    }

    public abstract void onSuccess(Obtainable obtainable, T object);
    public abstract boolean onFailure(@NonNull ParseException e);

    public final void onParseCallback(T object, ParseException e) {
        Obtainable obtainable = getObtainable();

        // Neither success, failure nor the listener runs when the Obtainable is gone or
        // isObtainable is false.
        if(obtainable != null && obtainable.isObtainable()) {
            if (e == null) {
                if (object != null || !failureOnNullResult) {
                    try {
                        onInterceptedSuccess(obtainable, object);
                    } catch(ClassCastException exception) {
                        e = GenericParseException.with("Wrong return type.");
                    }
                } else {
                    e = GenericParseException.with("No result.");
                }
            }

            // Reached with either the error from Parse or one created above.
            if(e != null) {
                if(!onInterceptedFailure(e)) {
                    // If interception failed and the obtainable is an HandlingParseException
                    // let it take care of it.

                    if(this.obtainable.get() instanceof HandlingParseException) {
                        ((HandlingParseException) this.obtainable.get()).handleCallbackException(e);
                    }
                }
            }
        }
    }

    /**
     * The listener is told first and gets no result object.
     */
    private final void onInterceptedSuccess(Obtainable obtainable, T object) {
        if(listener != null) {
            listener.onInterceptedSuccess(obtainable);
        }
        onSuccess(obtainable, object);
    }

    /**
     * The listener is told first. Only onFailure's return decides whether the Obtainable's handler
     * is skipped.
     */
    private final boolean onInterceptedFailure(ParseException e) {
        if(listener != null) {
            listener.onInterceptedFailure(e);
        }
        return onFailure(e);
    }

    public final void onParseCallback(ParseException e) {
        onParseCallback(null, e);
    }

    public final void onParseCallback(GenericParseException e) {
        onParseCallback(null, e);
    }

    /*
     * GenericParseException
     */

    public static class GenericParseException extends ParseException {

        /**
         * Every error built by with() carries this code.
         */
        public final static int CODE = 9999;

        public static GenericParseException with(String message) {
            return new GenericParseException(CODE, message);
        }

        private GenericParseException(int theCode, String theMessage) {
            super(theCode, theMessage);
        }
    }

    /*
     * OnInterceptedCallbackListener
     */

    public interface OnInterceptedCallbackListener {
        public void onInterceptedSuccess(Obtainable obtainable);
        public void onInterceptedFailure(ParseException e);
    }

}
