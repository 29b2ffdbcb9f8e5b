/*
 * Encrypts text with AES in CBC mode, tags the result with HMAC-SHA256, and turns keys and
 * messages into colon-separated Base64 text and back. encrypt produces a PlainText holding IV, tag
 * and ciphertext, and its toString and string constructor carry it to and from text. decrypt
 * checks the tag before decrypting. encodeKeys and decodeKeys move the key pair the same way, and
 * decrypting needs the same pair that encrypted.
 */
package app.security;

import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The cryptography tool's scheme: AES-CBC with a random IV, then an HmacSHA256 over IV and
 * ciphertext. Keys travel as "aesKey:hmacKey" and messages as "iv:mac:ciphertext", each part
 * Base64.
 */
public final class CryptoUtils {

    /**
     * NO_WRAP keeps each Base64 part on one line without newlines, so the colon-joined text splits
     * back cleanly.
     */
    private static final int FLAGS = Base64.NO_WRAP;

    private CryptoUtils() {
    }

    /** Kept for its callers: the platform's SecureRandom needs no fix-up here. */
    public static void initialize() {
    }

    /** The encryption key and the integrity key. */
    public static class CryptoKeys {
        public final SecretKey aesKey;
        public final SecretKey hmacKey;

        public CryptoKeys(SecretKey aesKey, SecretKey hmacKey) {
            this.aesKey = aesKey;
            this.hmacKey = hmacKey;
        }
    }

    /** An encrypted message; toString gives the pasteable "iv:mac:ciphertext" form. */
    public static class PlainText {
        public final byte[] iv;
        public final byte[] mac;
        public final byte[] cipherText;

        public PlainText(byte[] iv, byte[] mac, byte[] cipherText) {
            this.iv = iv;
            this.mac = mac;
            this.cipherText = cipherText;
        }

        /** Parses the form toString gives. */
        public PlainText(String text) {
            // Whitespace around pasted text is trimmed, and any count of parts other than three is
            // rejected before decoding.
            String[] parts = text.trim().split(":");
            if (parts.length != 3) {
                throw new IllegalArgumentException("Expected iv:mac:ciphertext");
            }
            iv = Base64.decode(parts[0], FLAGS);
            mac = Base64.decode(parts[1], FLAGS);
            cipherText = Base64.decode(parts[2], FLAGS);
        }

        @Override
        public String toString() {
            return Base64.encodeToString(iv, FLAGS) + ":" + Base64.encodeToString(mac, FLAGS) + ":"
                    + Base64.encodeToString(cipherText, FLAGS);
        }
    }

    public static String encodeKeys(CryptoKeys keys) {
        return Base64.encodeToString(keys.aesKey.getEncoded(), FLAGS) + ":"
                + Base64.encodeToString(keys.hmacKey.getEncoded(), FLAGS);
    }

    public static CryptoKeys decodeKeys(String keys) {
        String[] parts = keys.trim().split(":");
        if (parts.length != 2) {
            throw new IllegalArgumentException("Expected aesKey:hmacKey");
        }
        // The algorithm names tie each part to its use: the first to AES, the second to
        // HmacSHA256.
        return new CryptoKeys(new SecretKeySpec(Base64.decode(parts[0], FLAGS), "AES"),
                new SecretKeySpec(Base64.decode(parts[1], FLAGS), "HmacSHA256"));
    }

    public static PlainText encrypt(String text, CryptoKeys keys) throws Exception {
        // A fresh random 16-byte IV, one AES block, on each call makes two encryptions of the same
        // text differ.
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keys.aesKey, new IvParameterSpec(iv));
        // Text is encoded as UTF-8, and decrypt decodes with the same charset.
        byte[] cipherText = cipher.doFinal(text.getBytes("UTF-8"));
        return new PlainText(iv, mac(iv, cipherText, keys), cipherText);
    }

    /** Checks the integrity code first; a wrong key or an altered message throws. */
    public static String decrypt(PlainText message, CryptoKeys keys) throws Exception {
        // The tag is recomputed from the received IV and ciphertext and compared as whole arrays;
        // on a mismatch nothing is decrypted.
        if (!MessageDigest.isEqual(mac(message.iv, message.cipherText, keys), message.mac)) {
            throw new GeneralSecurityException("Integrity check failed");
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, keys.aesKey, new IvParameterSpec(message.iv));
        return new String(cipher.doFinal(message.cipherText), "UTF-8");
    }

    /**
     * The tag covers the IV and then the ciphertext, so changing either one makes decrypt fail.
     */
    private static byte[] mac(byte[] iv, byte[] cipherText, CryptoKeys keys) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(keys.hmacKey);
        mac.update(iv);
        return mac.doFinal(cipherText);
    }
}
