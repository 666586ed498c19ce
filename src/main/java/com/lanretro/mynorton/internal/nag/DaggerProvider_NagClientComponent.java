/*
 * Dagger component that fills the three injected fields of a NagClient from one NagClientModule.
 * The Builder requires the module before build. inject then calls the NagClient_MembersInjector
 * setters with objects made on that call: a data store built on the module's context and token
 * helper, a client state store, and a request factory built on the context and the module's HTTP
 * stack. Nothing is cached, so each inject call creates fresh instances and asks the module for
 * its context again.
 */
package com.lanretro.mynorton.internal.nag;

import com.lanretro.mynorton.internal.models.ClientStateDataStore;

import dagger.internal.Preconditions;

public final class DaggerProvider_NagClientComponent implements Provider.NagClientComponent {
  
  private Provider.NagClientModule nagClientModule;
  
  private DaggerProvider_NagClientComponent(Builder builder) {  
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }

  private NagTokenHelper getNagTokenHelper() {
    return Provider_NagClientModule_ProvideNagTokenHelperFactory.proxyProvideNagTokenHelper(nagClientModule, Provider_NagClientModule_ProvideContextFactory.proxyProvideContext(nagClientModule));
  }

  private NagClientDatastore getNagClientDatastore() {
    return NagClientDatastore_Factory.newNagClientDatastore(Provider_NagClientModule_ProvideContextFactory.proxyProvideContext(nagClientModule), getNagTokenHelper());
  }

  private ClientStateDataStore getClientStateDataStore() {
    return Provider_NagClientModule_ProvideClientStateDatastoreFactory.proxyProvideClientStateDatastore(nagClientModule, Provider_NagClientModule_ProvideContextFactory.proxyProvideContext(nagClientModule));
  }

  private NagRequestFactory getNagRequestFactory() {
    return new NagRequestFactory(Provider_NagClientModule_ProvideContextFactory.proxyProvideContext(nagClientModule), Provider_NagClientModule_ProvideNagHttpStackFactory.proxyProvideNagHttpStack(nagClientModule));
  }

  private void initialize(final Builder builder) {  
    this.nagClientModule = builder.nagClientModule;
  
  }

  @Override
  public void inject(NagClient client) {
    injectNagClient(client);
  }

  private NagClient injectNagClient(NagClient instance) {
    NagClient_MembersInjector.injectMNagClientDatastore(instance, getNagClientDatastore());
    NagClient_MembersInjector.injectMClientStateDatastore(instance, getClientStateDataStore());
    NagClient_MembersInjector.injectMNagRequestFactory(instance, getNagRequestFactory());
    return instance;
  }

  public static final class Builder {
    private Provider.NagClientModule nagClientModule;
    
    private Builder() {  
    }
    
    public Provider.NagClientComponent build() {  
      if (nagClientModule == null) {
        // Every getter passes this module to a provide method, so the component cannot be built
        // without it.
        throw new IllegalStateException(Provider.NagClientModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerProvider_NagClientComponent(this);
    }
    
    public Builder nagClientModule(Provider.NagClientModule nagClientModule) {  
      // checkNotNull rejects a null module here, so the check in build only catches a builder on
      // which this method was never called.
      this.nagClientModule = Preconditions.checkNotNull(nagClientModule);
      return this;
    }
  }
}
