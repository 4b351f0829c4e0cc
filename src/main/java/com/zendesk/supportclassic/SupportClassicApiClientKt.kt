/*
 * Builds a ready-to-use SupportClassicApiClient from a caller's OkHttp client, base URL and token.
 * Setup runs in a fixed order: the HTTP client is derived with timeouts and an interceptor holding
 * OAuth credentials, a Moshi instance is configured with custom type adapters, and Retrofit joins
 * the two. Each API implementation is then constructed over that single Retrofit. All APIs
 * therefore share one connection setup, one JSON configuration and one credential, and only the
 * file API also receives the coroutine dispatcher.
 */
package com.zendesk.supportclassic

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import com.zendesk.android.base.api.interceptors.authentication.AuthenticationCredentials
import com.zendesk.base.network.RequestInterceptor
import com.zendesk.jsonadapters.BigDecimalAdapter
import com.zendesk.jsonadapters.BigIntegerAdapter
import com.zendesk.jsonadapters.InstantAdapter
import com.zendesk.jsonadapters.InstantEpochMillisFactory
import com.zendesk.jsonadapters.LocalDateAdapter
import com.zendesk.jsonadapters.LocaleAdapter
import com.zendesk.jsonadapters.NullAsEmptyListAdapterFactory
import com.zendesk.jsonadapters.NullAsEmptyMapAdapterFactory
import com.zendesk.jsonadapters.SerializeMapNullValuesAdapterFactory
import com.zendesk.jsonadapters.StringAsBooleanAdapterFactory
import com.zendesk.jsonadapters.TimeZoneAdapter
import com.zendesk.supportclassic.internal.account.AccountApiImpl
import com.zendesk.supportclassic.internal.adapters.EndUserProfileAccessAdapter
import com.zendesk.supportclassic.internal.adapters.MacroActionAdapter
import com.zendesk.supportclassic.internal.adapters.RoleTypeAdapter
import com.zendesk.supportclassic.internal.adapters.TicketAuditEventAdapter
import com.zendesk.supportclassic.internal.adapters.TicketFieldAdapter
import com.zendesk.supportclassic.internal.adapters.TicketPriorityAdapter
import com.zendesk.supportclassic.internal.adapters.TicketStatusCategoryAdapter
import com.zendesk.supportclassic.internal.adapters.TicketTypeAdapter
import com.zendesk.supportclassic.internal.adapters.ViaChannelAdapter
import com.zendesk.supportclassic.internal.app.AppApiImpl
import com.zendesk.supportclassic.internal.attachment.AttachmentApiImpl
import com.zendesk.supportclassic.internal.brand.BrandApiImpl
import com.zendesk.supportclassic.internal.channel.ChannelApiImpl
import com.zendesk.supportclassic.internal.conversation.ConversationApiImpl
import com.zendesk.supportclassic.internal.file.FileApiImpl
import com.zendesk.supportclassic.internal.group.GroupApiImpl
import com.zendesk.supportclassic.internal.macro.MacroApiImpl
import com.zendesk.supportclassic.internal.notification.NotificationApiImpl
import com.zendesk.supportclassic.internal.organization.OrganizationApiImpl
import com.zendesk.supportclassic.internal.tag.TagApiImpl
import com.zendesk.supportclassic.internal.ticket.TicketApiImpl
import com.zendesk.supportclassic.internal.tracking.TrackingApiImpl
import com.zendesk.supportclassic.internal.user.UserApiImpl
import com.zendesk.supportclassic.model.DeliverableState
import com.zendesk.supportclassic.model.EndUserProfileAccess
import com.zendesk.supportclassic.model.IdentityType
import com.zendesk.supportclassic.model.MacroAction
import com.zendesk.supportclassic.model.RoleType
import com.zendesk.supportclassic.model.SeatType
import com.zendesk.supportclassic.model.SeatUserRole
import com.zendesk.supportclassic.model.TicketPriority
import com.zendesk.supportclassic.model.TicketStatusCategory
import com.zendesk.supportclassic.model.TicketType
import com.zendesk.supportclassic.model.ViaChannel

import java.math.BigDecimal
import java.math.BigInteger
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.CoroutineDispatcher

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The token is fixed into the interceptor when this runs, so a different token needs a new client
 * from a new call, and the passed okHttpClient itself is left unchanged. Retrofit throws
 * IllegalArgumentException at build time if baseUrl is malformed or its path does not end in a
 * slash.
 */
