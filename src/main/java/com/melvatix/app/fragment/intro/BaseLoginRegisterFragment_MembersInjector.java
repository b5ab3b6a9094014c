/*
 * Injects an ApolloClient into a BaseLoginRegisterFragment for Dagger. The provider given to the
 * constructor or to create is asked for a client on each injectMembers call. injectApolloClient
 * then writes that client straight into the fragment's apolloClient field.
 */
package com.melvatix.app.fragment.intro;

import com.apollographql.apollo.ApolloClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseLoginRegisterFragment_MembersInjector
    implements MembersInjector<BaseLoginRegisterFragment> {
  private final Provider<ApolloClient> apolloClientProvider;

  public BaseLoginRegisterFragment_MembersInjector(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  public static MembersInjector<BaseLoginRegisterFragment> create(
      Provider<ApolloClient> apolloClientProvider) {
    return new BaseLoginRegisterFragment_MembersInjector(apolloClientProvider);
  }

  @Override
  public void injectMembers(BaseLoginRegisterFragment instance) {
    // get() is called on every injection, so whether fragments share one client depends on the
    // provider's scope.
    injectApolloClient(instance, apolloClientProvider.get());
  }

  public static void injectApolloClient(
      BaseLoginRegisterFragment instance, ApolloClient apolloClient) {
    instance.apolloClient = apolloClient;
  }
}
