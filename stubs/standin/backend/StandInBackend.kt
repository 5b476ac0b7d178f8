// Stand-in for the app's backend: an okhttp3 MockWebServer on 127.0.0.1 whose dispatcher serves the
// REST API the app's Retrofit service calls, the ip/geo look-ups, the media files, the stand-in
// checkout pages and the screen-restriction socket (Socket.IO v4 text framing over a WebSocket).
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.InetAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import okhttp3.Headers
import okhttp3.MultipartReader
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class StandInBackend {

    private var server: MockWebServer? = null
    lateinit var store: StandInStore
        private set

    /** The base URL ("http://127.0.0.1:<port>/"), set by start(). */
    var url: String = ""
        private set

    /** Every request served, in order ("METHOD /path?query"), for tests to read. */
    val requests: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    /** The country the geo look-up reports for this machine (ip-api "countryCode"). */
    @Volatile
    var country: String = "US"

    private val routes = ArrayList<Route>()

    companion object {
        private var shared: StandInBackend? = null

        /**
         * One stand-in for the whole process, started on first use: the app builds its REST client
         * once, so every test class of a run should talk to the same server (reset() between tests).
         */
        @JvmStatic
        @Synchronized
        fun shared(): StandInBackend {
            val s = shared ?: StandInBackend().start().also { shared = it }
            System.setProperty("app.server.url", s.url)
            return s
        }
    }

    fun start(): StandInBackend {
        val s = MockWebServer()
        s.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
        }
        s.start(InetAddress.getByName("127.0.0.1"), 0)
        server = s
        url = "http://127.0.0.1:" + s.port + "/"
        val text = javaClass.getResourceAsStream("/standin/backend/catalogue.json")!!.readBytes().toString(Charsets.UTF_8)
        store = StandInStore(text, url)
        country = store.settings.get("country_code")?.asString ?: "US"
        System.setProperty("app.server.url", url)
        // Engine.IO v4: the server pings every pingInterval; the client answers "3".
        pinger = java.util.concurrent.Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "standin-socket-ping").also { it.isDaemon = true } }
        // Sends an Engine.IO ping to each open socket every 25 seconds. Unlike an Engine.IO
        // server, it never closes a socket whose pong fails to arrive within pingTimeout.
        pinger!!.scheduleAtFixedRate({ synchronized(sockets) { sockets.toList() }.forEach { it.ws.send("2") } }, 25, 25, java.util.concurrent.TimeUnit.SECONDS)
        return this
    }

    private var pinger: java.util.concurrent.ScheduledExecutorService? = null

    /** Forgets everything the store learnt (accounts, lists, orders ...) and reloads the catalogue; the URL stays. */
    fun reset() {
        synchronized(sockets) { sockets.toList() }.forEach { it.ws.close(1000, "reset") }
        val text = javaClass.getResourceAsStream("/standin/backend/catalogue.json")!!.readBytes().toString(Charsets.UTF_8)
        store = StandInStore(text, url)
        country = store.settings.get("country_code")?.asString ?: "US"
        requests.clear()
    }

    fun shutdown() {
        pinger?.shutdownNow()
        pinger = null
        synchronized(sockets) { sockets.toList() }.forEach { it.ws.close(1000, "shutdown") }
        server?.shutdown()
        server = null
    }

    // ================================================================ test hooks

    /** The last e-mail code sent to this address (verify, reset, profile delete), or null. */
    fun lastEmailCode(email: String): String? = synchronized(store) { store.lastCodes[email.lowercase()] }

    fun order(orderId: String): Order? = synchronized(store) { store.orders[orderId] }

    fun account(emailOrPhone: String): Account? = synchronized(store) {
        store.accountByEmail(emailOrPhone) ?: store.accountByPhone(emailOrPhone)
    }

    /** Creates an account (as register would) and returns it; password may be null. */
    fun createAccount(firstName: String, email: String, phone: String = "", password: String? = null): Account =
        synchronized(store) {
            val a = store.createAccount()
            a.firstName = firstName; a.email = email; a.phone = phone; a.password = password
            a.emailVerified = if (email.isNotEmpty()) 1 else 0
            a.phoneVerified = if (phone.isNotEmpty()) 1 else 0
            store.syncDefaultProfileName(a)
            a
        }

    /** Opens a session for the account, as a login would; returns the UserResponse "response" object. */
    fun login(account: Account): JsonObject = synchronized(store) {
        store.userJson(account, store.openSession(account, "normal", null))
    }

    /** Makes every access token stale, so the next call gets 401 and the app refreshes. */
    fun expireAccessTokens() = synchronized(store) { store.sessions.values.forEach { it.expiresAt = 0L } }

    /** Ends the account's rentals now (as if their access period had run out). */
    fun expireRentals(account: Account) = synchronized(store) {
        store.rentals[account.id]?.keys?.forEach { store.rentals[account.id]!![it] = System.currentTimeMillis() - 1 }
    }

    /** Adds a notification to the account's list (null: to everyone) and returns its id. */
    fun addNotification(account: Account?, title: String, body: String, link: String = "", image: String = ""): String =
        synchronized(store) { store.addNote(account?.id, title, body, link, image).id }

    /** A one-time server auth code for the Google account [email], as Google sign-in hands one to the app. */
    fun googleAuthCode(email: String): String = synchronized(store) {
        val code = "4/" + UUID.randomUUID().toString().replace("-", "")
        store.googleCodes[code] = email
        code
    }

    /** Screens of the account playing now, as the socket counts them. */
    fun screenCount(account: Account): Int = synchronized(sockets) { sockets.count { it.accountId == account.id && it.playing } }

    // ================================================================ dispatch

    private class Route(val method: String, pattern: String, val auth: Boolean, val h: (Req) -> MockResponse) {
        val regex = Regex("^/" + pattern.split("/").joinToString("/") {
            when (it) { "{*}" -> "(.+)"; else -> if (it.startsWith("{")) "([^/]+)" else Regex.escape(it) }
        } + "/?$")
    }

    inner class Req(val r: RecordedRequest) {
        val method = r.method ?: "GET"
        val httpUrl = r.requestUrl!!
        val path: String = httpUrl.encodedPath
        var args: List<String> = emptyList()
        val body: ByteArray = r.body.readByteArray()
        val contentType = r.getHeader("Content-Type") ?: ""
        val fields = LinkedHashMap<String, String>()
        val files = LinkedHashMap<String, ByteArray>()
        var json: JsonElement? = null
        val token: String = (r.getHeader("Authorization") ?: "").removePrefix("Bearer ").trim()
        var session: Session? = null
        var account: Account? = null
        val profileHeader = r.getHeader("profile_id") ?: ""

        init {
            val text = body.toString(Charsets.UTF_8)
            when {
                contentType.startsWith("application/x-www-form-urlencoded") -> text.split("&").filter { it.isNotEmpty() }.forEach {
                    val i = it.indexOf('=')
                    val k = URLDecoder.decode(if (i < 0) it else it.substring(0, i), "UTF-8")
                    fields[k] = if (i < 0) "" else URLDecoder.decode(it.substring(i + 1), "UTF-8")
                }
                contentType.startsWith("multipart/") -> {
                    val boundary = contentType.substringAfter("boundary=").trim('"')
                    MultipartReader(Buffer().write(body), boundary).use { reader ->
                        while (true) {
                            val part = reader.nextPart() ?: break
                            val disp = part.headers["Content-Disposition"] ?: ""
                            val name = Regex("name=\"([^\"]*)\"").find(disp)?.groupValues?.get(1) ?: ""
                            val bytes = part.body.readByteArray()
                            if (disp.contains("filename=")) files[name] = bytes else fields[name] = bytes.toString(Charsets.UTF_8)
                        }
                    }
                }
                text.isNotBlank() -> try {
                    json = JsonParser.parseString(text)
                    (json as? JsonObject)?.entrySet()?.forEach { (k, v) ->
                        fields[k] = if (v.isJsonPrimitive) v.asString else v.toString()
                    }
                } catch (e: Exception) {
                }
            }
        }

        fun q(name: String): String? = httpUrl.queryParameter(name)
        fun qi(name: String, def: Int): Int = q(name)?.trim()?.toIntOrNull() ?: def
        fun f(name: String): String = fields[name] ?: ""
        fun arg(i: Int) = URLDecoder.decode(args[i], "UTF-8")
        val acc: Account get() = account!!
        val profileKey: String
            get() {
                val a = account ?: return "guest"
                val p = store.profiles[profileHeader]?.takeIf { it.accountId == a.id }
                    ?: store.profiles.values.firstOrNull { it.accountId == a.id && it.isDefault }
                return a.id + ":" + (p?.id ?: "")
            }
        val profile: Profile? get() = store.profiles[profileKey.substringAfter(":")]
    }

    // a request counts as served once answered, so whoever sees it served sees what it changed
    private fun handle(r: RecordedRequest): MockResponse = answer(r).also {
        requests.add((r.method ?: "") + " " + (r.requestUrl?.encodedPath ?: r.path) +
            (r.requestUrl?.encodedQuery?.let { "?$it" } ?: ""))
    }

    private fun answer(r: RecordedRequest): MockResponse {
        val path = r.requestUrl?.encodedPath ?: "/"
        if (path.startsWith("/socket.io")) return socketUpgrade()
        if (path.startsWith("/media/")) return media(path.removePrefix("/media/"))
        if (path.startsWith("/Images/static/")) return media(path.removePrefix("/"))
        val req = Req(r)
        synchronized(store) {
            if (req.token.isNotEmpty()) {
                val s = store.sessions[req.token]
                if (s != null && s.expiresAt > System.currentTimeMillis() && store.accounts[s.accountId]?.deleted == false) {
                    req.session = s; req.account = store.accounts[s.accountId]; s.updatedAt = System.currentTimeMillis()
                }
            }
            val candidates = routes.filter { it.regex.matches(path) }
            val route = candidates.firstOrNull { it.method == req.method }
                ?: return if (candidates.isEmpty()) err(404, "Not found") else err(405, "Method not allowed")
            // A token that is unknown or stale gets 401 everywhere but on the auth calls, so the app
            // refreshes it (or signs out when the refresh token is gone too).
            val authCall = path.contains("/auth/login") || path.contains("/auth/phone-login") || path.contains("/auth/register") ||
                path.contains("/auth/refresh-token") || path.contains("/auth/sendOtp") || path.contains("/auth/verifyOtp") ||
                path.contains("/auth/reset-password") || path.contains("/auth/logout-device") || !path.contains("/api/")
            if (req.token.isNotEmpty() && req.account == null && !authCall) return err(401, "Unauthenticated")
            if (route.auth && req.account == null) return err(401, "Unauthenticated")
            req.args = route.regex.find(path)!!.groupValues.drop(1)
            return try {
                route.h(req)
            } catch (e: Exception) {
                e.printStackTrace()
                err(500, e.toString())
            }
        }
    }

    // ================================================================ replies

    private fun envelope(error: Boolean, code: Int, message: String, response: JsonElement): String {
        val o = JsonObject()
        o.addProperty("error", error)
        o.addProperty("message", message)
        o.addProperty("status", if (error) "error" else "success")
        o.addProperty("statusCode", code)
        o.addProperty("ip", "127.0.0.1")
        o.add("response", response)
        return o.toString()
    }

    private fun json(code: Int, text: String) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(text)

    private fun ok(response: JsonElement = JsonObject(), message: String = "Success", code: Int = 200) =
        json(code, envelope(false, code, message, response))

    private fun err(code: Int, message: String, response: JsonElement = JsonObject()) =
        json(code, envelope(true, code, message, response))

    private fun obj(vararg pairs: Pair<String, Any?>): JsonObject {
        val o = JsonObject()
        for ((k, v) in pairs) when (v) {
            null -> o.add(k, JsonNull.INSTANCE)
            is JsonElement -> o.add(k, v)
            is Number -> o.addProperty(k, v)
            is Boolean -> o.addProperty(k, v)
            is List<*> -> { val a = JsonArray(); v.forEach { a.add(it as JsonElement) }; o.add(k, a) }
            else -> o.addProperty(k, v.toString())
        }
        return o
    }

    private fun arr(items: Collection<JsonElement>): JsonArray { val a = JsonArray(); items.forEach { a.add(it) }; return a }

    /** One page of a list, with the paging keys the app's models read. */
    private fun paged(items: List<JsonElement>, page: Int, limit: Int, extra: JsonObject = JsonObject()): JsonObject {
        val size = if (limit <= 0) 10 else limit
        val p = if (page <= 0) 1 else page
        val totalPages = if (items.isEmpty()) 1 else (items.size + size - 1) / size
        val slice = items.drop((p - 1) * size).take(size)
        val o = JsonObject()
        o.add("data", arr(slice))
        o.addProperty("total", items.size)
        o.addProperty("totalPages", totalPages)
        o.addProperty("last_page", totalPages)
        o.addProperty("currentPage", p)
        o.addProperty("recordsPerPage", size)
        if (p < totalPages) { o.addProperty("next", p + 1); o.addProperty("nextPage", (p + 1).toString()) }
        else { o.add("next", JsonNull.INSTANCE); o.addProperty("nextPage", "") }
        extra.entrySet().forEach { (k, v) -> o.add(k, v) }
        return o
    }

    private fun page(req: Req) = req.q("page")?.trim()?.toIntOrNull() ?: 1

    // ================================================================ media, checkout pages, look-ups

    private fun media(name: String): MockResponse {
        if (name.contains("..")) return MockResponse().setResponseCode(404)
        if (name.startsWith("uploads/")) {
            val bytes = synchronized(store) { store.uploads[name.removePrefix("uploads/")] } ?: return MockResponse().setResponseCode(404)
            return MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(bytes))
        }
        val stream = javaClass.getResourceAsStream("/standin/backend/media/$name") ?: return MockResponse().setResponseCode(404)
        val bytes = stream.use { it.readBytes() }
        val type = when {
            name.endsWith(".m3u8") -> "application/vnd.apple.mpegurl"
            name.endsWith(".ts") -> "video/mp2t"
            name.endsWith(".mp4") -> "video/mp4"
            name.endsWith(".m4a") -> "audio/mp4"
            name.endsWith(".png") -> "image/png"
            name.endsWith(".vtt") -> "text/vtt"
            else -> "application/octet-stream"
        }
        return MockResponse().setHeader("Content-Type", type).setBody(Buffer().write(bytes))
    }

    private fun html(body: String) = MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
        .setBody("<!doctype html><html><head><title>Checkout</title></head><body>$body</body></html>")

    /** The Stripe/Payflow key the link is encrypted with, and the encryption AESEncryption.decrypt reverses. */
    fun encryptLink(key: String, plain: String): String {
        val keyBytes = MessageDigest.getInstance("SHA-256").digest(key.toByteArray(Charsets.UTF_8))
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val c = Cipher.getInstance("AES/CBC/PKCS5Padding")
        c.init(Cipher.ENCRYPT_MODE, SecretKeySpec(keyBytes, "AES"), IvParameterSpec(iv))
        return Base64.getEncoder().encodeToString(iv + c.doFinal(plain.toByteArray(Charsets.UTF_8)))
    }

    // ================================================================ orders

    private fun orderJson(o: Order): JsonObject = obj(
        "id" to o.id, "_id" to o.id, "order_id" to o.id, "entity" to "order", "amount" to o.amount.toInt(),
        "amount_paid" to (if (o.paid) o.amount.toInt() else 0), "amount_due" to (if (o.paid) 0 else o.amount.toInt()),
        "currency" to o.currency, "receipt" to "rcpt_" + o.id, "status" to (if (o.paid) "paid" else "created"),
        "attempts" to 0, "notes" to o.notes, "studio_id" to (store.titles[o.masterId]?.str("studio_id") ?: ""),
        "user_id" to o.accountId, "master_details_id" to o.masterId, "price" to o.amount / 100.0,
        "classification" to (o.notes.get("classification")?.asString?.toIntOrNull() ?: 0),
        "created_at" to StandInStore.iso(o.createdAt), "updated_at" to StandInStore.iso(if (o.paid) o.paidAt else o.createdAt),
        "payment_status" to (if (o.paid) 1 else 0)
    )

    private fun newOrder(req: Req, kind: String): Order {
        val o = Order(store.newId("order_"), req.acc.id, kind)
        val body = req.json as? JsonObject ?: JsonObject()
        o.amount = body.get("amount")?.takeIf { it.isJsonPrimitive }?.asDouble ?: 0.0
        o.currency = body.get("currency")?.takeIf { it.isJsonPrimitive }?.asString ?: "INR"
        o.notes = body.getAsJsonObject("notes") ?: JsonObject()
        val n = o.notes
        o.masterId = n.str("master_details_id").ifEmpty { body.str("master_details_id") }
        o.planId = n.str("subscription_id").ifEmpty { body.str("plan_id").ifEmpty { body.str("subscription_id").ifEmpty { body.str("bulk_id") } } }
        if (store.plans.containsKey(o.masterId) || store.coinPackages.containsKey(o.masterId) || store.bulkPackages.containsKey(o.masterId)) {
            o.planId = o.masterId; o.masterId = ""
        }
        o.couponText = n.str("coupon_text")
        // notes.classification (or the body's) says what is bought: "purchase", "donation" or "subscription".
        o.purpose = n.str("classification").ifEmpty { body.str("classification") }
        if (store.coinPackages.containsKey(o.planId)) o.purpose = "coins"
        store.orders[o.id] = o
        return o
    }

    // ================================================================ the socket (Socket.IO v4 over WebSocket)

    private inner class Screen(val ws: WebSocket) {
        var accountId: String? = null
        var playing = false
    }

    private val sockets = ArrayList<Screen>()

    private fun socketUpgrade(): MockResponse = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
        var screen: Screen? = null
        override fun onOpen(webSocket: WebSocket, response: Response) {
            screen = Screen(webSocket)
            synchronized(sockets) { sockets.add(screen!!) }
            webSocket.send("0" + obj("sid" to UUID.randomUUID().toString(), "upgrades" to JsonArray(),
                "pingInterval" to 25000, "pingTimeout" to 60000, "maxPayload" to 1000000))
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val sc = screen ?: return
            when {
                text == "2" -> webSocket.send("3")
                text == "3" -> Unit
                text.startsWith("40") -> {
                    val auth = try { JsonParser.parseString(text.substring(2).ifEmpty { "{}" }).asJsonObject } catch (e: Exception) { JsonObject() }
                    val s = synchronized(store) { store.sessions[auth.str("token")] }
                    if (s == null) webSocket.send("44" + obj("message" to "unauthorized"))
                    else { sc.accountId = s.accountId; webSocket.send("40" + obj("sid" to UUID.randomUUID().toString())) }
                }
                text.startsWith("41") -> { sc.playing = false; report(sc.accountId) }
                text.startsWith("42") -> {
                    val a = try { JsonParser.parseString(text.substring(2).dropWhile { it.isDigit() }).asJsonArray } catch (e: Exception) { return }
                    val event = a.firstOrNull()?.asString ?: return
                    val before = sc.playing
                    sc.playing = when (event) {
                        "playing", "timeupdate", "seeked", "buffer" -> true
                        "paused", "completed", "error" -> false
                        else -> sc.playing
                    }
                    if (sc.accountId != null && (event == "playing" || before != sc.playing)) report(sc.accountId)
                }
            }
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = drop()
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = drop()
        private fun drop() {
            val sc = screen ?: return
            screen = null
            synchronized(sockets) { sockets.remove(sc) }
            report(sc.accountId)
        }
    })

    /** Tells each of the account's sockets how many of its screens play now, and its limit. */
    private fun report(accountId: String?) {
        accountId ?: return
        val limit = synchronized(store) { store.screenLimit(accountId) }
        val mine = synchronized(sockets) { sockets.filter { it.accountId == accountId } }
        val count = mine.count { it.playing }
        val frame = "42" + JsonArray().also { it.add("screen_count"); it.add(obj("count" to count, "limit" to limit)) }
        mine.forEach { it.ws.send(frame) }
    }

    init {
        StandInRoutes(this).install()
    }

    // Route registration is in StandInRoutes; these give it access.
    internal fun route(method: String, p: String, auth: Boolean, h: (Req) -> MockResponse) = routes.add(Route(method, p, auth, h))
    internal fun okJ(response: JsonElement = JsonObject(), message: String = "Success", code: Int = 200) = ok(response, message, code)
    internal fun errJ(code: Int, message: String, response: JsonElement = JsonObject()) = err(code, message, response)
    internal fun o(vararg pairs: Pair<String, Any?>) = obj(*pairs)
    internal fun a(items: Collection<JsonElement>) = arr(items)
    internal fun pg(items: List<JsonElement>, page: Int, limit: Int, extra: JsonObject = JsonObject()) = paged(items, page, limit, extra)
    internal fun pageOf(req: Req) = page(req)
    internal fun htmlPage(body: String) = html(body)
    internal fun rawJson(code: Int, text: String) = json(code, text)
    internal fun orderOf(req: Req, kind: String) = newOrder(req, kind)
    internal fun orderBody(o: Order) = orderJson(o)
}
