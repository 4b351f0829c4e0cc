package com.zendesk.toolkit.android.signin;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * Derives the salt of the account cipher from its key, so the same key always rebuilds the same
 * secret. The IV built here is the one payloads were once written with; each keeps its own IV.
 */
final class CryptoKeyUtils {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private CryptoKeyUtils() {}

    private static byte[] digest(String algorithm, String value) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance(algorithm).digest(value.getBytes(UTF_8));
    }

    static byte[] buildSalt(String key) throws NoSuchAlgorithmException {
        return digest("SHA-256", key);
    }

    /**
     * The first size bytes of a digest of the reversed key (a digest has 32 bytes).
     */
    static byte[] buildInitializationBuffer(String key, int size) throws NoSuchAlgorithmException {
        return Arrays.copyOf(digest("SHA-256", new StringBuilder(key).reverse().toString()), size);
    }
}
