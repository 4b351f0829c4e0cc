/*
 * Builds a fixed catalogue of model instances as read-only properties of a single object. The
 * catalogue covers attachments, brands, organizations, ticket forms and fields, tickets, users,
 * groups, account settings, apps, macros, tracking data and conversation events. Kotlin
 * initialises the properties in declaration order the first time the object is accessed. Later
 * values reuse earlier ones by reference, such as attachment inside brand and user, organization
 * inside both relation wrappers, and via and slas inside the tickets. There are no functions and
 * no mutable state. Several samples come in contrasting pairs, such as the email ticket and the
 * messaging ticket, or the all-false and all-true permission sets.
 */
package com.zendesk.repositorysamples

import com.zendesk.conversations.model.CustomTicketStatus
import com.zendesk.conversations.model.PolicyMetric
import com.zendesk.conversations.model.SlaMetric
import com.zendesk.conversations.model.SlaStage
import com.zendesk.conversations.model.SlaTimeToBreach
import com.zendesk.conversations.model.SlaTimeUnit
import com.zendesk.conversations.model.Slas
import com.zendesk.conversations.model.TicketPriority
import com.zendesk.conversations.model.TicketStatusCategory
import com.zendesk.conversations.model.TicketType
import com.zendesk.repository.model.account.AccountFeatures
import com.zendesk.repository.model.account.AccountSettings
import com.zendesk.repository.model.account.AccountSubscription
import com.zendesk.repository.model.account.ActiveFeatures
import com.zendesk.repository.model.account.AgentSettings
import com.zendesk.repository.model.account.Limits
import com.zendesk.repository.model.account.TicketSettings
import com.zendesk.repository.model.account.UserSettings
import com.zendesk.repository.model.account.features.SideConversationsFeature
import com.zendesk.repository.model.app.AppExtension
import com.zendesk.repository.model.app.AppRequirement
import com.zendesk.repository.model.attachment.Attachment
import com.zendesk.repository.model.attachment.AttachmentThumbnail
import com.zendesk.repository.model.brand.Brand
import com.zendesk.repository.model.channel.MonitoredXCorpHandle
import com.zendesk.repository.model.conversation.ChatAttachmentSettings
import com.zendesk.repository.model.group.Group
import com.zendesk.repository.model.group.GroupMember
import com.zendesk.repository.model.group.GroupMembership
import com.zendesk.repository.model.macro.ApplyMacroResult
import com.zendesk.repository.model.macro.Macro
import com.zendesk.repository.model.macro.MacroAction
import com.zendesk.repository.model.macro.MacroComment
import com.zendesk.repository.model.organization.Organization
import com.zendesk.repository.model.ticket.AgentCondition
import com.zendesk.repository.model.ticket.AgentConditionChildField
import com.zendesk.repository.model.ticket.MessageStatus
import com.zendesk.repository.model.ticket.Ticket
import com.zendesk.repository.model.ticket.TicketAudit
import com.zendesk.repository.model.ticket.TicketAuditEvent
import com.zendesk.repository.model.ticket.TicketConversation
import com.zendesk.repository.model.ticket.TicketCustomField
import com.zendesk.repository.model.ticket.TicketField
import com.zendesk.repository.model.ticket.TicketForm
import com.zendesk.repository.model.ticket.TicketPermissions
import com.zendesk.repository.model.ticket.TicketStatusOption
import com.zendesk.repository.model.ticket.TicketWithRelations
import com.zendesk.repository.model.ticket.Via
import com.zendesk.repository.model.ticket.ViaChannel
import com.zendesk.repository.model.ticket.ViaServiceInfo
import com.zendesk.repository.model.ticket.ViaSource
import com.zendesk.repository.model.ticket.ViaSourceFrom
import com.zendesk.repository.model.ticket.ViaSourceTo
import com.zendesk.repository.model.tracking.TrackingProperties
import com.zendesk.repository.model.user.Configuration
import com.zendesk.repository.model.user.DeliverableState
import com.zendesk.repository.model.user.EndUserProfileAccess
import com.zendesk.repository.model.user.Entitlements
import com.zendesk.repository.model.user.Identity
import com.zendesk.repository.model.user.IdentityType
import com.zendesk.repository.model.user.Role
import com.zendesk.repository.model.user.RoleConfiguration
import com.zendesk.repository.model.user.RoleType
import com.zendesk.repository.model.user.SeatType
import com.zendesk.repository.model.user.SeatUserConfig
import com.zendesk.repository.model.user.SeatUserRole
import com.zendesk.repository.model.user.TicketCommentAccess
import com.zendesk.repository.model.user.TicketRestriction
import com.zendesk.repository.model.user.User
import com.zendesk.repository.model.user.UserWithRoles
import com.zendesk.support.messagemodel.AttachmentFilename
import com.zendesk.support.messagemodel.AttachmentId
import com.zendesk.support.messagemodel.AttachmentResource
import com.zendesk.support.messagemodel.AttachmentSize
import com.zendesk.support.messagemodel.EventId
import com.zendesk.support.messagemodel.MalwareMetadata
import com.zendesk.support.messagemodel.MalwareScanResult
import com.zendesk.support.messagemodel.MessageAttachment

