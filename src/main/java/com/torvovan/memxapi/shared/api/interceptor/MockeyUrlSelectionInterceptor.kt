/*
 * Ktor client plugin that, while SettingsRepository reports Mockey as enabled, sends each request
 * to a Mockey server instead of its own target. Config holds the repository, prepare builds the
 * plugin from it, and install adds a State-phase interceptor that rebuilds the URL.
 */
package com.torvovan.memxapi.shared.api.interceptor

import com.torvovan.memxapi.shared.SettingsRepository
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.client.request.url
import io.ktor.http.Url
import io.ktor.http.encodedPath
import io.ktor.util.AttributeKey

class MockeyUrlSelectionInterceptor(
    private val preferences: SettingsRepository?
) {

    class Config(var preferences: SettingsRepository? = null) {
        fun build() = MockeyUrlSelectionInterceptor(preferences)
    }

    companion object Feature : HttpClientPlugin<Config, MockeyUrlSelectionInterceptor> {
        override val key = AttributeKey<MockeyUrlSelectionInterceptor>("MockeyUrlSelectionInterceptor")

        override fun prepare(block: Config.() -> Unit): MockeyUrlSelectionInterceptor {
            val config = Config().apply(block)
            return config.build()
        }

        override fun install(plugin: MockeyUrlSelectionInterceptor, scope: HttpClient) {
            scope.requestPipeline.intercept(HttpRequestPipeline.State) {
                // With no repository, requests go out unchanged.
                plugin.preferences?.let {
                    if (it.isMockeyEnabled()) {
                        // Route the request through the Mockey server, keeping the original target in the path
                        val url = Url("http://${it.getMockeyHost()}:8080/service/${context.url.protocol.name}://${context.url.host}/${context.url.encodedPath}")
                        // The request URL is replaced with the parts of the parsed Url.
                        context.url(url)
                    }
                }
                proceedWith(subject)
            }
        }
    }
}
