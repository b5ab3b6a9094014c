// Stand-in for the app's GraphQL backend, which can't be had: topics and subscriptions.
package apiserver;

import graphql.schema.idl.RuntimeWiring;

final class PersonalizationResolvers extends Resolvers {
  PersonalizationResolvers(Store store) {
    super(store);
  }

  @Override
  void wire(RuntimeWiring.Builder wiring) {
  }
}