import java.net.URI
import java.time.Instant
import java.time.ZoneId
import java.util.Locale
import java.util.TimeZone

/**
 * Because this is an object, every property below is created once and shared. Any two readers get
 * the same instances, and moving a declaration above a value it reads would break that
 * initialisation order.
 */
object NetworkingSamples {

    /**
     * Reused as the only thumbnail of attachment, so the nested value and this property are the
     * same instance.
     */
    val attachmentThumbnail = AttachmentThumbnail("http://placekitten.com/100/100")

    /**
     * The malware metadata here carries the Unknown scan result with a false flag. This contrasts
     * with the MalwareFound and MalwareNotFound variants used by the two message attachments
     * further down. The size of 2000123 is wrapped in AttachmentSize, not passed as a bare number.
     */
    val attachment = Attachment(
        id = AttachmentId("0"),
        name = AttachmentFilename("Hello world"),
        contentUrl = AttachmentResource("http://placekitten.com/200/300"),
        contentType = "image/jpeg",
        size = AttachmentSize(2000123),
        thumbnails = listOf(attachmentThumbnail),
        malwareMetadata = MalwareMetadata(MalwareScanResult.Unknown, false)
    )

    /**
     * The message's messageId and the event's id both wrap "1", which ties the attachment to its
     * own event. The attachment id "0" repeats the id of attachment above. The actor carries only
     * a display name, with id, type, email and phone left null. Height and width are 0 here, not
     * null as in ticketConversationAttachment.
     */
    val chatConversationAttachmentEvent = TicketConversation.ChatConversationAttachment(
        createdAt = Instant.parse("2023-07-17T10:15:30.00Z"),
        id = EventId("1"),
        scid = true,
        message = MessageAttachment(
            id = AttachmentId("0"),
            messageId = EventId("1"),
            contentType = "image/jpeg",
            filename = AttachmentFilename("Hello world"),
            size = AttachmentSize(2000123),
            contentUrl = AttachmentResource("http://placekitten.com/200/300"),
            authenticatedContentUrl = null,
            height = 0,
            width = 0,
            malwareMetadata = MalwareMetadata(MalwareScanResult.MalwareFound, true)
        ),
        channel = ViaChannel.CHAT,
        actor = TicketConversation.Actor(
            id = null,
            type = null,
            displayName = "Actor test",
            email = null,
            phoneNumber = null
        ),
        deliveryStatus = MessageStatus.UNKNOWN_MESSAGE_DELIVERY_STATUS
    )

