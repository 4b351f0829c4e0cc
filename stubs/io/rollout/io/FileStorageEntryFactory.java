// Stand-in for the feature-flag SDK's FileStorageEntryFactory (not served here): written from the callers in this tree.
package io.rollout.io;

import io.rollout.analytics.serialization.Serializer;
import io.rollout.logging.Logging;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

/** Entries stored as files under root/directory/name. */
public class FileStorageEntryFactory implements StorageEntryFactory {
    private final String root;

    public FileStorageEntryFactory(String root) { this.root = root; }

    @Override
    public <T> StorageEntry<T> createEntry(String directory, String name, final Serializer<T> serializer) {
        final File file = new File(new File(root, directory), name);
        return new StorageEntry<T>() {
            @Override public synchronized T read() {
                try {
                    return file.isFile() ? serializer.fromJson(Files.readAllBytes(file.toPath())) : null;
                } catch (Exception e) {
                    Logging.getLogger().error("Could not read " + file, e);
                    return null;
                }
            }

            @Override public synchronized void write(T value) {
                if (value == null) { file.delete(); return; }
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    out.write(serializer.toBytes(value));
                } catch (Exception e) {
                    Logging.getLogger().error("Could not write " + file, e);
                }
            }
        };
    }
}
