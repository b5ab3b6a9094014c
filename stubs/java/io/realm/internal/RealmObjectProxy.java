/*
 * Stand-in for the Realm Java SDK (io.realm), which is not served: io.realm.internal.RealmObjectProxy.
 * The stand-in makes no proxy subclasses (io/realm/PlaylistDbRealmProxy.java, written against Realm's
 * native core, stays out of the build), so no object implements this interface at run time.
 */
package io.realm.internal;

/**
 * Implemented by a proxy subclass of a model class; CategoryDb and PlaylistDb call
 * realm$injectObjectContext() from their constructors when they are one.
 */
public interface RealmObjectProxy {

    void realm$injectObjectContext();
}
