/*
 * Groups the base URL and one implementation per API area into a single immutable holder whose
 * properties callers read directly; the class itself performs no requests or setup.
 */
package com.zendesk.supportclassic

import com.zendesk.supportclassic.api.AccountApi
import com.zendesk.supportclassic.api.AppApi
import com.zendesk.supportclassic.api.AttachmentApi
import com.zendesk.supportclassic.api.BrandApi
import com.zendesk.supportclassic.api.ChannelApi
import com.zendesk.supportclassic.api.ConversationApi
import com.zendesk.supportclassic.api.FileApi
import com.zendesk.supportclassic.api.GroupApi
import com.zendesk.supportclassic.api.MacroApi
import com.zendesk.supportclassic.api.NotificationApi
import com.zendesk.supportclassic.api.OrganizationApi
import com.zendesk.supportclassic.api.TagApi
import com.zendesk.supportclassic.api.TicketApi
import com.zendesk.supportclassic.api.TrackingApi
import com.zendesk.supportclassic.api.UserApi

/**
 * The constructor is internal, so code outside this module obtains an instance only through a
 * factory such as createSupportClassicApiClient, which builds every API here over one shared
 * Retrofit instance.
 */
class SupportClassicApiClient internal constructor(
    val baseUrl: String,
    val accountApi: AccountApi,
    val ticketApi: TicketApi,
    val brandApi: BrandApi,
    val organizationApi: OrganizationApi,
    val macroApi: MacroApi,
    val userApi: UserApi,
    val groupApi: GroupApi,
    val attachmentApi: AttachmentApi,
    val channelApi: ChannelApi,
    val tagApi: TagApi,
    val appApi: AppApi,
    val trackingApi: TrackingApi,
    val conversationApi: ConversationApi,
    val notificationApi: NotificationApi,
    val fileApi: FileApi,
)
