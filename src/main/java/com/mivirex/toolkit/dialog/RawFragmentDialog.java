package com.mivirex.toolkit.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.CallSuper;
import android.support.v4.app.DialogFragment;

import com.mivirex.toolkit.api.Obtainable;

/**
 * An wrapper for {@link DialogFragment} that assists in performing standard dialog check for parent being instance of
 * target listener, and detecting whether the dialog can currently be obtained (i.e. whether is attached/detached).
 */
public abstract class RawFragmentDialog extends DialogFragment implements Obtainable {

    private BaseListener baseListener;

    private boolean isObtainable;

    public interface BaseListener {
        /**
         * This method is called when the dialog closes.
         */
        void onDialogClosed(String tag);
    }

    /**
     * The framework's onAttach(Context) also calls onAttach(Activity) when there is a host
     * activity, so onAttached can run twice for one attach. It must tolerate repeat calls.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        onInnerAttach(activity);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        onInnerAttach(context);
    }

    private void onInnerAttach(Context context) {
        isObtainable = true;
        onAttached(context);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Cleared before onDetached, so subclasses already see the dialog as not obtainable.
        isObtainable = false;
        onDetached();
    }

    @CallSuper
    protected void onAttached(Context context) {

        // Subclasses that resolve their own listener override skipBaseListenerCheck to return
        // true.
        if (!skipBaseListenerCheck()) {
            baseListener = checkParentForListener(context, BaseListener.class);
        }
    }

    @CallSuper
    protected void onDetached() {
        baseListener = null;
    }

    @Override
    public boolean isObtainable() {
        return isObtainable;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        onDialogClosed();
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);

        onDialogClosed();
    }

    /**
     * This method is called when dialog is closed.
     */
    protected void onDialogClosed() {
        if (baseListener != null) {
            baseListener.onDialogClosed(getDialogTag());
            // Cleared so the listener is notified only once per close.
            baseListener = null;
        }
    }

    /**
     * Checks parent for the listener implementations, with respect to priority.
     *
     * @return The target fragment, or the context if there is no target fragment.
     */
    protected <T> T checkParentForListener(Context context) {
        return checkParentForListener(context, "a proper listener");
    }

    /**
     * Checks parent for the listener implementations, with respect to priority.
     *
     * @param listener Listener class.
     *
     * @return The target fragment, or the context if there is no target fragment.
     */
    protected <T> T checkParentForListener(Context context, Class<T> listener) {
        Object parent = checkParentForListener(context, listener.getCanonicalName());
        if (!listener.isInstance(parent)) {
            throw new ClassCastException("Calling fragment/activity must implement "
                    + listener.getCanonicalName());
        }
        return listener.cast(parent);
    }

    /**
     * Checks parent for the listener implementations, with respect to priority.
     *
     * @param interfaceName Listener name used in the error message.
     *
     * @return The target fragment, or the context if there is no target fragment.
     */
    protected <T> T checkParentForListener(Context context, String interfaceName) {

        try {

            // A target fragment, when set, takes priority over the attaching context.
            if (getTargetFragment() != null) {
                return (T) getTargetFragment();
            } else {
                return (T) context;
            }
        } catch (ClassCastException e) {

            throw new ClassCastException("Calling fragment/activity must implement "
                    + interfaceName);
        }
    }

    /**
     * Returns the tag of this dialog, passed to {@link BaseListener#onDialogClosed(String)}.
     */
    public abstract String getDialogTag();

    protected boolean skipBaseListenerCheck() {
        return false;
    }
}
