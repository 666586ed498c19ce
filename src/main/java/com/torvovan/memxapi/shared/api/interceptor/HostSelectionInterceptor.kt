/*
 * Ktor client plugin that, in any environment other than PROD, points requests whose host contains
 * "memex" at a host read from SettingsRepository. Config holds the repository, prepare runs the
 * caller's block on a fresh Config and builds the plugin, and install adds an interceptor to the
 * request pipeline's State phase that edits the request URL before the request goes on.
 */
package com.torvovan.memxapi.shared.api.interceptor

import com.torvovan.memxapi.shared.AppEnvironment
import com.torvovan.memxapi.shared.ITPSNetworkingSDK
import com.torvovan.memxapi.shared.SettingsRepository
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.util.AttributeKey

class HostSelectionInterceptor(
    private val preferences: SettingsRepository?
) {

    class Config(var preferences: SettingsRepository? = null) {
        fun build() = HostSelectionInterceptor(preferences)
    }

    companion object Feature : HttpClientPlugin<Config, HostSelectionInterceptor> {
        override val key = AttributeKey<HostSelectionInterceptor>("HostSelectionInterceptor")

        override fun prepare(block: Config.() -> Unit): HostSelectionInterceptor {
            val config = Config().apply(block)
            return config.build()
        }

        override fun install(plugin: HostSelectionInterceptor, scope: HttpClient) {
            scope.requestPipeline.intercept(HttpRequestPipeline.State) {
                // In PROD the interceptor leaves the URL alone and only passes the request on.
                if (ITPSNetworkingSDK.appEnvironment != AppEnvironment.PROD) {
                    val initialHost = context.url.host
                    if (initialHost.contains("memex")) {
                        // The host is replaced only when both the repository and its stored host
                        // URL are non-null; scheme, port, path and query of the request stay as
                        // they were.
                        plugin.preferences?.getHostUrl()?.let { hostUrl ->
                            context.url { host = hostUrl }
                        }
                    }
                }
                // The body subject is passed on unchanged, because the rewrite acts on the request
                // context, not the subject.
                proceedWith(subject)
            }
        }
    }
}
