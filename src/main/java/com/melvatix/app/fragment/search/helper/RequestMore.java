/*
 * Callback through which a results list asks for its next page.
 */
package com.melvatix.app.fragment.search.helper;

public interface RequestMore {
    void requestNextPage(int containerId);
}
