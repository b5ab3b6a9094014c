/*
 * Stand-in for the Realm Java SDK (io.realm), which is not served: io.realm.RealmChangeListener.
 */
package io.realm;

public interface RealmChangeListener<T> {

    void onChange(T t);
}
