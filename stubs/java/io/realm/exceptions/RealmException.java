/*
 * Stand-in for the Realm Java SDK (io.realm), which is not served: io.realm.exceptions.RealmException.
 * The stand-in throws it when a model class cannot be read or built by reflection.
 */
package io.realm.exceptions;

public class RealmException extends RuntimeException {

    public RealmException(String detailMessage, Throwable exception) {
        super(detailMessage, exception);
    }
}
