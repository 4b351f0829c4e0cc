/*
 * Maps a repository Brand onto the extension's Ticket.Brand, copying fields across and renaming
 * brandUrl, active and default. A logo, when present, goes through the private attachment
 * overload.
 */
package com.zendesk.ticketdetails.internal.model.appextension

import com.zendesk.appextension.model.Ticket
import com.zendesk.repository.model.attachment.Attachment
import com.zendesk.repository.model.brand.Brand
import com.zendesk.support.messagemodel.toUriOrNull

internal object BrandMapper {

    fun map(brand: Brand): Ticket.Brand {
        return Ticket.Brand(
            id = brand.id,
            name = brand.name,
            subdomain = brand.subdomain,
            url = brand.brandUrl,
            hasHelpCenter = brand.hasHelpCenter,
            isActive = brand.active,
            isDefault = brand.default,
            logo = brand.logo?.let { logo -> map(logo) },
        )
    }

    /**
     * If the logo's resource yields no URI, contentUrl becomes the string "null" rather than a
     * null value.
     */
    private fun map(attachment: Attachment): Ticket.Brand.Logo {
        return Ticket.Brand.Logo(
            contentType = attachment.contentType,
            contentUrl = attachment.contentResource.toUriOrNull().toString(),
            filename = attachment.fileName.filename,
        )
    }
}
