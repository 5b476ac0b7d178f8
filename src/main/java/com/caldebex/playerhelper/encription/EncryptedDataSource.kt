/*
 * Serves a local file to the player through a CipherInputStream that AESEncryption.decryptCipher
 * builds from key and the file. A cipher stream cannot seek, so open reads and discards bytes up
 * to dataSpec.position; read then draws from the same stream until close.
 */
package com.caldebex.playerhelper.encription

import android.net.Uri

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.TransferListener

import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.IOException

import javax.crypto.CipherInputStream

class EncryptedDataSource(private val key: String) :
    DataSource {

    private lateinit var uri: Uri
    var inputStream: CipherInputStream? = null

    override fun open(dataSpec: DataSpec): Long {
        uri = dataSpec.uri
        val path = uri.path
        val file = File(path)
        try {
            // On any failure open throws an IOException.
            val cipher = AESEncryption.decryptCipher(key, file)
            val stream = CipherInputStream(FileInputStream(file), cipher)
            inputStream = stream
            var remaining = dataSpec.position
            val skipBuffer = ByteArray(4096)
            // Example: position 10000 is skipped in reads of 4096, 4096 and 1808; reaching the end
            // first throws EOFException, wrapped as IOException.
            while (remaining > 0) {
                val n = stream.read(skipBuffer, 0, minOf(remaining, skipBuffer.size.toLong()).toInt())
                if (n == -1) throw EOFException()
                remaining -= n
            }
        } catch (e: Exception) {
            throw IOException(e)
        }
        val dataLength = dataSpec.length
        // When no length is requested, the file size on disk minus the position is reported.
        return if (dataLength != C.LENGTH_UNSET.toLong()) dataLength else file.length() - dataSpec.position
    }

    override fun read(buffer: ByteArray, offset: Int, readLength: Int): Int {
        return if (readLength == 0) {
            // Returns 0 while no stream is open.
            0
        } else inputStream?.read(buffer, offset, readLength) ?: 0
    }

    override fun addTransferListener(transferListener: TransferListener) {

    }

    override fun getUri(): Uri? {
        return uri
    }

    override fun close() {
        if (inputStream != null) {
            inputStream!!.close()
        }
    }
}
