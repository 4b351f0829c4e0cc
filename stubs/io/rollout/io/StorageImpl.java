// Stand-in for the feature-flag SDK's StorageImpl (not served here): written from the callers in this tree.
package io.rollout.io;

import io.rollout.analytics.serialization.Serializer;

import java.nio.charset.StandardCharsets;

/** The SDK's stored texts: the last applied configuration and the target groups. */
public class StorageImpl implements Storage {
    private static final Serializer<String> TEXT = new Serializer<String>() {
        @Override public String fromJson(String text) { return text; }
        @Override public String fromJson(byte[] raw) { return new String(raw, StandardCharsets.UTF_8); }
        @Override public String toJson(String value) { return value; }
        @Override public byte[] toBytes(String value) { return value.getBytes(StandardCharsets.UTF_8); }
    };
    private final StorageEntry<String> targetGroups, configuration;

    public StorageImpl(StorageEntryFactory factory) {
        targetGroups = factory.createEntry("io.rollout.storage", "target_groups", TEXT);
        configuration = factory.createEntry("io.rollout.storage", "configuration", TEXT);
    }

    @Override public StorageEntry<String> getTargetGroupStorage() { return targetGroups; }
    @Override public StorageEntry<String> getConfigurationStorage() { return configuration; }
}
