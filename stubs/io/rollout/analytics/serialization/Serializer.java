// Stand-in for the feature-flag SDK's Serializer (not served here): written from the callers in this tree.
package io.rollout.analytics.serialization;

import org.json.JSONException;

public interface Serializer<T> {
    T fromJson(String text) throws JSONException;
    T fromJson(byte[] raw) throws JSONException;
    String toJson(T value) throws JSONException;
    byte[] toBytes(T value) throws JSONException;
}
