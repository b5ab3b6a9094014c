// Stand-in for the app's GraphQL backend, which can't be had: sign in, registration, password reset and SMS codes.
package apiserver;

import graphql.schema.idl.RuntimeWiring;

final class AuthResolvers extends Resolvers {
  AuthResolvers(Store store) {
    super(store);
  }

  @Override
  void wire(RuntimeWiring.Builder wiring) {
  }
}
