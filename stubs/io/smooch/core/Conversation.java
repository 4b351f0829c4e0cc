// Stand-in for the maker's in-app messaging SDK (Conversation): written from this app's callers.
package io.smooch.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** A conversation kept on the device: its metadata and messages. */
public class Conversation {
    /**
     * This stub makes the conversation ID up on the device as a random UUID, while the real SDK's
     * conversation IDs are assigned by its service.
     */
    private final String id = UUID.randomUUID().toString();
    private final String name;
    private final Map<String, Object> metadata;
    private final List<Message> messages = new ArrayList<>();

    Conversation(String name, Map<String, Object> metadata) {
        this.name = name;
        this.metadata = metadata == null ? new HashMap<>() : new HashMap<>(metadata);
    }

    public String getId() { return id; }
    public String getDisplayName() { return name; }
    public Map<String, Object> getMetadata() { return Collections.unmodifiableMap(metadata); }
    public synchronized List<Message> getMessages() { return new ArrayList<>(messages); }

    synchronized void add(Message message) { messages.add(message); }

    public static class Message {
        private final String author, text;
        private final boolean fromCurrentUser;
        private final long time = System.currentTimeMillis();

        public Message(String author, String text, boolean fromCurrentUser) {
            this.author = author; this.text = text; this.fromCurrentUser = fromCurrentUser;
        }

        public String getAuthor() { return author; }
        public String getText() { return text; }
        public boolean isFromCurrentUser() { return fromCurrentUser; }
        public long getTime() { return time; }
    }
}
