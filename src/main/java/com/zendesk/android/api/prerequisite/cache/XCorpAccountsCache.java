/*
 * Keeps the monitored Twitter handles in memory. Reads go through CollectionUtils.copyOf, and
 * updates are applied only for an accepted argument.
 */
package com.zendesk.android.api.prerequisite.cache;

import com.zendesk.api2.model.channels.MonitoredTwitterHandle;
import com.zendesk.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class XCorpAccountsCache {
    private List<MonitoredTwitterHandle> xCorpHandles = new ArrayList<>();

    public void setXCorpHandles(List<MonitoredTwitterHandle> xCorpHandles) {
        // Clearing happens only after CollectionUtils.isNotEmpty accepts the argument, so an empty
        // update keeps the handles from the last accepted call.
        if (CollectionUtils.isNotEmpty(xCorpHandles)) {
            this.xCorpHandles.clear();
            this.xCorpHandles.addAll(xCorpHandles);
        }
    }

    public List<MonitoredTwitterHandle> getXCorpHandles() {
        return CollectionUtils.copyOf(xCorpHandles);
    }
}
