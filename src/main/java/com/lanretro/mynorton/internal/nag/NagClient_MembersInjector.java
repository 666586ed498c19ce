/*
 * Sets the three injected fields of a NagClient: its data store, client state store and request
 * factory. injectMembers takes one value from each provider, in that order, and hands each to a
 * static setter. The component calls the same setters directly with objects it builds itself. The
 * fields are assigned directly, so NagClient must keep them visible within this package.
 */
package com.lanretro.mynorton.internal.nag;

import com.lanretro.mynorton.internal.models.ClientStateDataStore;

import dagger.MembersInjector;

public final class NagClient_MembersInjector implements MembersInjector<NagClient> {
  private final javax.inject.Provider<NagClientDatastore> mNagClientDatastoreProvider;
  
  private final javax.inject.Provider<ClientStateDataStore> mClientStateDatastoreProvider;
  
  private final javax.inject.Provider<NagRequestFactory> mNagRequestFactoryProvider;
  
  public NagClient_MembersInjector(javax.inject.Provider<NagClientDatastore> mNagClientDatastoreProvider, javax.inject.Provider<ClientStateDataStore> mClientStateDatastoreProvider, javax.inject.Provider<NagRequestFactory> mNagRequestFactoryProvider) {  
    this.mNagClientDatastoreProvider = mNagClientDatastoreProvider;
    this.mClientStateDatastoreProvider = mClientStateDatastoreProvider;
    this.mNagRequestFactoryProvider = mNagRequestFactoryProvider;
  }

  public static MembersInjector<NagClient> create(javax.inject.Provider<NagClientDatastore> mNagClientDatastoreProvider, javax.inject.Provider<ClientStateDataStore> mClientStateDatastoreProvider, javax.inject.Provider<NagRequestFactory> mNagRequestFactoryProvider) {  
    return new NagClient_MembersInjector(mNagClientDatastoreProvider, mClientStateDatastoreProvider, mNagRequestFactoryProvider);
  }

  @Override
  public void injectMembers(NagClient instance) {  
    // Every call asks each provider again, so whether instances are shared between clients depends
    // on the providers.
    injectMNagClientDatastore(instance, mNagClientDatastoreProvider.get());
    injectMClientStateDatastore(instance, mClientStateDatastoreProvider.get());
    injectMNagRequestFactory(instance, mNagRequestFactoryProvider.get());
  }

  /**
   * The value is typed Object and cast on assignment, so a value of the wrong type throws
   * ClassCastException here.
   */
  public static void injectMNagClientDatastore(NagClient instance, Object mNagClientDatastore) {  
    instance.mNagClientDatastore = (NagClientDatastore) mNagClientDatastore;
  }

  public static void injectMClientStateDatastore(NagClient instance, ClientStateDataStore mClientStateDatastore) {  
    instance.mClientStateDatastore = mClientStateDatastore;
  }

  public static void injectMNagRequestFactory(NagClient instance, Object mNagRequestFactory) {  
    instance.mNagRequestFactory = (NagRequestFactory) mNagRequestFactory;
  }
}
