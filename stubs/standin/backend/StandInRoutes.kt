// Stand-in for the app's backend: the REST routes (by method and path) over the in-memory store.
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import okhttp3.mockwebserver.MockResponse

internal class StandInRoutes(private val b: StandInBackend) {

    private val s: StandInStore get() = b.store
    private fun get(p: String, auth: Boolean = false, h: (StandInBackend.Req) -> MockResponse) = b.route("GET", p, auth, h)
    private fun post(p: String, auth: Boolean = true, h: (StandInBackend.Req) -> MockResponse) = b.route("POST", p, auth, h)
    private fun put(p: String, auth: Boolean = true, h: (StandInBackend.Req) -> MockResponse) = b.route("PUT", p, auth, h)
    private fun delete(p: String, auth: Boolean = true, h: (StandInBackend.Req) -> MockResponse) = b.route("DELETE", p, auth, h)
    private fun ok(r: JsonElement = JsonObject(), m: String = "Success", c: Int = 200) = b.okJ(r, m, c)
    private fun err(c: Int, m: String, r: JsonElement = JsonObject()) = b.errJ(c, m, r)
    private fun o(vararg p: Pair<String, Any?>) = b.o(*p)
    private fun a(items: Collection<JsonElement>) = b.a(items)
    private fun pg(items: List<JsonElement>, req: StandInBackend.Req, limit: Int, extra: JsonObject = JsonObject()) =
        b.pg(items, b.pageOf(req), req.qi("limit", limit), extra)

    private fun t(req: StandInBackend.Req, item: JsonObject) = s.stampTitle(item, req.account?.id, req.profileKey, b.country).also { it.addProperty("title", title(req, item)) }
    /** A catalogue entry's title in the language the app asks for (X-LANGUAGE-CODE), where the catalogue holds it ("title_lang"). */
    private fun title(req: StandInBackend.Req, entry: JsonObject): String =
        entry.getAsJsonObject("title_lang")?.get(req.r.getHeader("X-LANGUAGE-CODE") ?: "")?.asString ?: entry.str("title")
    private fun visibleTitles(req: StandInBackend.Req) = s.titles.values.map { t(req, it) }
    /** The device a login comes from: deviceDetail (JSON or a plain name) plus device_token/device_type/browsername. */
    private fun device(req: StandInBackend.Req): JsonObject {
        val d = req.f("deviceDetail")
        val o = try { JsonParser.parseString(d).asJsonObject } catch (e: Exception) { o("device_name" to d) }
        if (!o.has("device_token")) o.addProperty("device_token", req.f("device_token"))
        if (!o.has("device_type")) o.addProperty("device_type", req.f("device_type").ifEmpty { "android" })
        if (!o.has("browser_name")) o.addProperty("browser_name", req.f("browsername"))
        return o
    }

    private fun ageAllowed(req: StandInBackend.Req, item: JsonObject): Boolean {
        val limit = item.get("age_limit")?.asInt ?: 0
        val maturity = req.profile?.maturity ?: 4
        val maxAge = when (maturity) { 1 -> 0; 2 -> 7; 3 -> 13; else -> 18 }
        return limit <= maxAge
    }

    fun install() {
        auth(); profiles(); content(); userLists(); social(); notifications(); payments(); lookups()
    }

    // ================================================================ accounts

    private fun auth() {
        post("users/api/v1/auth/register", auth = false) { req ->
            val email = req.f("email").trim()
            val phone = req.f("phone").trim()
            if (email.isNotEmpty() && s.accountByEmail(email) != null) return@post err(422, "The email has already been taken.")
            if (phone.isNotEmpty() && s.accountByPhone(phone) != null) return@post err(422, "The phone has already been taken.")
            val acc = s.createAccount()
            acc.firstName = req.f("first_name"); acc.lastName = req.f("last_name"); acc.email = email; acc.phone = phone
            acc.iso = req.f("iso"); acc.countryCode = req.f("country_code"); acc.loginType = req.f("login_type").ifEmpty { "normal" }
            acc.phoneVerified = req.f("is_phone_verified").toIntOrNull() ?: 0
            req.fields["password"]?.takeIf { it.isNotEmpty() }?.let { acc.password = it }
            req.fields["push_notification_status"]?.toIntOrNull()?.let { acc.pushNotification = it }
            req.fields["email_notification_status"]?.toIntOrNull()?.let { acc.emailNotification = it }
            s.syncDefaultProfileName(acc)
            if (email.isNotEmpty()) s.sendEmailCode(email, "verify_email")
            ok(s.userJson(acc, s.openSession(acc, acc.loginType, device(req))), "Registered successfully")
        }
        post("users/api/v1/auth/phone-login", auth = false) { req ->
            val phone = req.f("phone")
            val acc = s.accountByPhone(phone)
                ?: return@post b.okJ(o("phone" to phone), "New user", 203)
            if (req.f("is_phone_verified") != "1") return@post ok(o("phone" to acc.phone, "first_name" to acc.firstName), "OTP required")
            acc.phoneVerified = 1
            loginReply(req, acc, "phone")
        }
        post("users/api/v1/auth/login", auth = false) { req ->
            val type = req.f("login_type").ifEmpty { "normal" }
            val id = req.f("phoneEmail").ifEmpty { req.f("email").ifEmpty { req.f("phone") } }
            if (type == "google" || type == "fb" || type == "facebook" || type == "apple") {
                var acc = s.accountByEmail(id) ?: s.accounts.values.firstOrNull { !it.deleted && it.socialId.isNotEmpty() && it.socialId == req.f("social_user_id") }
                if (acc == null) {
                    acc = s.createAccount()
                    acc.email = id; acc.firstName = req.f("first_name").ifEmpty { req.f("name") }; acc.loginType = type
                    acc.socialId = req.f("social_user_id"); acc.picture = req.f("profile_picture"); acc.emailVerified = 1
                    s.syncDefaultProfileName(acc)
                }
                return@post loginReply(req, acc, type)
            }
            val acc = s.accountByEmail(id) ?: s.accountByPhone(id) ?: return@post err(404, "No account with these details")
            val pw = acc.password
            if (pw == null || pw != req.f("password")) return@post err(406, "Incorrect password")
            loginReply(req, acc, type)
        }
        post("users/api/v1/auth/refresh-token", auth = false) { req ->
            val old = s.sessions.values.firstOrNull { it.refreshToken == req.f("refresh_token") }
                ?: return@post err(401, "Invalid refresh token")
            val acc = s.accounts[old.accountId]
            if (acc == null || acc.deleted) { s.sessions.remove(old.accessToken); return@post err(401, "Invalid refresh token") }
            s.sessions.remove(old.accessToken)
            val fresh = Session("at_" + java.util.UUID.randomUUID().toString().replace("-", ""), old.refreshToken, old.accountId)
            fresh.expiresAt = System.currentTimeMillis() + s.setting("access_token_ttl_seconds", 3600) * 1000L
            fresh.deviceName = old.deviceName; fresh.deviceType = old.deviceType; fresh.loginType = old.loginType
            fresh.deviceToken = old.deviceToken; fresh.browserName = old.browserName
            s.sessions[fresh.accessToken] = fresh
            ok(s.userJson(acc, fresh))
        }
        post("users/api/v1/auth/logout") { req -> s.sessions.remove(req.token); ok(o(), "Logged out") }
        post("users/api/v1/auth/logout-device", auth = false) { req ->
            val target = s.sessions[req.f("access_token")]
            val acc = target?.let { s.accounts[it.accountId] } ?: s.accountByEmail(req.f("username")) ?: s.accountByPhone(req.f("username"))
                ?: return@post err(404, "Device not found")
            if (acc.username != req.f("username") && acc.email != req.f("username") && acc.phone != req.f("username"))
                return@post err(406, "Device not found")
            if (req.f("preference") == "all") s.sessionsOf(acc.id).forEach { s.sessions.remove(it.accessToken) }
            else if (target != null) s.sessions.remove(target.accessToken) else return@post err(404, "Device not found")
            ok(s.userJson(acc, req.session?.takeIf { it.accountId == acc.id }), "Device logged out")
        }
        post("users/api/v1/auth/sendOtp", auth = false) { req ->
            val email = req.f("email").trim()
            val type = req.f("type")
            if (email.isEmpty()) return@post err(422, "The email field is required.")
            if ((type.contains("reset") || type.contains("login")) && s.accountByEmail(email) == null) return@post err(404, "No account with this email")
            if (type.contains("signup") && s.accountByEmail(email) != null) return@post err(422, "The email has already been taken.")
            s.sendEmailCode(email, type)
            ok(o("email" to email), "OTP sent to your email")
        }
        post("users/api/v1/auth/verifyOtp", auth = false) { req ->
            val email = req.f("email").trim()
            if (!s.checkEmailCode(email, req.f("type"), req.f("otp"))) return@post err(406, "Invalid OTP")
            var acc = s.accountByEmail(email)
            // A login or sign-up code signs the user in (a sign-up code first creates the account).
            if (req.f("type").contains("signup") && acc == null) {
                acc = s.createAccount(); acc.email = email; acc.emailVerified = 1; acc.loginType = "email"
                s.syncDefaultProfileName(acc)
            }
            if (acc != null && (req.f("type").contains("login") || req.f("type").contains("signup"))) {
                acc.emailVerified = 1
                return@post loginReply(req, acc, "email")
            }
            if (req.f("type").contains("reset")) s.verifiedResets.add(email.lowercase())
            else if (acc != null) acc.emailVerified = 1
            else req.account?.let { it.email = email; it.emailVerified = 1 }
            ok(if (acc != null) s.userJson(acc, req.session?.takeIf { it.accountId == acc.id }) else o("email" to email), "OTP verified")
        }
        post("users/api/v1/auth/reset-password", auth = false) { req ->
            val pw = req.f("password")
            if (pw.length < 8) return@post err(422, "The password must be at least 8 characters.")
            if (pw != req.f("password_confirmation")) return@post err(422, "The password confirmation does not match.")
            val email = req.f("email").trim()
            val acc = if (email.isNotEmpty()) {
                if (!s.verifiedResets.remove(email.lowercase())) return@post err(406, "Verify the code first")
                s.accountByEmail(email)
            } else s.accountByPhone(req.f("phone"))
            acc ?: return@post err(404, "No account found")
            acc.password = pw
            ok(s.userJson(acc, null), "Password reset successfully")
        }
        post("users/api/v1/auth/change-password") { req ->
            val acc = req.acc
            val pw = req.f("password")
            if (acc.password != null && acc.password != req.f("old_password")) return@post err(406, "Old password is incorrect")
            if (pw.length < 8) return@post err(422, "The password must be at least 8 characters.")
            if (pw != req.f("password_confirmation")) return@post err(422, "The password confirmation does not match.")
            acc.password = pw
            ok(s.userJson(acc, req.session), "Password changed successfully")
        }
        post("users/api/v1/auth/update-profile") { req ->
            val acc = req.acc
            val f = req.fields
            f["first_name"]?.let { acc.firstName = it }
            f["last_name"]?.let { acc.lastName = it }
            f["email"]?.takeIf { it.isNotEmpty() && !it.equals(acc.email, true) }?.let {
                if (s.accountByEmail(it) != null) return@post err(422, "The email has already been taken.")
                acc.email = it; acc.emailVerified = 0
            }
            f["phone"]?.takeIf { it.isNotEmpty() && it != acc.phone }?.let {
                if (s.accountByPhone(it)?.let { o -> o.id != acc.id } == true) return@post err(422, "The phone has already been taken.")
                acc.phone = it
            }
            f["country_code"]?.let { acc.countryCode = it }
            f["iso"]?.let { acc.iso = it }
            f["is_phone_verified"]?.toIntOrNull()?.let { acc.phoneVerified = it }
            f["push_notification_status"]?.toIntOrNull()?.let { acc.pushNotification = it }
            f["email_notification_status"]?.toIntOrNull()?.let { acc.emailNotification = it }
            f["notification_status"]?.toIntOrNull()?.let { acc.notificationStatus = it }
            f["is_contact_sync"]?.toIntOrNull()?.let { acc.contactSync = it }
            f["dob"]?.let { acc.dob = it }
            f["gender"]?.toIntOrNull()?.let { acc.gender = it }
            if (req.contentType.startsWith("multipart/")) {
                val bytes = req.files["profile_picture"]
                if (bytes == null || bytes.isEmpty()) acc.picture = ""
                else { val name = acc.id + "-" + s.newId("img") + ".png"; s.uploads[name] = bytes; acc.picture = "media/uploads/" + name }
            }
            s.syncDefaultProfileName(acc)
            ok(s.userJson(acc, req.session), "Profile updated successfully")
        }
        get("mediaview/api/v1/profile", auth = true) { req ->
            val acc = req.acc
            val user = s.userJson(acc, req.session)
            val sub = s.activeSubscription(acc.id)
            val info = if (sub != null) o("days_remaining" to ((sub.second - System.currentTimeMillis()) / 86_400_000L).toInt(),
                "message" to "Your plan ends in " + ((sub.second - System.currentTimeMillis()) / 86_400_000L) + " days") else null
            val r = o("currentUser" to user, "device_info" to s.devicesJson(acc, req.token), "name" to acc.firstName,
                "profile_picture" to acc.picture, "coinBalance" to acc.coins.toDouble(),
                "invite_msg" to (s.settings.get("invite_msg")?.asString ?: ""),
                "unreadNotifications" to s.visibleNotes(acc.id).count { !it.readBy.contains(acc.id) })
            if (info != null) r.add("subscription_info", info)
            ok(r)
        }
        put("mediaview/api/v1/profile/delete") { req ->
            val acc = req.acc
            acc.deleted = true
            s.sessionsOf(acc.id).forEach { s.sessions.remove(it.accessToken) }
            ok(o(), "Account deleted")
        }
    }

