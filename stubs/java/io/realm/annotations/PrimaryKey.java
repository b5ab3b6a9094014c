/*
 * Stand-in for the Realm Java SDK (io.realm), which is not served: io.realm.annotations.PrimaryKey.
 * Kept at run time because the stand-in's store (io.realm.RealmStore) finds the key by reflection.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the field whose value identifies a stored object: insertOrUpdate replaces the object that
 * has the same value.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
