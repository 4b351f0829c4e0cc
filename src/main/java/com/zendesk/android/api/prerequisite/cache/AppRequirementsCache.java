/*
 * Keeps the app requirements in memory: setRequirements replaces the whole list, and
 * getRequirements returns the stored list wrapped by CollectionUtils.unmodifiableList.
 */
package com.zendesk.android.api.prerequisite.cache;

import com.zendesk.android.clientextension.api.model.apps.Requirement;
import com.zendesk.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class AppRequirementsCache {
    private final List<Requirement> requirements = new ArrayList<>();

    public void setRequirements(final List<Requirement> requirements) {
        // The list is cleared before the check, so an argument that CollectionUtils.isNotEmpty
        // rejects leaves the cache empty instead of keeping the old requirements.
        this.requirements.clear();
        if (CollectionUtils.isNotEmpty(requirements)) {
            this.requirements.addAll(requirements);
        }
    }

    public List<Requirement> getRequirements() {
        return CollectionUtils.unmodifiableList(requirements);
    }
}
