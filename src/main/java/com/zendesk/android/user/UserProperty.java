/*
 * Models one row of the user profile list: a typed value with a label, a category that drives tap
 * routing and dividers, a type that drives ordering, and an optional delegate that turns the value
 * into display text. buildUserProperties reads a user and produces the full row list. It adds
 * fixed rows, agent-only and flag-gated rows, then rows for extra identities, and finally sorts
 * the list by type. Properties are made only through the nested Builder, whose build copies its
 * five fields into a new property.
 */
package com.zendesk.android.user;

import android.content.res.Resources;

import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.util.TextFormatUtil;
import com.zendesk.android.util.UsersUtil;
import com.zendesk.api2.model.user.Identity;
import com.zendesk.api2.model.user.User;
import com.zendesk.util.CollectionUtils;
import com.zendesk.util.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

class UserProperty<T> {

    private T value;
    private String label;
    /**
     * When set, the delegate alone decides the display text. When it is null, only String values
     * are shown as they are, and values of other types show as a dash.
     */
    private StringDelegate<T> stringDelegate;
    private UserPropertyCategory category;
    /**
     * A row's place after sorting depends on its type, not its category; the category decides
     * routing and where dividers go.
     */
    private UserPropertyType type;

    private UserProperty() {
        // Not intended to be used directly
    }

    String getDisplayValue() {
        // Null or empty text from either path becomes "-", so a row is never blank. Example: a
        // null alias has no delegate and is not a String, so the row shows "-"; an assigned count
        // of 0 with String::valueOf shows "0".
        String modified = null;
        if (stringDelegate != null) {
            modified = stringDelegate.getString(value);
        } else if (value instanceof String) {
            modified = (String) value;
        }

        return !StringUtils.hasLength(modified) ? "-" : modified;
    }

    T getValue() {
        return value;
    }

    String getLabel() {
        return label;
    }

    UserPropertyCategory getCategory() {
        return category;
    }

    UserPropertyType getType() {
        return type;
    }

    boolean hasValue() {
        // A value counts as present only if it is non-null and, for strings and collections, not
        // empty. Example: "" and an empty tag list both give false, while an Integer 0 or any
        // non-null Identity gives true.
        if (value instanceof String) {
            return StringUtils.hasLength((String) value);
        } else if (value instanceof Collection<?>) {
            return CollectionUtils.isNotEmpty((Collection<?>) value);
        }

        return value != null;
    }

