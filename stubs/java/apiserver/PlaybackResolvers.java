// Stand-in for the app's GraphQL backend, which can't be had: single posts, views and ratings.
package apiserver;

import graphql.schema.idl.RuntimeWiring;

final class PlaybackResolvers extends Resolvers {
  PlaybackResolvers(Store store) {
    super(store);
  }

  @Override
  void wire(RuntimeWiring.Builder wiring) {
  }
}