    /** 202 with the devices when the account already uses every device it may; else a new session. */
    private fun loginReply(req: StandInBackend.Req, acc: Account, type: String): MockResponse {
        if (acc.deleted) return err(403, "Account deleted")
        if (s.sessionsOf(acc.id).size >= s.deviceLimit(acc.id)) {
            return b.okJ(s.userJson(acc, null), "Device limit reached", 202)
        }
        return ok(s.userJson(acc, s.openSession(acc, type, device(req))), "Logged in successfully")
    }

    // ================================================================ profiles

    private fun profileOf(req: StandInBackend.Req): Profile? =
        s.profiles[req.arg(0)]?.takeIf { it.accountId == req.acc.id }

    private fun applyProfile(req: StandInBackend.Req, p: Profile) {
        val f = req.fields
        f["first_name"]?.takeIf { it.isNotEmpty() }?.let { p.firstName = it }
        f["last_name"]?.let { p.lastName = it }
        f["maturity_rating"]?.toIntOrNull()?.let { p.maturity = it.coerceIn(1, 4) }
        f["auto_play_next_episode"]?.let { p.autoPlayNext = it == "true" || it == "1" }
        f["auto_play_preview"]?.let { p.autoPlayPreview = it == "true" || it == "1" }
        f["is_pin_lock_enable"]?.let { p.pinEnabled = it == "true" || it == "1" }
        f["PIN"]?.takeIf { it.isNotEmpty() }?.let { p.pin = it }
        if (!p.pinEnabled) p.pin = null
        (f["profile_picture_path"] ?: f["profile_picture"])?.takeIf { !req.contentType.startsWith("multipart/") }?.let { p.picture = it }
        if (req.contentType.startsWith("multipart/")) {
            val bytes = req.files["profile_picture"]
            if (bytes == null || bytes.isEmpty()) p.picture = ""
            else { val name = p.id + "-" + s.newId("img") + ".png"; s.uploads[name] = bytes; p.picture = "media/uploads/" + name }
        }
    }

    private fun profiles() {
        get("users/api/v1/muti-profile/list", auth = true) { req ->
            val list = s.profiles.values.filter { it.accountId == req.acc.id }.sortedByDescending { it.isDefault }
            ok(o("data" to a(list.map { s.profileJson(it) }), "profileMaxLimit" to s.setting("profile_max_limit", 5)))
        }
        post("users/api/v1/muti-profile/create/new") { req ->
            if (s.profiles.values.count { it.accountId == req.acc.id } >= s.setting("profile_max_limit", 5))
                return@post err(406, "You have reached the maximum number of profiles")
            if (req.f("first_name").isBlank()) return@post err(422, "The first name field is required.")
            val p = Profile(s.newId("pf"), req.acc.id)
            applyProfile(req, p)
            s.profiles[p.id] = p
            ok(s.profileJson(p), "Profile created successfully")
        }
        get("users/api/v1/muti-profile/fetch/{id}", auth = true) { req ->
            val p = profileOf(req) ?: return@get err(404, "Profile not found")
            ok(s.profileJson(p))
        }
        post("users/api/v1/muti-profile/update-profile/{id}") { req ->
            val p = profileOf(req) ?: return@post err(404, "Profile not found")
            applyProfile(req, p)
            if (p.isDefault && p.firstName.isNotEmpty()) Unit
            ok(s.profileJson(p), "Profile updated successfully")
        }
        post("users/api/v1/muti-profile/pin-verification/{id}") { req ->
            val p = profileOf(req) ?: return@post err(404, "Profile not found")
            if (!p.pinEnabled || p.pin == null || p.pin == req.f("PIN").removeSuffix(".0")) ok(o("data" to s.profileJson(p, true)), "PIN verified")
            else ok(o("data" to s.profileJson(p, false)), "Invalid PIN")
        }
        get("users/api/v1/muti-profile/mail-otp/{id}", auth = true) { req ->
            val p = profileOf(req) ?: return@get err(404, "Profile not found")
            if (req.acc.email.isEmpty()) return@get err(422, "No email on this account")
            s.sendEmailCode(req.acc.email, "profile_" + p.id)
            ok(s.profileJson(p), "OTP sent to your email")
        }
        post("users/api/v1/muti-profile/verify-mail-otp/{id}") { req ->
            val p = profileOf(req) ?: return@post err(404, "Profile not found")
            val code = req.f("otp").ifEmpty { req.f("OTP") }
            if (!s.checkEmailCode(req.acc.email, "profile_" + p.id, code)) return@post err(406, "Invalid OTP")
            s.verifiedResets.add("profile:" + p.id)
            ok(s.profileJson(p), "OTP verified")
        }
        delete("users/api/v1/muti-profile/{id}") { req ->
            val p = profileOf(req) ?: return@delete err(404, "Profile not found")
            if (p.isDefault) return@delete err(406, "The main profile cannot be deleted")
            s.profiles.remove(p.id)
            ok(s.profileJson(p).apply { addProperty("deleted", 1) }, "Profile deleted successfully")
        }
        get("users/api/v1/muti-profile/default-avatar/images") { _ ->
            b.rawJson(200, o("error" to false, "message" to "Success", "status" to "success", "statusCode" to 200,
                "response" to s.catalogue.getAsJsonArray("avatars")).toString())
        }
    }

    // ================================================================ catalogue

    /** A row's items, each stamped with the row's "type" (the tile the app draws it with). */
    private fun rowItems(req: StandInBackend.Req, row: JsonObject): List<JsonElement> =
        row.getAsJsonArray("items").mapNotNull { e ->
            val id = e.asString
            val type = row.get("type").asInt
            when (type) {
                2 -> s.promos[id]?.let { s.promoFor(req.account?.id, it, req.profileKey) }
                3 -> s.audios[id]?.let { s.audioFor(it, req.profileKey) }
                4 -> s.studios[id]?.let { s.studioFor(req.account?.id, it) }
                5 -> s.bulkPackages[id]?.let { bulk(req, it) }
                else -> s.titles[id]?.let { t(req, it) }
            }?.also { it.addProperty("type", type); it.addProperty("card_type", row.get("card_type")?.asInt ?: type) }
        }

    private fun rowJson(req: StandInBackend.Req, row: JsonObject, inside: Int, studioId: String = ""): JsonObject {
        val r = b.pg(rowItems(req, row), 1, inside)
        r.addProperty("_id", row.str("_id"))
        r.addProperty("title", title(req, row))
        r.addProperty("type", row.get("type").asInt)
        r.addProperty("card_type", row.get("card_type")?.asInt ?: row.get("type").asInt)
        r.addProperty("studio_id", studioId)
        r.addProperty("next", r.get("next").takeIf { !it.isJsonNull }?.asString ?: "")
        return r
    }

    private fun bulk(req: StandInBackend.Req, p: JsonObject): JsonObject {
        val o = p.deepCopy()
        val bought = s.bulkBought[req.account?.id ?: ""]?.get(p.str("_id"))?.let { it > System.currentTimeMillis() } == true
        o.addProperty("is_purchased", bought)
        o.add("data", a(p.getAsJsonArray("items").mapNotNull { s.titles[it.asString]?.let { x -> t(req, x) } }))
        return o
    }

    private fun studioRows(req: StandInBackend.Req, studioId: String): List<JsonObject> {
        val mine = s.titles.values.filter { it.str("studio_id") == studioId }
        return s.genres.values.mapNotNull { g ->
            val items = mine.filter { t -> t.getAsJsonArray("genre").any { it.asJsonObject.str("_id") == g.str("_id") } }
            if (items.isEmpty()) null else o("_id" to studioId + "~" + g.str("_id"), "title" to g.str("title"), "type" to 1,
                "card_type" to 1, "items" to a(items.map { com.google.gson.JsonPrimitive(it.str("_id")) }))
        }
    }

    /**
     * Invites to the special screening: the title's own fields (its prices and media, which the pay sheet reads off the
     * invite) and the title again under "master_details", but no "id", which marks a studio invite.
     */
    private fun specialScreening(req: StandInBackend.Req, studio: String): List<JsonElement> =
        s.catalogue.getAsJsonArray("special_screening").mapNotNull { s.titles[it.asString] }
            .filter { studio.isEmpty() || it.str("studio_id") == studio || it.str("studio_slug") == studio }
            .map { x ->
                val m = t(req, x)
                m.deepCopy().also { it.remove("id"); it.add("master_details", m); it.add("masterDetail", m) }
            }

    private fun studioKey(id: String): JsonObject? = s.studios[id] ?: s.studios.values.firstOrNull { it.str("slug") == id }

    private fun searchData(x: JsonObject, studio: Boolean): JsonObject =
        if (studio) o("id" to x.str("_id"), "name" to x.str("name"), "slug" to x.str("slug"), "profile_picture" to x.str("profile_picture"),
            "image" to x.str("profile_picture"), "title" to x.str("name"), "sho_type" to 3)
        else o("id" to x.str("_id"), "title" to x.str("title"), "slug" to x.str("slug"), "studio_id" to x.str("studio_id"),
            "sho_type" to x.get("sho_type").asInt, "thumbnail_image" to x.str("thumbnail_image"), "image" to x.str("thumbnail_image"),
            "name" to x.str("title"), "new_thumbnail_images" to x.get("new_thumbnail_images"))

