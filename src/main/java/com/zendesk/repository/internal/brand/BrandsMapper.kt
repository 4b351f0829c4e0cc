/*
 * Maps brands from the classic API model to the public Brand, copying each field directly and
 * converting the logo through AttachmentsMapper only when it is present.
 */
package com.zendesk.repository.internal.brand

import com.zendesk.repository.internal.attachment.AttachmentsMapper
import com.zendesk.repository.model.brand.Brand

internal class BrandsMapper(private val attachmentsMapper: AttachmentsMapper) {

    /**
     * BrandRepositoryImpl calls this once per brand in a successful API response.
     */
    fun map(brand: com.zendesk.supportclassic.model.Brand): Brand {
        return brand.toNetworkModel()
    }

    private fun com.zendesk.supportclassic.model.Brand.toNetworkModel() = Brand(
        id = id,
        name = name,
        subdomain = subdomain,
        brandUrl = brandUrl,
        hasHelpCenter = hasHelpCenter,
        active = active,
        default = default,
        logo = logo?.let { attachmentsMapper.map(it) },
        ticketFormIds = ticketFormIds
    )
}
