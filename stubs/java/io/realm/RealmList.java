/*
 * Stand-in for the Realm Java SDK (io.realm), which is not served: io.realm.RealmList.
 * An unmanaged list is a plain list. A managed list is the list a stored object holds (made by
 * RealmStore when the object is stored): its elements are stored objects, an unmanaged object
 * added to it is stored first (insertOrUpdate), and RealmStore drops an element from it when the
 * element is deleted.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {

    /** The elements; RealmStore reads and writes them directly. */
    final List<E> items = new ArrayList<>();

    /** The store whose object holds this list, or null for an unmanaged list. */
    RealmStore store;

    public RealmList() {
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int location, E object) {
        items.add(location, managed(object));
        modCount++;
    }

    /**
     * Deletes every element from the Realm (and so from every list that links it) and leaves this
     * list empty. Returns false when there was nothing to delete.
     */
    public boolean deleteAllFromRealm() {
        if (store == null) {
            throw new IllegalStateException("Only managed lists can be deleted from the Realm.");
        }
        return store.removeElements(this);
    }

    @SuppressWarnings("unchecked")
    private E managed(E object) {
        return store == null ? object : (E) store.copyIn((RealmModel) object);
    }
}
