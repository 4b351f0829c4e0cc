/*
 * Keeps the list of monitored Twitter handles in memory. setTwitterHandles refills the held list
 * from a non-empty input, and getTwitterHandles returns CollectionUtils.copyOf of that list
 * instead of the field itself.
 */
package com.zendesk.android.api.prerequisite.cache;

import com.zendesk.api2.model.channels.MonitoredTwitterHandle;
import com.zendesk.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class TwitterAccountsCache {

    private List<MonitoredTwitterHandle> twitterHandles = new ArrayList<>();

    @SuppressWarnings("WeakerAccess")
    public void setTwitterHandles(List<MonitoredTwitterHandle> twitterHandles) {

        // When CollectionUtils.isNotEmpty reports false, the method returns early and keeps the
        // earlier handles, so this setter never empties the cache.
        if (!CollectionUtils.isNotEmpty(twitterHandles)) {
            return;
        }

        // Clearing and refilling keeps the same list object rather than storing the caller's list
        // reference.
        this.twitterHandles.clear();
        this.twitterHandles.addAll(twitterHandles);
    }

    public List<MonitoredTwitterHandle> getTwitterHandles() {
        return CollectionUtils.copyOf(twitterHandles);
    }

}
