/*
 * Stand-in for DefaultUiListener of the Tencent QQ Open SDK (com.tencent.tauth), which is not
 * served: an IUiListener that does nothing, for callers to override.
 */
package com.tencent.tauth;

public class DefaultUiListener implements IUiListener {
    @Override
    public void onComplete(Object response) {
    }

    @Override
    public void onError(UiError error) {
    }

    @Override
    public void onCancel() {
    }
}