    /**
     * Combines isDefault true with isActive false. It reuses the attachment instance as its logo.
     * Its ticketFormIds list contains 10001, which is the id of ticketForm.
     */
    val brand = Brand(
        id = 10001L,
        name = "Some brand",
        subDomain = "z3n-subdomain",
        hostMapping = "https://sample-subdomain.example",
        isDefault = true,
        isActive = false,
        hasHelpCenter = false,
        logo = attachment,
        ticketFormIds = listOf(10001L, 10002L, 10003L)
    )

    /**
     * Left mostly empty: null for createdAt, groupId and customFields, and empty lists and strings
     * elsewhere. Its id 10012 matches ticket.organizationId, and the same instance is embedded in
     * ticketWithRelations and userWithRoles.
     */
    val organization = Organization(
        id = 10012L,
        name = "Some organization",
        shared = false,
        sharedComments = false,
        createdAt = null,
        domainNames = emptyList(),
        details = "",
        notes = "",
        groupId = null,
        tags = emptyList(),
        customFields = null
    )

    /**
     * Supplies the option list for the Status system field in ticketFields. It holds exactly two
     * categories, PENDING and CLOSED.
     */
    val ticketStatusOptions = listOf(
        TicketStatusOption(category = TicketStatusCategory.PENDING, label = "Pending"),
        TicketStatusOption(category = TicketStatusCategory.CLOSED, label = "Closed")
    )

    /**
     * Holds four system fields with ids 1 to 4, and all of them are required. Subject and
     * Description are editable, while Comment and Status are not. Only Status carries options, and
     * it takes them from ticketStatusOptions.
     */
    val ticketFields = listOf(
        TicketField.System.Subject(
            id = 1,
            title = "ABC",
            editable = true,
            required = true
        ),
        TicketField.System.Description(
            id = 2,
            title = "DEF",
            editable = true,
            required = true
        ),
        TicketField.System.Comment(
            id = 3,
            title = "GHJ",
            editable = false,
            required = true
        ),
        TicketField.System.Status(
            id = 4,
            title = "IJK",
            editable = false,
            required = true,
            statusOptions = ticketStatusOptions
        )
    )

    /**
     * One condition with parent value id 8. Both of its field references, child field 10001 and
     * child entry 10003, appear in ticketForm's ticketFields list.
     */
    val agentConditions = listOf(
        AgentCondition(
            parentValueId = 8,
            childFields = listOf(
                AgentConditionChildField(
                    id = 10003L
                )
            ),
            childFieldId = 10001L
        )
    )

    /**
     * The display name is built from a UTF-16 surrogate pair. Its String length is therefore 12,
     * counted as 10 for "Some form " plus 2 code units for the symbol, even though it shows as 11
     * visible characters.
     */
    val ticketForm = TicketForm(
        id = 10001L,
        agentConditions = agentConditions,
        displayName = "Some form \uD83D\uDCB9", // 💹
        name = "some_form",
        ticketFields = listOf(10001L, 10002L, 10003L),
        isRestricted = false,
        isDefault = false
    )

    /**
     * Fills every from and to field, so it serves as the fully populated source.
     * trustedOrganizationIds holds a null element after two ids, so code reading it must accept
     * nullable entries.
     */
    val viaSource = ViaSource(
        rel = "Some rel",
        from = ViaSourceFrom(
            id = 10001L,
            deleted = false,
            revisionId = "Some revision id",
            title = "Some title",
            subject = "Some subject",
            channel = "Some channel",
            ticketId = 1002L,
            trustedOrganizationIds = listOf(1002L, 1003L, null),
            originalRecipient = 1004,
            topicName = "Some topic name",
            topicId = 987654321L,
            name = "Some name",
            username = "some username",
            shortcode = "+48123456789",
            phoneNumber = "+48 123 456 789",
            facebookId = "https://some-profile-url.com",
            facebookProfileUrl = "facebook-id",
            twitterId = "twitter-id",
            address = "requester@example.com",
            recipients = listOf("original-recipients-1@example.com", "original-recipients-2@example.com"),
            messageId = 123456789L,
            screenName = "some post name",
            url = "https://some-post-url.com",
            serviceInfo = ViaServiceInfo(
                redacted = true,
                integrationService = false,
                name = "Some service name",
                externalId = "Registered integration service external id",
                integrationServiceInstanceName = "Some integration service instance name"
            ),
            organizationMergeId = "Some organization merge id"
        ),
        to = ViaSourceTo(
            name = "Some other name",
            username = "Some other username",
            shortcode = "+48987654321",
            phoneNumber = "+48 987 654 321",
            facebookId = "https://some-profile-url.com",
            facebookProfileUrl = "facebook-id",
            twitterId = "twitter-id",
            organizationId = 1005L,
            address = "some-other@example.com",
            recipients = listOf("recipient-cc-1@example.com", "recipient-cc-2@example.com")
        )
    )

