/*
 * Gson calls deserialize for an audit's event list. It walks the array, reads each object's type
 * string, maps it through classOf to a concrete AuditEvent class, and lets the context build the
 * object. Input order is kept, and malformed entries are skipped one by one instead of failing the
 * whole list.
 */
package com.zendesk.api2.json.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.zendesk.api2.model.audits.AuditEvent;
import com.zendesk.api2.model.audits.AuditEventType;
import com.zendesk.api2.model.audits.types.CcAuditEvent;
import com.zendesk.api2.model.audits.types.ChannelBackAuditEvent;
import com.zendesk.api2.model.audits.types.CommentAuditEvent;
import com.zendesk.api2.model.audits.types.CommentPrivacyChangeAuditEvent;
import com.zendesk.api2.model.audits.types.ExternalAuditEvent;
import com.zendesk.api2.model.audits.types.FacebookAuditEvent;
import com.zendesk.api2.model.audits.types.FacebookCommentAuditEvent;
import com.zendesk.api2.model.audits.types.NotificationAuditEvent;
import com.zendesk.api2.model.audits.types.PushAuditEvent;
import com.zendesk.api2.model.audits.types.SatisfactionRatingAuditEvent;
import com.zendesk.api2.model.audits.types.TicketChangeAuditEvent;
import com.zendesk.api2.model.audits.types.TicketCreationAuditEvent;
import com.zendesk.api2.model.audits.types.TweetAuditEvent;
import com.zendesk.api2.model.audits.types.VoiceCommentAuditEvent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the events of an audit, each as the class of its "type"; events of unknown types are
 * dropped, known types without a class of their own are kept as plain AuditEvents.
 */
public class AuditEventDeserializer implements JsonDeserializer<List<AuditEvent>> {

    @Override
    public List<AuditEvent> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        List<AuditEvent> events = new ArrayList<>();
        // A null or non-array value gives an empty list, never null.
        if (json == null || !json.isJsonArray()) {
            return events;
        }
        for (JsonElement element : json.getAsJsonArray()) {
            // Numbers, strings or nulls inside the array are skipped.
            if (!element.isJsonObject()) continue;
            JsonObject obj = element.getAsJsonObject();
            JsonElement typeElement = obj.get("type");
            // A missing or JSON-null type gives null without calling get.
            AuditEventType type = typeElement == null || typeElement.isJsonNull() ? null : AuditEventType.get(typeElement.getAsString());
            // Types that get does not recognise are dropped here.
            if (type == null) continue;
            Class<? extends AuditEvent> eventClass = classOf(type);
            // The object is deserialized as the concrete class, so Gson fills in the fields of
            // that subclass.
            AuditEvent event = context.deserialize(obj, eventClass);
            if (event != null) {
                // Only plain AuditEvents get their type set here; subclass instances keep whatever
                // Gson read into them.
                if (eventClass == AuditEvent.class) event.setEventType(type);
                events.add(event);
            }
        }
        // Example: an array holding 7, an object with a null type and an object of the CREATE type
        // gives one TicketCreationAuditEvent.
        return events;
    }

    private static Class<? extends AuditEvent> classOf(AuditEventType type) {
        switch (type) {
            case CREATE: return TicketCreationAuditEvent.class;
            case CHANGE: return TicketChangeAuditEvent.class;
            case COMMENT: return CommentAuditEvent.class;
            case VOICE: return VoiceCommentAuditEvent.class;
            case FACEBOOK_COMMENT: return FacebookCommentAuditEvent.class;
            case FACEBOOK_EVENT: return FacebookAuditEvent.class;
            case NOTIFICATION: return NotificationAuditEvent.class;
            case EXTERNAL: return ExternalAuditEvent.class;
            case CCS: return CcAuditEvent.class;
            case PRIVACY_CHANGE: return CommentPrivacyChangeAuditEvent.class;
            case TWEET: return TweetAuditEvent.class;
            case SAT_RATING: return SatisfactionRatingAuditEvent.class;
            case PUSH: return PushAuditEvent.class;
            case CHANNEL_BACK: return ChannelBackAuditEvent.class;
            // Every known type that is not listed becomes a plain AuditEvent, which deserialize
            // then tags with its type.
            default: return AuditEvent.class;
        }
    }
}
