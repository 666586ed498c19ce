/*
 * Dagger module that chains Volley's HttpURLConnection-based HurlStack into a BasicNetwork, which
 * backs the RequestQueue. It also supplies a plain WebViewClient.
 */
package com.lanretro.nlt.internal

import android.webkit.WebViewClient
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.NoCache
import dagger.Module
import dagger.Provides

@Module
open class ConnectionModule {
    @Provides
    fun provideHurlStack() = HurlStack()

    @Provides
    open fun provideNetwork(hurlStack: HurlStack) = BasicNetwork(hurlStack)

    /**
     * NoCache stores no responses, and a thread pool size of 1 makes network requests run one at a
     * time.
     */
    @Provides
    open fun provideRequestQueue(network: BasicNetwork) = RequestQueue(NoCache(), network, 1)

    @Provides
    open fun provideWebViewClient() = WebViewClient()
}
