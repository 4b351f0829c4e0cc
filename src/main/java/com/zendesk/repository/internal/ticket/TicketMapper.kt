/*
 * Converts ticket data between the classic support models and the repository's own models, in both
 * directions. Tickets, suspended tickets, forms and created tickets are read from the classic
 * models. Ticket creation requests and patches are written out to them. The public map overloads
 * are the only entry points; each forwards to a private toNetworkingModel or toClassicModel, which
 * builds the target object field by field and recurses into nested parts such as via, SLAs,
 * permissions and custom fields. Organizations and attachments are delegated to the injected
 * mappers, and via channels to viaChannelMapper. The class keeps no state between calls beyond
 * these three collaborators.
 */
package com.zendesk.repository.internal.ticket

import com.zendesk.conversations.model.EmailCcChange
import com.zendesk.conversations.model.PolicyMetric
import com.zendesk.conversations.model.SlaMetric
import com.zendesk.conversations.model.SlaStage
import com.zendesk.conversations.model.SlaTimeToBreach
import com.zendesk.conversations.model.SlaTimeUnit
import com.zendesk.conversations.model.Slas
import com.zendesk.repository.internal.attachment.AttachmentsMapper
import com.zendesk.repository.internal.organization.OrganizationsMapper
import com.zendesk.repository.model.ticket.AgentCondition
import com.zendesk.repository.model.ticket.AgentConditionChildField
import com.zendesk.repository.model.ticket.Comment
import com.zendesk.repository.model.ticket.CreateTicketModel
import com.zendesk.repository.model.ticket.CreatedTicket
import com.zendesk.repository.model.ticket.CustomFieldValue
import com.zendesk.repository.model.ticket.SuspendedTicket
import com.zendesk.repository.model.ticket.SuspendedTicketAuthor
import com.zendesk.repository.model.ticket.Ticket
import com.zendesk.repository.model.ticket.TicketAttribute
import com.zendesk.repository.model.ticket.TicketCustomField
import com.zendesk.repository.model.ticket.TicketForm
import com.zendesk.repository.model.ticket.TicketPatch
import com.zendesk.repository.model.ticket.TicketPermissions
import com.zendesk.repository.model.ticket.TicketWithRelations
import com.zendesk.repository.model.ticket.Via
import com.zendesk.repository.model.ticket.ViaServiceInfo
import com.zendesk.repository.model.ticket.ViaSource
import com.zendesk.repository.model.ticket.ViaSourceFrom
import com.zendesk.repository.model.ticket.ViaSourceTo
import com.zendesk.supportclassic.model.TicketPatchBuilder
import com.zendesk.supportclassic.model.AgentCondition as ClassicAgentCondition
import com.zendesk.supportclassic.model.AgentConditionChildField as ClassicAgentConditionChildField
import com.zendesk.supportclassic.model.Comment as ClassicComment
import com.zendesk.supportclassic.model.CreateTicketModel as ClassicCreateTicketModel
import com.zendesk.supportclassic.model.CreatedTicket as ClassicCreatedTicket
import com.zendesk.supportclassic.model.EmailCcChange as ClassicEmailCcChange
import com.zendesk.supportclassic.model.PolicyMetric as ClassicPolicyMetric
import com.zendesk.supportclassic.model.SlaMetric as ClassicSlaMetric
import com.zendesk.supportclassic.model.SlaStage as ClassicSlaStage
import com.zendesk.supportclassic.model.Slas as ClassicSlas
import com.zendesk.supportclassic.model.SuspendedTicket as ClassicSuspendedTicket
import com.zendesk.supportclassic.model.SuspendedTicketAuthor as ClassicSuspendedTicketAuthor
import com.zendesk.supportclassic.model.Ticket as ClassicTicket
import com.zendesk.supportclassic.model.TicketCustomField as ClassicTicketCustomField
import com.zendesk.supportclassic.model.TicketForm as ClassicTicketForm
import com.zendesk.supportclassic.model.TicketPatch as ClassicTicketPatch
import com.zendesk.supportclassic.model.TicketPermissions as ClassicTicketPermissions
import com.zendesk.supportclassic.model.TicketWithRelations as ClassicTicketWithRelations
import com.zendesk.supportclassic.model.Via as ClassicVia
import com.zendesk.supportclassic.model.ViaServiceInfo as ClassicViaServiceInfo
import com.zendesk.supportclassic.model.ViaSource as ClassicViaSource
import com.zendesk.supportclassic.model.ViaSourceFrom as ClassicViaSourceFrom
import com.zendesk.supportclassic.model.ViaSourceTo as ClassicViaSourceTo

