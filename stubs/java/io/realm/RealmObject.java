/*
 * Stand-in for the Realm Java SDK (io.realm), which is not served: io.realm.RealmObject.
 * An object is managed when it is one of the instances a RealmStore holds; the class carries no
 * state of its own.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {

    /**
     * Removes this stored object from its Realm, and from every RealmList of that Realm that
     * links it.
     */
    public final void deleteFromRealm() {
        RealmStore store = RealmStore.holding(this);
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.remove(this);
    }
}
