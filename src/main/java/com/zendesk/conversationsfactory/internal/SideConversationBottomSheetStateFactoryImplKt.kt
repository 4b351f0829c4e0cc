/*
 * Gives a user's email address, falling back to the name when there is no email.
 */
@file:JvmName("SideConversationBottomSheetStateFactoryImplKt")

package com.zendesk.conversationsfactory.internal

import com.zendesk.repository.model.sideconversation.SideConversation

internal fun SideConversation.User.emailOrName(): String =
    email?.email ?: name.name
