package com.zendesk.toolkit.android.signin;

import com.zendesk.util.StringUtils;

import java.io.Serializable;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SealedObject;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypt/Decrypt an instance of Map<String, String>
 */
final class MapCipher {

    private static final String ALGORITHM = "PBKDF2withHmacSHA1";
    private static final String AES = "AES";
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int ITERATIONS = 100;
    private static final int KEY_LENGTH = 128;
    private static final int INITIALIZATION_VECTOR_SIZE = 16;

    private MapCipher() { }

    /**
     * The salt is built from the key string alone. Decrypt can only rebuild the matching secret
     * when given the same key that was used to encrypt.
     */
    private static SecretKeySpec buildSecret(String key)
            throws NoSuchAlgorithmException, InvalidKeySpecException {
        byte[] salt = CryptoKeyUtils.buildSalt(key);

        SecretKeyFactory factory = SecretKeyFactory.getInstance(ALGORITHM);
        // PBKDF2 with 100 iterations derives a 128-bit (16-byte) secret, which is then used as an
        // AES-128 key.
        PBEKeySpec spec = new PBEKeySpec(
                key.toCharArray(),
                salt,
                ITERATIONS,
                KEY_LENGTH
        );
        SecretKey secretKey = factory.generateSecret(spec);
        return new SecretKeySpec(secretKey.getEncoded(), AES);
    }

    @SuppressWarnings({"unchecked", "PMD.PreserveStackTrace"})
    static Map<String, String> decrypt(String key, Serializable encryptedObject) {
        if (encryptedObject == null) {
            throw new IllegalArgumentException("Map can't be null");
        }

        // Any key of at least 16 characters is accepted. Null, empty or shorter keys throw.
        if (StringUtils.isEmpty(key) || key.length() < INITIALIZATION_VECTOR_SIZE) {
            throw new IllegalArgumentException("Key has to be " + INITIALIZATION_VECTOR_SIZE + " characters long");
        }

        try {
            // Input that is not a SealedObject throws ClassCastException, which the catch below
            // turns into a null return.
            SealedObject sealedObject = (SealedObject) encryptedObject;
            // The IV is the one the SealedObject was written with, kept in its parameters.
            Object object = sealedObject.getObject(buildSecret(key));

            if (object instanceof Map) {
                Map<String, String> result = (Map<String, String>) object;
                // Only the first entry's key and value are type-checked. An empty map throws
                // NoSuchElementException here, so decrypting an empty map returns null.
                Object keys = result.keySet().iterator().next();
                Object values = result.get(keys);

                if (keys instanceof String && values instanceof String) {
                    return result;
                }
            }
        } catch (Exception e) {
            // If anything goes wrong, fall through to null return, it's
            // up to the host to decide how to handle this failure
        }

        // Null is returned for a wrong key, bad padding, a non-Map object, or a first entry that
        // is not String to String.
        return null;
    }

    @SuppressWarnings({"PMD.PreserveStackTrace"})
    static Serializable encrypt(String key, Map<?, ?> data) {
        if (data == null) {
            throw new IllegalArgumentException("Map can't be null");
        }

        // SealedObject serializes its content, so the map instance itself must be Serializable.
        if (!(data instanceof Serializable)) {
            throw new IllegalArgumentException("Map has to be Serializable");
        }

        if (StringUtils.isEmpty(key) || key.length() < INITIALIZATION_VECTOR_SIZE) {
            throw new IllegalArgumentException("Key has to be " + INITIALIZATION_VECTOR_SIZE + " characters long");
        }

        try {
            // AES works on 16-byte blocks, so CBC needs an IV of exactly 16 bytes: a random one for
            // each encryption, which the SealedObject keeps in its parameters.
            byte[] initializationVector = new byte[INITIALIZATION_VECTOR_SIZE];
            new SecureRandom().nextBytes(initializationVector);
            AlgorithmParameterSpec algorithmParameterSpec = new IvParameterSpec(initializationVector);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, buildSecret(key), algorithmParameterSpec);
            return new SealedObject((Serializable) data, cipher);
        } catch (Exception e) {
            // If anything goes wrong, fall through to null return, it's
            // up to the host to decide how to handle this failure
        }

        return null;
    }
}
