package com.melvatix.app.rx;

import java.util.HashSet;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A singleton set of attached managers. Because it is a HashSet, registering the same manager
 * again keeps a single entry.
 */
@Singleton
public class RxManagerRegistrar {
    HashSet<RxManager> rxManagers = new HashSet<>();

    @Inject
    public RxManagerRegistrar() {
    }

    public void register(RxManager rxManager) {
        rxManagers.add(rxManager);
    }

    public void unregister(RxManager rxManager) {
        rxManagers.remove(rxManager);
    }

    /**
     * Iterating is safe because forceUnsubscription never calls unregister. The managers are
     * detached and lose their subscriptions.
     */
    public void detachAndUnregisterAll() {
        for(RxManager rxManager : rxManagers){
            rxManager.forceUnsubscription();
        }
        rxManagers.clear();
    }
}