    /**
     * Keeps only rel and sets both from and to to null. It is the bare source used by the
     * messaging ticket.
     */
    val viaSourceWithMessagingTicket = ViaSource(
        rel = "Some rel",
        from = null,
        to = null
    )

    /**
     * Pairs the EMAIL channel with the fully populated viaSource. The email ticket below reuses
     * this instance.
     */
    val via = Via(
        channel = ViaChannel.EMAIL,
        source = viaSource
    )

    /**
     * Pairs the NATIVE_MESSAGING channel with the source that has no from or to. Only
     * ticketWithMessagingTicket uses it.
     */
    val viaWithMessagingTicket = Via(
        channel = ViaChannel.NATIVE_MESSAGING,
        source = viaSourceWithMessagingTicket
    )
    /**
     * A single private timestamp shared by slas, both tickets and user for every time field. It
     * must stay above those declarations because properties initialise in textual order.
     */
    private val instant = Instant.parse("2021-01-01T12:34:56Z")

    /**
     * Holds one active AGENT_WORK_TIME metric that begins at the shared instant. Its target is a
     * count of 4 paired with the DAYS unit.
     */
    val slas = Slas(
        policyMetrics = listOf(
            PolicyMetric(
                beginAt = instant,
                stage = SlaStage.ACTIVE,
                metric = SlaMetric.AGENT_WORK_TIME,
                target = SlaTimeToBreach(
                    breachAt = 4,
                    breachTimeUnit = SlaTimeUnit.DAYS
                )
            )
        )
    )

    /**
     * All nine flags are false. This set is attached to the email ticket.
     */
    val ticketPermissions = TicketPermissions(
        contextUrl = false,
        canCreate = false,
        canReadDetails = false,
        canUpdateDetails = false,
        canReadAttachments = false,
        canUploadAttachments = false,
        canReadComments = false,
        canCreatePublicComments = false,
        canCreatePrivateComments = false
    )

    /**
     * The mirror of ticketPermissions, with all nine flags true. This set is attached to the
     * messaging ticket.
     */
    val ticketWithMessagingTicketPermissions = TicketPermissions(
        contextUrl = true,
        canCreate = true,
        canReadDetails = true,
        canUpdateDetails = true,
        canReadAttachments = true,
        canUploadAttachments = true,
        canReadComments = true,
        canCreatePublicComments = true,
        canCreatePrivateComments = true
    )

    /**
     * mapIndexed wraps each field with id 40000 plus its list position. Checkbox therefore gets
     * 40000, TextArea 40001, Regexp 40002 and Integer 40003. Adding a field at the front would
     * shift every later id.
     */
    val ticketCustomFields = listOf<TicketField.Custom>(
        TicketField.Custom.Checkbox(1L, "ABC", editable = true, required = true),
        TicketField.Custom.TextArea(2L, "DEF", editable = true, required = false),
        TicketField.Custom.Regexp(3L, "GHJ", editable = true, required = false, ".*"),
        TicketField.Custom.Integer(4L, "IJK", editable = true, required = true)
    ).mapIndexed { idx, field -> TicketCustomField(40000L + idx, field) }

