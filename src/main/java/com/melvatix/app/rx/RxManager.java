/*
 * Collects Rx subscriptions for one lifecycle scope and unsubscribes them all when it is detached.
 * onAttached registers the manager with the shared registrar. manage and remove work only while
 * the manager is attached and throw IllegalStateException otherwise. Detaching clears the list.
 * The public onDetached also unregisters the manager, while forceUnsubscription leaves the
 * registrar to drop it.
 */
package com.melvatix.app.rx;

import com.melvatix.app.dagger.PerLifecycle;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

@PerLifecycle
public class RxManager {
    private final RxManagerRegistrar registrar;
    /**
     * Makes repeated attach or detach calls no-ops, so a manager is registered and its
     * subscriptions are ended at most once per attach.
     */
    private boolean isAttached = false;
    private List<Subscription> managedSubscriptions = new ArrayList<>();

    @Inject
    public RxManager(RxManagerRegistrar registrar) {
        this.registrar = registrar;
    }

    public void onAttached() {
        if(!isAttached) {
            isAttached = true;
            registrar.register(this);
        }
    }

    public void onDetached() {
        onDetached(true);
    }

    private void onDetached(boolean unregister) {
        if(isAttached) {
            isAttached = false;
            unsubscribeAll();
            if(unregister) {
                registrar.unregister(this);
            }
        }
    }

    /**
     * Detaches without unregistering, for the registrar, which drops all its managers at once. A
     * later onAttached registers the manager again.
     */
    public void forceUnsubscription() {
        onDetached(false);
    }

    private void unsubscribeAll() {
        for(Subscription subscription : managedSubscriptions) {
            // Subscriptions that have already ended are not unsubscribed again, but clear below
            // still drops them from the list.
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        managedSubscriptions.clear();
    }

    private void checkAttached() {
        if (!isAttached) {
            throw new IllegalStateException("You need to attach (and later detach) RxManager.");
        }
    }

    public void manage(Subscription subscription) {
        checkAttached();
        managedSubscriptions.add(subscription);
    }

    public void remove(Subscription subscription) {
        checkAttached();
        // Removing a subscription only stops tracking it and does not unsubscribe it.
        managedSubscriptions.remove(subscription);
    }
}