    private fun trending(): JsonObject {
        val shows = s.titles.values.sortedByDescending { s.counters["view:" + it.str("_id")] ?: 0 }.take(6)
        return o("shoseries" to a(shows.map { searchData(it, false) }), "studio" to a(s.studios.values.map { searchData(it, true) }))
    }

    /** The player's view of a movie, an episode or a live item ("data" of PlayerDetails). */
    private fun watchData(req: StandInBackend.Req, item: JsonObject, master: JsonObject): JsonObject {
        val m = t(req, master)
        val allowed = m.get("is_allowed").asInt == 1 && !m.get("is_geo_restricted").asBoolean && ageAllowed(req, master) &&
            !(master.get("scheduled")?.asBoolean ?: false)
        val hist = s.history[req.profileKey]?.get(item.str("_id"))
        val d = o("_id" to item.str("_id"), "slug" to item.str("slug"), "title" to item.str("title"),
            "description" to item.str("description"), "thumbnailImage" to item.str("thumbnail_image"),
            "thumbnail_image" to item.str("thumbnail_image"), "new_thumbnail_images" to item.get("new_thumbnail_images"),
            "video_url" to item.str("video_url"), "hls_playlist_url" to item.str("hls_playlist_url").ifEmpty { item.str("hls_url") },
            "is_transcoded" to (item.get("is_transcoded")?.asBoolean ?: true), "video_duration" to seconds(item.str("video_duration")).toString(),
            "is_allow" to allowed, "watched_duration" to (hist?.watched ?: 0L).toString(), "is_geo_restricted" to m.get("is_geo_restricted").asBoolean,
            "viewCount" to (s.counters["view:" + item.str("_id")] ?: 0), "is_rating" to s.ratings.any { it.accountId == req.account?.id && it.masterId == master.str("_id") },
            "is_guds" to 0, "feelers_count" to 0, "created_at" to item.str("created_at"), "subtitles" to item.get("subtitles"),
            "studio_details" to m.get("studio_details"), "ads" to JsonArray(),
            "master_details_id" to o("_id" to m.str("_id"), "title" to m.str("title"), "studio_id" to m.str("studio_id"),
                "slug" to m.str("slug"), "poster_image" to m.str("poster_image"), "thumbnail_image" to m.str("thumbnail_image"),
                "description" to m.str("description"), "monetization" to m.get("monetization").asInt, "is_allowed" to allowed,
                "geo_type" to m.get("geo_type").asInt, "prices" to m.get("prices"), "default_currency_type" to 1,
                "is_release_requested" to m.get("is_release_requested").asInt, "new_thumbnail_images" to m.get("new_thumbnail_images"),
                "mobile_ad_url" to master.str("mobile_ad_url"), "ads" to (master.get("ads") ?: JsonArray()),
                "access_period" to o("_id" to "ap", "days" to s.accessDays(master), "hrs" to s.accessDays(master) * 24, "value" to master.getAsJsonObject("access_period")?.str("value"))))
        m.getAsJsonObject("access_validity")?.let { d.add("access_validity", it) }
        s.nextEpisode(item.str("_id"))?.let { n ->
            d.add("nextEpisode", o("_id" to n.str("_id"), "view_count" to 0, "title" to n.str("title"),
                "season_id" to n.getAsJsonObject("season_id").str("_id"), "master_details_id" to master.str("_id"), "slug" to n.str("slug"),
                "created_at" to n.str("created_at"), "video_url" to n.str("video_url"),
                "thumbnail_image" to n.str("thumbnail_image"), "new_thumbnail_images" to n.get("new_thumbnail_images")))
        }
        return d
    }

    private fun playerReply(data: JsonObject) = ok(o("data" to a(listOf(data)), "watch" to a(listOf(data))))

