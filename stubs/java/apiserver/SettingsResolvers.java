// Stand-in for the app's GraphQL backend, which can't be had: profile, password and connection settings.
package apiserver;

import graphql.schema.idl.RuntimeWiring;

final class SettingsResolvers extends Resolvers {
  SettingsResolvers(Store store) {
    super(store);
  }

  @Override
  void wire(RuntimeWiring.Builder wiring) {
  }
}
