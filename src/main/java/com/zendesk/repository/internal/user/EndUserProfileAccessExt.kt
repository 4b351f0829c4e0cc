/*
 * Translates the support-classic EndUserProfileAccess enum into the repository enum constant for
 * constant. The when has no else branch, so a new classic constant fails compilation until it is
 * mapped here.
 */
package com.zendesk.repository.internal.user

import com.zendesk.repository.model.user.EndUserProfileAccess
import com.zendesk.supportclassic.model.EndUserProfileAccess as EndUserProfileAccessClassic

internal fun EndUserProfileAccessClassic.toNetworkingModel(): EndUserProfileAccess = when (this) {
    EndUserProfileAccessClassic.EDIT -> EndUserProfileAccess.EDIT
    EndUserProfileAccessClassic.EDIT_WITHIN_ORG -> EndUserProfileAccess.EDIT_WITHIN_ORG
    EndUserProfileAccessClassic.FULL -> EndUserProfileAccess.FULL
    EndUserProfileAccessClassic.READONLY -> EndUserProfileAccess.READONLY
}
