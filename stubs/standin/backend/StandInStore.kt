// Stand-in for the app's backend: the in-memory store (accounts, sessions, profiles, the user's
// lists, ratings, social graph, notifications, coins, orders) seeded from catalogue.json.
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong

/**
 * Holds a backend's state in memory: StandInStore parses the catalogue text (after putting base in
 * place of each "{base}"), indexes each catalogue array by "_id", and keeps accounts, sessions,
 * profiles and per-user lists in maps keyed by account, profile or title ids. The small classes
 * above it are the mutable records those maps hold. Catalogue objects are never edited when handed
 * out. The view helpers deep-copy them first and stamp per-user fields such as is_allowed,
 * is_watch_later and follow counts, which come from rentals, subscriptions, bulk purchases and
 * monetization. On construction, the catalogue's notifications become notes that every account
 * sees.
 */
class Account(val id: String) {
    var firstName = ""
    var lastName = ""
    var email = ""
    var phone = ""
    var countryCode = ""
    var iso = ""
    var password: String? = null
    var loginType = "normal"
    var socialId = ""
    var phoneVerified = 0
    var emailVerified = 0
    var pushNotification = 1
    var emailNotification = 1
    var notificationStatus = 1
    var contactSync = 0
    var dob = ""
    var gender = 0
    var picture = ""
    var coins = 0
    var deleted = false
    val createdAt = System.currentTimeMillis()
    val username: String get() = if (phone.isNotEmpty()) phone else email
}

class Session(val accessToken: String, val refreshToken: String, val accountId: String) {
    var expiresAt = 0L
    var deviceName = "Android"
    var deviceType = "android"
    var browserName = ""
    var deviceToken = ""
    var loginType = "normal"
    var updatedAt = System.currentTimeMillis()
}

class Profile(val id: String, val accountId: String) {
    var firstName = ""
    var lastName = ""
    var pin: String? = null
    var pinEnabled = false
    var maturity = 4
    var autoPlayNext = true
    var autoPlayPreview = true
    var picture = ""
    var isDefault = false
}

class Rating(val id: String, val accountId: String, val masterId: String) {
    var points = 0
    var feedback = ""
    var shoType = ""
    val likes = LinkedHashSet<String>()
    var updatedAt = System.currentTimeMillis()
}

/** A feel a user left at a second of a video (feel 1 Lol, 2 Luv, 3 Wow, 4 Nah, 5 Omg). */
class Feeler(val accountId: String, val masterId: String, val videoId: String, val feel: Int, val second: Int) {
    val createdAt = System.currentTimeMillis()
}

class HistoryEntry(val mediaId: String) {
    var masterId = ""
    var watched = 0L
    var playTime = 0L
    var updatedAt = System.currentTimeMillis()
}

class Note(val id: String, val accountId: String?) {
    var title = ""
    var body = ""
    var link = ""
    var image = ""
    var type = 1
    var action = 1
    var masterId = ""
    var createdAt = System.currentTimeMillis()
    val readBy = HashSet<String>()
    val hiddenFor = HashSet<String>()
}

class Order(val id: String, val accountId: String, val kind: String) {
    var amount = 0.0
    var currency = "INR"
    var notes = JsonObject()
    var masterId = ""
    var planId = ""
    var couponText = ""
    var shoType = 0
    var purpose = ""
    var paid = false
    val createdAt = System.currentTimeMillis()
    var paidAt = 0L
    var transactionId = ""
}

class Transaction(val id: String, val accountId: String) {
    var masterId = ""
    var planId = ""
    var amount = 0.0
    var coins = 0
    var coinsCredit = 0
    var coinsDebit = 0
    var currency = "INR"
    var mode = ""
    var type = ""
    var orderId = ""
    val createdAt = System.currentTimeMillis()
}

/**
 * Everything the stand-in knows. Catalogue items are kept as the JSON objects the app's models read;
 * per-user flags (is_allowed, is_watch_later, is_followed, is_guds ...) are stamped on copies as they
 * are handed out.
 */
class StandInStore(catalogueText: String, val base: String) {
    val catalogue: JsonObject = JsonParser.parseString(catalogueText.replace("{base}", base)).asJsonObject
    val settings: JsonObject = catalogue.getAsJsonObject("settings")

    private val seq = AtomicLong(1000)
    fun newId(prefix: String) = prefix + seq.incrementAndGet()

