/*
 * Dagger factory that builds a NagClientDatastore from a context provider and a NagTokenHelper
 * provider. get asks both providers on every call, so it returns a new store each time.
 * newNagClientDatastore lets a component pass arguments it has already built.
 */
package com.lanretro.mynorton.internal.nag;

import android.content.Context;

import dagger.internal.Factory;

public final class NagClientDatastore_Factory implements Factory<NagClientDatastore> {
  private final javax.inject.Provider<Context> contextProvider;
  
  private final javax.inject.Provider<NagTokenHelper> nagTokenHelperProvider;
  
  public NagClientDatastore_Factory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<NagTokenHelper> nagTokenHelperProvider) {  
    this.contextProvider = contextProvider;
    this.nagTokenHelperProvider = nagTokenHelperProvider;
  }

  @Override
  public NagClientDatastore get() {  
    return provideInstance(contextProvider, nagTokenHelperProvider);
  }
  
  public static NagClientDatastore provideInstance(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<NagTokenHelper> nagTokenHelperProvider) {  
    return new NagClientDatastore(contextProvider.get(), nagTokenHelperProvider.get());
  }
  
  public static NagClientDatastore_Factory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<NagTokenHelper> nagTokenHelperProvider) {  
    return new NagClientDatastore_Factory(contextProvider, nagTokenHelperProvider);
  }

  /**
   * The helper is typed Object and cast here, so passing anything but a NagTokenHelper throws
   * ClassCastException at this call.
   */
  public static NagClientDatastore newNagClientDatastore(Context mContext, Object mNagTokenHelper) {  
    return new NagClientDatastore(mContext, (NagTokenHelper) mNagTokenHelper);
  }
}
