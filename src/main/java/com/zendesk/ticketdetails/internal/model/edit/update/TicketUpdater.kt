/*
 * Turns field edits and an optional comment into a TicketPatch and sends it to the ticket
 * repository. updateTicket chains the update stamp, the field updates and the comment onto one
 * builder, then builds the patch and returns the repository's result as is. setUpdates sends each
 * FieldUpdate to a builder setter chosen by its identifier, converts values with the FieldValue
 * as* helpers, and throws for fields that cannot be edited. setComment works out visibility,
 * upload tokens and two channel strings from the reply channel. Any exception from these steps is
 * thrown before build(), so no patch is sent.
 */
package com.zendesk.ticketdetails.internal.model.edit.update

import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldValue
import com.zendesk.conversations.model.ResponseChannel
import com.zendesk.conversations.model.asAssignee
import com.zendesk.conversations.model.asBigDecimal
import com.zendesk.conversations.model.asBigInteger
import com.zendesk.conversations.model.asBoolean
import com.zendesk.conversations.model.asCollaboratorsEmails
import com.zendesk.conversations.model.asCollaboratorsIds
import com.zendesk.conversations.model.asDate
import com.zendesk.conversations.model.asLong
import com.zendesk.conversations.model.asLongs
import com.zendesk.conversations.model.asPriority
import com.zendesk.conversations.model.asStatus
import com.zendesk.conversations.model.asString
import com.zendesk.conversations.model.asStrings
import com.zendesk.conversations.model.asType
import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.model.account.TicketSettings
import com.zendesk.repository.model.ticket.TicketPatch
import com.zendesk.repository.model.ticket.TicketPatchBuilder
import com.zendesk.repository.model.ticket.TicketUpdateResult
import com.zendesk.ticketdetails.internal.model.edit.Comment
import com.zendesk.ticketdetails.internal.model.edit.FieldMetadata
import com.zendesk.ticketdetails.internal.model.edit.isLegacyCcFeatureEnabled
import java.time.Instant
import javax.inject.Inject

/**
 * Holds only the repository provider, and each call fetches the repository through get() instead
 * of keeping it.
 */
internal class TicketUpdater @Inject constructor(
    private val supportRepositoryProvider: SupportRepositoryProvider
) {

    suspend fun updateTicket(
        ticketId: Long,
        updatedStamp: Instant,
        fieldUpdates: Collection<FieldUpdate>,
        comment: Comment?,
        ticketSettings: TicketSettings
    ): TicketUpdateResult {
        // Every step returns the same builder, so the calls chain, and build() runs only after all
        // field updates and the comment have been applied without throwing.
        val ticketPatch = TicketPatch.builder()
            .setUpdatedStamp(updatedStamp)
            .setUpdates(fieldUpdates, ticketSettings)
            .setComment(comment)
            .build()

        // The result is not mapped here: Success and MissingRequiredFields reach callers as they
        // are, and toTicketSubmitResult turns them into submit results.
        return supportRepositoryProvider.get().ticketRepository.updateTicket(ticketId, ticketPatch)
    }
}

private typealias FieldIdentifierStatic = FieldIdentifier.Static

private typealias FieldIdentifierDynamic = FieldIdentifier.Dynamic

/**
 * Applies the updates in the collection's iteration order to this builder and returns it through
 * apply so the call can be chained.
 */
