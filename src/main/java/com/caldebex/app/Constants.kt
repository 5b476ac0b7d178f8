/*
 * Collects the shared keys, values and date patterns that intents, bundles, request fields and app
 * events use, so that every sender and receiver matches the same text. Nearly every member is a
 * `const val`, so its value is copied into each calling class when that class is compiled.
 * PAYMENT_METHOD is the only mutable member, and FACEBOOK_PROFILE_URL is rebuilt each time it is
 * read. Keys are matched as exact, case-sensitive strings, so callers should refer to the constant
 * rather than retype its value.
 */
package com.caldebex.app

object Constants {


    const val PID = ""


    const val REQUEST_FROM = "request_from"

    const val GOOGLE_WEB_CLIENT_SECRET = "YOUR_GOOGLE_WEB_CLIENT_SECRET"
    const val GOOGLE_WEB_CLIENT = "YOUR_GOOGLE_WEB_CLIENT_ID"

    const val USER_ID = "user_id"
    const val USER_LOGIN_ACCESS_TOKEN = "login_user_access_token"
    /**
     * A plain var on the singleton object, so there is one value for every caller. It starts at 0,
     * and each assignment replaces it for all later readers.
     */
    var PAYMENT_METHOD = 0
    const val TARGET_VERSION = 34
    const val MOBILE = "phone"
    const val OPEN_PAYMENT_BOTTOMSHEET = "OPEN_PAYMENT_BOTTOMSHEET"
    const val OPEN_RATING_DIALOG = "OPEN_RATING_DIALOG"
    /**
     * Has the same value, "mobile", as ACCESS_MOBILE. In any one map or bundle, the two names
     * therefore read and write the same entry.
     */
    const val MOBILE_HEADER = "mobile"
    const val USER_NAME = "name"
    const val FIRST_NAME = "first_name"
    const val EMAIL_ID = "phoneEmail"
    const val LOGIN_TYPE = "login_type"
    const val PASS_WRD = "password"
    const val ACCESS_TYPE = "acesstype"
    const val TYPE = "type"

    const val FACEBOOK_SET_REQUEST = 321
    const val FACEBOOK_FRIENDS_REQUEST = 322
    /**
     * A getter rather than a `const val`, because it depends on ServerUrls.baseUrl at run time and
     * is re-evaluated on every access. It appends "graph/" directly with no separator, so baseUrl
     * must already end in a slash for "graph" to be its own path segment.
     */
    val FACEBOOK_PROFILE_URL get() = com.caldebex.server.rest.ServerUrls.baseUrl + "graph/"
    /**
     * Begins with a slash, so it can be appended directly after a profile identifier.
     */
    const val FACEBOOK_PROFILE_PICTURE_QUALITY = "/picture?type=large"

    const val ACCESS_MOBILE = "mobile"
    const val NORMAL_LOGIN = "normal"
    const val DEVICE_TOKEN = "device_token"
    const val DEVICE_TYPE = "device_type"
    const val DEVICE_NAME = "Android"
    const val MOBILE_DEVICE_ID = "mobile_device_id"
    const val SOCIAL_LOGIN_USER_ID = "social_user_id"
    const val USING_FACEBOOK = "fb"
    const val USING_GOOGLE_PLUS = "google"
    const val IS_SOCIAL_LOGIN = "social_login"
    const val SOCIAL_LOGIN_ACCESS_TOKEN = "token"


    const val PROFILE_PICTURE = "profile_picture"
    const val CALLING_ACTIVITY = "callingActivity"

    /**
     * The quoted 'T' and 'Z' are literal text, so parsing reads no zone from the string. The
     * formatter's time zone must be set to UTC separately. The pattern produces 24 characters:
     * 4+1+2+1+2 for the date, 1 for T, 2+1+2+1+2+1+3 for the time, and 1 for Z.
     */
    const val UTC_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    const val REQUIRED_DATE_FORMAT_MMMDYYYY = "MMM dd, yyyy"
    const val REQUIRED_DATE_FORMAT_DMMMYYYY = "dd MMM yyyy"
    /**
     * `hh` is the 12-hour clock (01–12), and `aa` adds the am/pm marker to tell morning from
     * afternoon.
     */
    const val REQUIRED_DATE_FORMAT_DMMMYYYY_HH = "dd MMM yyyy hh:mm aa"
    const val REQUIRED_DATE_FORMAT_MMMYYYY = "MMM yyyy"
    /**
     * Matches the pattern above except for a slash between the date and the time. Text that uses a
     * space instead of the slash will not parse with this pattern.
     */
    const val REQUIRED_DATE_FORMAT_DDMMMYYYY_HH = "dd MMM yyyy/hh:mm aa"
    /**
     * The month is a two-digit number here, not a name, so the output is three numeric fields of
     * 2, 2 and 4 digits separated by spaces.
     */
    const val REQUIRED_DATE_FORMAT_MMYYY = "dd MM yyyy"
    const val REQUIRED_DATE_FORMAT_YYYY = "yyyy"

    //Intent Keys
    const val INTENT_KEY_SLUG = "video_slug"
    const val INTENT_KEY_TYPE = "sho_type"
    const val INTENT_REDIRECTION = "redirection"
    const val INTENT_VIDEO_ID = "video_id"
    const val INTENT_STUDIO_ID = "studio_id"
    const val INTENT_KEY_IMAGE_URL = "image_url"

    const val INTENT_KEY_REDOWNLOAD_REQUIRED = "REDOWNLOAD_REQUIRED"