    private fun content() {
        get("mediaview/api/v1/common") { _ ->
            val st = s.settings
            ok(o("rtl" to st.get("rtl"), "casting" to st.get("casting"), "pic_in_pic" to st.get("pic_in_pic"),
                "screen_rec" to st.get("screen_rec")))
        }
        get("mediaview/api/v1/language") { _ -> ok(o("data" to s.catalogue.getAsJsonArray("languages"))) }
        get("mediaview/api/v1/homebanners") { req ->
            ok(o("data" to a(s.catalogue.getAsJsonArray("banners").mapNotNull { bn ->
                s.titles[bn.asJsonObject.str("master")]?.let { x -> t(req, x).let { m -> o("_id" to bn.asJsonObject.str("_id"),
                    "banner_img" to m.str("poster_image"), "master_details" to m, "studio_details" to m.get("studio_details")) } }
            })))
        }
        get("mediaview/api/v1/home") { req ->
            val rows = s.catalogue.getAsJsonArray("home_rows").map { rowJson(req, it.asJsonObject, req.qi("inside_limit", 24)) }
            ok(b.pg(rows, b.pageOf(req), req.qi("limit", 10)))
        }
        get("mediaview/api/v1/home/all/{*}") { req ->
            val row = s.catalogue.getAsJsonArray("home_rows").map { it.asJsonObject }.firstOrNull { it.str("_id") == req.arg(0) }
                ?: return@get err(404, "Row not found")
            ok(withCategory(pg(rowItems(req, row), req, req.qi("inside_limit", 24))).also { it.addProperty("title", row.str("title")) })
        }
        get("mediaview/api/v1/special-screening/{*}") { req -> ok(pg(specialScreening(req, req.arg(0)), req, 4)) }
        get("mediaview/api/v1/special-screening") { req -> ok(pg(specialScreening(req, ""), req, 4)) }
        get("mediaview/api/v1/sho-details/media/1") { req -> ok(pg(visibleTitles(req).filter { it.get("sho_type").asInt == 1 }, req, 14)) }
        get("mediaview/api/v1/sho-details/media/2") { req -> ok(pg(visibleTitles(req).filter { it.get("sho_type").asInt == 2 }, req, 14)) }
        get("mediaview/api/v1/sho-details/trending/sho-series") { _ ->
            ok(o("data" to JsonArray(), "trending_sho_series" to trending(), "totalPages" to 1))
        }
        get("mediaview/api/v1/sho-details/series-seasons/{id}") { req ->
            val m = s.masterOf(req.arg(0)) ?: return@get err(404, "Not found")
            ok(o("data" to a(s.seasonsOf(m.str("_id")).map { se ->
                se.deepCopy().also {
                    it.addProperty("episode_count", s.episodesOf(se.str("_id")).size)
                    it.add("master_details_id", o("_id" to m.str("_id"), "slug" to m.str("slug"), "title" to m.str("title"), "sho_type" to 2))
                }
            })))
        }
        get("mediaview/api/v1/sho-details/season-episodes/{id}") { req ->
            val eps = s.episodesOf(req.arg(0)).map { e ->
                val c = e.deepCopy()
                val master = s.titles[e.getAsJsonObject("master_details_id").str("_id")]!!
                c.addProperty("is_allowed", s.isAllowed(req.account?.id, master))
                c.addProperty("media_id", e.str("_id"))
                c.addProperty("watched_duration", (s.history[req.profileKey]?.get(e.str("_id"))?.watched ?: 0L).toString())
                if (!c.has("offline_download")) c.add("offline_download", s.offlineQualities())
                c
            }
            ok(pg(eps, req, 10))
        }
        get("mediaview/api/v1/sho-details/sho-promos/{id}") { req -> promosOf(req) }
        get("mediaview/api/v1/sho-details/series-promos/{id}") { req -> promosOf(req) }
        get("mediaview/api/v1/sho-details/similar-details/{id}") { req ->
            val m = s.masterOf(req.arg(0)) ?: return@get err(404, "Not found")
            val genres = m.getAsJsonArray("genre").map { it.asJsonObject.str("_id") }.toSet()
            val like = s.titles.values.filter { it.str("_id") != m.str("_id") }
                .sortedByDescending { x -> x.getAsJsonArray("genre").count { genres.contains(it.asJsonObject.str("_id")) } + (if (x.str("studio_id") == m.str("studio_id")) 1 else 0) }
            ok(pg(like.map { t(req, it) }, req, 10))
        }
        get("mediaview/api/v1/sho-details/watch-duration/{slug}") { req ->
            val m = s.masterOf(req.arg(0)) ?: return@get err(404, "Not found")
            val hist = s.history[req.profileKey] ?: LinkedHashMap()
            val r = o("slug" to m.str("slug"))
            if (m.get("sho_type").asInt == 2) {
                val watched = hist.values.filter { it.masterId == m.str("_id") }.maxByOrNull { it.updatedAt }
                val e = watched?.let { s.episodes[it.mediaId] } ?: s.seasonsOf(m.str("_id")).sortedBy { it.get("season_index").asInt }
                    .firstOrNull()?.let { s.episodesOf(it.str("_id")).firstOrNull() }
                if (e != null) {
                    val se = s.seasons[e.getAsJsonObject("season_id").str("_id")]
                    r.add("duration_data", e.deepCopy().also { it.addProperty("watched_duration", (watched?.watched ?: 0L).toString()); it.addProperty("media_id", e.str("_id")) })
                    r.addProperty("season_index", se?.get("season_index")?.asInt ?: 1)
                    r.addProperty("title", se?.str("title") ?: "")
                }
                r.addProperty("is_continue", watched != null)
            } else {
                val h = hist[m.str("_id")]
                r.add("duration_data", o("_id" to m.str("_id"), "media_id" to m.str("_id"), "watched_duration" to (h?.watched ?: 0L).toString(),
                    "video_duration" to m.str("video_duration")))
                r.addProperty("is_continue", h != null)
            }
            r.add("sho_details", t(req, m))
            ok(r)
        }
        post("mediaview/api/v1/sho-details/pageview/{id}", auth = false) { req ->
            s.counters["view:" + s.masterIdOfMedia(req.arg(0))] = (s.counters["view:" + s.masterIdOfMedia(req.arg(0))] ?: 0) + 1
            ok(o("page_view" to (s.counters["view:" + s.masterIdOfMedia(req.arg(0))] ?: 0)))
        }
        get("mediaview/api/v1/sho-details/{slug}") { req ->
            val m = s.masterOf(req.arg(0)) ?: s.episodes.values.firstOrNull { it.str("slug") == req.arg(0) }
                ?.let { s.titles[it.getAsJsonObject("master_details_id").str("_id")] } ?: return@get err(404, "Title not found")
            ok(o("sho_details" to t(req, m), "isAgeRestrictedContent" to !ageAllowed(req, m), "slug" to m.str("slug"),
                "genre" to a(m.getAsJsonArray("genre").map { g -> s.genres[g.asJsonObject.str("_id")] ?: g })))
        }
        get("mediaview/api/v1/watch/sho/sho-data/{*}") { req ->
            val m = s.masterOf(req.arg(0)) ?: return@get err(406, "This video is private")
            playerReply(watchData(req, m, m))
        }
        get("mediaview/api/v1/watch/series/series-data/{*}") { req ->
            val key = req.arg(0).substringAfterLast('/')
            val e = s.episodes[key] ?: s.episodes.values.firstOrNull { it.str("slug") == key }
                ?: s.masterOf(key)?.let { m -> s.seasonsOf(m.str("_id")).sortedBy { it.get("season_index").asInt }.firstOrNull()?.let { s.episodesOf(it.str("_id")).firstOrNull() } }
                ?: return@get err(406, "This video is private")
            playerReply(watchData(req, e, s.titles[e.getAsJsonObject("master_details_id").str("_id")]!!))
        }
        get("mediaview/api/v1/watch/sho-promos/promo/{*}") { req -> promoWatch(req) }
        get("mediaview/api/v1/watch/series-promos/promo/{*}") { req -> promoWatch(req) }
        post("mediaview/api/v1/watch/shoseries/playcount", auth = false) { req ->
            val id = req.f("media_id").ifEmpty { req.f("master_details_id") }
            s.counters["play:$id"] = (s.counters["play:$id"] ?: 0) + 1
            ok(o("data" to JsonArray(), "watch" to JsonArray()))
        }
        get("mediaview/api/v1/watch/audio/{id}") { req ->
            val au = s.audios[req.arg(0)] ?: return@get err(404, "Not found")
            s.counters["play:" + au.str("_id")] = (s.counters["play:" + au.str("_id")] ?: 0) + 1
            ok(o("data" to a(listOf(s.audioFor(au, req.profileKey))), "watch" to JsonArray()))
        }
        get("mediaview/api/v1/audio-tracks/{id}") { req ->
            val m = s.masterOf(req.arg(0))?.str("_id") ?: req.arg(0)
            ok(pg(s.audios.values.filter { it.getAsJsonObject("master_details_id").str("_id") == m }.map { s.audioFor(it, req.profileKey) }, req, 10))
        }
        get("mediaview/api/v1/genres") { _ -> ok(o("data" to a(s.genres.values.toList()), "genre" to a(s.genres.values.toList()))) }
        get("mediaview/api/v1/genres/all") { req -> ok(pg(visibleTitles(req), req, 14)) }
        get("mediaview/api/v1/genres/studio/{id}") { req ->
            val sid = studioKey(req.arg(0))?.str("_id") ?: req.arg(0)
            ok(o("data" to a(studioRows(req, sid).map { r -> s.genres[r.str("_id").substringAfter("~")]!! }),
                "watch_free_count" to s.titles.values.count { it.str("studio_id") == sid && it.get("monetization").asInt == 5 }))
        }
        get("mediaview/api/v1/genres/studio/{id}/all") { req ->
            val sid = studioKey(req.arg(0))?.str("_id") ?: req.arg(0)
            val mon = req.q("monetization")?.toIntOrNull()
            val items = visibleTitles(req).filter { it.str("studio_id") == sid && (mon == null || it.get("monetization").asInt == mon) }
            ok(pg(items, req, 14, o("watch_free_count" to s.titles.values.count { it.str("studio_id") == sid && it.get("monetization").asInt == 5 })))
        }
        get("mediaview/api/v1/genres/studio/{id}/{slug}") { req ->
            val sid = studioKey(req.arg(0))?.str("_id") ?: req.arg(0)
            val g = req.arg(1)
            ok(pg(visibleTitles(req).filter { x -> x.str("studio_id") == sid && x.getAsJsonArray("genre").any { it.asJsonObject.str("slug") == g || it.asJsonObject.str("_id") == g } }, req, 14))
        }
        get("mediaview/api/v1/genres/{id}") { req ->
            val g = req.arg(0)
            ok(pg(visibleTitles(req).filter { x -> x.getAsJsonArray("genre").any { it.asJsonObject.str("slug") == g || it.asJsonObject.str("_id") == g } }, req, 14))
        }
        get("mediaview/api/v1/studio-categories/all/{*}") { req ->
            val sid = req.arg(0).substringBefore("~")
            val row = studioRows(req, sid).firstOrNull { it.str("_id") == req.arg(0) } ?: return@get err(404, "Row not found")
            ok(withCategory(pg(rowItems(req, row), req, 24)))
        }
        get("mediaview/api/v1/studio-categories/{id}") { req ->
            val sid = studioKey(req.arg(0))?.str("_id") ?: req.arg(0)
            ok(b.pg(studioRows(req, sid).map { rowJson(req, it, 24, sid) }, b.pageOf(req), 10))
        }
        get("mediaview/api/v1/studios/counts/{id}") { req ->
            val sid = studioKey(req.arg(0))?.str("_id") ?: req.arg(0)
            ok(o("sho_count" to s.titles.values.count { it.str("studio_id") == sid && it.get("sho_type").asInt == 1 },
                "series_count" to s.titles.values.count { it.str("studio_id") == sid && it.get("sho_type").asInt == 2 }))
        }
        get("mediaview/api/v1/studio-banner/new/{id}") { req ->
            val sid = studioKey(req.arg(0))?.str("_id") ?: req.arg(0)
            ok(o("data" to a(s.titles.values.filter { it.str("studio_id") == sid }.take(3).map { t(req, it) })))
        }
        get("studios/api/v1/get-studio/{id}") { req ->
            val st = studioKey(req.arg(0)) ?: return@get err(406, "Studio not available")
            val x = s.studioFor(req.account?.id, st)
            val r = JsonObject()
            for (k in listOf("_id", "name", "slug", "profile_picture", "description", "facebook_url", "website", "twitter_url", "instagram_url", "linkedin_url", "currency"))
                r.add(k, x.get(k))
            r.addProperty("is_followed", x.get("is_followed").asInt)
            r.addProperty("follow_count", x.get("follow_count").asInt)
            r.addProperty("sho_count", x.get("shoCount").asInt)
            r.addProperty("series_count", x.get("seriesCount").asInt)
            r.addProperty("studio_id", x.str("_id"))
            r.addProperty("invite_msg", s.settings.get("invite_msg")?.asString ?: "")
            r.add("data", a(listOf(x)))
            ok(r)
        }
        get("studios/api/v1/all-studios") { req ->
            val name = req.q("name") ?: ""
            ok(pg(s.studios.values.filter { name.isBlank() || it.str("name").contains(name, true) }.map { s.studioFor(req.account?.id, it) }, req, 10))
        }
        get("studios/api/v1/following-studios", auth = true) { req ->
            ok(pg((s.follows[req.acc.id] ?: LinkedHashSet()).mapNotNull { s.studios[it]?.let { x -> s.studioFor(req.acc.id, x) } }, req, 10))
        }
        post("studios/api/v1/follow_studio") { req ->
            val st = studioKey(req.f("studio").ifEmpty { req.f("studio_id").ifEmpty { req.f("id") } }) ?: return@post err(404, "Studio not found")
            val sid = st.str("_id")
            val mine = s.follows.getOrPut(req.acc.id) { LinkedHashSet() }
            val follow = when (req.f("follow").ifEmpty { req.f("is_follow") }) {
                "1", "true", "follow" -> true
                "0", "false", "unfollow" -> false
                else -> !mine.contains(sid)
            }
            if (follow) { mine.add(sid); s.studioFollowers.getOrPut(sid) { LinkedHashSet() }.add(req.acc.id) }
            else { mine.remove(sid); s.studioFollowers[sid]?.remove(req.acc.id) }
            ok(o("is_followed" to (if (follow) 1 else 0), "follow_count" to s.followCount(sid)), if (follow) "Followed" else "Unfollowed")
        }
        get("shocialactivities/api/v1/followers/studio/{id}") { req ->
            val sid = studioKey(req.arg(0))?.str("_id") ?: req.arg(0)
            ok(pg((s.studioFollowers[sid] ?: LinkedHashSet()).mapNotNull { s.accounts[it] }.map { friendJson(req.account?.id, it) }, req, 10))
        }
        post("useractions/api/v1/studios/pageview/{id}", auth = false) { req ->
            s.counters["studioview:" + req.arg(0)] = (s.counters["studioview:" + req.arg(0)] ?: 0) + 1
            ok(o("page_view" to (s.counters["studioview:" + req.arg(0)] ?: 0)))
        }
        get("mediaview/api/v1/report-studio") { _ -> ok(o("data" to s.catalogue.getAsJsonArray("report_reasons"))) }
        post("mediaview/api/v1/report-studio") { req ->
            s.reports.add((req.json as? JsonObject ?: JsonObject()).also { it.addProperty("user_id", req.acc.id) })
            ok(o(), "Thanks for reporting", 201)
        }
        post("mediaview/api/v1/request-release") { req ->
            val id = s.masterIdOfMedia(req.f("master_details_id").ifEmpty { req.f("media_id") })
            s.releaseRequests.getOrPut(id) { HashSet() }.add(req.acc.id)
            ok(o(), "We will notify you when it is released in your region")
        }
        get("search/api/v1/elastic/search") { req ->
            val q = (req.q("q") ?: "").trim()
            val shows = s.titles.values.filter { q.isNotEmpty() && it.str("title").contains(q, true) }.map { searchData(it, false) }
            val studios = s.studios.values.filter { q.isNotEmpty() && it.str("name").contains(q, true) }.map { searchData(it, true) }
            val all = shows + studios
            val p = b.pg(all, b.pageOf(req), 10)
            ok(o("data" to p.get("data"), "totalPages" to p.get("totalPages"), "total" to all.size))
        }
        // live
        get("streamingview/api/v1/live/stream/list") { req ->
            val type = req.qi("type", 0)
            ok(pg(s.lives.values.filter { type == 0 || it.get("type").asInt == type }.map { s.liveFor(req.account?.id, it, req.profileKey) }, req, 10))
        }
        get("streamingview/api/v1/live/stream/{*}") { req ->
            val l = s.lives.values.firstOrNull { it.str("slug") == req.arg(0) || it.str("_id") == req.arg(0) } ?: return@get err(404, "Not found")
            val d = s.liveFor(req.account?.id, l, req.profileKey)
            if (d.get("is_allowed").asInt != 1 || d.get("type").asInt == 2) { d.addProperty("hls_url", ""); d.addProperty("video_url", "") }
            ok(d)
        }
        get("mediaview/api/v1/live/{*}") { req ->
            val l = s.lives.values.firstOrNull { it.str("slug") == req.arg(0) || it.str("_id") == req.arg(0) } ?: return@get err(404, "Not found")
            ok(o("data" to a(listOf(s.liveFor(req.account?.id, l, req.profileKey))), "sho_details" to s.liveFor(req.account?.id, l, req.profileKey)))
        }
        // downloads
        get("mediaview/api/v1/download/offlineVideos/{id}/{type}", auth = true) { req ->
            val limit = s.setting("download_limit", 3)
            ok(o("data" to JsonArray(), "count" to 0, "total" to limit))
        }
        get("mediaview/api/v1/download/series/{id}/{season}", auth = true) { req ->
            val m = s.masterOf(req.arg(0)) ?: return@get err(404, "Not found")
            if (s.isAllowed(req.acc.id, m) != 1) return@get err(406, "Buy this title to download it")
            val key = "k" + java.util.UUID.randomUUID().toString().replace("-", "")
            ok(o("signedKey" to key, "offline_download" to a(s.episodesOf(req.arg(1)).map { e -> downloadLink(key, e.str("_id"), req.qi("resolution", 2)) })))
        }
        get("mediaview/api/v1/download/{id}/{type}", auth = true) { req ->
            val id = req.arg(0)
            val master = if (req.arg(1) == "2") s.episodes[id]?.let { s.titles[it.getAsJsonObject("master_details_id").str("_id")] } ?: s.masterOf(id) else s.masterOf(id)
            master ?: return@get err(404, "Not found")
            if (s.isAllowed(req.acc.id, master) != 1 || !ageAllowed(req, master)) return@get err(406, "Buy this title to download it")
            val key = "k" + java.util.UUID.randomUUID().toString().replace("-", "")
            ok(o("signedKey" to key, "offline_download" to a(listOf(downloadLink(key, id, req.qi("resolution", 2))))))
        }
    }

