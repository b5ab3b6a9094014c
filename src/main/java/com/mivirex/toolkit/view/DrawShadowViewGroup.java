package com.mivirex.toolkit.view;

/**
 * A view group that draws a shadow drawable which can be shown or hidden, with or without a fade.
 */
public interface DrawShadowViewGroup {
    boolean getShadowVisible();

    void setShadowVisible(boolean visible, boolean animate);
}