internal fun TicketPatchBuilder.setUpdates(
    updates: Collection<FieldUpdate>,
    ticketSettings: TicketSettings,
) = apply {
    for (update in updates) {
        // Destructuring depends on the position of FieldUpdate's components, so reordering its
        // properties would silently swap the original and current values.
        val (id, originalValue, currentValue, detailedMetadata) = update
        when (id) {
            is FieldIdentifier.Dynamic.Assignee -> {
                // Assignee needs a non-null current value because !! throws a NullPointerException
                // on null, and its group ID and agent ID are set together in one call.
                currentValue!!.asAssignee().let {
                    setAssignee(
                        groupId = it.groupId,
                        agentId = it.agentId,
                    )
                }
            }

            is FieldIdentifier.Dynamic.Custom -> {
                // detailedMetadata!! is evaluated even when currentValue is null, so clearing a
                // custom field still needs its metadata.
                setCustomFieldValue(
                    customFieldId = id.id,
                    value = currentValue,
                    metadata = detailedMetadata!!,
                )
            }

            is FieldIdentifier.Dynamic.BasicPriority,
            is FieldIdentifier.Dynamic.Priority,
            -> {
                // BasicPriority and Priority both go to the same priority setter.
                setPriority(
                    currentValue!!.asPriority()
                )
            }

            is FieldIdentifier.Dynamic.Status -> {
                // A status value is either a category or a custom status, and each kind has its
                // own builder setter.
                currentValue!!.asStatus().run {
                    when (this) {
                        is FieldValue.StatusValue.Category -> {
                            setStatusCategory(value)
                        }

                        is FieldValue.StatusValue.Custom -> {
                            setCustomStatus(value)
                        }
                    }
                }
            }

            is FieldIdentifier.Dynamic.Subject -> {
                setSubject(
                    currentValue!!.asString()
                )
            }

            is FieldIdentifier.Dynamic.Type -> {
                setType(
                    currentValue!!.asType()
                )
            }

            // Brand, requester and form IDs all need a non-null current value, which asLong()
            // converts.
            FieldIdentifier.Static.Brand -> {
                setBrandId(
                    currentValue!!.asLong()
                )
            }

            FieldIdentifier.Static.Organization -> {
                // The loop stops here, and updates already applied to the builder are discarded
                // because updateTicket never reaches build().
                throw UnsupportedOperationException("Organization can't be updated.")
            }

            FieldIdentifier.Static.CreateCopy -> {
                // When the legacy CC feature is on, the current CCs are read as emails instead of
                // IDs, but the original CCs are read as IDs in both branches.
                if (ticketSettings.isLegacyCcFeatureEnabled()) {
                    setLegacyCCs(
                        originalUserIds = originalValue.asCollaboratorsIdsOrEmpty(),
                        currentUserEmails = currentValue.asCollaboratorEmailsOrEmpty(),
                    )
                } else {
                    setCCs(
                        originalUserIds = originalValue.asCollaboratorsIdsOrEmpty(),
                        currentUserIds = currentValue.asCollaboratorsIdsOrEmpty(),
                    )
                }
            }

            FieldIdentifier.Static.Follower -> {
                // A null value on either side counts as an empty list, so Follower can change from
                // none to some or from some to none.
                val originalUserIds = originalValue?.asLongs().orEmpty()
                val currentUserIds = currentValue?.asLongs().orEmpty()

                // Example: original [1, 2] and current [2, 3] give added {3} and removed {1}, and
                // an ID on both sides appears in neither set.
                setFollowers(
                    addedUserIds = (currentUserIds - originalUserIds).toSet(),
                    removedUserIds = (originalUserIds - currentUserIds).toSet(),
                )
            }

            FieldIdentifier.Static.Recipient -> {
                throw UnsupportedOperationException("Recipient can't be updated.")
            }

            FieldIdentifier.Static.Requester -> {
                setRequesterId(
                    currentValue!!.asLong()
                )
            }

            FieldIdentifier.Static.Tag -> {
                // A null current value gives setTags an empty list instead of failing.
                val tags = currentValue?.asStrings().orEmpty()

                setTags(tags)
            }

            FieldIdentifier.Static.TicketCreationDateTime -> {
                throw UnsupportedOperationException("Creation date time can't be updated.")
            }

            FieldIdentifier.Static.TicketUpdateDateTime -> {
                throw UnsupportedOperationException("Update date time can't be updated.")
            }

            FieldIdentifier.Static.TicketDueDate -> {
                // Due date and problem ID accept a null current value and pass null to their
                // setters.
                setDueDate(
                    dueAt = currentValue?.asDate()
                )
            }

            FieldIdentifier.Static.TicketForm -> {
                setFormId(
                    currentValue!!.asLong()
                )
            }

            FieldIdentifier.Static.TicketId -> {
                throw UnsupportedOperationException("Ticket ID can't be updated.")
            }

            FieldIdentifier.Static.TicketExternalId -> {
                throw UnsupportedOperationException("Ticket external ID can't be updated.")
            }

            FieldIdentifier.Static.TicketIncidents -> {
                throw UnsupportedOperationException("Read-only field")
            }

            FieldIdentifier.Static.TicketProblem -> {
                setProblemId(
                    currentValue?.asLong()
                )
            }

            FieldIdentifier.Static.Sla -> {
                throw UnsupportedOperationException("SLA can't be updated.")
            }
        }
    }
}