    private fun downloadLink(key: String, id: String, resolution: Int): JsonObject {
        val names = mapOf(1 to "High", 2 to "Medium", 3 to "Low")
        return o("_id" to id, "resolution" to (names[resolution] ?: "Medium"), "type" to resolution, "name" to (names[resolution] ?: "Medium"),
            "video_url" to b.encryptLink(key, b.url + "media/hls/index.m3u8"), "size" to 12032L, "bitrate" to 48000L)
    }

    /** Row pages are read from "category": {"data": [...]} as well as from "data". */
    private fun withCategory(page: JsonObject): JsonObject = page.also { it.add("category", o("data" to it.get("data"))) }

    private fun promosOf(req: StandInBackend.Req): MockResponse {
        val m = s.masterOf(req.arg(0))?.str("_id") ?: req.arg(0)
        return ok(pg(s.promos.values.filter { it.getAsJsonObject("master_details_id").str("_id") == m && it.get("is_archived")?.asBoolean != true }
            .map { s.promoFor(req.account?.id, it, req.profileKey) }, req, 10))
    }

    private fun promoWatch(req: StandInBackend.Req): MockResponse {
        val key = req.arg(0).substringAfterLast('/')
        val p = s.promos.values.firstOrNull { it.str("slug") == key || it.str("_id") == key } ?: return err(406, "This video is private")
        s.counters["view:" + p.str("_id")] = (s.counters["view:" + p.str("_id")] ?: 0) + 1
        val d = s.promoFor(req.account?.id, p, req.profileKey)
        d.getAsJsonObject("master_details_id").let { it.addProperty("is_allowed", it.get("is_allowed")?.asInt == 1) }
        d.remove("masterDetail"); d.remove("master_details")
        return ok(o("data" to d))
    }

    // ================================================================ the user's lists

    private fun historyJson(req: StandInBackend.Req, h: HistoryEntry): JsonObject? {
        val master = s.titles[h.masterId] ?: return null
        val item = s.episodes[h.mediaId] ?: master
        val m = t(req, master)
        val d = item.deepCopy()
        d.addProperty("_id", h.mediaId)
        d.addProperty("media_id", h.mediaId)
        d.addProperty("watched_duration", h.watched.toString())
        d.addProperty("sho_type", master.get("sho_type").asInt)
        d.addProperty("updated_at", StandInStore.iso(h.updatedAt))
        d.add("master_details", m)
        d.add("masterDetail", m)
        d.add("master_details_id", master.deepCopy().also { it.remove("genre") })
        item.get("season_id")?.takeIf { it.isJsonObject }?.let { d.add("season_details", it.deepCopy()) }
        d.addProperty("is_allowed", m.get("is_allowed").asInt)
        m.get("access_validity")?.let { d.add("access_validity", it) }
        return d
    }

    private fun seconds(duration: String): Long =
        duration.split(":").fold(0L) { acc, x -> acc * 60 + (x.trim().toLongOrNull() ?: 0L) }

    private fun historyList(req: StandInBackend.Req, continueOnly: Boolean): List<JsonElement> =
        (s.history[req.profileKey]?.values ?: emptyList<HistoryEntry>()).sortedByDescending { it.updatedAt }
            .filter { h ->
                if (!continueOnly) true else {
                    val item = s.episodes[h.mediaId] ?: s.titles[h.masterId]
                    h.watched > 0 && h.watched < seconds(item?.str("video_duration") ?: "0")
                }
            }
            .let { list -> if (continueOnly) list.distinctBy { it.masterId } else list }
            .mapNotNull { historyJson(req, it) }

    private fun shocialSection(title: String, items: List<JsonElement>, page: Int, limit: Int): JsonObject =
        b.pg(items, page, limit).also {
            it.addProperty("title", title)
            it.addProperty("next", it.get("next").takeIf { n -> !n.isJsonNull }?.asString ?: "")
        }

