/*
 * Defines a change hook and a shared factory whose Realm listeners call notifyChange on any
 * changed object implementing this interface.
 */
package com.melvatix.app.realm;

import io.realm.RealmChangeListener;

public interface RealmDataBinding {

    void notifyChange();
    
    interface Factory {
        RealmChangeListener create();
    }

    Factory FACTORY = () -> changed -> {
        if (changed instanceof RealmDataBinding) {
            ((RealmDataBinding) changed).notifyChange();
        }
    };
}
