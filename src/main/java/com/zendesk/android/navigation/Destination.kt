/*
 * Defines the typed navigation targets, each declaring the result type it produces. NavHost
 * targets are Serializable and keep only plain fields. URIs, durations, ids and dialog input are
 * held as encoded strings and rebuilt by computed properties. Secondary constructors and factories
 * take the typed value and encode it, so callers should use them rather than the raw string
 * constructors, whose getters always decode.
 */
package com.zendesk.android.navigation

import android.net.Uri
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import com.zendesk.conversations.model.discardchanges.DiscardChangesDialogResult
import com.zendesk.conversations.model.macro.AppliedMacroResult
import com.zendesk.conversations.model.usersdialog.DialogUserId
import com.zendesk.conversations.model.usersdialog.UsersDialogInput
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlin.time.Duration

private fun Uri.encode(): String = toString().encode()

private fun String.encode(): String = URLEncoder.encode(this, StandardCharsets.UTF_8.name())

/**
 * Reverses encode: '+' turns back into a space, and a malformed '%' sequence throws
 * IllegalArgumentException.
 */
internal fun String.decode(): String = URLDecoder.decode(this, StandardCharsets.UTF_8.name())

/**
 * Uri.parse does not validate, so any decoded string yields a Uri.
 */
internal fun String.decodeUri(): Uri = decode().let(Uri::parse)

/**
 * Marker interface to identify all navigation destinations.
 *
 * Destinations come in two flavors: [NavHost] and [External].
 *
 * [NavHost] are all the screens that are used within the Compose Navigation `NavHost`.
 *
 * [External] are the screens that cannot be used within the `NavHost` and are launched outside of it.
 */
sealed interface Destination<out ResultType> {
    sealed class NavHost<out ResultType> : Destination<ResultType>

    @Serializable
    data class TicketDetails(val mode: Mode, val ticketId: Long?) : NavHost<Long>() {
        enum class Mode { EDIT }
    }

    sealed class External<out ResultType> : Destination<ResultType>

    // External targets are opened outside the NavHost by an ExternalDestinationNavigator, which
    // returns a NavigationResult of the declared type.
    data class IncidentsPreview(val problemTicketId: Long, val incidentCount: Int) : External<Any>()
    data class ShareTicket(val ticketId: Long) : External<Any>()
    data class UserProfile(val userId: Long) : External<Any>()
    data class ProblemTicket(val selectedTickedId: Long?) : External<ProblemPickerResult>()

    // The duration is held as ISO-8601 text; for example, 5 seconds is stored as "PT5S".
    @Serializable
    data class NotifyAppExtension(
        val title: String,
        val message: String,
        val kind: Kind,
        val encodedDuration: String,
    ) : NavHost<Long>() {
        constructor(
            title: String,
            message: String,
            kind: Kind,
            duration: Duration,
        ) : this(title, message, kind, duration.toIsoString())

        enum class Kind { NOTICE, ALERT, ERROR }

        /**
         * The text is parsed on every read, and invalid text passed to the primary constructor
         * makes parseIsoString throw IllegalArgumentException.
         */
        val duration: Duration
            get() = Duration.parseIsoString(encodedDuration)

        sealed interface Stickiness {
            data object Sticky : Stickiness
            data class NotSticky(val duration: Duration) : Stickiness
        }
    }

    // The id is stored URL-encoded. Build this through create, because the primary constructor
    // stores the string as given and the getter always decodes it.
    @Serializable
    data class SideConversationDetails(
        val ticketId: Long,
        val mode: Mode,
        private val encodedSideConversationId: String?,
    ) : NavHost<Long>() {
        companion object {
            fun create(
                ticketId: Long,
                mode: Mode,
                sideConversationId: String?,
            ) = SideConversationDetails(ticketId, mode, sideConversationId?.encode())
        }

        enum class Mode { EDIT, CREATE }

        /**
         * The id is decoded on each read; for example, an id "a b" is stored as "a+b" and read
         * back as "a b".
         */
        val sideConversationId: String?
            get() = encodedSideConversationId?.decode()
    }