/**
 * Both helpers map a null FieldValue to an empty list, so the CC branches never need !!.
 */
private fun FieldValue?.asCollaboratorsIdsOrEmpty(): List<Long> {
    return this?.asCollaboratorsIds().orEmpty()
}

private fun FieldValue?.asCollaboratorEmailsOrEmpty(): List<String> {
    return this?.asCollaboratorsEmails().orEmpty()
}

/**
 * Set CCs, which manages collaborator IDs.
 */
private fun TicketPatchBuilder.setCCs(originalUserIds: List<Long>, currentUserIds: List<Long>) {
    // Kotlin's list minus removes every occurrence of the other list's elements. For example,
    // original [5, 6] and current [6, 7] give added {7} and removed {5}.
    setCcs(
        addedUserIds = (currentUserIds - originalUserIds).toSet(),
        removedUserIds = (originalUserIds - currentUserIds).toSet(),
    )
}

/**
 * Set CCs using the old "add email as CC" approach.
 */
private fun TicketPatchBuilder.setLegacyCCs(originalUserIds: List<Long>, currentUserEmails: List<String>) {
    // Converting to sets removes duplicates. The old set holds IDs and the new set holds emails,
    // as the legacy setter expects.
    setLegacyCcs(
        old = originalUserIds.toSet(),
        new = currentUserEmails.toSet(),
    )
}

/**
 * A null comment leaves the builder unchanged, so a patch with only field updates is still valid.
 */
internal fun TicketPatchBuilder.setComment(comment: Comment?) = apply {
    if (comment != null) {
        // This call has named body and htmlBody parameters, so it is a different overload and not
        // a recursive call. Its arguments are evaluated before it runs, so if a channel helper
        // throws, the builder gets no comment at all.
        setComment(
            body = comment.responseBody,
            htmlBody = comment.htmlBody,
            publicComment = comment.channel != ResponseChannel.InternalNote,
            uploads = comment.uploads.map { it.token },
            channelBack = comment.channel.getChannelBack(),
            channelSourceId = comment.channel.getChannelSourceId(),
        )
    }
}

/**
 * Maps the response channel to the "channel back" value sent with the comment.
 */
@Suppress("INLINE_CLASS_DEPRECATED")
private fun ResponseChannel.getChannelBack(): String? {
    // Examples: InternalNote and Email give "false", direct messages give "dm", the wall post
    // channel gives "1", and XCorpFavorite gives null. The when has no else branch, so adding a
    // ResponseChannel case will not compile until it is mapped here and in getChannelSourceId.
    return when (this) {
        is ResponseChannel.AnyChannel,
        -> "true"

        ResponseChannel.InternalNote,
        ResponseChannel.Public,
        -> "false"

        ResponseChannel.XCorpDirectMessage,
        -> "dm"

        is ResponseChannel.XCorpMention,
        -> "1"

        is ResponseChannel.XCorpFavorite,
        -> null

        is ResponseChannel.GooglePlay,
        -> "true"

        ResponseChannel.FacebookPrivateMessage,
        ResponseChannel.FacebookWallPost,
        -> "1"

        ResponseChannel.Email,
        -> "false"

        // Social Messaging channels should never reach this code
        ResponseChannel.AppleBusinessChat,
        ResponseChannel.BusinessMessagingSlackConnect,
        ResponseChannel.FacebookMessenger,
        ResponseChannel.GoogleBusinessMessages,
        ResponseChannel.GoogleRcs,
        ResponseChannel.InstagramDirectMessage,
        ResponseChannel.KakaoTalk,
        ResponseChannel.Line,
        ResponseChannel.Mailgun,
        ResponseChannel.MessageBirdSms,
        ResponseChannel.SunshineConversationsApi,
        ResponseChannel.SunshineXCorpDirectMessage,
        ResponseChannel.Telegram,
        ResponseChannel.TwilioSms,
        ResponseChannel.Viber,
        ResponseChannel.WeChat,
        ResponseChannel.Whatsapp,
        ResponseChannel.NativeMessaging,
        -> throw SocialMessagingReplyTypeSelected(channel = this)
    }
}