    private fun userLists() {
        post("useractions/api/v1/watch-history") { req ->
            val media = req.f("media_id")
            val master = s.masterIdOfMedia(media)
            if (s.titles[master] == null) return@post err(404, "Not found")
            val h = s.history.getOrPut(req.profileKey) { LinkedHashMap() }.getOrPut(media) { HistoryEntry(media) }
            h.masterId = master
            h.watched = req.f("watched_duration").toDoubleOrNull()?.toLong() ?: h.watched
            h.playTime += req.f("play_time").toDoubleOrNull()?.toLong() ?: 0L
            h.updatedAt = System.currentTimeMillis()
            ok(o("data" to a(listOfNotNull(historyJson(req, h))), "total" to 1, "totalPages" to 1, "recordsPerPage" to 10, "nextPage" to ""))
        }
        get("useractions/api/v1/watch-history", auth = true) { req ->
            val cont = req.q("watch_type") == "continue_watch"
            ok(pg(historyList(req, cont), req, if (cont) 4 else 10))
        }
        delete("useractions/api/v1/watch-history/delete/all") { req -> s.history.remove(req.profileKey); ok(o(), "History cleared") }
        delete("useractions/api/v1/watch-history/{id}") { req ->
            val map = s.history[req.profileKey] ?: return@delete err(404, "Not found")
            val id = req.arg(0)
            val removed = map.remove(id) ?: map.values.filter { it.masterId == id }.map { map.remove(it.mediaId) }.firstOrNull()
            if (removed == null) err(404, "Not found") else ok(o(), "Removed")
        }
        post("useractions/api/v1/watch-history/promos") { req ->
            val body = req.json as? JsonObject ?: JsonObject()
            val ids = (body.get("promo_id") ?: body.get("media_id") ?: body.get("id"))
            val set = s.promoHistory.getOrPut(req.profileKey) { LinkedHashSet() }
            when { ids == null -> Unit; ids.isJsonArray -> ids.asJsonArray.forEach { set.add(it.asString) }; else -> set.add(ids.asString) }
            ok(o("data" to JsonArray(), "total" to set.size, "totalPages" to 1, "recordsPerPage" to 10, "nextPage" to ""))
        }
        post("useractions/api/v1/watch-later") { req ->
            val id = req.f("master_details_id").ifEmpty { req.f("media_id") }
            if (s.titles[id] == null && s.lives[id] == null) return@post err(404, "Title not found")
            s.watchLater.getOrPut(req.profileKey) { LinkedHashMap() }[id] = System.currentTimeMillis()
            ok(o("is_watch_later" to 1), "Added to watchlist")
        }
        delete("useractions/api/v1/watch-later/{id}") { req ->
            if (s.watchLater[req.profileKey]?.remove(req.arg(0)) == null) return@delete err(404, "Not in watchlist")
            ok(o("data" to JsonArray(), "total" to (s.watchLater[req.profileKey]?.size ?: 0), "totalPages" to 1, "recordsPerPage" to 10, "nextPage" to ""), "Removed from watchlist")
        }
        get("useractions/api/v1/watch-later", auth = true) { req ->
            val items = (s.watchLater[req.profileKey] ?: LinkedHashMap()).entries.sortedByDescending { it.value }.mapNotNull { (id, at) ->
                (s.titles[id]?.let { t(req, it) } ?: s.lives[id]?.let { s.liveFor(req.acc.id, it, req.profileKey) })?.also {
                    it.addProperty("id", id); it.addProperty("user_id", req.acc.id); it.addProperty("is_active", 1)
                    it.addProperty("is_archived", 0); it.addProperty("published_at", it.str("created_at")); it.addProperty("updated_at", StandInStore.iso(at))
                }
            }
            ok(pg(items, req, 10))
        }
        post("useractions/api/v1/gud-promos") { req ->
            val id = req.f("media_id").ifEmpty { req.f("promo_id") }
            if (s.promos[id] == null) return@post err(404, "Promo not found")
            val set = s.likedPromos.getOrPut(req.profileKey) { LinkedHashSet() }
            val like = when (req.f("is_guds").ifEmpty { req.f("type") }) { "0", "false" -> false; "1", "true" -> true; else -> !set.contains(id) }
            if (like) set.add(id) else set.remove(id)
            ok(s.promoFor(req.acc.id, s.promos[id]!!, req.profileKey).let { o("is_guds" to it.get("is_guds"), "count" to it.get("guds_count")) })
        }
        delete("useractions/api/v1/gud-promos/{id}") { req ->
            if (s.likedPromos[req.profileKey]?.remove(req.arg(0)) != true) return@delete err(404, "Not liked")
            ok(o(), "Removed")
        }
        get("useractions/api/v1/gud-promos", auth = true) { req ->
            // My Promos pages by "nextPage", which is left out on the last page (the app reads "" as a page already had).
            ok(pg((s.likedPromos[req.profileKey] ?: LinkedHashSet()).reversed().mapNotNull { s.promos[it]?.let { p -> s.promoFor(req.acc.id, p, req.profileKey) } }, req, 4)
                .also { if (it.str("nextPage").isEmpty()) it.remove("nextPage") })
        }
        post("useractions/api/v1/favourite-audios") { req ->
            val id = req.f("audio_id")
            if (s.audios[id] == null) return@post err(404, "Audio not found")
            val set = s.favouriteAudios.getOrPut(req.profileKey) { LinkedHashSet() }
            val fav = if (set.contains(id)) { set.remove(id); false } else { set.add(id); true }
            ok(o("is_guds" to (if (fav) 1 else 0)), if (fav) "Added to favourites" else "Removed from favourites")
        }
        post("mediaview/api/v1/latest-misc-details/all/promos", auth = false) { req ->
            val body = req.json as? JsonObject
            val watched = HashSet<String>()
            body?.entrySet()?.forEach { (_, v) -> if (v.isJsonArray) v.asJsonArray.forEach { watched.add(it.asString) } }
            val items = s.promos.values.filter { it.get("status").asInt == 1 }.sortedBy { if (watched.contains(it.str("_id"))) 1 else 0 }
            ok(pg(items.map { s.promoFor(req.account?.id, it, req.profileKey) }, req, 4))
        }
        get("mediaview/api/v1/latest-misc-details/all/promos") { req ->
            val status = if (req.q("filterBy") == "4") 2 else 1
            ok(pg(s.promos.values.filter { it.get("status").asInt == status }.map { s.promoFor(req.account?.id, it, req.profileKey) }, req, 4))
        }
        get("mediaview/api/v1/latest-misc-details/promos/headerCount") { req ->
            ok(o("latest_promos" to s.promos.values.count { it.get("status").asInt == 1 }, "coming_soon" to s.promos.values.count { it.get("status").asInt == 2 },
                "gud_promos" to (s.likedPromos[req.profileKey]?.size ?: 0), "data" to JsonArray()))
        }
        get("useractions/api/v1/shocial") { req ->
            val limit = req.qi("limit", 24)
            val p = b.pageOf(req)
            val key = req.profileKey
            val acc = req.account?.id
            val sections = linkedMapOf<String, () -> JsonObject>(
                "my_watch_list" to { shocialSection("My Watch List", (s.watchLater[key] ?: LinkedHashMap()).entries.sortedByDescending { it.value }.mapNotNull { s.titles[it.key]?.let { x -> t(req, x) } }, p, limit) },
                "my_gud_promos" to { shocialSection("My Promos", (s.likedPromos[key] ?: LinkedHashSet()).reversed().mapNotNull { s.promos[it]?.let { x -> s.promoFor(acc, x, key) } }, p, limit) },
                "my_favourite_audios" to { shocialSection("My Favourite Audios", (s.favouriteAudios[key] ?: LinkedHashSet()).reversed().mapNotNull { s.audios[it]?.let { x -> s.audioFor(x, key) } }, p, limit) },
                "my_watch_history" to { shocialSection("My Watch History", historyList(req, false), p, limit) },
                "following_studios" to { shocialSection("Following Studios", (s.follows[acc ?: ""] ?: LinkedHashSet()).mapNotNull { s.studios[it]?.let { x -> s.studioFor(acc, x) } }, p, limit) },
                "latest_promos" to { shocialSection("Latest Promos", s.promos.values.filter { it.get("status").asInt == 1 }.map { s.promoFor(acc, it, key) }, p, limit) },
                "latest_titles" to { shocialSection("Latest Titles", s.titles.values.reversed().map { t(req, it) }, p, limit) })
            // a see-all asks by its row's title ("my_promos"); the liked promos answer under "my_gud_promos"
            val menu = req.q("menu")?.let { if (it == "my_promos") "my_gud_promos" else it }
            val r = JsonObject()
            sections.forEach { (k, f) -> if (menu == null || menu == k) r.add(k, f()) }
            if (menu != null) r.get(menu)?.asJsonObject?.let { sec ->
                for (k in listOf("data", "totalPages", "total", "currentPage", "nextPage")) r.add(k, sec.get(k))
                r.add("category", o("data" to sec.get("data")))
            }
            ok(r)
        }
        // ratings
        post("mediaview/api/v1/ratings/create") { req ->
            val id = s.masterIdOfMedia(req.f("master_details_id"))
            if (s.titles[id] == null) return@post err(404, "Title not found")
            val points = req.f("rating_points").toDoubleOrNull()?.toInt() ?: 0
            if (points !in 1..5) return@post err(422, "The rating must be between 1 and 5.")
            val r = s.ratings.firstOrNull { it.accountId == req.acc.id && it.masterId == id } ?: Rating(s.newId("r"), req.acc.id, id).also { s.ratings.add(it) }
            r.points = points; r.shoType = req.f("sho_type"); req.fields["feed_back"]?.let { r.feedback = it }; r.updatedAt = System.currentTimeMillis()
            ok(o("user_rating" to ratingJson(req, r), "sho_rating" to summary(id)), "Thanks for rating")
        }
        get("mediaview/api/v1/ratings/rating-list/{id}") { req ->
            val id = s.masterIdOfMedia(req.arg(0))
            val star = req.q("star")?.toIntOrNull()
            val list = s.ratings.filter { it.masterId == id && it.feedback.isNotEmpty() && (star == null || star == 0 || it.points == star) }
                .sortedByDescending { it.updatedAt }.map { ratingJson(req, it) }
            ok(pg(list, req, 10, o("sho_rating" to summary(id))))
        }
        get("mediaview/api/v1/ratings/friends-rating-list/{id}") { req ->
            val id = s.masterIdOfMedia(req.arg(0))
            val mine = s.friends[req.account?.id ?: ""]?.filter { !it.value }?.keys ?: emptySet<String>()
            val star = req.q("star")?.toIntOrNull()
            val list = s.ratings.filter { it.masterId == id && mine.contains(it.accountId) && (star == null || star == 0 || it.points == star) }
                .sortedByDescending { it.updatedAt }.map { ratingJson(req, it) }
            val p = pg(list, req, 10)
            p.add("friendsRatingData", p.get("data"))
            p.addProperty("friends_over_all_rating", list.map { it.asJsonObject.get("rating_points").asInt }.average().takeIf { !it.isNaN() }?.let { "%.1f".format(it) } ?: "0")
            ok(p)
        }
        get("mediaview/api/v1/ratings/overall/{id}") { req ->
            val id = s.masterIdOfMedia(req.arg(0))
            val mine = s.ratings.firstOrNull { it.accountId == req.account?.id && it.masterId == id }
            val r = o("sho_rating" to summary(id), "rating_data" to summary(id))
            if (mine != null) r.add("user_rating", ratingJson(req, mine))
            val friendIds = s.friends[req.account?.id ?: ""]?.filter { !it.value }?.keys ?: emptySet<String>()
            val byFriends = s.ratings.filter { it.masterId == id && friendIds.contains(it.accountId) }
            r.add("friends", o("count" to byFriends.size, "friendsList" to a(byFriends.map { ratingJson(req, it) })))
            r.addProperty("friends_over_all_rating", when (byFriends.size) {
                0 -> ""
                1 -> (s.accounts[byFriends[0].accountId]?.firstName ?: "") + " rated this"
                else -> (s.accounts[byFriends[0].accountId]?.firstName ?: "") + " and " + (byFriends.size - 1) + " others rated this"
            })
            ok(r)
        }
        get("mediaview/api/v1/ratings/percentages/{id}") { req ->
            val id = s.masterIdOfMedia(req.arg(0))
            val all = s.ratings.filter { it.masterId == id }
            val perc = (1..5).map { star ->
                val n = all.count { it.points == star }
                o("rating" to star, "count" to n, "percentage" to (if (all.isEmpty()) 0 else n * 100 / all.size)) as JsonElement
            }
            ok(o("rating_percentage" to a(perc), "sho_rating" to summary(id)))
        }
        post("mediaview/api/v1/ratings/like") { req ->
            val r = s.ratings.firstOrNull { it.id == req.f("rating_id") } ?: return@post err(404, "Review not found")
            if (!r.likes.remove(req.acc.id)) r.likes.add(req.acc.id)
            ok(o("count" to r.likes.size), "Success")
        }
        // The feels left on the video: one entry for each friend (not blocked) who left some, and the user's own as currentUser
        // (empty when none), each with its feels by type and the seconds each was left at.
        get("useractions/api/v1/feelers/{master}/{video}") { req ->
            val on = s.feelers.filter { it.masterId == req.arg(0) && it.videoId == req.arg(1) }
            fun entry(accountId: String): JsonObject? {
                val left = on.filter { it.accountId == accountId }.takeIf { it.isNotEmpty() } ?: return null
                val acc = s.accounts[accountId]
                return o("_id" to accountId, "user_details" to o("first_name" to acc?.firstName, "profile_picture" to acc?.picture),
                    "updated_at" to StandInStore.iso(left.maxOf { it.createdAt }),
                    "feelers" to a(left.groupBy { it.feel }.map { (feel, l) -> o("feel" to feel, "feel_count" to l.size, "mapper" to a(l.map { JsonPrimitive(it.second) })) }))
            }
            val friendIds = s.friends[req.account?.id ?: ""]?.filter { !it.value }?.keys ?: emptySet<String>()
            ok(o("data" to a(friendIds.mapNotNull { entry(it) }), "currentUser" to (req.account?.let { entry(it.id) } ?: JsonObject())))
        }
        post("useractions/api/v1/shares", auth = false) { req -> count("share:" + req.f("master_details_id")) }
        post("useractions/api/v1/shares/promos", auth = false) { req -> count("share:" + (req.json as? JsonObject)?.str("media_id")) }
        post("useractions/api/v1/shares/studios", auth = false) { req -> count("share:" + req.f("studio_id")) }
        post("useractions/api/v1/shares/shoseries/buyclicks", auth = false) { req -> count("buyclick:" + req.f("master_details_id")) }
        post("useractions/api/v1/impression/user", auth = false) { _ -> count("impressions") }
        post("useractions/api/v1/frequent-device-impression/user", auth = false) { req ->
            s.deviceImpressions.add(req.json as? JsonObject ?: JsonObject()); ok(o())
        }
    }

    private fun count(key: String): MockResponse {
        s.counters[key] = (s.counters[key] ?: 0) + 1
        return ok(o("shares" to (s.counters[key] ?: 0), "count" to (s.counters[key] ?: 0)))
    }

    private fun summary(masterId: String): JsonObject {
        val all = s.ratings.filter { it.masterId == masterId }
        val average = if (all.isEmpty()) 0.0 else all.map { it.points }.average()
        // "sum_rating_points" is the audience rating itself (the average, to one place), as the breakdown sheet shows it.
        return o("_id" to masterId, "count" to all.size, "sum_rating_points" to Math.round(average * 10) / 10.0,
            "rating" to Math.round(average).toInt())
    }

    private fun ratingJson(req: StandInBackend.Req, r: Rating): JsonObject {
        val acc = s.accounts[r.accountId]
        return o("_id" to r.id, "first_name" to acc?.firstName, "profile_picture" to acc?.picture, "rating_points" to r.points,
            "rating" to r.points, "feed_back" to r.feedback, "rated_at" to StandInStore.iso(r.updatedAt), "created_at" to StandInStore.iso(r.updatedAt),
            "updated_at" to StandInStore.iso(r.updatedAt), "count" to r.likes.size, "total" to r.likes.size,
            "isGudsRating" to (if (r.likes.contains(req.account?.id)) 1 else 0), "total_guds" to r.likes.size, "is_guds" to (if (r.likes.contains(req.account?.id)) 1 else 0),
            "userDetails" to o("_id" to r.accountId, "first_name" to acc?.firstName, "profile_picture" to acc?.picture))
    }

    // ================================================================ friends, contacts, invites

    private fun friendJson(me: String?, other: Account): JsonObject =
        o("_id" to other.id, "id" to other.id, "first_name" to other.firstName, "name" to (other.firstName + " " + other.lastName).trim(),
            "friend_name" to other.firstName, "profile_picture" to other.picture, "phone" to other.phone, "email" to other.email,
            "is_block" to (s.friends[me ?: ""]?.get(other.id) == true))

