/*
 * Stand-in for android.viewbinding.ViewBinding (the viewbinding artifact that the data binding
 * library 9.5.0 builds against), which is not served: ViewDataBinding implements it.
 */
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
