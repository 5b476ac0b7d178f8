package com.caldebex.playerhelper.encription

import com.caldebex.player.security.CryptLib

import java.io.File
import java.security.MessageDigest

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The download API sends each item's HLS link encrypted together with the item's key
 * (encription_key); both are stored as sent and decrypted only at use.
 *
 * Scheme (the backend encrypts the same way):
 *  - key bytes = SHA-256(UTF-8 key text), i.e. AES-256;
 *  - link: AES/CBC/PKCS5Padding with a random 16-byte IV, sent as Base64(IV || ciphertext)
 *    (the same format as [CryptLib]);
 *  - a file kept encrypted on disk: AES/CTR/NoPadding from byte 0 under the same key, with
 *    IV = MD5(UTF-8 file name), so the cached file's name selects its IV.
 * The decrypted link is also the cache key of the downloaded segments, so download and playback
 * must decrypt alike.
 */
object AESEncryption {

    @JvmStatic
    fun decrypt(key: String?, encrypted: String?): String {
        requireNotNull(key) { "no key" }
        requireNotNull(encrypted) { "nothing to decrypt" }
        return CryptLib().decryptCipherTextWithRandomIV(encrypted.trim(), key)
    }

    @JvmStatic
    fun decryptCipher(key: String, file: File): Cipher {
        val keyBytes = MessageDigest.getInstance("SHA-256").digest(key.toByteArray(Charsets.UTF_8))
        val iv = MessageDigest.getInstance("MD5").digest(file.name.toByteArray(Charsets.UTF_8))
        val cipher = Cipher.getInstance("AES/CTR/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(keyBytes, "AES"), IvParameterSpec(iv))
        return cipher
    }
}
