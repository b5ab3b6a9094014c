// Stand-in for the app's GraphQL backend, which can't be had: profiles, users, notifications and contacts.
package apiserver;

import graphql.schema.idl.RuntimeWiring;

final class ProfileResolvers extends Resolvers {
  ProfileResolvers(Store store) {
    super(store);
  }

  @Override
  void wire(RuntimeWiring.Builder wiring) {
  }
}
