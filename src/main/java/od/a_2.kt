package od

import io.ktor.client.plugins.api.createClientPlugin

/**
 * A client plugin the networking SDK installs under this name. Its callers show no behaviour, so
 * it adds nothing to the requests.
 */
object a_2 {
    @JvmField
    val a = createClientPlugin("a_2") {}
}
