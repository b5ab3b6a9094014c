/*
 * Stand-in for the Realm Java SDK (io.realm), which is not served: io.realm.RealmConfiguration.
 * The stand-in keeps each Realm's objects in memory for the life of the process, so the name is
 * the only setting that matters: Realm.getInstance gives one store per name (see RealmStore).
 */
package io.realm;

public final class RealmConfiguration {

    final String name;

    private RealmConfiguration(String name) {
        this.name = name;
    }

    public static class Builder {

        private String name = "default.realm";

        public Builder() {
        }

        public Builder name(String filename) {
            this.name = filename;
            return this;
        }

        /**
         * Accepted for the caller's sake: objects live only in memory, so no schema is migrated.
         */
        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        /**
         * Accepted for the caller's sake: there is no stored file that could need a migration.
         */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name);
        }
    }
}
