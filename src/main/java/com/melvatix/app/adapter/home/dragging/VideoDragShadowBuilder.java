/*
 * Drag shadow drawn from the given view; both position arguments are ignored.
 */
package com.melvatix.app.adapter.home.dragging;

import android.view.View;

public class VideoDragShadowBuilder extends View.DragShadowBuilder {

    public VideoDragShadowBuilder(View view, int positionX, int positionY) {
        super(view);
    }
}
