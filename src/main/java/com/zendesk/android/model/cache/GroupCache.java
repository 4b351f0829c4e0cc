/*
 * Declares lookup of a Group by its id and clearing of the cached groups.
 */
package com.zendesk.android.model.cache;

import com.zendesk.android.model.Group;

public interface GroupCache {
    public Group getGroup(Long groupId);
    void clear();
}
