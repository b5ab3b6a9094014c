// Stand-in for the app's GraphQL backend, which can't be had: playlist changes.
package apiserver;

import graphql.schema.idl.RuntimeWiring;

final class PlaylistEditResolvers extends Resolvers {
  PlaylistEditResolvers(Store store) {
    super(store);
  }

  @Override
  void wire(RuntimeWiring.Builder wiring) {
  }
}
