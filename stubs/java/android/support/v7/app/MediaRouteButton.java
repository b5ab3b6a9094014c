/*
 * Stand-in for MediaRouteButton of the support mediarouter-v7 library (android.support.v7.app),
 * which is not served: a plain View in the place the player controls' layout gives the Cast
 * button. It offers no routes, as when no Cast device is near.
 */
package android.support.v7.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MediaRouteButton extends View {

    public MediaRouteButton(Context context) {
        super(context);
    }

    public MediaRouteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
