/*
 * Builds the single-choice brand dialog from the account's brands. The saved original brand id
 * decides which inactive brands stay listed, and the edited current id decides which option is
 * selected. Search and the clear option are off, so a brand can only be picked from the list.
 */
package com.zendesk.ticketdetails.internal.model.dialog

import com.zendesk.compose.utils.ResourceProvider
import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldValue
import com.zendesk.conversations.model.asLong
import com.zendesk.ticketdetails.R
import com.zendesk.ticketdetails.internal.model.edit.AccountConfig
import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState
import javax.inject.Inject

internal class EditBrandDialogStateFactory @Inject constructor(
    private val resourceProvider: ResourceProvider
) {

    fun create(internalState: TicketInternalState): PropertyEditDialogState {
        // The original value comes from originalFields, so a ticket saved on a now-inactive brand
        // keeps that brand listed even after the agent picks another one.
        val originalValue = internalState.originalFields[FieldIdentifier.Static.Brand]?.asLong()
        val currentValue = internalState.currentFields[FieldIdentifier.Static.Brand]?.asLong()
        val brands = resolveBrands(internalState.accountConfig, originalValue, currentValue)
        return PropertyEditDialogState.SingleOption(
            title = resourceProvider.getString(R.string.ticket_properties_brand),
            fieldIdentifier = FieldIdentifier.Static.Brand,
            options = brands,
            searchEnabled = false,
            showClearOption = false
        )
    }

    /**
     * Keeps active brands plus the ticket's original brand. For example, with brand 1 active,
     * brand 2 inactive, original 2 and current 1, the options are 1 (selected) and 2; if the
     * original were 1, brand 2 would be dropped. A null current id selects nothing.
     */
    private fun resolveBrands(
        accountConfig: AccountConfig,
        originalBrandId: Long?,
        currentBrandId: Long?
    ) = accountConfig.brands.filter { brand -> brand.active || originalBrandId == brand.id }
        .map { brand ->
            PropertyDialogOption(
                name = brand.name,
                value = FieldValue.LongValue(brand.id),
                isSelected = currentBrandId != null && brand.id == currentBrandId
            )
        }
}
