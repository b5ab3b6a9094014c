/*
 * Stand-in for the Realm Java SDK (io.realm), which is not served: io.realm.RealmQuery.
 * Conditions are matched against the field values of the stored objects (found by reflection on
 * the model's own field names, as Realm names its columns).
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmModel> {

    private final RealmStore store;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(RealmStore store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, value);
    }

    /**
     * The matching stored objects, in store order.
     */
    public RealmResults<E> findAll() {
        return new RealmResults<>(store.find(clazz, fields, values));
    }

    /**
     * The first matching stored object, or null when none matches.
     */
    public E findFirst() {
        List<E> found = store.find(clazz, fields, values);
        return found.isEmpty() ? null : found.get(0);
    }

    private RealmQuery<E> condition(String fieldName, Object value) {
        fields.add(RealmStore.field(clazz, fieldName));
        values.add(value);
        return this;
    }
}
