/*
 * Page of organizations on top of PagedWrapper, whose organizations list is read from the JSON key
 * organizations and starts as an empty ArrayList before any value is assigned.
 */
package com.zendesk.api2.model.internal;

import com.google.gson.annotations.SerializedName;
import com.zendesk.api2.model.user.Organization;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class OrganizationPagedWrapper extends PagedWrapper {
    @SerializedName("organizations")
    @Nonnull
    public List<Organization> organizations  = new ArrayList<>();
}