    static List<UserProperty> buildUserProperties(User user, boolean isFollowedTicketsEnabled, boolean isCcdTrackingEnabled) {
        List<UserProperty> userProperties = new ArrayList<>();
        // A null user gives an empty list, not null.
        if (user == null) {
            return userProperties;
        }

        Resources zdResources = ZendeskScarlett.getZdResources();

        // The role decides the agent-only rows: assigned tickets, followed tickets (which also
        // need the flag) and groups.
        boolean isAgent = UsersUtil.isAgent(user.getRole());

        if (isAgent) {
            // Ticket rows keep the raw count as their value so the presenter can check it is an
            // Integer before routing; String::valueOf turns the count into digits for display.
            userProperties.add(new UserProperty.Builder()
                    .withValue(user.getRelatedInfo().getAssignedTickets())
                    .withStringDelegate(String::valueOf)
                    .withCategory(UserPropertyCategory.TICKETS)
                    .withType(UserPropertyType.ASSIGNED_TICKETS)
                    .withLabel(zdResources.getString(R.string.metadata_user_profile_assigned_tickets))
                    .build()
            );
        }

        // User primary email address row.
        userProperties.add(new UserProperty.Builder()
                .withCategory(UserPropertyCategory.CONTACT)
                .withLabel(zdResources.getString(R.string.metadata_user_primary_email))
                .withValue(user.getEmail())
                .withType(UserPropertyType.PRIMARY_EMAIL)
                .build()
        );

        // The CCD row is added before the requested row here, but sorting moves it after requested
        // and followed, because CCD_TICKETS is declared later in UserPropertyType.
        if (isCcdTrackingEnabled) {
            userProperties.add(new UserProperty.Builder()
                    .withValue(user.getRelatedInfo().getCcdTickets())
                    .withStringDelegate(String::valueOf)
                    .withCategory(UserPropertyCategory.TICKETS)
                    .withType(UserPropertyType.CCD_TICKETS)
                    .withLabel(zdResources.getString(R.string.metadata_user_profile_ccd_tickets))
                    .build()
            );
        }

        userProperties.add(new UserProperty.Builder()
                .withValue(user.getRelatedInfo().getRequestedTickets())
                .withStringDelegate(String::valueOf)
                .withCategory(UserPropertyCategory.TICKETS)
                .withType(UserPropertyType.REQUESTED_TICKETS)
                .withLabel(zdResources.getString(R.string.metadata_user_profile_requested_tickets))
                .build()
        );

        if (isAgent && isFollowedTicketsEnabled) {
            userProperties.add(new UserProperty.Builder()
                    .withValue(user.getRelatedInfo().getFollowedTickets())
                    .withStringDelegate(String::valueOf)
                    .withCategory(UserPropertyCategory.TICKETS)
                    .withType(UserPropertyType.FOLLOWED_TICKETS)
                    .withLabel(zdResources.getString(R.string.metadata_user_profile_following_tickets))
                    .build()
            );
        }

        // The role delegate covers four roles; a null role or any other role gives empty text,
        // which shows as "-".
        userProperties.add(new UserProperty.Builder()
                .withValue(user.getRole())
                .withCategory(UserPropertyCategory.USER)
                .withLabel(zdResources.getString(R.string.metadata_user_role))
                .withType(UserPropertyType.ROLE)
                .withStringDelegate(new UserRoleStringDelegate())
                .build()
        );

        if (isAgent) {
            userProperties.add(new UserProperty.Builder()
                    .withLabel(zdResources.getString(R.string.metadata_user_groups))
                    .withCategory(UserPropertyCategory.USER)
                    .withValue(user.getGroups())
                    .withType(UserPropertyType.GROUPS)
                    .withStringDelegate(new UserGroupsStringDelegate())
                    .build()
            );
        }

        // Alias, signature, phone, timezone, details and notes have no delegate, so they display
        // only when their value is a String.
        userProperties.add(new UserProperty.Builder()
                .withValue(user.getAlias())
                .withLabel(zdResources.getString(R.string.metadata_user_alias))
                .withCategory(UserPropertyCategory.USER)
                .withType(UserPropertyType.ALIAS)
                .build()
        );

        userProperties.add(new UserProperty.Builder()
                .withLabel(zdResources.getString(R.string.metadata_user_signature))
                .withType(UserPropertyType.SIGNATURE)
                .withValue(user.getSignature())
                .withCategory(UserPropertyCategory.USER)
                .build()
        );

        userProperties.add(new UserProperty.Builder()
                .withValue(user.getPhone())
                .withLabel(zdResources.getString(R.string.metadata_user_phone))
                .withCategory(UserPropertyCategory.CONTACT)
                .withType(UserPropertyType.PHONE)
                .build()
        );

        // hasValue treats an empty tag collection as having no value, so a long press on that row
        // copies nothing.
        userProperties.add(new UserProperty.Builder()
                .withValue(user.getTags())
                .withLabel(zdResources.getString(R.string.metadata_tags))
                .withCategory(UserPropertyCategory.EXTRA)
                .withType(UserPropertyType.TAGS)
                .withStringDelegate(TextFormatUtil::join)
                .build()
        );

        userProperties.add(new UserProperty.Builder()
                .withValue(user.getLocale())
                .withLabel(zdResources.getString(R.string.metadata_user_language))
                .withCategory(UserPropertyCategory.EXTRA)
                .withType(UserPropertyType.LANGUAGE)
                .withStringDelegate(new UserLanguageStringDelegate())
                .build()
        );

        userProperties.add(new UserProperty.Builder()
                .withValue(user.getTimeZone())
                .withCategory(UserPropertyCategory.EXTRA)
                .withLabel(zdResources.getString(R.string.metadata_user_timezone))
                .withType(UserPropertyType.TIMEZONE)
                .build()
        );

        userProperties.add(new UserProperty.Builder()
                .withValue(user.getDetails())
                .withLabel(zdResources.getString(R.string.metadata_user_details))
                .withCategory(UserPropertyCategory.EXTRA)
                .withType(UserPropertyType.DETAILS)
                .build()
        );

        userProperties.add(new UserProperty.Builder()
                .withValue(user.getNotes())
                .withLabel(zdResources.getString(R.string.metadata_user_notes))
                .withCategory(UserPropertyCategory.EXTRA)
                .withType(UserPropertyType.NOTES)
                .build()
        );

        userProperties.add(new UserProperty.Builder()
                .withCategory(UserPropertyCategory.EVENTS)
                .withLabel(zdResources.getString(R.string.metadata_user_created_at))
                .withType(UserPropertyType.CREATED_AT)
                .withValue(user.getCreatedAt())
                .withStringDelegate(new UserDateStringDelegate())
                .build()
        );

        userProperties.add(new UserProperty.Builder()
                .withCategory(UserPropertyCategory.EVENTS)
                .withLabel(zdResources.getString(R.string.metadata_user_updated_at))
                .withType(UserPropertyType.UPDATED_AT)
                .withValue(user.getUpdatedAt())
                .withStringDelegate(new UserDateStringDelegate())
                .build()
        );

        userProperties.add(new UserProperty.Builder()
                .withCategory(UserPropertyCategory.EVENTS)
                .withLabel(zdResources.getString(R.string.metadata_user_last_sign_in))
                .withType(UserPropertyType.LAST_SIGN_IN)
                .withValue(user.getLastLoginAt())
                .withStringDelegate(new UserDateStringDelegate())
                .build()
        );

        // The organization list is formatted by its own delegate; when the list is empty, hasValue
        // is false for this row.
        userProperties.add(new UserProperty.Builder()
                .withValue(user.getOrganizations())
                .withCategory(UserPropertyCategory.EXTRA)
                .withType(UserPropertyType.ORG)
                .withLabel(zdResources.getString(R.string.metadata_user_organization))
                .withStringDelegate(new UserOrganizationsStringDelegate())
                .build()
        );

        // Identities add further rows after the fixed ones, and null identities or identities
        // without a type are skipped. Primary email and phone identities add no row, because the
        // user's own email and phone fields already give rows of type PRIMARY_EMAIL and PHONE.
        if (CollectionUtils.isNotEmpty(user.getIdentities())) {
            for (Identity identity : user.getIdentities()) {
                if (identity == null || identity.getType() == null) {
                    continue;
                }

                switch (identity.getType()) {
                    case EMAIL: {
                        if (!identity.isPrimary()) {
                            // The value is the whole Identity, and the delegate shows its getValue
                            // text. hasValue is therefore true for any non-null identity, so these
                            // rows pass the presenter's contact check.
                            userProperties.add(new UserProperty.Builder<Identity>()
                                    .withCategory(UserPropertyCategory.CONTACT)
                                    .withLabel(zdResources.getString(R.string.metadata_user_email))
                                    .withValue(identity)
                                    .withStringDelegate(Identity::getValue)
                                    .withType(UserPropertyType.EMAIL)
                                    .build()
                            );
                        }
                        break;
                    }
                    case AGENT_CALL_FORWARDING: {
                        // This row has its own AGENT_FORWARDING category, which the presenter
                        // sends to the action router whether or not it has a value.
                        userProperties.add(new UserProperty.Builder<Identity>()
                                .withLabel(zdResources.getString(R.string.metadata_user_agent_forwarding))
                                .withValue(identity)
                                .withCategory(UserPropertyCategory.AGENT_FORWARDING)
                                .withType(UserPropertyType.AGENT_FORWARDING)
                                .withStringDelegate(Identity::getValue)
                                .build()
                        );
                        break;
                    }
                    case PHONE_NUMBER: {
                        if (!identity.isPrimary()) {
                            userProperties.add(new UserProperty.Builder<Identity>()
                                    .withCategory(UserPropertyCategory.CONTACT)
                                    .withStringDelegate(Identity::getValue)
                                    .withType(UserPropertyType.PHONE)
                                    .withValue(identity)
                                    .withLabel(zdResources.getString(R.string.metadata_user_phone))
                                    .build()
                            );
                        }
                        break;
                    }
                    case TWITTER: {
                        userProperties.add(new UserProperty.Builder<Identity>()
                                .withCategory(UserPropertyCategory.CONTACT)
                                .withLabel(zdResources.getString(R.string.metadata_twitter))
                                .withValue(identity)
                                .withType(UserPropertyType.TWITTER)
                                .withStringDelegate(Identity::getValue)
                                .build()
                        );
                        break;
                    }
                    case FACEBOOK:
                        userProperties.add(new UserProperty.Builder()
                                .withCategory(UserPropertyCategory.CONTACT)
                                .withLabel(zdResources.getString(R.string.metadata_facebook))
                                .withValue(identity)
                                .withType(UserPropertyType.FACEBOOK)
                                .withStringDelegate(new UserFacebookStringDelegate())
                                .build()
                        );
                        break;
                    // Identity types without a case here add no row.
                    default:
                        break;
                }
            }
        }

        // Sorting by type ordinal sets the final order and overrides the order rows were added in.
        // Collections.sort is stable, so rows of equal type, such as the user's phone and later
        // phone identities, keep the order they were added in.
        Collections.sort(userProperties, new UserPropertySortComparator());

        return userProperties;
    }

