/*
 * Dagger module that binds one Interceptor, built as a FakeInterceptor, and one INetworkReporter,
 * built as a NetworkReporter; @Singleton keeps each to a single instance per component.
 */
package com.weldera.memberapp.network;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.Interceptor;

@Module
public class FlipperModule {

    @Provides
    @Singleton
    Interceptor provideFlipperInterceptor() {
        return new FakeInterceptor();
    }

    @Provides
    @Singleton
    INetworkReporter provideNetworkReporterPlugin() {
        return new NetworkReporter();
    }
}