/**
 * Returns a source ID only for channel kinds that carry one, meaning the sourceId of AnyChannel
 * and GooglePlay or the id of mentions and favorites, and null for the plain channels.
 */
@Suppress("INLINE_CLASS_DEPRECATED")
private fun ResponseChannel.getChannelSourceId(): String? {
    return when (this) {
        is ResponseChannel.AnyChannel,
        -> this.sourceId

        is ResponseChannel.XCorpMention,
        -> this.id

        is ResponseChannel.XCorpFavorite,
        -> this.id

        is ResponseChannel.GooglePlay,
        -> this.sourceId

        ResponseChannel.XCorpDirectMessage,
        ResponseChannel.InternalNote,
        ResponseChannel.Public,
        ResponseChannel.FacebookPrivateMessage,
        ResponseChannel.FacebookWallPost,
        ResponseChannel.Email,
        -> null

        // Social Messaging channels should never reach this code
        ResponseChannel.AppleBusinessChat,
        ResponseChannel.BusinessMessagingSlackConnect,
        ResponseChannel.FacebookMessenger,
        ResponseChannel.GoogleBusinessMessages,
        ResponseChannel.GoogleRcs,
        ResponseChannel.InstagramDirectMessage,
        ResponseChannel.KakaoTalk,
        ResponseChannel.Line,
        ResponseChannel.Mailgun,
        ResponseChannel.MessageBirdSms,
        ResponseChannel.SunshineConversationsApi,
        ResponseChannel.SunshineXCorpDirectMessage,
        ResponseChannel.Telegram,
        ResponseChannel.TwilioSms,
        ResponseChannel.Viber,
        ResponseChannel.WeChat,
        ResponseChannel.Whatsapp,
        ResponseChannel.NativeMessaging,
        -> throw SocialMessagingReplyTypeSelected(channel = this)
    }
}

/**
 * Sets one custom field. The metadata decides how the value is converted, and the result is
 * returned through apply.
 */
private fun TicketPatchBuilder.setCustomFieldValue(
    customFieldId: Long,
    value: FieldValue?,
    metadata: FieldMetadata.Custom,
) = apply {
    // A null value clears the field whatever the metadata kind is, so none of the conversion
    // branches below ever sees null.
    if (value == null) {
        setCustomFieldToNull(id = customFieldId)
    } else {
        // The conversion is chosen by the field's metadata and not by the value's own type. For
        // example, an Int field is sent as asBigInteger() and a Decimal field as asBigDecimal().
        when (metadata) {
            is FieldMetadata.Custom.Checkbox -> {
                setCustomField(
                    id = customFieldId,
                    value = value.asBoolean()
                )
            }

            is FieldMetadata.Custom.Date -> {
                setCustomField(
                    id = customFieldId,
                    value = value.asDate()
                )
            }

            is FieldMetadata.Custom.Decimal -> {
                setCustomField(
                    id = customFieldId,
                    value = value.asBigDecimal()
                )
            }

            is FieldMetadata.Custom.Int -> {
                setCustomField(
                    id = customFieldId,
                    value = value.asBigInteger()
                )
            }

            is FieldMetadata.Custom.MultiSelect -> {
                // A MultiSelect field sends a list of strings, while a Tagger field below sends a
                // single string.
                setCustomField(
                    id = customFieldId,
                    value = value.asStrings()
                )
            }

            is FieldMetadata.Custom.Tagger -> {
                setCustomField(
                    id = customFieldId,
                    value = value.asString()
                )
            }

            is FieldMetadata.Custom.Text,
            is FieldMetadata.Custom.TextArea,
            is FieldMetadata.Custom.Regexp,
            -> {
                // The Text, TextArea and Regexp kinds all send the value as a plain string with
                // asString().
                setCustomField(
                    id = customFieldId,
                    value = value.asString()
                )
            }
        }
    }
}
