/*
 * Holds a lazily created singleton that builds the Dagger component injecting NagClient.
 * NagClientModule supplies the Context it was given. From that Context it also builds a new
 * ClientStateDataStore and NagTokenHelper, and it supplies a NagHttpStack as the BaseHttpStack
 * that NagRequestFactory's constructor takes.
 */
package com.lanretro.mynorton.internal.nag;

import android.content.Context;

import com.android.volley.toolbox.BaseHttpStack;
import com.lanretro.mynorton.internal.models.ClientStateDataStore;

import dagger.Component;
import dagger.Provides;

class Provider {
    static Provider sInstance;

    static Provider get() {
        if (sInstance == null) {
            sInstance = new Provider();
        }
        return sInstance;
    }

    /**
     * Builds a new component, and so a new module, on every call.
     */
    NagClientComponent getNagClientComponent(Context context) {
        return DaggerProvider_NagClientComponent.builder().nagClientModule(new NagClientModule(context)).build();
    }

    @Component(modules = NagClientModule.class)
    interface NagClientComponent {
        void inject(NagClient nagClient);
    }

    @dagger.Module
    static class NagClientModule {
        private final Context mContext;

        NagClientModule(Context context) {
            mContext = context;
        }

        @Provides
        Context provideContext() {
            return mContext;
        }

        @Provides
        ClientStateDataStore provideClientStateDatastore(Context context) {
            return new ClientStateDataStore(context);
        }

        @Provides
        NagTokenHelper provideNagTokenHelper(Context context) {
            return new NagTokenHelper(context);
        }

        @Provides
        BaseHttpStack provideNagHttpStack() {
            return new NagHttpStack();
        }
    }
}