    val studios = byId("studios")
    val genres = byId("genres")
    val titles = byId("titles")
    val seasons = byId("seasons")
    val episodes = byId("episodes")
    val promos = byId("promos")
    val audios = byId("audios")
    val lives = byId("live")
    val plans = byId("plans")
    val coinPackages = byId("coin_packages")
    val coupons = byId("coupons")
    val bulkPackages = byId("bulk_packages")

    val accounts = LinkedHashMap<String, Account>()
    val sessions = LinkedHashMap<String, Session>()
    val profiles = LinkedHashMap<String, Profile>()
    /** Email codes: email (lower case) -> (type -> code); the last code sent to each address. */
    val emailCodes = HashMap<String, HashMap<String, String>>()
    val lastCodes = HashMap<String, String>()
    val verifiedResets = HashSet<String>()
    /** Google sign-in server auth codes not yet exchanged: code -> e-mail of the Google account. */
    val googleCodes = HashMap<String, String>()
    val watchLater = HashMap<String, LinkedHashMap<String, Long>>()
    val history = HashMap<String, LinkedHashMap<String, HistoryEntry>>()
    val promoHistory = HashMap<String, LinkedHashSet<String>>()
    val likedPromos = HashMap<String, LinkedHashSet<String>>()
    val favouriteAudios = HashMap<String, LinkedHashSet<String>>()
    val ratings = ArrayList<Rating>()
    val feelers = ArrayList<Feeler>()
    val follows = HashMap<String, LinkedHashSet<String>>()
    val studioFollowers = HashMap<String, LinkedHashSet<String>>()
    val friends = HashMap<String, LinkedHashMap<String, Boolean>>()
    val syncedNumbers = HashMap<String, List<String>>()
    val invites = HashMap<String, LinkedHashMap<String, JsonObject>>()
    val notes = ArrayList<Note>()
    val orders = LinkedHashMap<String, Order>()
    val transactions = ArrayList<Transaction>()
    /** accountId -> (masterId -> access expiry in ms); a rental or bought title. */
    val rentals = HashMap<String, HashMap<String, Long>>()
    /** accountId -> (planId, expiry ms). */
    val subscriptions = HashMap<String, Pair<String, Long>>()
    val bulkBought = HashMap<String, HashMap<String, Long>>()
    val releaseRequests = HashMap<String, HashSet<String>>()
    val couponUses = HashMap<String, HashSet<String>>()
    val counters = HashMap<String, Int>()
    val reports = ArrayList<JsonObject>()
    val deviceImpressions = ArrayList<JsonObject>()
    val uploads = HashMap<String, ByteArray>()

    init {
        catalogue.getAsJsonArray("notifications")?.forEach {
            val o = it.asJsonObject
            val n = addNote(null, o.str("title"), o.str("body"), o.str("link"), o.str("image"))
            n.masterId = o.str("master"); n.action = o.get("action")?.asInt ?: 1; n.type = o.get("type")?.asInt ?: 1
        }
    }

    private fun byId(key: String): LinkedHashMap<String, JsonObject> {
        val map = LinkedHashMap<String, JsonObject>()
        catalogue.getAsJsonArray(key)?.forEach { val o = it.asJsonObject; map[o.str("_id")] = o }
        return map
    }

    fun setting(key: String, def: Int) = settings.get(key)?.asInt ?: def

    // ---------------------------------------------------------------- accounts and sessions

    fun accountByEmail(email: String) =
        accounts.values.firstOrNull { !it.deleted && it.email.isNotEmpty() && it.email.equals(email.trim(), true) }

    fun accountByPhone(phone: String): Account? {
        val digits = phone.filter { it.isDigit() }
        if (digits.isEmpty()) return null
        return accounts.values.firstOrNull { a ->
            !a.deleted && a.phone.isNotEmpty() && (a.phone.filter { it.isDigit() } == digits ||
                (a.countryCode + a.phone).filter { it.isDigit() } == digits || digits.endsWith(a.phone.filter { it.isDigit() }))
        }
    }

    fun createAccount(): Account {
        val a = Account(newId("u"))
        accounts[a.id] = a
        val p = Profile(newId("pf"), a.id)
        p.isDefault = true
        profiles[p.id] = p
        return a
    }