    private fun social() {
        post("shocialactivities/api/v1/friendscontact") { req ->
            val numbers = (req.json as? JsonObject)?.getAsJsonArray("number")?.map { it.asString } ?: emptyList()
            s.syncedNumbers[req.acc.id] = numbers
            val mine = s.friends.getOrPut(req.acc.id) { LinkedHashMap() }
            // Each match carries the number as the app sent it, so the app can find its contact by it.
            val found = numbers.mapNotNull { n -> s.accountByPhone(n)?.let { n to it } }.filter { it.second.id != req.acc.id }.distinctBy { it.second.id }
            found.forEach { if (!mine.containsKey(it.second.id)) mine[it.second.id] = false }
            req.acc.contactSync = 1
            ok(o("data" to a(found.map { (n, acc) -> friendJson(req.acc.id, acc).also { it.addProperty("phone", n) } })), "Contacts synced")
        }
        get("shocialactivities/api/v1/followingfriends", auth = true) { req ->
            val mine = s.friends[req.acc.id] ?: LinkedHashMap()
            var list = mine.keys.mapNotNull { s.accounts[it] }.filter { !it.deleted }.map { friendJson(req.acc.id, it) }
            if (req.q("sort") == "name") list = list.sortedBy { it.str("first_name") }
            ok(pg(list, req, 10))
        }
        post("shocialactivities/api/v1/followingfriends") { req ->
            val id = req.f("id")
            val mine = s.friends.getOrPut(req.acc.id) { LinkedHashMap() }
            if (s.accounts[id] == null) return@post err(404, "User not found")
            val block = req.f("is_block") == "1" || req.f("is_block") == "true"
            mine[id] = block
            ok(o("is_block" to block), if (block) "Blocked" else "Unblocked")
        }
        post("shocialactivities/api/v1/followingfriends/unfollow") { req ->
            if (s.friends[req.acc.id]?.remove(req.f("id")) == null) return@post err(404, "Not a friend")
            ok(o(), "Removed")
        }
        post("shocialactivities/api/v1/invitefriend") { req ->
            val mail = req.f("mail_id").trim()
            if (!mail.contains("@")) return@post err(422, "The mail id must be a valid email address.")
            // A member's address is not invited: 202 asks whether to follow, and is_follow=1 follows (201).
            val member = s.accountByEmail(mail)?.takeIf { it.id != req.acc.id }
            if (member != null) {
                if (req.f("is_follow") != "1") return@post b.okJ(o("data" to a(listOf(friendJson(req.acc.id, member)))), "${member.firstName} is already a member. Follow?", 202)
                s.friends.getOrPut(req.acc.id) { LinkedHashMap() }.putIfAbsent(member.id, false)
                return@post b.okJ(o("data" to a(listOf(friendJson(req.acc.id, member)))), "You are now following ${member.firstName}", 201)
            }
            val mine = s.invites.getOrPut(req.acc.id) { LinkedHashMap() }
            if (mine.containsKey(mail.lowercase())) return@post err(406, "Already invited")
            mine[mail.lowercase()] = o("_id" to s.newId("inv"), "email" to mail, "date" to StandInStore.iso(System.currentTimeMillis()),
                "is_follow" to req.f("is_follow"), "invite_msg" to (s.settings.get("invite_msg")?.asString ?: ""))
            ok(o("data" to a(mine.values.toList())), "Invitation sent")
        }
        get("shocialactivities/api/v1/invitefriend", auth = true) { req ->
            var list = (s.invites[req.acc.id] ?: LinkedHashMap()).values.toList()
            list = if (req.q("sort") == "oldest") list else list.reversed()
            // An invitee who has joined and whom the user follows is listed as that friend (unfollow by id).
            list = list.map { inv ->
                val member = s.accountByEmail(inv.str("email"))?.takeIf { s.friends[req.acc.id]?.containsKey(it.id) == true }
                if (member == null) inv else inv.deepCopy().also { it.addProperty("is_followed", 1); it.addProperty("id", member.id); it.addProperty("name", member.firstName) }
            }
            ok(o("data" to a(list), "total" to list.size, "invite_msg" to (s.settings.get("invite_msg")?.asString ?: "")))
        }
        post("shocialactivities/api/v1/invitefriend/delete") { req ->
            if (s.invites[req.acc.id]?.remove(req.f("mail_id").trim().lowercase()) == null) return@post err(404, "Invite not found")
            ok(o(), "Invite deleted")
        }
    }

    // ================================================================ notifications

    private fun notifications() {
        get("mediaview/api/v1/notification", auth = true) { req ->
            val acc = req.acc.id
            val list = s.visibleNotes(acc)
            val unread = list.count { !it.readBy.contains(acc) }
            if (req.q("type") == "count") return@get ok(o("count" to unread, "unreadNotifications" to unread))
            val p = b.pg(list.map { s.noteJson(it, acc) }, b.pageOf(req), 10)
            p.addProperty("next", p.get("next").takeIf { !it.isJsonNull }?.asInt ?: 0)
            ok(o("notifications" to p, "unreadNotifications" to unread, "count" to unread))
        }
        put("mediaview/api/v1/notification/{id}") { req ->
            val n = s.visibleNotes(req.acc.id).firstOrNull { it.id == req.arg(0) }
            if (req.arg(0) == "all" || req.arg(0) == "readall") s.visibleNotes(req.acc.id).forEach { it.readBy.add(req.acc.id) }
            else n?.readBy?.add(req.acc.id) ?: return@put err(404, "Notification not found")
            ok(o("unreadNotifications" to s.visibleNotes(req.acc.id).count { !it.readBy.contains(req.acc.id) }), "Marked as read")
        }
        delete("mediaview/api/v1/notification/delete") { req ->
            val id = req.f("id").ifEmpty { req.f("notification_id").ifEmpty { req.f("_id") } }
            if (req.q("type") == "clearall" || (id.isEmpty() && req.body.isEmpty())) s.visibleNotes(req.acc.id).forEach { it.hiddenFor.add(req.acc.id) }
            else s.visibleNotes(req.acc.id).firstOrNull { it.id == id }?.hiddenFor?.add(req.acc.id) ?: return@delete err(404, "Notification not found")
            ok(o("unreadNotifications" to s.visibleNotes(req.acc.id).count { !it.readBy.contains(req.acc.id) }), "Deleted")
        }
    }

    // ================================================================ payments

    private fun plansJson(req: StandInBackend.Req): JsonObject {
        val sub = s.activeSubscription(req.account?.id)
        val list = s.plans.values.map { p -> p.deepCopy().also { it.addProperty("is_user_subscribed", sub?.first == p.str("_id")) } }
        val us = if (sub != null) o("_id" to sub.first, "name" to s.plans[sub.first]?.str("name"), "is_user_subscribed" to true,
            "start_date" to "", "end_date" to StandInStore.iso(sub.second), "subscription_id" to s.plans[sub.first],
            "active_subscription" to o("_id" to sub.first, "end_date" to StandInStore.iso(sub.second)))
            else o("is_user_subscribed" to false)
        return o("subscriptions" to a(list), "user_subscription" to us)
    }

    private fun payments() {
        get("mediaview/api/v1/subscription") { req -> ok(o("subscriptionList" to plansJson(req), "data" to a(s.plans.values.map { p ->
            p.deepCopy().also { it.add("prices", a(listOf(p.get("prices")))); it.addProperty("is_user_subscribed", s.activeSubscription(req.account?.id)?.first == p.str("_id")) }
        }))) }
        get("mediadetails/api/v1/plans") { req ->
            val base = req.q("is_base_plan") == "true"
            ok(o("data" to a(s.coinPackages.values.filter { !base || it.get("is_base_plan").asBoolean }.map { p ->
                o("_id" to p.str("_id"), "name" to p.str("name"), "title" to p.str("name"), "slug" to p.str("slug"), "plan" to p,
                    "total_coins" to p.str("total_coins").toDouble(), "price" to p.str("price").toDouble(), "currency" to "INR",
                    "coins_id" to o("_id" to "cur-inr", "currency" to "INR", "currency_sign" to "₹"))
            }),
                "is_base_plan" to base))
        }
        get("payment/api/v1/payments/users/coinbalance", auth = true) { req -> ok(o("coinBalance" to req.acc.coins.toDouble(), "currency" to "INR",
            "is_coins_credited" to s.transactions.any { it.accountId == req.acc.id && it.coinsCredit > 0 })) }
        get("payment/api/v1/payments/transaction/user", auth = true) { req ->
            val list = s.transactions.filter { it.accountId == req.acc.id && it.coins == 0 }.reversed().map { txJson(it) }
            ok(pg(list, req, 10))
        }
        get("payment/api/v1/payments/coins/transaction", auth = true) { req ->
            val list = s.transactions.filter { it.accountId == req.acc.id && it.coins != 0 }.reversed().map { txJson(it) }
            ok(pg(list, req, 10, o("coinBalance" to req.acc.coins.toDouble())))
        }
        post("payment/api/v1/payments/user-payment-transactions") { req ->
            val acc = req.acc
            val id = s.masterIdOfMedia(req.f("master_details_id"))
            val item = s.titles[id] ?: s.lives[id] ?: return@post err(404, "Title not found")
            val price = item.getAsJsonArray("prices")?.firstOrNull()?.asJsonObject ?: return@post err(406, "This title is not for sale")
            val coins = price.get("coin_value")?.asDouble?.toInt() ?: price.get("amount").asDouble.toInt()
            if (s.isAllowed(acc.id, item) == 1) return@post err(406, "You already have access")
            if (acc.coins < coins) return@post err(406, "Not enough coins")
            acc.coins -= coins
            s.grantRental(acc.id, id)
            val tx = Transaction(s.newId("tx"), acc.id)
            tx.masterId = id; tx.coins = -coins; tx.coinsDebit = coins; tx.mode = "coins"; tx.type = "purchase"
            s.transactions.add(tx)
            ok(o("gud_transaction_id" to tx.id, "coinBalance" to acc.coins.toDouble(), "is_coins_credited" to false), "Payment successful")
        }
        post("payment/api/v1/payments/createOrder") { req ->
            val o = b.orderOf(req, "razorpay")
            if (o.amount <= 0) { s.orders.remove(o.id); return@post err(422, "The amount must be greater than 0.") }
            b.okJ(o("data" to b.orderBody(o), "customerid" to "cust_" + req.acc.id), "Order created", 201)
        }
        post("payment/api/v1/stripe/createOrder") { req -> stripeOrder(req, "subscription") }
        post("payment/api/v1/stripe/create-ppv-order") { req -> stripeOrder(req, "purchase") }
        post("payment/api/v1/stripe/create-donation-order") { req -> stripeOrder(req, "donation") }
        get("payment/api/v1/stripe/full-fill/{id}", auth = true) { req ->
            val o = s.orders[req.arg(0)]?.takeIf { it.accountId == req.acc.id } ?: return@get err(404, "Order not found")
            val r = o("orderId" to o.id, "data" to a(listOf(orderData(o))), "classification" to classification(o))
            if (o.paid) r.addProperty("gud_transaction_id", o.transactionId)
            s.masterOf(o.masterId)?.let { r.add("sho_details", t(req, it)) }
            if (o.paid) ok(r, "Payment successful") else b.okJ(r, "Payment pending", 202)
        }
        post("payment/api/v1/payflow/generatePayflowToken") { req ->
            val amount = req.f("amount").toDoubleOrNull() ?: 0.0
            if (amount <= 0) return@post err(422, "The amount must be greater than 0.")
            val o = Order(s.newId("order_"), req.acc.id, "payflow")
            o.amount = amount * 100; o.currency = req.f("currency").ifEmpty { "USD" }; o.purpose = "donation"
            s.orders[o.id] = o
            ok(o("data" to o("SECURETOKEN" to "ST" + o.id, "SECURETOKENID" to o.id, "RESPMSG" to "Approved")), "Token generated")
        }
        get("mediaview/api/v1/coupons") { req ->
            val used = s.couponUses[req.account?.id ?: ""] ?: HashSet()
            ok(o("couponData" to a(s.coupons.values.filter { it.get("is_active").asBoolean && !used.contains(it.str("coupon_text").uppercase()) }.toList()), "last_page" to 1, "currentPage" to 1))
        }
        post("mediaview/api/v1/coupons/validation") { req ->
            val c = s.coupons.values.firstOrNull { it.str("coupon_text").equals(req.f("coupon_text").trim(), true) } ?: return@post err(429, "This coupon is invalid")
            if (!c.get("is_active").asBoolean || !c.get("is_valid_period").asBoolean) return@post err(406, "This coupon has expired")
            if (s.couponUses[req.acc.id]?.contains(c.str("coupon_text").uppercase()) == true) return@post err(406, "You have already used this coupon")
            val plan = s.plans[req.f("subscription_id")] ?: s.bulkPackages[req.f("subscription_id")] ?: s.masterOf(req.f("subscription_id"))
            val priceEl = plan?.get("prices")
            val amount = when { priceEl == null -> 0.0; priceEl.isJsonArray -> priceEl.asJsonArray.firstOrNull()?.asJsonObject?.get("amount")?.asDouble ?: 0.0; else -> priceEl.asJsonObject.get("amount").asDouble }
            val discount = Math.round(amount * c.get("offer_percentage").asInt / 100.0).toInt()
            val d = c.deepCopy()
            d.addProperty("coupon_discount_amount", discount)
            d.addProperty("finalAmount", (amount - discount).toInt())
            ok(o("couponDetails" to d), "Coupon applied")
        }
        get("mediaview/api/v1/subscription/bulk_purchase/row/plans") { req ->
            val row = s.catalogue.getAsJsonArray("home_rows").map { it.asJsonObject }.firstOrNull { it.str("_id") == req.q("category_id") }
            val items = s.bulkPackages.values.filter { req.q("category_id").isNullOrEmpty() || it.str("studio_id") == req.q("category_id") || it.str("_id") == req.q("category_id") ||
                row?.getAsJsonArray("items")?.any { e -> e.asString == it.str("_id") } == true }
                .map { bulk(req, it) }
            ok(pg(items, req, 10))
        }
        get("mediaview/api/v1/subscription/get_bulk_purchase/{id}") { req ->
            val sid = studioKey(req.arg(0))?.str("_id") ?: req.arg(0)
            ok(pg(s.bulkPackages.values.filter { it.str("studio_id") == sid }.map { bulk(req, it) }, req, 10))
        }
        get("mediaview/api/v1/subscription/bulk_media_content/{id}") { req ->
            val p = s.bulkPackages[req.arg(0)] ?: return@get err(404, "Package not found")
            val r = bulk(req, p)
            val items = p.getAsJsonArray("items").mapNotNull { s.titles[it.asString]?.let { x -> t(req, x) } }
            val page = b.pg(items, b.pageOf(req), req.qi("limit", 10))
            for (k in listOf("data", "total", "totalPages", "currentPage", "next")) r.add(k, page.get(k))
            ok(r)
        }
    }

