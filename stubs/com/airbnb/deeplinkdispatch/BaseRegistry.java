// Stand-in for DeepLinkDispatch 6.x (not served here): written from this app's callers.
// The match index is UTF-8 text, one entry a line: "<uri template>\tCLASS\t<class name>"
// or "<uri template>\tMETHOD\t<class name>\t<static method name>".
package com.airbnb.deeplinkdispatch;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseRegistry {
    private final List<DeepLinkEntry> entries = new ArrayList<>();
    private final String[] pathSegmentReplacementKeys;

    public BaseRegistry(byte[] matchIndex, String[] pathSegmentReplacementKeys) {
        this.pathSegmentReplacementKeys = pathSegmentReplacementKeys;
        // The index is read here as tab-separated text lines; DeepLinkDispatch's generated match
        // index is a binary tree of match nodes, whose bytes would not parse as this text.
        for (String line : new String(matchIndex, StandardCharsets.UTF_8).split("\n")) {
            String[] f = line.trim().split("\t");
            if (f.length < 3) continue;
            entries.add(new DeepLinkEntry(f[0], DeepLinkEntry.Type.valueOf(f[1]), f[2], f.length > 3 ? f[3] : null));
        }
    }

    public List<DeepLinkEntry> getAllEntries() { return Collections.unmodifiableList(entries); }

    public String[] getPathSegmentReplacementKeys() { return pathSegmentReplacementKeys.clone(); }
}
