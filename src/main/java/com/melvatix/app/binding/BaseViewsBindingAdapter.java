package com.melvatix.app.binding;

import android.databinding.InverseBindingMethod;
import android.databinding.InverseBindingMethods;
import android.widget.ImageButton;

/**
 * Declares inverse binding logic used by layout files; it binds no values directly.
 */
@InverseBindingMethods(value = {
        @InverseBindingMethod(attribute = "selected", method = "isSelected", event = "selectedChanged", type = ImageButton.class)
})
public class BaseViewsBindingAdapter {
}