fun createSupportClassicApiClient(
    okHttpClient: OkHttpClient,
    baseUrl: String,
    authenticationToken: String,
    ioDispatcher: CoroutineDispatcher,
): SupportClassicApiClient {
    // newBuilder keeps the caller's connection pool and dispatcher but replaces any timeouts set
    // on it with 30 seconds each for read, write and connect. The interceptor is appended after
    // the caller's own application interceptors, so those run before it on each outgoing request.
    val updatedClient = okHttpClient.newBuilder()
        .readTimeout(Duration.ofSeconds(30))
        .writeTimeout(Duration.ofSeconds(30))
        .connectTimeout(Duration.ofSeconds(30))
        .addInterceptor(RequestInterceptor(AuthenticationCredentials.OAuth(authenticationToken)))
        .build()

    // Moshi consults adapters and factories in the order they are added, ahead of its built-in
    // ones, and the first that matches a type wins. Moving a factory above a typed adapter can
    // therefore change how that type is read or written. Enum adapters built with
    // withUnknownFallback turn any JSON string that matches no constant into UNKNOWN instead of
    // throwing. For example, a seat type the server adds later reads as SeatType.UNKNOWN.
    val moshi = Moshi.Builder()
        .add(NullAsEmptyListAdapterFactory())
        .add(NullAsEmptyMapAdapterFactory())
        .add(SerializeMapNullValuesAdapterFactory())
        .add(StringAsBooleanAdapterFactory())
        .add(InstantEpochMillisFactory())
        .add(BigInteger::class.java, BigIntegerAdapter())
        .add(BigDecimal::class.java, BigDecimalAdapter())
        .add(LocalDate::class.java, LocalDateAdapter())
        .add(Instant::class.java, InstantAdapter())
        .add(Locale::class.java, LocaleAdapter())
        .add(TimeZone::class.java, TimeZoneAdapter())
        .add(RoleType::class.java, RoleTypeAdapter())
        .add(EndUserProfileAccess::class.java, EndUserProfileAccessAdapter())
        .add(MacroAction::class.java, MacroActionAdapter())
        .add(TicketType::class.java, TicketTypeAdapter())
        .add(TicketPriority::class.java, TicketPriorityAdapter())
        .add(TicketStatusCategory::class.java, TicketStatusCategoryAdapter())
        .add(ViaChannel::class.java, ViaChannelAdapter())
        .add(SeatType::class.java, EnumJsonAdapter.create(SeatType::class.java)
            .withUnknownFallback(SeatType.UNKNOWN))
        .add(SeatUserRole::class.java, EnumJsonAdapter.create(SeatUserRole::class.java)
            .withUnknownFallback(SeatUserRole.UNKNOWN))
        .add(TicketFieldAdapter.FACTORY)
        .add(TicketAuditEventAdapter.FACTORY)
        .add(IdentityType::class.java,
            EnumJsonAdapter.create(IdentityType::class.java)
                .withUnknownFallback(IdentityType.UNKNOWN))
        .add(DeliverableState::class.java,
            EnumJsonAdapter.create(DeliverableState::class.java)
                .withUnknownFallback(DeliverableState.UNKNOWN))
        .build()

    // The converter uses the Moshi built above for both request and response bodies. No other
    // converter is registered, so apart from Retrofit's built-in body types every endpoint body
    // goes through Moshi.
    val retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(updatedClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    // Every implementation receives the same Retrofit, so they share the client, interceptor and
    // JSON setup above. FileApiImpl also gets ioDispatcher, the only use of that parameter here.
    // Arguments are named, so their order here need not match the constructor's parameter order.
    return SupportClassicApiClient(
        baseUrl = baseUrl,
        accountApi = AccountApiImpl(retrofit),
        ticketApi = TicketApiImpl(retrofit),
        brandApi = BrandApiImpl(retrofit),
        macroApi = MacroApiImpl(retrofit),
        organizationApi = OrganizationApiImpl(retrofit),
        userApi = UserApiImpl(retrofit),
        groupApi = GroupApiImpl(retrofit),
        attachmentApi = AttachmentApiImpl(retrofit),
        channelApi = ChannelApiImpl(retrofit),
        tagApi = TagApiImpl(retrofit),
        appApi = AppApiImpl(retrofit),
        trackingApi = TrackingApiImpl(retrofit),
        conversationApi = ConversationApiImpl(retrofit),
        notificationApi = NotificationApiImpl(retrofit),
        fileApi = FileApiImpl(retrofit, ioDispatcher)
    )
}
