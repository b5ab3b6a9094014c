// Stand-in for the app's GraphQL backend, which can't be had: random videos.
package apiserver;

import graphql.schema.idl.RuntimeWiring;

final class DiscoveryResolvers extends Resolvers {
  DiscoveryResolvers(Store store) {
    super(store);
  }

  @Override
  void wire(RuntimeWiring.Builder wiring) {
  }
}
