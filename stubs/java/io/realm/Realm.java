/*
 * Stand-in for the Realm Java SDK (io.realm), which is not served. This is not Realm: it keeps the
 * objects of each configuration (by name) in memory for the life of the process (RealmStore), one
 * object per @PrimaryKey value, and answers queries from them by reflection over the model fields.
 * The objects a query returns are the stored instances, so changing them inside executeTransaction
 * changes what later queries see. io/realm/PlaylistDbRealmProxy.java, written against Realm's
 * native core, stays out of the build: no proxy classes are made.
 */
package io.realm;

import android.content.Context;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class Realm {

    private final RealmStore store;
    private volatile boolean closed;

    private Realm(RealmStore store) {
        this.store = store;
    }

    /**
     * Nothing to set up: the objects are kept in memory, not in files under the context's
     * directory.
     */
    public static synchronized void init(Context context) {
    }

    /**
     * A new instance over the store of the configuration's name; each must be closed by whoever
     * opened it, and closing one leaves the stored objects in place.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm(RealmStore.forName(configuration.name));
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, clazz);
    }

    /**
     * Runs the transaction while holding the store's lock; if it throws, the store is put back as
     * it was before and the exception is thrown on.
     */
    public void executeTransaction(Transaction transaction) {
        synchronized (store) {
            RealmStore.Snapshot before = store.snapshot();
            try {
                transaction.execute(this);
            } catch (Throwable e) {
                before.restore();
                throw e;
            }
        }
    }

    /**
     * Stores a copy of the object, or writes its values into the stored object with the same
     * primary key. Objects in its RealmList fields are stored the same way and linked.
     */
    public void insertOrUpdate(RealmModel object) {
        store.copyAllIn(Collections.singletonList(object));
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        store.copyAllIn(objects);
    }

    /**
     * Deletes every stored object of the class.
     */
    public void delete(Class<? extends RealmModel> clazz) {
        store.removeAll(clazz);
    }

    /**
     * Unmanaged copies of the objects, RealmList fields included.
     */
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        return store.copyOut(realmObjects);
    }

    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
