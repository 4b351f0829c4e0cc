package com.zendesk.android.avatars;

import com.zendesk.logger.Logger;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Handles the random assignment of user colors.
 * All users will be assigned a random color upon first encountering, and will
 * keep that color for as long as this session lives.
 */
@Singleton
public class AvatarSession {

    private static final String TAG = AvatarSession.class.getSimpleName();

    private Map<Long, GenericAvatar> userColorMap = new HashMap<>();

    @Inject
    public AvatarSession() {
        Logger.d(TAG, "AvatarSession constructed");
    }

    private void setUserColor(Long userId, GenericAvatar genericAvatar) {
        userColorMap.put(userId, genericAvatar);
    }

    /**
     * Returns the color already given to this user, or assigns and remembers a random one on first
     * lookup. A null id is a valid HashMap key.
     */
    public GenericAvatar getUserColor(Long userId) {
        if (userColorMap.get(userId) != null) {
            return userColorMap.get(userId);
        }
        return getRandomUserColor(userId);
    }

    /**
     * Picks evenly among every GenericAvatar constant. The pick is stored so that later lookups
     * for the same id return the same color.
     */
    private GenericAvatar getRandomUserColor(Long userId) {
        SecureRandom random = new SecureRandom();
        int rnd = random.nextInt(GenericAvatar.values().length);
        GenericAvatar genericAvatar = GenericAvatar.values()[rnd];
        setUserColor(userId, genericAvatar);
        return genericAvatar;
    }
}