    fun syncDefaultProfileName(a: Account) {
        profiles.values.firstOrNull { it.accountId == a.id && it.isDefault }?.let {
            if (it.firstName.isEmpty() || it.firstName == "User") it.firstName = a.firstName.ifEmpty { "User" }
        }
    }

    fun sessionsOf(accountId: String) = sessions.values.filter { it.accountId == accountId }

    fun openSession(a: Account, loginType: String, device: JsonObject?): Session {
        val s = Session("at_" + UUID.randomUUID().toString().replace("-", ""), "rt_" + UUID.randomUUID().toString().replace("-", ""), a.id)
        s.expiresAt = System.currentTimeMillis() + setting("access_token_ttl_seconds", 3600) * 1000L
        s.loginType = loginType
        device?.let {
            s.deviceName = it.str("device_name").ifEmpty { it.str("deviceName").ifEmpty { "Android" } }
            s.deviceType = it.str("device_type").ifEmpty { "android" }
            s.deviceToken = it.str("device_token")
            s.browserName = it.str("browser_name")
        }
        sessions[s.accessToken] = s
        return s
    }

    fun deviceLimit(accountId: String): Int = setting("device_limit", 2)

    /** Screens the account may play at once: its plan's screen_limit, else the default. */
    fun screenLimit(accountId: String): Int {
        val sub = activeSubscription(accountId) ?: return setting("screen_limit", 2)
        return plans[sub.first]?.get("screen_limit")?.asInt ?: setting("screen_limit", 2)
    }

    fun userJson(a: Account, s: Session?, currentToken: String? = s?.accessToken): JsonObject {
        val o = JsonObject()
        o.addProperty("_id", a.id)
        o.addProperty("id", a.id)
        o.addProperty("username", a.username)
        o.addProperty("first_name", a.firstName)
        o.addProperty("last_name", a.lastName)
        o.addProperty("coins", a.coins)
        o.addProperty("dob", a.dob)
        o.addProperty("gender", a.gender)
        o.addProperty("email", a.email)
        o.addProperty("phone", a.phone)
        o.addProperty("profile_picture", a.picture)
        o.addProperty("access_token", s?.accessToken ?: "")
        o.addProperty("refresh_token", s?.refreshToken ?: "")
        o.addProperty("country_code", a.countryCode)
        o.addProperty("country_iso_code", a.iso)
        o.addProperty("login_status", s != null)
        o.addProperty("is_email_verified", a.emailVerified)
        o.addProperty("is_phone_verified", a.phoneVerified)
        o.addProperty("is_profile_verified", if (a.firstName.isNotEmpty()) 1 else 0)
        o.addProperty("is_setpassword", if (a.password != null) 1 else 0)
        o.addProperty("push_notification_status", a.pushNotification)
        o.addProperty("email_notification_status", a.emailNotification)
        o.addProperty("notification_status", a.notificationStatus)
        o.addProperty("is_contact_sync", a.contactSync)
        o.add("get_devices", devicesJson(a, currentToken))
        o.addProperty("device_limit", deviceLimit(a.id).toString())
        val mine = profiles.values.filter { it.accountId == a.id }
        mine.firstOrNull { it.isDefault }?.let { o.add("default_profile", profileJson(it)) }
        o.addProperty("profile_count", mine.size)
        o.add("studios", JsonArray())
        o.add("studio_user", JsonArray())
        o.add("roles_user", JsonArray())
        return o
    }

    fun devicesJson(a: Account, currentToken: String?): JsonArray {
        val arr = JsonArray()
        sessionsOf(a.id).forEach { s ->
            val d = JsonObject()
            d.addProperty("access_token", s.accessToken)
            d.addProperty("refresh_token", s.refreshToken)
            d.addProperty("browser_name", s.browserName)
            d.addProperty("current_device", if (s.accessToken == currentToken) "1" else "0")
            d.addProperty("device_name", s.deviceName)
            d.addProperty("device_token", s.deviceToken)
            d.addProperty("device_type", s.deviceType)
            d.addProperty("login_type", s.loginType)
            d.addProperty("updated_at", iso(s.updatedAt))
            d.addProperty("username", a.username)
            arr.add(d)
        }
        return arr
    }

