package com.caldebex.server.rest

/**
 * Where the app's backend is. The base URL is a setting that points at this machine: the system
 * property "app.server.url" (set by a test or by the start run), else the local default.
 */
class ServerUrls {

    companion object {
        const val BASE_URL_PROPERTY = "app.server.url"
        const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"

        val baseUrl: String
            get() {
                val url = System.getProperty(BASE_URL_PROPERTY)
                if (url.isNullOrEmpty()) return DEFAULT_BASE_URL
                return if (url.endsWith("/")) url else "$url/"
            }

        /** The public-IP look-up ("ip" in the answer); "app.ip.url" overrides it. */
        val ipAddressUrl: String
            get() = System.getProperty("app.ip.url") ?: (baseUrl + "ipify/?format=json")

        /** The IP geolocation look-up (ip-api form); "app.geo.url" overrides it. */
        val geoLocationUrl: String
            get() = System.getProperty("app.geo.url") ?: (baseUrl + "ip-api/json")

        /** Google's OAuth 2.0 token endpoint (exchanges the sign-in's server auth code); "app.google.token.url" overrides it. */
        val googleTokenUrl: String
            get() = System.getProperty("app.google.token.url") ?: (baseUrl + "oauth2/v4/token")

        /** The privacy policy and terms pages the app shows in its WebViews. */
        val privacyPolicyUrl: String
            get() = baseUrl + "privacy-policy/mobile"
        val termsUrl: String
            get() = baseUrl + "terms-and-conditions"

        /** The hosted PayPal Payflow Link page (takes the secure token); "app.payflow.url" overrides it. */
        val payFlowUrl: String
            get() = System.getProperty("app.payflow.url") ?: (baseUrl + "payflow/")
    }
}