    const val KEY_TYPE_TILE = "key_type_tile_adapter"
    const val INTENT_KEY_STUDIO_ID = "STUDIO_ID_KEY"
    const val ACTION = "action"
    const val INTENT_KEY_TITLE = "value_title"
    const val INTENT_KEY_SUB_TITLE = "value_sub_title"
    const val INTENT_KEY_URL = "value_url"

    const val KEY_LOGIN_SUCCESS = "LOGIN_SUCCESS"
    const val KEY_LOGIN_DISMISS = "LOGIN_DISMISS"
    const val KEY_PIN_SET = "KEY_PIN_SET"

    const val KEY_SOCKET_CONNECT = "KEY_SOCKET_CONNECT"
    const val KEY_SOCKET_COUNT = "KEY_SOCKET_COUNT"
    const val KEY_IS_RECONNECTED = "isReconnected"
    const val KEY_IS_COUNT = "isCount"
    const val KEY_SEASON_ID = "SEASON_ID"
    const val KEY_DOWNLOAD_URL = "DOWNLOAD_URL"
    const val KEY_SHO_ID = "SHO_ID"
    const val KEY_ENCRIPTION_KEY = "ENCRIPTION_KEY"
    const val KEY_SHO_NAME = "SHO_NAME"
    const val KEY_IS_REQUIRED_TO_PLAY = "isRequiredToPlay"
    const val KEY_CLOSE_BOTTOM_SHEET = "CLOSE_BOTTOM_SHEET"
    const val KEY_SHOW_CHECKOUT = "KEY_SHOW_CHECKOUT"
    const val KEY_URI_DATA = "KEY_URI_DATA"
    const val KEY_ON_CHROME_CASTE_CONNECTED = "ON_CHROME_CASTE_CONNECTED"
    const val KEY_NETWORK_CHANGED = "NETWORK_CHANGED"
    const val KEY_FLICK_DATA = "KEY_FLICK_DATA"
    const val KEY_UNGUD_GIVEN = "KEY_UNGUD_GIVEN"
    const val KEY_PLAYERCLOSE_PROMOTAB = "KEY_PLAYERCLOSE_PROMOTAB"
    const val KEY_NOTIFICATION = "KEY_NOTIFICATION"
    const val KEY_NOTIFICATION_REFRESH = "KEY_NOTIFICATION_REFRESH"
    const val KEY_NOTIFY_PROMOTAB = "KEY_NOTIFY_PROMOTAB"
    const val KEY_AFTERVIDEO_WATCHED = "KEY_AFTERVIDEO_WATCHED"
    const val HEADPHONES_PLUGGED_OUT = "HEADPHONES_PLUGGED_OUT"
    const val REMOVE_AUDIO = "REMOVE_AUDIO"
    const val MULTI_PROFILE_IMAGE_UPDATED = "MULTI_PROFILE_IMAGE_UPDATED"
    const val WATCH_LATER_UPDATED = "WATCH_LATER_UPDATED"
    /**
     * The value "PAYMENTAPIUPDATED" does not match the constant's name. Code that matches on the
     * name's text instead of this constant will not find it.
     */
    const val UPDATE_PAYMENT = "PAYMENTAPIUPDATED"
    const val SUBSCIPTION_PAYMENT = "SUBSCIPTION_UPDATED"
    const val UPDATE_COIN_BURN = "UPDATE_COIN_BURN"
    const val AUDIO_PLAYING_STATE = "AUDIO_PLAYING_STATE"
    const val AUDIO_PLAY_BACK_STAE = "AUDIO_PLAY_BACK_STAE"
    const val IS_PLAYING = "IS_PLAYING"
    const val PROFILE_UPDATE = "PROFILE_UPDATE"
    const val MULTI_PROFILE_ADD = "MULTI_PROFILE_ADD"
    const val PAUSE_DOWNLOAD = "PAUSE_DOWNLOAD"
    const val PAUSE_SINGLE_DOWNLOAD = "PAUSE_SINGLE_DOWNLOAD"
    const val DELETE_DOWNLOAD = "DELETE_DOWNLOAD"
    /**
     * Holds the HTTP not-found status as a string, so it must be compared with status text, not
     * with an Int code.
     */
    const val PAGE_NOT_FOUND = "404"
    const val PROFILE_PICTURE_UPDATE = "PROFILE_PICTURE_UPDATE"
    const val AUTO_PLAY_PROMO = "AUTO_PLAY_PROMO"
    const val UPDATE_GUDS_COUNT = "UPDATE_GUDS_COUNT"
    const val ALL_PROMOS_TITLE_REDIRECTION = "ALL_PROMOS_TITLE_REDIRECTION"
    const val ALL_PROMOS_WATCHED_DURATION = "ALL_PROMOS_WATCHED_DURATION"
    const val SHOW_LOGIN_OPTION = "SHOW_LOGIN_OPTION"
    const val DISMISS_RATING_DIALOG = "DISMISS_RATING_DIALOG"
    const val DOWNLOAD_PROGRESS = "DOWNLOAD_PROGRESS"

    const val ON_MULTI_PROFILE_SELECTION = "ON_MULTI_PROFILE_SELECTION"
    const val ON_MULTI_PROFILE_EDITED = "ON_MULTI_PROFILE_EDITED"
    const val ON_MULTI_PROFILE_LIST = "ON_MULTI_PROFILE_LIST"

    object GeoLocation {
    }

    object BundleKey {
    }

    object ApiHeaders {
    }

    object DateFormat {
    }

    object PlayerError {
    }

    object PlayerKey {
    }
    object PlayerEvent {
    }
}