    fun profileJson(p: Profile, pinVerified: Boolean = false): JsonObject {
        val o = JsonObject()
        o.addProperty("_id", p.id)
        o.addProperty("user_id", p.accountId)
        o.addProperty("first_name", p.firstName)
        o.addProperty("last_name", p.lastName)
        o.addProperty("is_active", 1)
        o.addProperty("PIN_Verified", pinVerified)
        val pics = JsonArray()
        if (p.picture.isNotEmpty()) pics.add(p.picture)
        o.add("profile_picture", pics)
        o.addProperty("is_archived", 0)
        o.addProperty("auto_play_next_episode", p.autoPlayNext)
        o.addProperty("auto_play_preview", p.autoPlayPreview)
        o.addProperty("__v", 0)
        o.addProperty("is_pin_active", p.pinEnabled && p.pin != null)
        o.addProperty("is_pin_lock_enable", p.pinEnabled)
        o.addProperty("maturity_rating", p.maturity)
        o.addProperty("is_default_profile", if (p.isDefault) 1 else 0)
        o.addProperty("verified", 1)
        o.addProperty("deleted", 0)
        return o
    }

    fun sendEmailCode(email: String, type: String): String {
        val code = (100000 + java.util.Random().nextInt(900000)).toString()
        emailCodes.getOrPut(email.lowercase()) { HashMap() }[type] = code
        lastCodes[email.lowercase()] = code
        return code
    }

    fun checkEmailCode(email: String, type: String, code: String): Boolean {
        val codes = emailCodes[email.lowercase()] ?: return false
        val expected = codes[type] ?: (if (type.isEmpty()) codes.values.lastOrNull() else null) ?: return false
        if (expected != code.trim()) return false
        codes.remove(type)
        return true
    }

    // ---------------------------------------------------------------- entitlements

    fun activeSubscription(accountId: String?): Pair<String, Long>? {
        val s = subscriptions[accountId ?: return null] ?: return null
        return if (s.second > System.currentTimeMillis()) s else null
    }

    fun rentalExpiry(accountId: String?, masterId: String): Long? {
        val exp = rentals[accountId ?: return null]?.get(masterId) ?: return null
        return if (exp > System.currentTimeMillis()) exp else null
    }

    fun inBoughtBulk(accountId: String?, masterId: String): Boolean {
        val bought = bulkBought[accountId ?: return false] ?: return false
        return bought.any { (id, exp) ->
            exp > System.currentTimeMillis() && bulkPackages[id]?.getAsJsonArray("items")?.any { it.asString == masterId } == true
        }
    }

    /** 1 when the account may watch the title now, as the monetisation asks; 0 otherwise. */
    fun isAllowed(accountId: String?, item: JsonObject): Int {
        val id = item.str("_id")
        return when (item.get("monetization")?.asInt ?: 2) {
            2, 5 -> 1
            1 -> if (rentalExpiry(accountId, id) != null || inBoughtBulk(accountId, id)) 1 else 0
            8, 9 -> if (activeSubscription(accountId) != null) 1 else 0
            else -> 0
        }
    }

    fun accessDays(item: JsonObject): Int =
        item.getAsJsonObject("access_period")?.get("days")?.asString?.toIntOrNull() ?: 2

    fun grantRental(accountId: String, masterId: String) {
        val item = titles[masterId] ?: lives[masterId]
        val days = if (item != null) accessDays(item) else 2
        rentals.getOrPut(accountId) { HashMap() }[masterId] = System.currentTimeMillis() + days * 86_400_000L
    }

    // ---------------------------------------------------------------- catalogue views

    fun masterOf(id: String): JsonObject? = titles[id] ?: titles.values.firstOrNull { it.str("slug") == id }

    fun titleFor(accountId: String?, key: String, profileKey: String, country: String): JsonObject? {
        val t = masterOf(key) ?: return null
        return stampTitle(t, accountId, profileKey, country)
    }

