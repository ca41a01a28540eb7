// Stand-in for the app's content server (the host behind WauApiService), not the real one. It runs
// in-process on two MockWebServer instances, one per language host, serves every WauApiService
// endpoint from the data files under server/ on the test classpath, issues OAuth tokens and keeps
// accounts and push registrations in memory. Nobody is a subscriber unless a test's own call to
// makeSubscriber makes them one.
package org.calretra.android.stubs.server

import java.net.URLDecoder
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.logging.Level
import java.util.logging.Logger
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class ContentServer {
    private val servers = linkedMapOf("en" to MockWebServer(), "es" to MockWebServer())
    private val tokens = ConcurrentHashMap.newKeySet<String>()
    private val accounts = ConcurrentHashMap<String, Account>()
    private val pushTokens = LinkedHashSet<String>()
    private val nextUserId = AtomicInteger(1001)
    private val random = SecureRandom()

    private class Account(val userId: String, val email: String, val password: String, val added: Long) {
        @Volatile var subscription: Subscription? = null
    }

    private class Subscription(val type: String, val partners: Boolean)

    private class BadRequest(message: String) : RuntimeException(message)

    /** Starts both hosts and points the app at them through the calretra.api.<lang> properties. */
    fun start() {
        serverLog.level = Level.WARNING
        for ((lang, server) in servers) {
            server.start()
            val library = Library(lang, server.url("/").toString())
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse = try {
                    // MockWebServer queues every request it reads; drop them so no form body is kept.
                    while (server.takeRequest(0, TimeUnit.MILLISECONDS) != null) Unit
                    handle(library, request)
                } catch (e: BadRequest) {
                    reply(400, json("status" to "error", "error" to json("msg" to e.message)))
                }
            }
            System.setProperty(PROPERTY_PREFIX + lang, server.url("/").toString())
        }
    }

    fun shutdown() {
        for ((lang, server) in servers) {
            System.clearProperty(PROPERTY_PREFIX + lang)
            server.shutdown()
        }
    }

    /** Adds an account that is not subscribed; answers its user id. */
    fun addAccount(email: String, password: String): String =
        createAccount(email, password)?.userId ?: throw IllegalStateException("account exists: $email")

    /** Makes an account a subscriber: subscription_status then carries [type] as given, "partners" carries [partners]. */
    fun makeSubscriber(email: String, type: String, partners: Boolean = false) {
        val account = accounts[email.lowercase()] ?: throw IllegalArgumentException("no account: $email")
        account.subscription = Subscription(type, partners)
    }

    /** Issue zips are sent at this many bytes a second, as over a slow network; null sends them at once. */
    @Volatile var zipBytesPerSecond: Long? = null

    /** The device tokens registered for push notifications, in the order they first came. */
    fun registeredTokens(): List<String> = synchronized(pushTokens) { pushTokens.toList() }

    private fun handle(library: Library, request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return notFound()
        val path = url.encodedPath()
        fun query(name: String): String? = url.queryParameter(name)
        fun required(name: String): String = query(name) ?: throw BadRequest("$name is required")
        fun long(name: String): Long = required(name).toLongOrNull() ?: throw BadRequest("$name must be a number")
        fun count(): Int? = query("count")?.let { it.toIntOrNull() ?: throw BadRequest("count must be a number") }
        return when ("${request.method} $path") {
            "POST /1.4/oauth2/token" -> issueToken(request)
            "GET /1.4/resources/more" -> withToken(request) { ok(library.exclusives()) }
            "GET /1.2/daily_readings" -> ok(library.readings(long("start_date"), long("end_date"), count()))
            "GET /1.2/daily_readings/updates" -> ok(library.readingUpdates(long("start_date"), count()))
            "GET /1.4/daily_readings" -> withToken(request) { ok(library.masses(long("start_date"), long("end_date"), count())) }
            "GET /1.4/daily_readings/updates" -> withToken(request) { ok(library.massUpdates(long("start_date"), count())) }
            "GET /1.2/resources/articles/updates" -> ok(library.articleUpdates(long("start_on")))
            "GET /1.2/categories" -> ok(library.categories(required("group")))
            "GET /1.2/issues/issue_list" -> ok(library.issues(count()))
            "GET /1.2/issues/articles/updates" -> ok(library.issueArticleUpdates(required("issue"), long("start_on"), count()))
            "POST /1.2/user/notifications_registration" -> registerPush(form(request))
            "POST /1.2/user/subscription_status" -> subscriptionStatus(form(request))
            "POST /1.4/user/create" -> createAccount(form(request))
            else -> {
                val category = path.removePrefix(ARTICLES_BY_CATEGORY).takeIf { path.startsWith(ARTICLES_BY_CATEGORY) }?.toIntOrNull()
                when {
                    request.method != "GET" -> notFound()
                    category != null -> ok(library.articlesInCategory(category, query("last_id"), count(), query("current_entries") == "true"))
                    else -> library.file(path)?.let { bytes ->
                        MockResponse().setHeader("Content-Type", contentType(path)).setBody(Buffer().write(bytes)).apply {
                            if (path.endsWith(".zip")) zipBytesPerSecond?.let { throttleBody(it, 1, TimeUnit.SECONDS) }
                        }
                    } ?: notFound()
                }
            }
        }
    }

    private fun issueToken(request: RecordedRequest): MockResponse {
        if (request.getHeader("Authorization").isNullOrBlank()) return reply(401, json("error" to "invalid_client"))
        if (form(request)["grant_type"] != "client_credentials") return reply(400, json("error" to "unsupported_grant_type"))
        val token = ByteArray(24).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
        tokens += token
        return ok(json("access_token" to token, "token_type" to "bearer"))
    }

    private inline fun withToken(request: RecordedRequest, answer: () -> MockResponse): MockResponse {
        val token = request.getHeader("Authorization")?.takeIf { it.startsWith("Bearer ") }?.substring(7)
        return if (token != null && token in tokens) answer() else reply(401, json("error" to "invalid_token"))
    }

    private fun createAccount(form: Map<String, String>): MockResponse {
        val email = form["email"]
        val password = form["password"]
        if (email.isNullOrBlank() || password.isNullOrBlank()) throw BadRequest("email and password are required")
        val account = createAccount(email, password)
            ?: return reply(409, json("status" to "error", "error" to json("msg" to "An account with this email already exists.")))
        // The stand-in cannot verify a store transaction, so the account carries no product or expiry.
        return ok(json("status" to "success", "account" to json("user_id" to account.userId, "email" to account.email,
            "added" to account.added.toString(), "product_id" to "", "expire_date" to "")))
    }

    private fun createAccount(email: String, password: String): Account? {
        var created: Account? = null
        accounts.computeIfAbsent(email.lowercase()) { Account("u${nextUserId.getAndIncrement()}", email, password, now()).also { created = it } }
        return created
    }

    /** Always 200: a wrong user or password answers status "error" with an Error under "error". */
    private fun subscriptionStatus(form: Map<String, String>): MockResponse {
        val account = form["username"]?.let { accounts[it.lowercase()] }
        if (account == null || account.password != form["password"]) {
            return ok(json("status" to "error", "subscription_status" to NOT_SUBSCRIBED, "partners" to "false",
                "error" to json("msg" to "Invalid username or password.")))
        }
        val subscription = account.subscription
        return ok(json("status" to "success", "subscription_status" to (subscription?.type ?: NOT_SUBSCRIBED),
            "account_number" to account.userId, "partners" to (subscription?.partners == true).toString()))
    }

    private fun registerPush(form: Map<String, String>): MockResponse {
        val token = form["deviceToken"]
        if (token.isNullOrBlank()) throw BadRequest("deviceToken is required")
        val added = synchronized(pushTokens) { pushTokens.add(token) }
        return ok(json("status" to "success", "registration_status" to if (added) "registered" else "updated"))
    }

    private fun form(request: RecordedRequest): Map<String, String> =
        request.body.readUtf8().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }

    private fun ok(body: Any) = reply(200, body)

    private fun reply(code: Int, body: Any): MockResponse = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json; charset=utf-8").setBody(JSON.toJson(body))

    private fun notFound() = reply(404, json("error" to "not_found"))

    private fun contentType(path: String) = when (path.substringAfterLast('.')) {
        "png" -> "image/png"
        "wav" -> "audio/wav"
        "zip" -> "application/zip"
        else -> "application/octet-stream"
    }

    companion object {
        /** The app reads its base URLs from calretra.api.en and calretra.api.es. */
        private const val PROPERTY_PREFIX = "calretra.api."

        /** subscription_status of an account that is not a subscriber. */
        private const val NOT_SUBSCRIBED = "inactive"

        private const val ARTICLES_BY_CATEGORY = "/1.2/resources/articles/"

        /** Held so that its level stays set: MockWebServer otherwise logs every request line. */
        private val serverLog: Logger = Logger.getLogger(MockWebServer::class.java.name)
    }
}