    private fun stripeOrder(req: StandInBackend.Req, purpose: String): MockResponse {
        val o = b.orderOf(req, "stripe")
        // The app sends Stripe amounts in whole currency units (BulkPurchaseProperties.amount); orders keep minor units.
        o.amount *= 100
        if (o.purpose.isEmpty()) o.purpose = purpose
        val body = req.json as? JsonObject ?: JsonObject()
        if (o.amount <= 0) {
            val plan = s.plans[o.planId] ?: s.bulkPackages[o.planId]
            val pe = plan?.get("prices")
            o.amount = 100 * when { pe == null -> body.get("price")?.asDouble ?: 0.0; pe.isJsonArray -> pe.asJsonArray[0].asJsonObject.get("amount").asDouble; else -> pe.asJsonObject.get("amount").asDouble }
        }
        if (o.amount <= 0) { s.orders.remove(o.id); return err(422, "Nothing to pay") }
        // session_url points at this server's own checkout/stripe/<order id> page, whereas the url
        // of a real Stripe Checkout session opens Stripe's hosted payment page.
        return ok(o("session_url" to b.url + "checkout/stripe/" + o.id, "orderId" to o.id, "data" to a(listOf(orderData(o))),
            "classification" to classification(o)), "Order created")
    }

    /** An order as an item of a "data" list (the app's Data reads master_details_id as an object). */
    private fun orderData(o: Order): JsonObject = b.orderBody(o).also { d ->
        d.add("master_details_id", o("_id" to o.masterId, "title" to (s.titles[o.masterId]?.str("title") ?: "")))
        d.remove("notes")
    }

    /** The order's "classification" number: the title's sho_type for a title, else 0. */
    private fun classification(o: Order): Int = s.titles[o.masterId]?.get("sho_type")?.asInt ?: s.lives[o.masterId]?.let { 4 } ?: 0

    private fun checkoutPage(id: String): MockResponse {
        val o = s.orders[id] ?: return err(404, "Order not found")
        val back = b.url + "checkout/return?order_id=" + o.id
        return b.htmlPage("<h1>Checkout</h1><p id='order'>${o.id}</p><p id='amount'>${o.amount / 100.0} ${o.currency}</p>" +
            "<p id='status'>${if (o.paid) "paid" else "unpaid"}</p><a id='done' href='$back&result=done'>Done</a> " +
            "<a id='cancel' href='$back&result=cancel'>Cancel</a>")
    }

    private fun txJson(t: Transaction): JsonObject {
        val m = s.titles[t.masterId]
        // the plan or bundle bought (a bundle is category 2, which the history row opens)
        val plan = s.plans[t.planId] ?: s.bulkPackages[t.planId]?.deepCopy()?.apply { addProperty("category", 2) }
        return o("_id" to t.id, "transaction_id" to t.id, "gudsho_receipt" to "R-" + t.id, "transc_date" to StandInStore.iso(t.createdAt),
            "created_at" to StandInStore.iso(t.createdAt), "transc_mode" to (mapOf("payflow" to "1", "stripe" to "2", "razorpay" to "3")[t.mode] ?: t.mode), "amount" to t.amount.toInt(), "price" to t.amount,
            "coins" to t.coins, "coins_credit" to t.coinsCredit, "coins_debit" to t.coinsDebit, "currency" to t.currency,
            "transaction_type" to (if (t.coins < 0) "debit" else "credit"), "status" to 2, "title" to (m?.str("title") ?: plan?.str("name") ?: s.coinPackages[t.planId]?.str("name") ?: ""),
            "master_details_id" to (if (m != null) o("_id" to m.str("_id"), "title" to m.str("title"), "slug" to m.str("slug"), "thumbnail_image" to m.str("thumbnail_image")) else null),
            "sho_details" to (if (m != null) o("master_details_id" to o("_id" to m.str("_id"), "title" to m.str("title"), "slug" to m.str("slug"),
                "thumbnail_image" to m.str("thumbnail_image"), "sho_type" to m.get("sho_type"))) else null),
            "subscription" to plan?.let { o("subscription_id" to it, "start_date" to StandInStore.iso(t.createdAt),
                "end_date" to StandInStore.iso(t.createdAt + (it.get("days")?.asInt ?: 30) * 86_400_000L)) },
            "payment_status" to 1)
    }

    // ================================================================ look-ups and pages

    private fun lookups() {
        get("ipify") { _ -> b.rawJson(200, o("ip" to "127.0.0.1").toString()) }
        get("ip-api/json") { _ ->
            val c = b.country
            b.rawJson(200, o("status" to "success", "country" to (if (c == "US") "United States" else c), "countryCode" to c,
                "region" to "CA", "regionName" to "California", "city" to "Localhost", "zip" to "00000", "lat" to "37.0", "lon" to "-122.0",
                "timezone" to "UTC", "query" to "127.0.0.1").toString())
        }
        // Google's OAuth token endpoint: a server auth code handed out by googleAuthCode is exchanged
        // once for an access token; an unknown or used code is refused.
        post("oauth2/v4/token", auth = false) { req ->
            val email = if (req.f("grant_type") == "authorization_code") s.googleCodes.remove(req.f("code")) else null
            // Only the code is checked: client_id, client_secret and redirect_uri are ignored, and
            // the reply has no id_token, whereas Google checks the client and returns an id_token
            // for the openid scope. Any grant_type but authorization_code, refresh_token included,
            // gets invalid_grant here, though Google exchanges refresh tokens.
            if (email == null) b.rawJson(400, o("error" to "invalid_grant", "error_description" to "Bad Request").toString())
            else b.rawJson(200, o("access_token" to "ya29." + s.newId("gat"), "expires_in" to 3599,
                "token_type" to "Bearer", "scope" to "openid email profile").toString())
        }
        get("mediaview/api/v1/common/geo-data/{ip}") { req ->
            ok(o("geo_token" to "geo_" + req.arg(0).replace(".", "_") + "_" + b.country))
        }
        // The web pages the app opens in its WebViews (privacy policy, terms), from the catalogue's "pages".
        for (path in listOf("privacy-policy/mobile", "terms-and-conditions")) get(path) { _ ->
            val page = s.catalogue.getAsJsonObject("pages").getAsJsonObject(path)
            MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody("<!doctype html><html><head><title>" +
                page.str("title") + "</title></head><body><h1>" + page.str("title") + "</h1><p>" + page.str("body") + "</p></body></html>")
        }
        // The hosted checkout pages: they show the order and link back to the return address with
        // order_id; they take no payment (only a test's markOrderPaid pays an order).
        get("checkout/{kind}/{id}") { req -> checkoutPage(req.arg(1)) }
        // The Razorpay-style page of a createOrder order: a paid order links back with its payment
        // id, an unpaid one only with an error.
        get("payment/api/v1/payments/checkout/{id}") { req ->
            val o = s.orders[req.arg(0)] ?: return@get err(404, "Order not found")
            val back = b.url + "payment/api/v1/payments/checkout/" + o.id + "/return?razorpay_order_id=" + o.id
            // The Done link carries razorpay_order_id and razorpay_payment_id but no
            // razorpay_signature, which Razorpay's checkout hands back with each successful
            // payment.
            val link = if (o.paid) "<a id='done' href='$back&razorpay_payment_id=${o.transactionId}'>Done</a>"
                else "<a id='cancel' href='$back&error_description=Payment%20not%20completed'>Cancel</a>"
            b.htmlPage("<h1>Checkout</h1><p id='order'>${o.id}</p><p id='amount'>${o.amount / 100.0} ${o.currency}</p>" +
                "<p id='status'>${if (o.paid) "paid" else "unpaid"}</p>$link")
        }
        // The Payflow Link hosted page of a generatePayflowToken order (SECURETOKENID = order id):
        // it links back with RESULT 0 / Approved for a paid order, else 12 / Declined.
        get("payflow") { req ->
            val o = s.orders[req.q("SECURETOKENID") ?: ""]?.takeIf { req.q("SECURETOKEN") == "ST" + it.id } ?: return@get err(404, "Invalid secure token")
            val back = b.url + "payflow/return?SECURETOKENID=" + o.id +
                (if (o.paid) "&RESULT=0&RESPMSG=Approved&PNREF=${o.transactionId}" else "&RESULT=12&RESPMSG=Declined")
            // The page shows only the order, the amount and a Return link, with no card form as on
            // Payflow Link's hosted page; the outcome follows o.paid alone.
            b.htmlPage("<h1>PayPal</h1><p id='order'>${o.id}</p><p id='amount'>${o.amount / 100.0} ${o.currency}</p>" +
                "<a id='done' href='$back'>Return</a>")
        }
        get("payflow/return") { req ->
            val o = s.orders[req.q("SECURETOKENID") ?: ""] ?: return@get err(404, "Order not found")
            b.htmlPage("<h1>Order ${o.id}</h1><p id='status'>${if (o.paid) "paid" else "unpaid"}</p>")
        }
        get("payment/api/v1/payments/checkout/{id}/return") { req ->
            val o = s.orders[req.arg(0)] ?: return@get err(404, "Order not found")
            b.htmlPage("<h1>Order ${o.id}</h1><p id='status'>${if (o.paid) "paid" else "unpaid"}</p>")
        }
        get("checkout/return") { req ->
            val o = s.orders[req.q("order_id") ?: ""] ?: return@get err(404, "Order not found")
            b.htmlPage("<h1>Order ${o.id}</h1><p id='status'>${if (o.paid) "paid" else "unpaid"}</p>")
        }
    }
}
