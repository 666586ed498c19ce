/*
 * Stand-in for the sign-in (NSL/OIDC) host, on this machine (settings nslApi.host.url and
 * cas.rest.uri.hostname name it). It is a plain stand-in: any user it is given is signed in. Its
 * token endpoint (/sso/oidc1/tokens) issues an access, refresh and id token for the username of a
 * password grant (the sign-in page's form posts there) and new ones for a refresh token it issued (which
 * stays valid, so refreshes that overlap all succeed) until the user's session is revoked (revoke:
 * their refresh tokens get invalid_grant, their access tokens are reported revoked);
 * /sso/login is the sign-in page.
 */
package servers

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.UUID

class SignInServer(private val port: Int = PORT) : AutoCloseable {

    private val refreshTokens = mutableMapOf<String, String>()   // refresh token -> user
    private val accessTokens = mutableMapOf<String, String>()    // access token -> user
    private val revokedTokens = mutableSetOf<String>()           // access tokens of revoked sessions
    private var server: HttpServer? = null

    /** "METHOD path" of each request, in the order they came. */
    val requests: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    val url get() = "http://127.0.0.1:$port"

    /** The user an access token was issued to, or null for a token it never issued. */
    @Synchronized
    fun userOf(accessToken: String): String? = accessTokens[accessToken]

    /** Revokes [user]'s session (as a sign-out elsewhere or an administrator does): the tokens issued to them so far are refused. */
    @Synchronized
    fun revoke(user: String) {
        refreshTokens.values.removeAll { it == user }
        accessTokens.filterValues { it == user }.keys.forEach { revokedTokens += it; accessTokens -= it }
    }

    /** Whether [accessToken] belongs to a revoked session (what a resource server asks before it answers). */
    @Synchronized
    fun isRevoked(accessToken: String): Boolean = accessToken in revokedTokens

    /**
     * The key-chain artifact id of [user]'s account, which the sign-in hands the app with the
     * account (the NSL key routes serve the account's key chain under it); one per user.
     */
    fun artifactOf(user: String): String = "artifact-" + UUID.nameUUIDFromBytes(user.toByteArray())

    /** Signs [user] in as the token endpoint would, and returns the tokens' JSON. */
    @Synchronized
    fun signIn(user: String): String = issue(user)

    fun start(): SignInServer = apply {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { exchange -> synchronized(this@SignInServer) { handle(exchange) } }
            start()
        }
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    override fun close() = stop()

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        requests += "${exchange.requestMethod} $path"
        val form = exchange.requestBody.readBytes().decodeToString().split('&').filter { it.contains('=') }.associate {
            val (k, v) = it.split('=', limit = 2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
        val (status, type, body) = when (path.trimEnd('/')) {
            "/sso/oidc1/tokens" -> when (form["grant_type"]) {
                "password" -> form["username"]?.takeIf { it.isNotBlank() }
                    ?.let { Triple(200, "application/json", issue(it)) } ?: invalid()
                "refresh_token" -> refreshTokens[form["refresh_token"]]
                    ?.let { Triple(200, "application/json", issue(it)) } ?: invalid()
                else -> Triple(400, "application/json", """{"error":"unsupported_grant_type"}""")
            }
            "/sso/login" -> Triple(200, "text/html", LOGIN_PAGE)
            else -> Triple(404, "text/plain", "not found")
        }
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun invalid() = Triple(400, "application/json", """{"error":"invalid_grant"}""")

    private fun issue(user: String): String {
        val access = "at-" + UUID.randomUUID()
        val refresh = "rt-" + UUID.randomUUID()
        accessTokens[access] = user
        refreshTokens[refresh] = user
        val enc = Base64.getUrlEncoder().withoutPadding()
        val claims = """{"sub":"$user","email":"$user","former_ll":false}"""
        val idToken = enc.encodeToString("""{"alg":"none"}""".toByteArray()) + "." + enc.encodeToString(claims.toByteArray()) + "."
        return """{"access_token":"$access","refresh_token":"$refresh","id_token":"$idToken","token_type":"Bearer","expires_in":"3600"}"""
    }

    companion object {
        const val PORT = 8097

        private const val LOGIN_PAGE = """<html><body><form method="post" action="/sso/oidc1/tokens">
<input type="hidden" name="grant_type" value="password"/>
<input name="username" placeholder="Email"/><input name="password" type="password" placeholder="Password"/>
<button type="submit">Sign in</button></form></body></html>"""

        /** Runs the server by hand until the process is stopped. */
        @JvmStatic
        fun main(args: Array<String>) {
            SignInServer(args.firstOrNull()?.toInt() ?: PORT).start()
            Thread.currentThread().join()
        }
    }
}