    /**
     * Collects row fields in any order. Unset fields stay null, and getDisplayValue, hasValue and
     * the sort comparator each accept that.
     */
    static class Builder<T> {
        private T value;
        private String label;
        private StringDelegate<T> stringDelegate;
        private UserPropertyCategory category;
        private UserPropertyType type;

        Builder<T> withCategory(UserPropertyCategory category) {
            this.category = category;
            return this;
        }

        Builder<T> withLabel(String label) {
            this.label = label;
            return this;
        }

        Builder<T> withValue(T value) {
            this.value = value;
            return this;
        }

        Builder<T> withStringDelegate(StringDelegate<T> stringDelegate) {
            this.stringDelegate = stringDelegate;
            return this;
        }

        Builder<T> withType(UserPropertyType type) {
            this.type = type;
            return this;
        }

        /**
         * Each call makes a new property from the builder's current fields, so calling it again
         * gives a separate object.
         */
        UserProperty<T> build() {
            UserProperty<T> userProperty = new UserProperty<>();
            userProperty.value = value;
            userProperty.label = label;
            userProperty.stringDelegate = stringDelegate;
            userProperty.category = category;
            userProperty.type = type;
            return userProperty;
        }
    }

    /**
     * Turns a row's value into display text. It gets the raw value, which may be null.
     */
    interface StringDelegate<T> {
        String getString(T value);
    }
}