    /**
     * The email-channel sample with every optional field filled. createdAt, createdAtServer and
     * duplicatedAt all share the same instant. Its tags mix plain words, spaces, punctuation and a
     * lone emoji given as a surrogate pair.
     */
    val ticket = Ticket(
        text = "Hello everyone \uD83D\uDC4B", // 👋
        agentId = 10001L,
        attachments = null,
        createdAt = instant,
        status = TicketStatusCategory.PENDING,
        metadata = null,
        via = via,
        ticketFormId = 10002L,
        authorId = null,
        description = "This is well described ticket",
        slas = slas,
        type = TicketType.PROBLEM,
        priority = TicketPriority.URGENT,
        permissions = ticketPermissions,
        createdAtServer = instant,
        id = 10003L,
        assigneeId = 10004L,
        subject = 10005L,
        followersIds = listOf(20001L, 20002L, 20003L),
        sideConversationIds = listOf("xxx@zxc.vbn", "yyy@qwe.rty"),
        macrosIds = listOf(30001L, 30002L, 30003L),
        groupId = 10006L,
        duplicatedAt = instant,
        tags = listOf("Some tag", "dog and cat", ">>Click here, cheap price<<", "\uD83D\uDC7B"),
        customFields = ticketCustomFields,
        brandId = 10007L,
        organizationId = 10012L,
        requesterId = 10008L,
        archived = false,
        commentsCount = 123,
        sharedUserIds = listOf(50001L, 50002L, 50003L)
    )

    /**
     * Contrasts with ticket. Type, priority, assignee and subject are null, every list is empty,
     * the status is OPEN and the via is the messaging one. Its id and ticketFormId are both
     * 47747111. The description contains two newline escapes, so it spans three lines.
     */
    val ticketWithMessagingTicket = Ticket(
        text = "Conversation with John Doe",
        agentId = 10001L,
        attachments = null,
        createdAt = instant,
        status = TicketStatusCategory.OPEN,
        metadata = null,
        via = viaWithMessagingTicket,
        ticketFormId = 47747111L,
        authorId = null,
        description = "Conversation with John Doe\n\nURL: None",
        slas = slas,
        type = null,
        priority = null,
        permissions = ticketWithMessagingTicketPermissions,
        createdAtServer = instant,
        id = 47747111L,
        assigneeId = null,
        subject = null,
        followersIds = emptyList(),
        sideConversationIds = emptyList(),
        macrosIds = emptyList(),
        groupId = 4L,
        duplicatedAt = instant,
        tags = emptyList(),
        customFields = emptyList(),
        brandId = 5941052L,
        organizationId = 14607L,
        requesterId = 3577601L,
        archived = false,
        commentsCount = 123,
        sharedUserIds = emptyList()
    )

    /**
     * Wraps the same ticket and organization instances declared above rather than copies.
     */
    val ticketWithRelations = TicketWithRelations(
        ticket = ticket,
        organization = organization
    )

    /**
     * The time zone comes from the fixed offset +01:00, so it has no daylight-saving changes.
     * userFields maps string keys to mixed value types, an Int for "abc" and a String for "17", so
     * readers must not assume one value type.
     */
    val user = User(
        id = 10001L,
        email = "email.numberone@example.com",
        lastName = "Smith",
        phone = "+1 567 567 567",
        correlationId = "123456789",
        createdAt = instant,
        updatedAt = instant,
        timeZone = TimeZone.getTimeZone(ZoneId.of("+01:00")),
        locale = Locale.US,
        localeId = null,
        role = Role.ADMIN,
        roleType = RoleType.BillingAdmin,
        tags = listOf("Tag 1", "Tag #", "Tag \uD83E\uDD21"), // 🤡
        alias = "Mocked.user",
        lastLoginAt = instant,
        signature = "Signature \uD83D\uDE08", // 😈
        details = "Very detailed user",
        notes = "Original note \uD83D\uDDD2 from user", // 🗒
        external = true,
        photo = attachment,
        restriction = TicketRestriction.REQUESTED,
        organizationId = 10007L,
        userFields = mapOf("abc" to 15, "17" to "Some thing \uD83D\uDD96"), // 🖖
        isPasswordSet = true
    )