    fun stampTitle(t: JsonObject, accountId: String?, profileKey: String, country: String): JsonObject {
        val o = t.deepCopy()
        val id = o.str("_id")
        o.addProperty("is_allowed", isAllowed(accountId, o))
        o.addProperty("is_allow", isAllowed(accountId, o) == 1)
        o.addProperty("is_watch_later", if (watchLater[profileKey]?.containsKey(id) == true) 1 else 0)
        val geo = o.getAsJsonArray("geo_area")?.map { it.asString } ?: emptyList()
        o.addProperty("is_geo_restricted", o.get("geo_type")?.asInt == 2 && geo.contains(country))
        o.addProperty("is_release_requested", if (releaseRequests[id]?.contains(accountId ?: "") == true) 1 else 0)
        o.addProperty("view_count", counters["view:$id"] ?: 0)
        o.addProperty("promos_count", promos.values.count { it.getAsJsonObject("master_details_id")?.str("_id") == id })
        o.addProperty("audio_count", audios.values.count { it.getAsJsonObject("master_details_id")?.str("_id") == id })
        val sid = o.str("studio_id")
        o.getAsJsonObject("studio_details")?.let {
            it.addProperty("is_followed", if (accountId != null && follows[accountId]?.contains(sid) == true) 1 else 0)
            it.addProperty("follow_count", followCount(sid))
        }
        o.add("studio_data", o.get("studio_details"))
        // The qualities a title may be downloaded in (the download route signs the link of one).
        if (!o.has("offline_download")) o.add("offline_download", offlineQualities())
        val exp = rentalExpiry(accountId, id)
        if (exp != null) {
            val ap = o.getAsJsonObject("access_period")?.deepCopy() ?: JsonObject()
            ap.addProperty("expiry_date", iso(exp))
            ap.addProperty("expiry_time_play", iso(exp))
            ap.addProperty("is_played", history.values.any { h -> h.values.any { it.masterId == id } })
            o.add("access_validity", ap)
            o.add("access_period", ap)
        }
        val sum = ratings.filter { it.masterId == id }
        o.addProperty("isGudsRating", if (sum.any { it.accountId == accountId }) 1 else 0)
        o.addProperty("total_guds", sum.size)
        return o
    }

    fun offlineQualities(): JsonArray = JsonArray().also { list ->
        listOf("High" to 1080, "Medium" to 720, "Low" to 480).forEachIndexed { i, (name, height) ->
            list.add(JsonObject().also {
                it.addProperty("_id", "q${i + 1}"); it.addProperty("resolution", "${height}p"); it.addProperty("type", i + 1)
                it.addProperty("name", name); it.addProperty("video_url", ""); it.addProperty("size", 12032L shl (2 - i)); it.addProperty("bitrate", 48000L shl (2 - i))
            })
        }
    }

    fun followCount(studioId: String): Int = studioFollowers[studioId]?.size ?: 0

    fun studioFor(accountId: String?, s: JsonObject): JsonObject {
        val o = s.deepCopy()
        val id = o.str("_id")
        o.addProperty("is_followed", if (accountId != null && follows[accountId]?.contains(id) == true) 1 else 0)
        o.addProperty("follow_count", followCount(id))
        o.addProperty("shoCount", titles.values.count { it.str("studio_id") == id && it.get("sho_type").asInt == 1 })
        o.addProperty("seriesCount", titles.values.count { it.str("studio_id") == id && it.get("sho_type").asInt == 2 })
        return o
    }

    fun promoFor(accountId: String?, p: JsonObject, profileKey: String): JsonObject {
        val o = p.deepCopy()
        val id = o.str("_id")
        val liked = likedPromos.values.count { it.contains(id) }
        o.addProperty("guds_count", (p.get("guds_count")?.asInt ?: 0) + liked)
        o.addProperty("is_guds", if (likedPromos[profileKey]?.contains(id) == true) 1 else 0)
        o.addProperty("view_count", counters["view:$id"] ?: 0)
        o.addProperty("media_id", id)
        val master = masterOf(o.getAsJsonObject("master_details_id")?.str("_id") ?: "")
        if (master != null) {
            val m = o.getAsJsonObject("master_details_id")
            m.addProperty("is_allowed", isAllowed(accountId, master))
            m.addProperty("is_watch_later", if (watchLater[profileKey]?.containsKey(master.str("_id")) == true) 1 else 0)
            o.add("masterDetail", m)
            o.add("master_details", m)
            o.add("promo_details", p.deepCopy())
        }
        return o
    }

    fun audioFor(a: JsonObject, profileKey: String): JsonObject {
        val o = a.deepCopy()
        o.addProperty("is_guds", if (favouriteAudios[profileKey]?.contains(o.str("_id")) == true) 1 else 0)
        o.addProperty("audio_count", counters["play:" + o.str("_id")] ?: 0)
        return o
    }

