package com.mivirex.toolkit.utils;

import android.view.View;

import java.util.List;

/**
 * Offers the views that take part in a shared-element transition. Each must have a transition
 * name; null means none (see SharedElementsUtils).
 */
public interface SharingElements {
    List<View> getSharedElements();
}
