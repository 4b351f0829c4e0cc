/*
 * Turns the JSON extras string of a push into a PushAction. A payload holding only the badge key
 * becomes a badge update. Anything else is read into a PushNotification whose display fields are
 * picked from the localization argument lists by position and action, falling back to the explicit
 * fields or an empty string. A missing notification id, timestamp or action stops parsing with an
 * IllegalStateException.
 */
package com.zendesk.android.gcm

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zendesk.android.api.model.PushNotification
import com.zendesk.android.api.model.enums.NotificationAction
import com.zendesk.android.gcm.PushAction.UpdateBadge
import com.zendesk.android.gcm.PushAction.UpdateBadgeAndPostPushNotification
import com.zendesk.util.CollectionUtils
import javax.inject.Inject

class NotificationUpdateParser @Inject constructor() {

    /**
     * Parses the string that the server sends as extras
     */
    fun parse(bundleExtras: String): PushAction {
        val gson = Gson()
        val jsonObject = gson.fromJson(bundleExtras, JsonObject::class.java)
        // Read before the badge-only check because both result types carry it.
        val count = gson.fromJson(jsonObject[BADGE_COUNT_KEY], Int::class.java)
        // Example: {"badge":3} gives UpdateBadge(3), while adding any other key, even an unused
        // one, goes on to the full parse.
        if (jsonObject.isBadgeCountUpdateOnly()) {
            return UpdateBadge(count)
        }

        val notificationId = gson.fromJson(jsonObject.get(NOTIFICATION_ID_KEY), String::class.java)
            ?: throw IllegalStateException(error("notificationId"))
        val ticketId = gson.fromJson(jsonObject.get(TICKET_ID_KEY), Long::class.java)
        var actorId = gson.fromJson(jsonObject.get(ACTOR_ID_KEY), Long::class.java)
        // An actor id of -1 is mapped to null, so it never reaches PushNotification as -1.
        actorId = if (actorId == -1L) {
            null
        } else {
            actorId
        }
        val actorName = gson.fromJson(jsonObject.get(ACTOR_NAME_KEY), String::class.java)
        val timestamp = gson.fromJson(jsonObject[TIMESTAMP_KEY], Long::class.java)
            ?: throw IllegalStateException(error("timestamp"))
        val groupName = gson.fromJson(jsonObject[GROUP_NAME_KEY], String::class.java)
        val action = gson.fromJson(jsonObject.get(ACTION_KEY), NotificationAction::class.java)
            ?: throw IllegalStateException(error("action"))
        // Both argument lists arrive as strings that themselves hold a JSON array, so each is read
        // as a String first and decoded into List<String> below. A missing key yields a null list.
        val titleArgsJson = gson.fromJson(jsonObject[TITLE_ARGS_KEY], String::class.java)
        val bodyArgsJson = gson.fromJson(jsonObject[BODY_ARGS_KEY], String::class.java)
        val listType = object : TypeToken<List<String>>() {}.type
        val titleArgs = gson.fromJson<List<String>>(titleArgsJson, listType)
        val bodyArgs = gson.fromJson<List<String>>(bodyArgsJson, listType)
        return UpdateBadgeAndPostPushNotification(
            count,
            PushNotification(
                actorName = resolveActorName(action, bodyArgs, actorName),
                action = action,
                notificationId = notificationId,
                actorId = actorId,
                ticketId = ticketId,
                timestamp = timestamp,
                groupName = resolveGroupName(action, titleArgs, groupName),
                comment = resolveComment(action, bodyArgs),
                ticketSubject = resolveTicketSubject(action, bodyArgs),
                ticketDescription = resolveTicketDescription(action, bodyArgs)
            )
        )
    }

    /**
     * Exact set equality: the object must contain the badge key and no other.
     */
    private fun JsonObject.isBadgeCountUpdateOnly(): Boolean = keySet() == setOf(BADGE_COUNT_KEY)

    private fun error(descriptor: String) = "$descriptor shouldn't be null"