    fun liveFor(accountId: String?, l: JsonObject, profileKey: String): JsonObject {
        val o = l.deepCopy()
        o.addProperty("is_allowed", isAllowed(accountId, o))
        o.addProperty("is_watch_later", if (watchLater[profileKey]?.containsKey(o.str("_id")) == true) 1 else 0)
        return o
    }

    fun anyItem(id: String): JsonObject? =
        titles[id] ?: episodes[id] ?: promos[id] ?: audios[id] ?: lives[id] ?: studios[id]
            ?: titles.values.firstOrNull { it.str("slug") == id } ?: episodes.values.firstOrNull { it.str("slug") == id }
            ?: lives.values.firstOrNull { it.str("slug") == id }

    fun masterIdOfMedia(mediaId: String): String {
        episodes[mediaId]?.let { return it.getAsJsonObject("master_details_id").str("_id") }
        return masterOf(mediaId)?.str("_id") ?: mediaId
    }

    fun seasonsOf(masterId: String) = seasons.values.filter { it.str("master_details_id") == masterId }
    fun episodesOf(seasonId: String) =
        episodes.values.filter { it.getAsJsonObject("season_id").str("_id") == seasonId }.sortedBy { it.get("episode_index").asInt }

    fun nextEpisode(episodeId: String): JsonObject? {
        val e = episodes[episodeId] ?: return null
        val master = e.getAsJsonObject("master_details_id").str("_id")
        val all = seasonsOf(master).sortedBy { it.get("season_index").asInt }.flatMap { episodesOf(it.str("_id")) }
        val i = all.indexOfFirst { it.str("_id") == episodeId }
        return if (i >= 0 && i + 1 < all.size) all[i + 1] else null
    }

    // ---------------------------------------------------------------- notifications

    fun visibleNotes(accountId: String) =
        notes.filter { (it.accountId == null || it.accountId == accountId) && !it.hiddenFor.contains(accountId) }
            .sortedByDescending { it.createdAt }

    fun noteJson(n: Note, accountId: String): JsonObject {
        val o = JsonObject()
        o.addProperty("_id", n.id)
        o.addProperty("id", n.id)
        o.addProperty("title", n.title)
        o.addProperty("description", n.body)
        o.addProperty("name", n.title)
        o.addProperty("image_url", n.image)
        o.addProperty("thumbnail_image", n.image)
        o.addProperty("slug", n.link)
        o.addProperty("type", n.type)
        o.addProperty("action", n.action)
        o.addProperty("friend_name", "")
        o.addProperty("payment_status", 0)
        o.addProperty("profile_picture", n.image)
        val m = titles[n.masterId]
        if (m != null) {
            o.add("media_details_id", JsonObject().also {
                it.addProperty("_id", m.str("_id")); it.addProperty("title", m.str("title")); it.addProperty("slug", m.str("slug"))
                it.addProperty("sho_type", m.get("sho_type").asInt); it.addProperty("thumbnail_image", m.str("thumbnail_image"))
            })
            o.addProperty("studio_name", m.str("studio_name"))
            o.addProperty("studio_image", m.str("studio_profile_picture"))
            o.addProperty("studio_id", m.str("studio_id"))
            o.addProperty("sho_type", m.get("sho_type").asInt)
            if (n.image.isEmpty()) o.addProperty("profile_picture", m.str("studio_profile_picture"))
        } else {
            o.addProperty("studio_name", n.title)
            o.addProperty("studio_image", n.image)
        }
        o.addProperty("is_read", n.readBy.contains(accountId))
        o.addProperty("created_at", iso(n.createdAt))
        return o
    }

    fun addNote(accountId: String?, title: String, body: String, link: String, image: String): Note {
        val n = Note(newId("n"), accountId)
        n.title = title; n.body = body; n.link = link; n.image = image
        // A link to a title (its slug or id as the last path segment) makes it a release note of that title.
        val key = link.substringBefore('?').trimEnd('/').substringAfterLast('/')
        masterOf(key)?.let { n.masterId = it.str("_id") }
        notes.add(n)
        return n
    }

    companion object {
        fun iso(ms: Long): String {
            val f = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            f.timeZone = TimeZone.getTimeZone("UTC")
            return f.format(Date(ms))
        }
    }
}

fun JsonObject.str(key: String): String {
    val e: JsonElement? = get(key)
    return if (e == null || e.isJsonNull) "" else if (e.isJsonPrimitive) e.asString else e.toString()
}
