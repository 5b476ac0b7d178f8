/*
 * Encrypts and decrypts strings with a shared key text. Each method derives the key through
 * secretKey and reads or writes the IV next to the ciphertext. A string made by
 * encryptPlainTextWithRandomIV therefore decrypts with only the same key text.
 */
package com.caldebex.player.security;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-256/CBC/PKCS5 with a random IV per message.
 * Key = SHA-256 of the key text (UTF-8); output = Base64(IV (16 bytes) || ciphertext).
 */
public class CryptLib {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_SIZE = 16;

    public String encryptPlainTextWithRandomIV(String plainText, String key) throws Exception {
        byte[] iv = new byte[IV_SIZE];
        // A fresh IV per call means the same text and key give different output each time.
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
        // A 5-byte text pads to 16 cipher bytes, giving 32 bytes in total and 44 Base64
        // characters.
        byte[] out = new byte[IV_SIZE + encrypted.length];
        System.arraycopy(iv, 0, out, 0, IV_SIZE);
        System.arraycopy(encrypted, 0, out, IV_SIZE, encrypted.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public String decryptCipherTextWithRandomIV(String cipherText, String key) throws Exception {
        // DEFAULT decoding also accepts line breaks, so wrapped input decodes as well as the
        // NO_WRAP output.
        byte[] data = Base64.decode(cipherText, Base64.DEFAULT);
        // At least one cipher block must follow the IV. A wrong key or altered data instead throws
        // from doFinal.
        if (data.length <= IV_SIZE) {
            throw new IllegalArgumentException("cipher text too short");
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, secretKey(key),
                new IvParameterSpec(Arrays.copyOfRange(data, 0, IV_SIZE)));
        byte[] plain = cipher.doFinal(data, IV_SIZE, data.length - IV_SIZE);
        return new String(plain, StandardCharsets.UTF_8);
    }

    /**
     * Any key text, empty or long, yields a 32-byte AES key.
     */
    static SecretKeySpec secretKey(String key) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(digest, "AES");
    }
}