    /**
     * Holds two members with Int user ids 12 and 13: an enabled END_USER and a disabled AGENT.
     * Their avatars are URI instances, not strings.
     */
    val group = Group(
        id = 10001L,
        name = "Grouped",
        members = listOf(
            GroupMember(
                userId = 12,
                name = "AAA",
                email = "alpha@example.com",
                avatar = URI("http://placekitten.com/200/200"),
                role = Role.END_USER,
                disabled = false
            ),
            GroupMember(
                userId = 13,
                name = "BBB",
                email = "beta@example.com",
                avatar = URI("http://placekitten.com/210/200"),
                role = Role.AGENT,
                disabled = true
            )
        )
    )

    val groupMembership = GroupMembership(
        id = 531L
    )

    /**
     * Sets externalMessagingSupervisor to true. The UserSettings nested in accountSettings has
     * both flags false, so the two samples differ.
     */
    val userSettings = UserSettings(
        externalChatSupervisor = false,
        externalMessagingSupervisor = true
    )

    /**
     * Reuses user and organization. Both identities point at user id 10001 and repeat the user's
     * email and phone. The phone identity leaves priority and deliverableState null. The two role
     * configurations cover opposite access levels: NONE with READONLY, and PUBLIC with FULL.
     */
    val userWithRoles = UserWithRoles(
        user = user,
        identities = listOf(
            Identity(
                id = 20002L,
                type = IdentityType.EMAIL,
                value = "email.numberone@example.com",
                primary = true,
                verified = true,
                userId = 10001L,
                priority = 0,
                deliverableState = DeliverableState.DELIVERABLE
            ),
            Identity(
                id = 20003L,
                type = IdentityType.PHONE_NUMBER,
                value = "+1 567 567 567",
                primary = true,
                verified = true,
                userId = 10001L,
                priority = null,
                deliverableState = null
            )
        ),
        organization = organization,
        configurations = listOf(
            RoleConfiguration(
                roleId = 10001L,
                configuration = Configuration(
                    ticketCommentAccess = TicketCommentAccess.NONE,
                    endUserProfileAccess = EndUserProfileAccess.READONLY
                )
            ),
            RoleConfiguration(
                roleId = 10002L,
                configuration = Configuration(
                    ticketCommentAccess = TicketCommentAccess.PUBLIC,
                    endUserProfileAccess = EndUserProfileAccess.FULL
                )
            )
        )
    )

    /**
     * The thirteen booleans are positional, so their meaning depends on constructor parameter
     * order. Only positions 1, 2 and 10 are true. The trailing side-conversations feature has
     * every flag false.
     */
    val accountFeatures = AccountFeatures(
        true, true, false, false, false, false, false, false, false, true, false, false, false,
        SideConversationsFeature(
            slackEnabled = false,
            emailEnabled = false,
            teamTicketSharingEnabled = false,
            internal = false,
            enabled = false
        )
    )

    /**
     * Every flag is false. accountSettings builds a second, equal TicketSettings instead of
     * reusing this one, so the two are equal but not the same reference.
     */
    val ticketSettings = TicketSettings(
        chatMergeRequiresVerifiedEmail = false,
        matchProfiledUserToTicketEmail = false,
        includeExternalAttachmentsOnMerge = false,
        hideCloseActionOption = false,
        submittedViaClosedTicketCreatesTicket = false,
        closedTicketUpdateCreatesTicket = false,
        activityDigest = false,
        forward = false,
        activityTickets = false,
        includeComments = false
    )

