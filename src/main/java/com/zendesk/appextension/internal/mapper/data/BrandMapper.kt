/*
 * Copies a public ticket Brand field by field into the internal Brand, converting its optional
 * logo through a private extension.
 */
package com.zendesk.appextension.internal.mapper.data

import com.zendesk.appextension.internal.model.data.Brand
import com.zendesk.appextension.model.Ticket

internal object BrandMapper {
    fun map(brand: Ticket.Brand) = with(brand) {
        Brand(
            id = id,
            name = name,
            subdomain = subdomain,
            url = url,
            hasHelpCenter = hasHelpCenter,
            isActive = isActive,
            isDefault = isDefault,
            logo = logo?.map(),
        )
    }

    /**
     * Defined as an extension on the public Logo type, so the logo?.map() call inside with(brand)
     * resolves to it.
     */
    private fun Ticket.Brand.Logo.map() =
        Brand.Logo(
            contentType = contentType,
            contentUrl = contentUrl,
            filename = filename
        )
}
