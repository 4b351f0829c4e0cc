/*
 * Each constant pairs a preference key with the full generic type of the RecentsStorage kept under
 * that key, captured with a Gson TypeToken, and an optional cap on how many items are stored.
 */
package com.zendesk.android.prefs;

import com.google.gson.reflect.TypeToken;
import com.zendesk.android.api.model.PushNotification;
import com.zendesk.android.clientextension.api.model.Assignee;
import com.zendesk.api2.model.macros.Macro;

import java.lang.reflect.Type;

public enum RecentStorageType {

    ASSIGNEES("RECENT_ASSIGNEES", new TypeToken<RecentsStorage<Assignee>>(){}.getType(), 5),
    MACROS("RECENT_MACROS", new TypeToken<RecentsStorage<Macro>>(){}.getType(), 5),
    /**
     * Constants built with the two-argument constructor leave limit at its default of 0, so
     * hasLimit is false and RecentsStorage never trims them. ASSIGNEES and MACROS keep at most 5
     * items, and NOTIFICATIONS keeps 30.
     */
    SEARCHES("RECENT_SEARCHES", new TypeToken<RecentsStorage<String>>(){}.getType()),
    SEARCH_INTERACTIONS("SEARCH_CLICKS", new TypeToken<RecentsStorage<Integer>>(){}.getType()),
    SEARCH_TOOLTIP_TAPPED("SEARCH_FILTER_TOOLTIP_TAPPED", new TypeToken<RecentsStorage<Boolean>>(){}.getType()),
    NOTIFICATIONS("STORED_NOTIFICATIONS", new TypeToken<RecentsStorage<PushNotification>>(){}.getType(), 30),
    ;

    private final String storageKey;
    private final Type type;
    /**
     * This field is not final because the three-argument constructor assigns it after delegating
     * to the two-argument one.
     */
    private int limit;

    RecentStorageType(String storageKey, Type type) {
        this.storageKey = storageKey;
        this.type = type;
    }

    RecentStorageType(String storageKey, Type type, int limit) {
        this(storageKey, type);
        this.limit = limit;
    }

    public String getStorageKey() {
        return storageKey;
    }

    public Type getType() {
        return type;
    }

    public int getLimit() {
        return limit;
    }

    public boolean hasLimit() {
        return limit > 0;
    }
}