    /**
     * Every nested setting is false, and the ticket count limit is null. The trailing comma after
     * limits is allowed by Kotlin.
     */
    val accountSettings = AccountSettings(
        ticketSettings = TicketSettings(
            chatMergeRequiresVerifiedEmail = false,
            matchProfiledUserToTicketEmail = false,
            includeExternalAttachmentsOnMerge = false,
            hideCloseActionOption = false,
            submittedViaClosedTicketCreatesTicket = false,
            closedTicketUpdateCreatesTicket = false,
            activityDigest = false,
            forward = false,
            activityTickets = false,
            includeComments = false
        ),
        userSettings = UserSettings(
            externalChatSupervisor = false,
            externalMessagingSupervisor = false
        ),
        activeFeatures = ActiveFeatures(
            availabilityStatuses = false,
            advancedOmnichannelRouting = false,
            allowMultipleTags = false
        ),
        agentSettings = AgentSettings(
            chatFirstResponseTime = false,
            agentInactiveChatThresholdReassign = false
        ),
        limits = Limits(
            ticketCount = null
        ),
    )
    /**
     * The filled-in variant, with a plan name and a subscription id both set.
     */
    val appExtension1 = AppExtension(
        installationId = 1L,
        appName = "My first app",
        appId = 123456L,
        version = "1.2.3",
        iframeUrl = "https://my-first-app.com/iframe.html",
        fullAppUrl = "https://staging.example/12312312/",
        plan = AppExtension.Plan(planName = "starter"),
        settings = AppExtension.Settings(appName = "My first app"),
        stripeSubscriptionId = "sub_1234567890abcdefg"
    )
    /**
     * Differs from appExtension1 by leaving the plan name and subscription id null. The fullAppUrl
     * value is the same in both.
     */
    val appExtension2 = AppExtension(
        installationId = 2L,
        appName = "My second app",
        appId = 789123L,
        version = "4.5.6",
        iframeUrl = "https://my-second-app.com/iframe.html",
        fullAppUrl = "https://staging.example/12312312/",
        plan = AppExtension.Plan(planName = null),
        settings = AppExtension.Settings(appName = "My second app"),
        stripeSubscriptionId = null
    )
    /**
     * Lists the two extensions in installation order, 1 then 2.
     */
    val appExtensions = listOf(appExtension1, appExtension2)
    /**
     * The first icon is an emoji given as a surrogate pair, while the other two icons hold plain
     * text.
     */
    val appRequirements = listOf(
        AppRequirement(value = "20001", icon = "\uD83E\uDD1C"), // 🤜
        AppRequirement(value = "20002", icon = "Some requirement"),
        AppRequirement(value = "20003", icon = "Some other requirement")
    )

    /**
     * The first action carries four string values, including an emoji. The second carries an empty
     * list, so consumers see both the filled and the empty case.
     */
    val macroActions = listOf(
        MacroAction(
            field = "The field",
            value = listOf("5", "DEF", "...", "\uD83E\uDDB7") // 🦷
        ),
        MacroAction(
            field = "The other field",
            value = emptyList()
        )
    )

    /**
     * Result is null and the comment body is empty and not public.
     */
    val applyMacroResult = ApplyMacroResult(
        result = null,
        comment = MacroComment(
            body = "",
            showPublic = false
        )
    )

    /**
     * Uses macroActions as its actions and leaves restriction null while still listing three
     * restriction ids.
     */
    val macro = Macro(
        id = 10005L,
        title = "Some macro",
        actions = macroActions,
        restriction = null,
        restrictionIds = listOf(50001L, 50003L, 50005L)
    )

    /**
     * Most fields stay as raw strings and are not parsed into dates or numbers here. demoSetup and
     * nextDemoDate hold the same text, and so do mosRevenueDate and nextMosDate.
     */
    val trackingProperties = TrackingProperties(
        demoSetup = "1532598955",
        mosRevenueDate = "2018Jul",
        mosSeatDate = "2018-30W",
        customerSeats = 2390499,
        customerType = "customer",
        nextDemoDate = "1532598955",
        nextMosDate = "2018Jul",
        segment = "SMB",
        seats = "10-49",
        zing = false,
        voice = true,
        telephony = false,
        m2m = false,
        language = "English",
        customerAgents = 1,
        customerTickets = 50,
        subscription = "Enterprise",
        accountId = 4L,
        product = "z3nzopimsupport",
        subAccountId = 367492927432L,
        subRole = "Admin"
    )

