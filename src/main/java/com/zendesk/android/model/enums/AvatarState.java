/*
 * Lists the three avatar states: available, downloaded and local.
 */
package com.zendesk.android.model.enums;

public enum AvatarState {
    AVAILABLE, DOWNLOADED, LOCAL;
}