    companion object {
        private const val ACTOR_NAME_KEY = "actor_name"
        private const val ACTOR_ID_KEY = "actor_id"
        private const val TIMESTAMP_KEY = "timestamp"
        private const val NOTIFICATION_ID_KEY = "notification_id"
        private const val BODY_ARGS_KEY = "loc-args"
        private const val TITLE_ARGS_KEY = "title-loc-args"
        private const val ACTION_KEY = "action"
        private const val BADGE_COUNT_KEY = "badge"
        private const val GROUP_NAME_KEY = "group_name"
        private const val TICKET_ID_KEY = "ticket_id"

        /**
         * Slot 1 of the body holds the actor name for COMMENT and the ticket description for other
         * actions, and messaging pushes keep the subject in the comment slot.
         */
        private const val BODY_ARGS_COMMENT_POS = 2
        private const val BODY_ARGS_ACTOR_NAME_POS = 1
        private const val BODY_ARGS_TICKET_DESCRIPTION_POS = 1
        private const val BODY_ARGS_TICKET_SUBJECT_POS = 0
        private const val BODY_ARGS_MESSAGING_TICKET_SUBJECT_POS = BODY_ARGS_COMMENT_POS
        private const val TITLE_ARGS_GROUP_NAME_POS = 0

        /**
         * Prefers the localization args when they hold the value, falling back to the explicit fields.
         */
        private fun resolveGroupName(action: NotificationAction, titleArgs: List<String>?, groupName: String?): String {
            // Example: GROUP_ASSIGNMENT with title args ["Billing"] gives "Billing". Any other
            // action uses the group_name field unless it is blank or missing, which gives "".
            return if (action == NotificationAction.GROUP_ASSIGNMENT &&
                CollectionUtils.isNotEmpty(titleArgs) &&
                titleArgs!!.size > TITLE_ARGS_GROUP_NAME_POS
            ) {
                titleArgs[TITLE_ARGS_GROUP_NAME_POS]
            } else {
                groupName.takeIf { !it.isNullOrBlank() }
            } ?: ""
        }

        private fun resolveActorName(action: NotificationAction, bodyArgs: List<String>?, actorName: String?): String {
            // Only COMMENT reads the actor from body slot 1. Other actions, or too short a list,
            // use the actor_name field, with blank or missing giving "".
            return if (action == NotificationAction.COMMENT &&
                CollectionUtils.isNotEmpty(bodyArgs) &&
                BODY_ARGS_ACTOR_NAME_POS < bodyArgs!!.size
            ) {
                bodyArgs[BODY_ARGS_ACTOR_NAME_POS]
            } else {
                actorName.takeIf { !it.isNullOrBlank() }
            } ?: ""
        }

        private fun resolveComment(action: NotificationAction, bodyArgs: List<String>?): String {
            // NEW_TICKET, COMMENT and MESSAGING_MESSAGE_ADDED all read body slot 2 when the list
            // has at least three entries, and every other action gives "". Example: COMMENT with
            // ["Printer down", "Ann", "Fixed now"] gives "Fixed now", and actor "Ann".
            return (if (action == NotificationAction.NEW_TICKET) {
                bodyArgs?.takeIf { BODY_ARGS_COMMENT_POS < it.size }
            } else if (listOf(NotificationAction.COMMENT, NotificationAction.MESSAGING_MESSAGE_ADDED).contains(action) &&
                CollectionUtils.isNotEmpty(bodyArgs) &&
                BODY_ARGS_COMMENT_POS < bodyArgs!!.size
            ) {
                bodyArgs
            } else {
                null
            })?.let { it[BODY_ARGS_COMMENT_POS] } ?: ""
        }

        private fun resolveTicketSubject(action: NotificationAction, bodyArgs: List<String>?): String {
            // MESSAGING_MESSAGE_ADDED takes the subject from slot 2, the same entry used as its
            // comment. Every other action takes slot 0, and a list too short for the index gives
            // "".
            val index = if (action == NotificationAction.MESSAGING_MESSAGE_ADDED) {
                BODY_ARGS_MESSAGING_TICKET_SUBJECT_POS
            } else {
                BODY_ARGS_TICKET_SUBJECT_POS
            }
            return if (CollectionUtils.isNotEmpty(bodyArgs) && index < bodyArgs!!.size) {
                bodyArgs[index]
            } else ""
        }

        private fun resolveTicketDescription(action: NotificationAction, bodyArgs: List<String>?): String {
            // Every action except COMMENT reads slot 1 as the description, since for COMMENT that
            // slot is the actor name. In the COMMENT example above, the subject is "Printer down"
            // and the description is "".
            return if (action != NotificationAction.COMMENT &&
                CollectionUtils.isNotEmpty(bodyArgs) &&
                BODY_ARGS_TICKET_DESCRIPTION_POS < bodyArgs!!.size
            ) {
                bodyArgs[BODY_ARGS_TICKET_DESCRIPTION_POS]
            } else {
                null
            } ?: ""
        }
    }
}
