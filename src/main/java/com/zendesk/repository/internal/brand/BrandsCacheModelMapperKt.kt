/*
 * Converts single brands between the cache and public models field by field. Brand fields copy
 * across unchanged, while the optional logo is an attachment with its own conversion. A null logo
 * stays null in both directions. Attachment conversion wraps or unwraps the value types and stores
 * the malware scan result in string form through MalwareMapper.
 */
@file:JvmName("BrandsCacheModelMapperKt")

package com.zendesk.repository.internal.brand

import com.zendesk.repository.internal.attachment.MalwareMapper
import com.zendesk.repository.model.attachment.Attachment
import com.zendesk.repository.model.attachment.AttachmentThumbnail
import com.zendesk.repository.model.brand.Brand
import com.zendesk.support.messagemodel.AttachmentFilename
import com.zendesk.support.messagemodel.AttachmentId
import com.zendesk.support.messagemodel.AttachmentResource
import com.zendesk.support.messagemodel.AttachmentSize
import com.zendesk.support.messagemodel.MalwareMetadata
import com.zendesk.support.messagemodel.toUriOrNull
import com.zendesk.repository.cache.model.Attachment as CacheAttachment
import com.zendesk.repository.cache.model.AttachmentThumbnail as CacheAttachmentThumbnail
import com.zendesk.repository.cache.model.Brand as CacheBrand

internal fun CacheBrand.toPublicModel(): Brand {
    return Brand(
        id = this.id,
        name = this.name,
        subdomain = this.subdomain,
        brandUrl = this.brandUrl,
        hasHelpCenter = this.hasHelpCenter,
        active = this.active,
        default = this.default,
        logo = this.logo?.toPublicModel(),
        ticketFormIds = this.ticketFormIds
    )
}

internal fun Brand.toCacheModel(): CacheBrand {
    return CacheBrand(
        id = this.id,
        name = this.name,
        subdomain = this.subdomain,
        brandUrl = this.brandUrl,
        hasHelpCenter = this.hasHelpCenter,
        active = this.active,
        default = this.default,
        logo = this.logo?.toCacheModel(),
        ticketFormIds = this.ticketFormIds
    )
}

private fun CacheAttachment.toPublicModel(): Attachment {
    return Attachment(
        id = AttachmentId(this.id.toString()),
        fileName = AttachmentFilename(this.fileName),
        contentResource = AttachmentResource(this.contentResource),
        contentType = this.contentType,
        size = AttachmentSize(this.size),
        thumbnails = this.thumbnails.map(CacheAttachmentThumbnail::toPublicModel),
        malwareMetadata = MalwareMetadata(
            scanResult = MalwareMapper.mapFromString(this.malwareScanResult),
            accessOverride = this.malwareAccessOverride,
        ),
    )
}

private fun Attachment.toCacheModel(): CacheAttachment {
    return CacheAttachment(
        id = id.id.toLong(),
        fileName = fileName.filename,
        contentResource = contentResource.toUriOrNull().toString(),
        contentType = this.contentType,
        size = this.size.size,
        thumbnails = this.thumbnails.map(AttachmentThumbnail::toCacheModel),
        malwareAccessOverride = this.malwareMetadata.accessOverride,
        malwareScanResult = MalwareMapper.mapToString(this.malwareMetadata.scanResult),
    )
}

/**
 * The cache thumbnail's contentUrl becomes the public thumbnail's contentResource, and
 * toCacheModel below copies it back.
 */
private fun CacheAttachmentThumbnail.toPublicModel(): AttachmentThumbnail {
    return AttachmentThumbnail(this.contentUrl)
}

private fun AttachmentThumbnail.toCacheModel(): CacheAttachmentThumbnail {
    return CacheAttachmentThumbnail(
        contentUrl = this.contentResource
    )
}
