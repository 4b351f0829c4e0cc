/*
 * Page of user field definitions; getUserFields passes the stored list through ensureEmpty, and
 * its @Nonnull annotation declares that callers receive a list, not null.
 */
package com.zendesk.api2.model.internal;

import static com.zendesk.util.CollectionUtils.ensureEmpty;

import com.zendesk.api2.model.user.UserField;

import java.util.List;

import javax.annotation.Nonnull;

public class PagedUserFieldsWrapper extends PagedWrapper {
    private List<UserField> userFields;

    @Nonnull
    public List<UserField> getUserFields() {
        return ensureEmpty(userFields);
    }
}
