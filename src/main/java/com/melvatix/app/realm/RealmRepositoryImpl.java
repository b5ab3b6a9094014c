/*
 * Declares an empty public class that holds no state and defines no behaviour.
 */
package com.melvatix.app.realm;

public class RealmRepositoryImpl {
}
