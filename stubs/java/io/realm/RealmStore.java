/*
 * Part of the stand-in for the Realm Java SDK (io.realm), which is not served; Realm has no such
 * class. It is the stand-in's whole database: the objects of one Realm name, kept in memory for the
 * life of the process. A table per model class maps each primary key value to the one stored
 * instance (the managed object); a class without a @PrimaryKey field gets a new row per insert.
 * Persisted fields are the non-static fields of the model class and its superclasses below
 * RealmObject, read and written by reflection. One lock (this object) guards the store;
 * Realm.executeTransaction holds it for the whole transaction.
 */
package io.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, Model> MODELS = new HashMap<>();

    /** Model class -> (primary key value -> stored object), in insertion order. */
    private final Map<Class<?>, LinkedHashMap<Object, RealmModel>> tables = new HashMap<>();
    /** Stored object -> its key in its table. */
    private final Map<RealmModel, Object> keys = new IdentityHashMap<>();

    private RealmStore() {
    }

    static RealmStore forName(String name) {
        synchronized (STORES) {
            RealmStore store = STORES.get(name);
            if (store == null) {
                store = new RealmStore();
                STORES.put(name, store);
            }
            return store;
        }
    }

    /**
     * The store that holds this very instance, or null when it is unmanaged or deleted.
     */
    static RealmStore holding(RealmModel object) {
        List<RealmStore> stores;
        synchronized (STORES) {
            stores = new ArrayList<>(STORES.values());
        }
        for (RealmStore store : stores) {
            if (store.isStored(object)) {
                return store;
            }
        }
        return null;
    }

    /**
     * The persisted field of that name, for a query condition.
     */
    static Field field(Class<?> clazz, String fieldName) {
        for (Field field : model(clazz).fields) {
            if (field.getName().equals(fieldName)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + fieldName + "' in " + clazz.getSimpleName());
    }

    synchronized boolean isStored(RealmModel object) {
        return keys.containsKey(object);
    }

    /**
     * The stored objects of the class whose fields equal the values, in table order.
     */
    @SuppressWarnings("unchecked")
    synchronized <E extends RealmModel> List<E> find(Class<E> clazz, List<Field> fields, List<Object> values) {
        List<E> found = new ArrayList<>();
        LinkedHashMap<Object, RealmModel> table = tables.get(clazz);
        if (table == null) {
            return found;
        }
        for (RealmModel object : table.values()) {
            boolean matches = true;
            for (int i = 0; i < fields.size() && matches; i++) {
                Object value = get(fields.get(i), object);
                matches = value == null ? values.get(i) == null : value.equals(values.get(i));
            }
            if (matches) {
                found.add((E) object);
            }
        }
        return found;
    }

    /**
     * Stores the objects (see copyIn); an object reached twice, on its own or through lists, is
     * copied once.
     */
    synchronized void copyAllIn(Iterable<? extends RealmModel> objects) {
        Map<RealmModel, RealmModel> done = new IdentityHashMap<>();
        for (RealmModel object : objects) {
            copyIn(object, done);
        }
    }

    synchronized RealmModel copyIn(RealmModel object) {
        return copyIn(object, new IdentityHashMap<>());
    }

    /**
     * Returns the stored instance for the object: the object itself when it is stored already;
     * otherwise the stored object with its primary key (or a new one, added to the table) after
     * its field values are written from the object. RealmList fields become managed lists of the
     * stored instances of their elements, stored the same way.
     */
    @SuppressWarnings("unchecked")
    private RealmModel copyIn(RealmModel source, Map<RealmModel, RealmModel> done) {
        if (keys.containsKey(source)) {
            return source;
        }
        RealmModel target = done.get(source);
        if (target != null) {
            return target;
        }
        Model model = model(source.getClass());
        LinkedHashMap<Object, RealmModel> table = tables.get(source.getClass());
        if (table == null) {
            table = new LinkedHashMap<>();
            tables.put(source.getClass(), table);
        }
        Object key = model.primaryKey != null ? get(model.primaryKey, source) : new Object();
        target = table.get(key);
        if (target == null) {
            target = (RealmModel) model.newInstance();
            table.put(key, target);
            keys.put(target, key);
        }
        done.put(source, target);
        for (Field field : model.fields) {
            Object value = get(field, source);
            if (value instanceof RealmList) {
                List<Object> elements = new ArrayList<>();
                for (Object element : (RealmList<?>) value) {
                    elements.add(copyIn((RealmModel) element, done));
                }
                RealmList<Object> links = (RealmList<Object>) get(field, target);
                if (links == null || links.store != this) {
                    links = new RealmList<>();
                    links.store = this;
                }
                links.items.clear();
                links.items.addAll(elements);
                value = links;
            }
            set(field, target, value);
        }
        return target;
    }

    /**
     * Unmanaged copies of the objects; RealmList fields become unmanaged lists of copies, and an
     * object reached twice is copied once.
     */
    @SuppressWarnings("unchecked")
    synchronized <E extends RealmModel> List<E> copyOut(Iterable<E> objects) {
        Map<Object, Object> done = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add((E) copyOut(object, done));
        }
        return copies;
    }

    @SuppressWarnings("unchecked")
    private Object copyOut(Object source, Map<Object, Object> done) {
        Object copy = done.get(source);
        if (copy != null) {
            return copy;
        }
        Model model = model(source.getClass());
        copy = model.newInstance();
        done.put(source, copy);
        for (Field field : model.fields) {
            Object value = get(field, source);
            if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object element : (RealmList<?>) value) {
                    list.items.add(copyOut(element, done));
                }
                value = list;
            }
            set(field, copy, value);
        }
        return copy;
    }

    /**
     * Deletes the stored object and drops it from every stored object's RealmList fields.
     */
    @SuppressWarnings("unchecked")
    synchronized void remove(RealmModel object) {
        if (!keys.containsKey(object)) {
            return;
        }
        tables.get(object.getClass()).remove(keys.remove(object));
        for (RealmModel holder : keys.keySet()) {
            for (Field field : model(holder.getClass()).fields) {
                Object value = get(field, holder);
                if (value instanceof RealmList) {
                    Iterator<Object> links = ((RealmList<Object>) value).items.iterator();
                    while (links.hasNext()) {
                        if (links.next() == object) {
                            links.remove();
                        }
                    }
                }
            }
        }
    }

    synchronized void removeAll(Class<?> clazz) {
        LinkedHashMap<Object, RealmModel> table = tables.get(clazz);
        if (table != null) {
            for (RealmModel object : new ArrayList<>(table.values())) {
                remove(object);
            }
        }
    }

    /**
     * Deletes every element of the managed list; returns false when it was empty.
     */
    synchronized boolean removeElements(RealmList<?> list) {
        if (list.items.isEmpty()) {
            return false;
        }
        for (Object element : new ArrayList<>(list.items)) {
            remove((RealmModel) element);
        }
        list.items.clear();
        return true;
    }

    synchronized Snapshot snapshot() {
        return new Snapshot();
    }

    /**
     * The tables and every stored object's field values (and list contents) at one moment, so
     * that a failed transaction can put them back.
     */
    final class Snapshot {

        private final Map<Class<?>, LinkedHashMap<Object, RealmModel>> savedTables = new HashMap<>();
        private final Map<RealmModel, Object> savedKeys = new IdentityHashMap<>(keys);
        private final Map<RealmModel, Object[]> savedValues = new IdentityHashMap<>();
        private final Map<RealmList<?>, List<Object>> savedLinks = new IdentityHashMap<>();

        private Snapshot() {
            for (Map.Entry<Class<?>, LinkedHashMap<Object, RealmModel>> table : tables.entrySet()) {
                savedTables.put(table.getKey(), new LinkedHashMap<>(table.getValue()));
            }
            for (RealmModel object : keys.keySet()) {
                List<Field> fields = model(object.getClass()).fields;
                Object[] values = new Object[fields.size()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = get(fields.get(i), object);
                    if (values[i] instanceof RealmList) {
                        savedLinks.put((RealmList<?>) values[i], new ArrayList<Object>(((RealmList<?>) values[i]).items));
                    }
                }
                savedValues.put(object, values);
            }
        }

        @SuppressWarnings("unchecked")
        void restore() {
            synchronized (RealmStore.this) {
                tables.clear();
                tables.putAll(savedTables);
                keys.clear();
                keys.putAll(savedKeys);
                for (Map.Entry<RealmModel, Object[]> object : savedValues.entrySet()) {
                    List<Field> fields = model(object.getKey().getClass()).fields;
                    for (int i = 0; i < fields.size(); i++) {
                        set(fields.get(i), object.getKey(), object.getValue()[i]);
                    }
                }
                for (Map.Entry<RealmList<?>, List<Object>> list : savedLinks.entrySet()) {
                    List<Object> items = (List<Object>) list.getKey().items;
                    items.clear();
                    items.addAll(list.getValue());
                }
            }
        }
    }

    private static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot read " + field, e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot write " + field, e);
        }
    }

    private static Model model(Class<?> clazz) {
        synchronized (MODELS) {
            Model model = MODELS.get(clazz);
            if (model == null) {
                model = new Model(clazz);
                MODELS.put(clazz, model);
            }
            return model;
        }
    }

    /**
     * What the store needs to know of a model class: its persisted fields, its primary key field
     * (null when it has none) and its no-argument constructor.
     */
    private static final class Model {

        final List<Field> fields = new ArrayList<>();
        Field primaryKey;
        private final Constructor<?> constructor;

        Model(Class<?> clazz) {
            for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                    if (field.isAnnotationPresent(PrimaryKey.class)) {
                        primaryKey = field;
                    }
                }
            }
            try {
                constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
            } catch (NoSuchMethodException e) {
                throw new RealmException(clazz.getName() + " needs a constructor without arguments", e);
            }
        }

        Object newInstance() {
            try {
                return constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RealmException("Cannot create " + constructor.getDeclaringClass().getName(), e);
            }
        }
    }
}
