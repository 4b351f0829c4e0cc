@file:JvmName("ThreadUserMapperKt")

package com.zendesk.repository.internal.sideconversation

import com.zendesk.repository.model.sideconversation.SideConversation

import java.net.URI

/**
 * A null string gives an AvatarResource with a null resource. A malformed string makes the URI
 * constructor throw URISyntaxException.
 */
internal fun String?.toAvatarResource(): SideConversation.AvatarResource {
    val uri: URI? = this@toAvatarResource?.let { URI(it) }
    return SideConversation.AvatarResource(resource = uri)
}
