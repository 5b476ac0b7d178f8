package com.caldebex.server.rest

/**
 * Declares no members; the companion object is empty.
 */
class ServerUrls {

    companion object {
    }
}