    @Serializable
    data object SideConversationGraph : NavHost<Unit>()

    @Serializable
    data class SideConversationsList(val ticketId: Long?) : NavHost<Unit>()

    @Serializable
    data object DiscardChanges : NavHost<DiscardChangesDialogResult>()

    @Serializable
    data class MacroList(
        val ticketId: Long,
        val requesterId: Long,
        val groupId: Long?,
        val tags: List<String>,
        val followers: List<Long>,
    ) : NavHost<AppliedMacroResult>()

    // Each dialog target stores its UsersDialogInput as a JSON string and exposes the decoded
    // value as input. The serializer is built for the concrete id type, StringId or LongId, and
    // the result is a list of that same id type.
    sealed interface UsersDialog<Id : DialogUserId> {

        val input: UsersDialogInput<Id>

        @Serializable
        data class SideConversationRecipients(private val encodedInput: String) :
            NavHost<List<DialogUserId.StringId>>(),
            UsersDialog<DialogUserId.StringId> {
            // Encodes once at construction, so data-class equality and hashing compare the JSON
            // text.
            constructor(input: UsersDialogInput<DialogUserId.StringId>) : this(
                Json.encodeToString(UsersDialogInput.serializer(DialogUserId.StringId.serializer()), input),
            )

            // Decodes on every access and returns a new instance each time; malformed text throws
            // only at read time.
            override val input: UsersDialogInput<DialogUserId.StringId>
                get() = Json.decodeFromString(
                    UsersDialogInput.serializer(DialogUserId.StringId.serializer()),
                    encodedInput,
                )
        }

        @Serializable
        data class SideConversationCcs(private val encodedInput: String) :
            NavHost<List<DialogUserId.StringId>>(),
            UsersDialog<DialogUserId.StringId> {
            constructor(input: UsersDialogInput<DialogUserId.StringId>) : this(
                Json.encodeToString(UsersDialogInput.serializer(DialogUserId.StringId.serializer()), input),
            )

            override val input: UsersDialogInput<DialogUserId.StringId>
                get() = Json.decodeFromString(
                    UsersDialogInput.serializer(DialogUserId.StringId.serializer()),
                    encodedInput,
                )
        }

        @Serializable
        data class TicketConversationCcs(private val encodedInput: String) :
            NavHost<List<DialogUserId.LongId>>(),
            UsersDialog<DialogUserId.LongId> {
            constructor(input: UsersDialogInput<DialogUserId.LongId>) : this(
                Json.encodeToString(UsersDialogInput.serializer(DialogUserId.LongId.serializer()), input),
            )

            override val input: UsersDialogInput<DialogUserId.LongId>
                get() = Json.decodeFromString(
                    UsersDialogInput.serializer(DialogUserId.LongId.serializer()),
                    encodedInput,
                )
        }

        @Serializable
        data class TicketConversationFollowers(private val encodedInput: String) :
            NavHost<List<DialogUserId.LongId>>(),
            UsersDialog<DialogUserId.LongId> {
            constructor(input: UsersDialogInput<DialogUserId.LongId>) : this(
                Json.encodeToString(UsersDialogInput.serializer(DialogUserId.LongId.serializer()), input),
            )

            override val input: UsersDialogInput<DialogUserId.LongId>
                get() = Json.decodeFromString(
                    UsersDialogInput.serializer(DialogUserId.LongId.serializer()),
                    encodedInput,
                )
        }
    }

    // The encoded field is private here, so callers see only the decoded uri.
    @Serializable
    data class ImagePreview(private val encodedUri: String) : NavHost<Unit>() {
        constructor(uri: Uri) : this(uri.encode())

        val uri: Uri
            get() = Uri.parse(encodedUri.decode())
    }

    // encodedUri is public, and its getter always decodes, so an unencoded string passed here has
    // any '+' turned into spaces.
    data class AttachmentPreview(val encodedUri: String, val contentType: String) : External<Unit>() {
        constructor(uri: Uri, contentType: String) : this(uri.encode(), contentType)

        val uri: Uri
            get() = encodedUri.decodeUri()
    }
}
