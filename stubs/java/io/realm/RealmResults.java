/*
 * Stand-in for the Realm Java SDK (io.realm), which is not served: io.realm.RealmResults.
 * Holds the stored objects that matched a RealmQuery when it ran (a snapshot, in store order).
 */
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final List<E> items;

    RealmResults(List<E> items) {
        this.items = items;
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }
}
