// Stand-in for the app's GraphQL backend, which can't be had: series, people, follows and bookmarks.
package apiserver;

import graphql.schema.idl.RuntimeWiring;

final class BrowseResolvers extends Resolvers {
  BrowseResolvers(Store store) {
    super(store);
  }

  @Override
  void wire(RuntimeWiring.Builder wiring) {
  }
}