/**
 * Holds only its collaborator mappers. viaChannelMapper defaults to the ViaChannelMapper instance
 * reachable by that name, so callers normally pass just the attachment and organization mappers.
 */
@Suppress("TooManyFunctions", "LongParameterList")
internal class TicketMapper(
    private val attachmentsMapper: AttachmentsMapper,
    private val organizationsMapper: OrganizationsMapper,
    private val viaChannelMapper: ViaChannelMapper = ViaChannelMapper
) {

    /**
     * Kotlin picks an overload from the argument's static type at compile time. The overloads
     * taking classic types return repository models, while those taking CreateTicketModel or
     * TicketPatch go the other way and return classic models.
     */
    fun map(ticketWithRelations: ClassicTicketWithRelations): TicketWithRelations =
        toNetworkingModel(ticketWithRelations)

    fun map(suspendedTicket: ClassicSuspendedTicket): SuspendedTicket =
        toNetworkingModel(suspendedTicket)

    fun map(ticketField: ClassicTicketForm): TicketForm =
        toNetworkingModel(ticketField)

    /**
     * Outgoing direction: turns a repository creation request into the classic request, including
     * its comment and optional email CC changes.
     */
    fun map(createTicketModel: CreateTicketModel): ClassicCreateTicketModel =
        toClassicModel(createTicketModel)

    fun map(createdTicket: ClassicCreatedTicket): CreatedTicket =
        toNetworkingModel(createdTicket)

    /**
     * Outgoing direction: turns a list of attribute changes into a classic patch built through
     * TicketPatchBuilder.
     */
    fun map(ticketPatch: TicketPatch): ClassicTicketPatch =
        toClassicModel(ticketPatch)

    /**
     * Feeds every attribute to one builder in list order and builds once at the end. Attributes
     * absent from the list are never set on the builder. When two attributes touch the same
     * builder setter, both calls reach the builder in list order, and the builder decides the
     * result.
     */
    private fun toClassicModel(ticketPatch: TicketPatch): ClassicTicketPatch {

        val builder = ClassicTicketPatch.builder()

        ticketPatch.attributes.forEach {
            // Each TicketAttribute subtype maps to one builder setter, except Assignee,
            // CustomField and CustomStatus, which need extra handling below.
            when (it) {
                is TicketAttribute.Subject -> builder.setSubject(it.text)
                is TicketAttribute.StatusCategory -> builder.setStatusCategory(it.statusCategory.toClassicModel())
                is TicketAttribute.RequesterId -> builder.setRequesterId(it.requesterId)
                is TicketAttribute.Assignee -> {
                    // An assignee change always sends both the group and the agent, so the patch
                    // carries the pair together even when only one of them changed.
                    builder.setGroupId(it.groupId)
                    builder.setAssigneeId(it.agentId)
                }
                is TicketAttribute.Ccs -> builder.setEmailCcs(it.addedUserIds, it.removedUserIds)
                is TicketAttribute.LegacyCcs -> builder.setLegacyEmailCcs(it.oldCollaboratorsValue, it.newCollaboratorsValue)
                is TicketAttribute.Followers -> builder.setFollowers(it.addedUserIds, it.removedUserIds)
                is TicketAttribute.BrandId -> builder.setBrandId(it.brandId)
                is TicketAttribute.FormId -> builder.setFormId(it.formId)
                is TicketAttribute.Type -> builder.setType(it.type.toClassicModel())
                is TicketAttribute.Priority -> builder.setPriority(it.priority.toClassicModel())
                is TicketAttribute.Tags -> builder.setTags(it.tags)
                is TicketAttribute.ProblemId -> builder.setProblemId(it.problemId)
                is TicketAttribute.DueDate -> builder.setDueDate(it.dueDate)
                is TicketAttribute.CustomField -> setCustomField(builder, it.id, it.value)

                is TicketAttribute.Comment -> builder.setComment(
                    it.body,
                    it.htmlBody,
                    it.public,
                    it.uploads,
                    it.channelBack,
                    it.channelSourceId
                )

                // TicketAttribute.CustomStatus sets both customStatusId and status category.
                is TicketAttribute.CustomStatus -> {
                    // Setting a custom status also sets its status category. If the same patch
                    // also holds a StatusCategory attribute, setStatusCategory is called twice, in
                    // list order.
                    builder.setCustomStatusId(it.customStatus.id)
                    builder.setStatusCategory(it.customStatus.statusCategory.toClassicModel())
                }
                is TicketAttribute.UpdatedStamp -> builder.setUpdatedStamp(it.value)
            }
        }

        // Called after the loop, so the built patch reflects every attribute in the list.
        return builder.build()
    }

    /**
     * Routes a custom field value to the builder overload that matches its Kotlin type. A null
     * value is not skipped: it becomes an explicit clear through setCustomFieldToNull. That
     * differs from leaving the field out of the patch, which never reaches this method.
     */
    private fun setCustomField(
        builder: TicketPatchBuilder,
        id: Long,
        value: CustomFieldValue?
    ) {
        // The is checks smart-cast value, so each branch calls the setCustomField overload for
        // that subtype's value type (Boolean, date, big integer, big decimal, string list or
        // string).
        when (value) {
            is CustomFieldValue.BooleanValue -> builder.setCustomField(id, value.value)
            is CustomFieldValue.DateValue -> builder.setCustomField(id, value.value)
            is CustomFieldValue.BigIntegerValue -> builder.setCustomField(id, value.value)
            is CustomFieldValue.BigDecimalValue -> builder.setCustomField(id, value.value)
            is CustomFieldValue.StringListValue -> builder.setCustomField(id, value.value)
            is CustomFieldValue.StringValue -> builder.setCustomField(id, value.value)
            null -> builder.setCustomFieldToNull(id)
        }
    }

    /**
     * Copies a freshly created ticket into the repository model. statusCategory is converted
     * without a null check, while type and priority are converted only when present and otherwise
     * stay null. Every custom field and the via block go through their own mappers.
     */
    private fun toNetworkingModel(createdTicket: ClassicCreatedTicket) = CreatedTicket(
        subject = createdTicket.subject,
        id = createdTicket.id,
        createdAt = createdTicket.createdAt,
        statusCategory = createdTicket.statusCategory.toNetworkingModel(),
        customStatusId = createdTicket.customStatusId,
        via = toNetworkingModel(createdTicket.via),
        requesterId = createdTicket.requesterId,
        description = createdTicket.description,
        type = createdTicket.type?.toNetworkingModel(),
        priority = createdTicket.priority?.toNetworkingModel(),
        updatedAt = createdTicket.updatedAt,
        submitterId = createdTicket.submitterId,
        assigneeId = createdTicket.assigneeId,
        groupId = createdTicket.groupId,
        collaboratorIds = createdTicket.collaboratorIds,
        followerIds = createdTicket.followerIds,
        problemId = createdTicket.problemId,
        dueAt = createdTicket.dueAt,
        tags = createdTicket.tags,
        customFields = createdTicket.customFields.map { toNetworkingModel(it) },
        brandId = createdTicket.brandId,
        ticketFormId = createdTicket.ticketFormId,
        allowChannelBack = createdTicket.allowChannelBack
    )

    /**
     * Builds the classic creation request. Unlike the returned ticket, statusCategory, priority
     * and type may be null here and stay null. A null emailCcs list stays null rather than
     * becoming an empty list, and a present list maps each change one by one.
     */
    private fun toClassicModel(createTicketModel: CreateTicketModel) = ClassicCreateTicketModel(
        statusCategory = createTicketModel.statusCategory?.toClassicModel(),
        customStatusId = createTicketModel.customStatusId,
        subject = createTicketModel.subject,
        description = createTicketModel.description,
        requesterId = createTicketModel.requesterId,
        submitterId = createTicketModel.submitterId,
        assigneeId = createTicketModel.assigneeId,
        followerIds = createTicketModel.followerIds,
        dueAt = createTicketModel.dueAt,
        tags = createTicketModel.tags,
        groupId = createTicketModel.groupId,
        brandId = createTicketModel.brandId,
        ticketFormId = createTicketModel.ticketFormId,
        problemId = createTicketModel.problemId,
        macroIds = createTicketModel.macroIds,
        collaborators = createTicketModel.collaborators,
        priority = createTicketModel.priority?.toClassicModel(),
        type = createTicketModel.type?.toClassicModel(),
        comment = toClassicModel(createTicketModel.comment),
        emailCcs = createTicketModel.emailCcs?.map { toClassicModel(it) }
    )

    /**
     * Positional arguments: the classic constructor takes the user id first, then the email.
     */
    private fun toClassicModel(change: EmailCcChange): ClassicEmailCcChange =
        ClassicEmailCcChange(change.userId, change.userEmail)

    /**
     * Passed positionally, so the order must match the ClassicComment constructor: channelBack
     * comes before uploads here, the reverse of the setComment call in the patch path.
     */
    private fun toClassicModel(comment: Comment) = ClassicComment(
        comment.body,
        comment.htmlBody,
        comment.public,
        comment.channelBack,
        comment.uploads,
        comment.channelSourceId
    )

    /**
     * The organization is optional: it is mapped through organizationsMapper only when the classic
     * object has one, and otherwise stays null.
     */
    private fun toNetworkingModel(ticketWithRelations: ClassicTicketWithRelations): TicketWithRelations {
        return TicketWithRelations(
            toNetworkingModel(ticketWithRelations.ticket),
            ticketWithRelations.organization?.let { organizationsMapper.map(it) }
        )
    }

    /**
     * Copies a ticket form, converting each agent condition and its child fields. The remaining
     * properties are copied as they are.
     */
    private fun toNetworkingModel(ticketForm: ClassicTicketForm) =
        TicketForm(
            id = ticketForm.id,
            agentConditions = ticketForm.agentConditions.map { toNetworkingModel(it) },
            displayName = ticketForm.displayName,
            name = ticketForm.name,
            active = ticketForm.active,
            default = ticketForm.default,
            ticketFieldIds = ticketForm.ticketFieldIds,
        )

    /**
     * Each condition ties a parent field and value to the child fields it affects. Children are
     * mapped one by one, keeping their order.
     */
    private fun toNetworkingModel(agentCondition: ClassicAgentCondition) = AgentCondition(
        value = agentCondition.value,
        parentFieldId = agentCondition.parentFieldId,
        childFields = agentCondition.childFields.map { toNetworkingModel(it) }
    )

    /**
     * Only the child field id is carried over.
     */
    private fun toNetworkingModel(childField: ClassicAgentConditionChildField) = AgentConditionChildField(
        id = childField.id
    )

    /**
     * Copies a suspended ticket. Each attachment goes through attachmentsMapper, and the author
     * gets its own small conversion.
     */
    private fun toNetworkingModel(suspendedTicket: ClassicSuspendedTicket) =
        SuspendedTicket(
            id = suspendedTicket.id,
            subject = suspendedTicket.subject,
            content = suspendedTicket.content,
            cause = suspendedTicket.cause,
            messageId = suspendedTicket.messageId,
            createdAt = suspendedTicket.createdAt,
            updatedAt = suspendedTicket.updatedAt,
            recipient = suspendedTicket.recipient,
            attachments = suspendedTicket.attachments.map { attachmentsMapper.map(it) },
            author = toNetworkingModel(suspendedTicket.author)
        )

    /**
     * Full conversion of a classic ticket. Scalar fields are copied directly. Status category,
     * via, SLAs, permissions and custom fields go through the mappers in this class. Type and
     * priority are converted only when non-null.
     */
    private fun toNetworkingModel(ticket: ClassicTicket) = Ticket(
        subject = ticket.subject,
        id = ticket.id,
        externalId = ticket.externalId,
        createdAt = ticket.createdAt,
        statusCategory = ticket.statusCategory.toNetworkingModel(),
        customStatusId = ticket.customStatusId,
        via = toNetworkingModel(ticket.via),
        requesterId = ticket.requesterId,
        recipient = ticket.recipient,
        description = ticket.description,
        slas = toNetworkingModel(ticket.slas),
        type = ticket.type?.toNetworkingModel(),
        priority = ticket.priority?.toNetworkingModel(),
        permissions = toNetworkingModel(ticket.permissions),
        updatedAt = ticket.updatedAt,
        submitterId = ticket.submitterId,
        assigneeId = ticket.assigneeId,
        groupId = ticket.groupId,
        collaboratorIds = ticket.collaboratorIds,
        collaboratorEmails = ticket.collaboratorEmails,
        followerIds = ticket.followerIds,
        problemId = ticket.problemId,
        dueAt = ticket.dueAt,
        tags = ticket.tags,
        customFields = ticket.customFields.map { toNetworkingModel(it) },
        brandId = ticket.brandId,
        organizationId = ticket.organizationId,
        ticketFormId = ticket.ticketFormId,
        allowChannelBack = ticket.allowChannelBack,
        incidentCount = ticket.incidentCount,
        emailCcIds = ticket.emailCcIds
    )

    /**
     * Any permission the classic model leaves null becomes false. For example, a ticket whose
     * canDeleteTicket is null maps to canDeleteTicket = false, so a missing permission reads as
     * denied.
     */
    private fun toNetworkingModel(permissions: ClassicTicketPermissions) = TicketPermissions(
        canUpdateTicket = permissions.canUpdateTicket ?: false,
        canEditTicketProperties = permissions.canEditTicketProperties ?: false,
        canDeleteTicket = permissions.canDeleteTicket ?: false,
        canMergeTicket = permissions.canMergeTicket ?: false,
        canEditTicketTags = permissions.canEditTicketTags ?: false,
        canMakeComments = permissions.canMakeComments ?: false,
        canMakePublicComments = permissions.canMakePublicComments ?: false,
        canMarkAsSpam = permissions.canMarkAsSpam ?: false,
        canCreateFollowupTicket = permissions.canCreateFollowupTicket ?: false
    )

    /**
     * Maps each policy metric in order. An empty list gives an empty Slas, not null.
     */
    private fun toNetworkingModel(slas: ClassicSlas) =
        Slas(policyMetrics = slas.policyMetrics.map { toNetworkingModel(it) })

    /**
     * Converts the stage and metric enums and derives a single time-to-breach from the classic
     * day, hour and minute fields.
     */
    private fun toNetworkingModel(policyMetric: ClassicPolicyMetric) = PolicyMetric(
        breachAt = policyMetric.breachAt,
        slaStage = this.toNetworkingModel(policyMetric.slaStage),
        metric = this.toNetworkingModel(policyMetric.metric),
        timeToBreach = policyMetric.getTimeToBreach()
    )

    /**
     * Returns the first non-null of days, hours and minutes, tagged with its unit, or null when
     * all three are null. For example, days = null, hours = 3, minutes = 180 gives
     * SlaTimeToBreach(3, HOURS), and the minutes value is ignored.
     */
    private fun ClassicPolicyMetric.getTimeToBreach(): SlaTimeToBreach? {
        // Each property is read once into a local so the when branches below can smart-cast it to
        // non-null.
        val days = this.days
        val hours = this.hours
        val minutes = this.minutes
        return when {
            days != null -> SlaTimeToBreach(value = days, unit = SlaTimeUnit.DAYS)
            hours != null -> SlaTimeToBreach(value = hours, unit = SlaTimeUnit.HOURS)
            minutes != null -> SlaTimeToBreach(value = minutes, unit = SlaTimeUnit.MINUTES)
            else -> null
        }
    }

    /**
     * One-to-one enum mapping used as a when expression, so it must cover every ClassicSlaStage
     * constant; a constant added there stops this from compiling until it is mapped.
     */
    private fun toNetworkingModel(slaStage: ClassicSlaStage): SlaStage =
        when (slaStage) {
            ClassicSlaStage.CLOSED -> SlaStage.CLOSED
            ClassicSlaStage.ACHIEVED -> SlaStage.ACHIEVED
            ClassicSlaStage.ACTIVE -> SlaStage.ACTIVE
            ClassicSlaStage.NONE -> SlaStage.NONE
            ClassicSlaStage.PAUSED -> SlaStage.PAUSED
        }

    /**
     * Same one-to-one mapping for SLA metrics; the when expression has to cover each classic
     * constant.
     */
    private fun toNetworkingModel(slaMetric: ClassicSlaMetric): SlaMetric =
        when (slaMetric) {
            ClassicSlaMetric.AGENT_WORK_TIME -> SlaMetric.AGENT_WORK_TIME
            ClassicSlaMetric.FIRST_REPLY_TIME -> SlaMetric.FIRST_REPLY_TIME
            ClassicSlaMetric.NEXT_REPLY_TIME -> SlaMetric.NEXT_REPLY_TIME
            ClassicSlaMetric.PAUSABLE_UPDATE_TIME -> SlaMetric.PAUSABLE_UPDATE_TIME
            ClassicSlaMetric.PERIODIC_UPDATE_TIME -> SlaMetric.PERIODIC_UPDATE_TIME
            ClassicSlaMetric.REQUESTER_WAIT_TIME -> SlaMetric.REQUESTER_WAIT_TIME
            ClassicSlaMetric.TOTAL_RESOLUTION_TIME -> SlaMetric.TOTAL_RESOLUTION_TIME
        }

    /**
     * The value is passed through unchanged. Unlike the outgoing path, no conversion by value type
     * happens here.
     */
    private fun toNetworkingModel(ticketCustomField: ClassicTicketCustomField) = TicketCustomField(
        id = ticketCustomField.id,
        value = ticketCustomField.value
    )

    /**
     * The channel is translated by viaChannelMapper, and the source by the mappers below.
     */
    private fun toNetworkingModel(via: ClassicVia) =
        Via(viaChannelMapper.map(via.channel), toNetworkingModel(via.source))

    /**
     * rel is copied as is. from and to are optional and mapped only when present, otherwise they
     * stay null.
     */
    private fun toNetworkingModel(viaSource: ClassicViaSource): ViaSource =
        ViaSource(
            rel = viaSource.rel,
            from = viaSource.from?.let { toNetworkingModel(it) },
            to = viaSource.to?.let { toNetworkingModel(it) }
        )

    /**
     * Copies the sender side of a via source field by field. The only nested conversion is
     * serviceInfo, which is mapped only when present.
     */
    private fun toNetworkingModel(viaSourceFrom: ClassicViaSourceFrom): ViaSourceFrom =
        ViaSourceFrom(
            id = viaSourceFrom.id,
            deleted = viaSourceFrom.deleted,
            revisionId = viaSourceFrom.revisionId,
            title = viaSourceFrom.title,
            subject = viaSourceFrom.subject,
            channel = viaSourceFrom.channel,
            ticketId = viaSourceFrom.ticketId,
            ticketIds = viaSourceFrom.ticketIds,
            topicId = viaSourceFrom.topicId,
            topicName = viaSourceFrom.topicName,
            brandId = viaSourceFrom.brandId,
            name = viaSourceFrom.name,
            username = viaSourceFrom.username,
            phone = viaSourceFrom.phone,
            formattedPhone = viaSourceFrom.formattedPhone,
            profileUrl = viaSourceFrom.profileUrl,
            facebookId = viaSourceFrom.facebookId,
            twitterId = viaSourceFrom.twitterId,
            address = viaSourceFrom.address,
            originalRecipients = viaSourceFrom.originalRecipients,
            postId = viaSourceFrom.postId,
            postName = viaSourceFrom.postName,
            postUrl = viaSourceFrom.postUrl,
            serviceInfo = viaSourceFrom.serviceInfo?.let { toNetworkingModel(it) },
            organizationMergeId = viaSourceFrom.organizationMergeId
        )

    /**
     * Copies the integration service details attached to a via source.
     */
    private fun toNetworkingModel(viaServiceInfo: ClassicViaServiceInfo) = ViaServiceInfo(
        supportsChannelback = viaServiceInfo.supportsChannelback,
        supportsClickthrough = viaServiceInfo.supportsClickthrough,
        registeredIntegrationServiceName = viaServiceInfo.registeredIntegrationServiceName,
        registeredIntegrationServiceExternalId = viaServiceInfo.registeredIntegrationServiceExternalId,
        integrationServiceInstanceName = viaServiceInfo.integrationServiceInstanceName
    )

    /**
     * Copies the recipient side of a via source, including its email CCs, without any conversion.
     */
    private fun toNetworkingModel(viaSourceTo: ClassicViaSourceTo): ViaSourceTo =
        ViaSourceTo(
            name = viaSourceTo.name,
            username = viaSourceTo.username,
            phone = viaSourceTo.phone,
            formattedPhone = viaSourceTo.formattedPhone,
            profileUrl = viaSourceTo.profileUrl,
            facebookId = viaSourceTo.facebookId,
            twitterId = viaSourceTo.twitterId,
            brandId = viaSourceTo.brandId,
            address = viaSourceTo.address,
            emailCcs = viaSourceTo.emailCcs
        )

    /**
     * Keeps only the author's id, name and email.
     */
    private fun toNetworkingModel(author: ClassicSuspendedTicketAuthor) =
        SuspendedTicketAuthor(
            id = author.id,
            name = author.name,
            email = author.email
        )
}