    /**
     * The id 12300009999000111 exceeds the Int maximum of 2147483647, so the L suffix is required.
     * The type is UNKNOWN and the value is null while the flags stay true.
     */
    val identity = Identity(
        id = 12300009999000111L,
        type = IdentityType.UNKNOWN,
        value = null,
        primary = true,
        verified = true,
        userId = 10001L,
        priority = 0,
        deliverableState = DeliverableState.DELIVERABLE
    )
    /**
     * A handle with id 1 and a free-text screen name.
     */
    val monitoredXCorpHandle = MonitoredXCorpHandle(
        id = 1L,
        screenName = "Some weird screen name. Change me"
    )
    /**
     * The map has a single entry keyed by the CHAT seat type. It holds the LEAD role and is not a
     * base agent.
     */
    val entitlements = Entitlements(
        seatUserConfig = mapOf(
            SeatType.CHAT to SeatUserConfig(
                role = SeatUserRole.LEAD,
                baseAgent = false
            )
        )
    )
    /**
     * Only one flag, chatAvailabilityPredictionEnabled, which is set to true.
     */
    val accountSubscription = AccountSubscription(
        chatAvailabilityPredictionEnabled = true
    )
    /**
     * The allowed file type list is empty, and both other flags are false.
     */
    val chatAttachmentSettings = ChatAttachmentSettings(
        allowedFileTypes = listOf(),
        allowExecutableFiles = false,
        sendOnEnter = false
    )
    /**
     * Sets deleted to true while still carrying labels. The restriction is AllForms, so no form
     * list is needed.
     */
    val customTicketStatus =
        CustomTicketStatus(
            id = 1,
            statusCategory = TicketStatusCategory.OPEN,
            label = "open",
            endUserLabel = "open",
            description = "open",
            agentLabels = true,
            deleted = true,
            restrictionForms = CustomTicketStatus.AllowedForms.AllForms
        )

    /**
     * One audit with three events. Comment and ChatEnded carry event ids 1 and 2, while Unknown is
     * an object with no id.
     */
    val ticketAudits = listOf(
        TicketAudit(
            events = listOf(
                TicketAuditEvent.Comment(
                    eventId = 1
                ),
                TicketAuditEvent.ChatEnded(
                    eventId = 2
                ),
                TicketAuditEvent.Unknown
            )
        )
    )

    /**
     * body and formattedBody hold the same text, and both attachment lists are empty. The actor is
     * an END_USER with email set and phone null.
     */
    val publicMessage = TicketConversation.PublicMessage(
        createdAt = Instant.parse("2024-01-01T08:00:00.000Z"),
        id = EventId("1"),
        isOwnMessage = true,
        channel = ViaChannel.EMAIL,
        body = "Hello my friend",
        formattedBody = "Hello my friend",
        actor = TicketConversation.Actor(
            id = 1,
            type = TicketConversation.ActorType.END_USER,
            displayName = "Mark",
            email = "mark@example.com",
            phoneNumber = null
        ),
        inlineAttachments = emptyList(),
        attachments = emptyList()
    )

    /**
     * Height and width are null here, where the chat attachment uses 0. The scan result is
     * MalwareNotFound. messageId wraps "1", the same id as publicMessage.
     */
    val ticketConversationAttachment = MessageAttachment(
        id = AttachmentId("1"),
        messageId = EventId("1"),
        contentType = "text/plain",
        filename = AttachmentFilename("Attachment"),
        size = AttachmentSize(8),
        contentUrl = AttachmentResource("http://placekitten.com/200/300"),
        authenticatedContentUrl = null,
        height = null,
        width = null,
        malwareMetadata = MalwareMetadata(MalwareScanResult.MalwareNotFound, false)
    )
}
