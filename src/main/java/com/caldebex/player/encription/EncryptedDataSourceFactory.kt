/*
 * Builds a new EncryptedDataSource on each createDataSource call from key, which must be set first
 * or the lateinit read throws.
 */
package com.caldebex.player.encription

import com.google.android.exoplayer2.upstream.DataSource
import com.caldebex.playerhelper.encription.EncryptedDataSource

class EncryptedDataSourceFactory: DataSource.Factory {
    lateinit var key: String
    override fun createDataSource(): EncryptedDataSource {
        return EncryptedDataSource(key)
    }
}
