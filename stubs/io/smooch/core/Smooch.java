// Stand-in for the maker's in-app messaging SDK (Smooch): written from this app's callers.
// No messaging service can be had here, so it keeps the user's conversations on the device and its screens show them.
package io.smooch.core;

import android.app.Application;
import android.util.Base64;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Smooch {
    private static Settings settings;
    private static String fcmToken;
    private static ConversationViewDelegateAdapter conversationViewDelegate;
    private static final List<Conversation> conversations = new ArrayList<>();
    private static Conversation current;

    private Smooch() {}

    public static synchronized void init(Application application, Settings s, SmoochCallback<InitializationStatus> callback) {
        // Only a missing or blank integration id fails here, with no request to a service, and the
        // callback runs at once on the calling thread, as in this stub's other methods; the real
        // SDK answers later, after a round trip to its service.
        boolean valid = s != null && s.getIntegrationId() != null && !s.getIntegrationId().trim().isEmpty();
        if (valid) settings = s;
        InitializationStatus status = valid ? InitializationStatus.SUCCESS : InitializationStatus.INVALID_ID;
        if (callback != null) callback.run(new SmoochCallback.Response<>(valid ? 200 : 400, valid ? null : "Invalid integration id", status));
    }

    /** Accepts a well-formed, unexpired JWT; an expired one is first renewed through the AuthenticationDelegate. */
    public static void login(String externalId, String token, SmoochCallback<LoginResult> callback) {
        login(externalId, token, callback, true);
    }

    private static void login(String externalId, String token, SmoochCallback<LoginResult> callback, boolean mayRenew) {
        String problem = settings == null ? "Smooch is not initialized" : checkJwt(token);
        AuthenticationDelegate delegate = settings == null ? null : settings.getAuthenticationDelegate();
        // Here only an expiry found on the device, from the JWT's exp claim, calls the
        // AuthenticationDelegate, and at most once per login because the retry passes false; the
        // real SDK calls the delegate when its service rejects the token.
        if (problem != null && problem.startsWith("expired") && mayRenew && delegate != null) {
            delegate.onInvalidAuth(new AuthenticationError(problem), fresh -> login(externalId, fresh, callback, false));
            return;
        }
        if (problem == null && (externalId == null || externalId.isEmpty())) problem = "Missing external id";
        if (problem == null) {
            synchronized (Smooch.class) {
                if (!externalId.equals(User.getCurrentUser().getExternalId())) { conversations.clear(); current = null; }
                User.getCurrentUser().signIn(externalId);
            }
        }
        if (callback != null) callback.run(new SmoochCallback.Response<>(problem == null ? 200 : 401, problem,
                problem == null ? LoginResult.SUCCESS : LoginResult.ERROR));
    }

    private static String checkJwt(String token) {
        String[] parts = token == null ? new String[0] : token.split("\\.");
        if (parts.length != 3) return "malformed JWT";
        try {
            JSONObject claims = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), "UTF-8"));
            long exp = claims.optLong("exp", 0);
            return exp != 0 && exp * 1000 < System.currentTimeMillis() ? "expired JWT" : null;
        } catch (Exception e) {
            return "malformed JWT: " + e.getMessage();
        }
    }

    public static void logout(SmoochCallback<LogoutResult> callback) {
        boolean ok;
        synchronized (Smooch.class) {
            ok = settings != null;
            User.getCurrentUser().signOut();
            current = null;
            conversations.clear();
        }
        if (callback != null) callback.run(new SmoochCallback.Response<>(ok ? 200 : 400,
                ok ? null : "Smooch is not initialized", ok ? LogoutResult.SUCCESS : LogoutResult.ERROR));
    }

    public static synchronized void setFirebaseCloudMessagingToken(String token) { fcmToken = token; }

    public static synchronized String getFirebaseCloudMessagingToken() { return fcmToken; }

    public static synchronized void setConversationViewDelegate(ConversationViewDelegateAdapter delegate) { conversationViewDelegate = delegate; }

    public static synchronized ConversationViewDelegateAdapter getConversationViewDelegate() { return conversationViewDelegate; }

    /** Starts a conversation (it becomes the current one), seeded with the given messages. */
    public static void createConversation(String name, String description, String iconUrl, String avatarUrl,
                                          List<Conversation.Message> messages, Map<String, Object> metadata,
                                          SmoochCallback<Void> callback) {
        String error = null;
        synchronized (Smooch.class) {
            if (settings == null) error = "Smooch is not initialized";
            else {
                current = new Conversation(name, metadata);
                if (messages != null) for (Conversation.Message m : messages) current.add(m);
                conversations.add(current);
            }
        }
        if (callback != null) callback.run(new SmoochCallback.Response<>(error == null ? 201 : 400, error, null));
    }

    public static synchronized Conversation getConversation() { return current; }

    public static synchronized List<Conversation> getConversations() { return new ArrayList<>(conversations); }

    /** The conversation with this id (it becomes the current one); null when there is none. */
    public static synchronized Conversation loadConversation(String id) {
        for (Conversation c : conversations) if (c.getId().equals(id)) return current = c;
        return null;
    }

    /** Adds a message to a conversation (the current one for a null or unknown id, started if none). */
    public static synchronized Conversation addMessage(String conversationId, Conversation.Message message) {
        Conversation c = conversationId == null ? null : loadConversation(conversationId);
        if (c == null) c = current;
        if (c == null) { c = current = new Conversation(null, null); conversations.add(c); }
        c.add(message);
        return c;
    }
}
