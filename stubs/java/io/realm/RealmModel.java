/*
 * Stand-in for the Realm Java SDK (io.realm), which is not served: io.realm.RealmModel.
 */
package io.realm;

/**
 * Marker of the classes a Realm stores.
 */
public interface RealmModel {
}
