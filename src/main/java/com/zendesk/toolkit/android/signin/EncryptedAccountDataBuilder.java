/*
 * Flattens the six account fields into a map under fixed keys, encrypts the map with MapCipher and
 * Base64-encodes the sealed result. Extraction runs the same steps backwards and rebuilds the
 * account from the same keys. Both directions must use the same key string and the same key names,
 * or decryption fails or fields come back null. A null account or an empty payload returns null
 * before any crypto runs.
 */
package com.zendesk.toolkit.android.signin;

import com.zendesk.logger.Logger;
import com.zendesk.util.StringUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.SealedObject;

/**
 * Turns an account into an encrypted Base64 payload and back. The key is the app's signing
 * certificate, so only this app can read the payload. Any failure gives null.
 */
final class EncryptedAccountDataBuilder {

    private static final String TAG = "EncryptedAccountData";
    private static final String ACCOUNT_ID = "accountId";
    private static final String USER_ID = "userId";
    private static final String EMAIL = "email";
    private static final String SUBDOMAIN = "subdomain";
    private static final String ROLE = "role";
    private static final String TOKEN = "authenticationToken";

    private EncryptedAccountDataBuilder() {}

    private static void put(Map<String, String> map, String key, String value) {
        // Null fields are stored as empty strings, so an account that had nulls comes back with
        // empty strings in their place.
        map.put(key, value == null ? "" : value);
    }

    static String buildEncryptedPayload(String key, ZendeskAccount account) {
        if (account == null) {
            return null;
        }
        HashMap<String, String> data = new HashMap<>();
        put(data, ACCOUNT_ID, account.getAccountId());
        put(data, USER_ID, account.getUserId());
        put(data, EMAIL, account.getEmail());
        put(data, SUBDOMAIN, account.getSubdomain());
        put(data, ROLE, account.getRole());
        put(data, TOKEN, account.getAuthenticationToken());
        try {
            Serializable encrypted = MapCipher.encrypt(key, data);
            // A null result from MapCipher gives null instead of a Base64 string.
            return encrypted == null ? null : Base64Parser.parseToBase64(encrypted);
        } catch (Exception e) {
            Logger.e(TAG, "Cannot encrypt the account", e);
            return null;
        }
    }

    static ZendeskAccount extractFromEncryptedPayload(String key, String payload) {
        if (StringUtils.isEmpty(payload)) {
            return null;
        }
        try {
            // The payload is decoded as a SealedObject before decryption. Any exception from
            // decoding or decryption is logged below and results in null.
            Map<String, String> data = MapCipher.decrypt(key, Base64Parser.parseFromBase64(payload, SealedObject.class));
            if (data == null) {
                return null;
            }
            // A key missing from the decrypted map gives a null field, since Map.get returns null
            // for it.
            return new ZendeskAccount(data.get(ACCOUNT_ID), data.get(USER_ID), data.get(EMAIL), data.get(SUBDOMAIN),
                    data.get(ROLE), data.get(TOKEN));
        } catch (Exception e) {
            Logger.e(TAG, "Cannot decrypt the account", e);
            return null;
        }
    }
}
