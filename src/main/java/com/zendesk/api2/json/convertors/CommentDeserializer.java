/*
 * Picks the concrete Comment subclass from the JSON "type" property and hands the object back to
 * the context to deserialize as that class. A missing type, UNSET or COMMENT gives
 * StandardComment, and VOICE_COMMENT gives VoiceComment. Any value that CommentType.getByApiValue
 * does not resolve to one of those three yields null.
 */
package com.zendesk.api2.json.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.zendesk.api2.model.enums.CommentType;
import com.zendesk.api2.model.ticket.Comment;
import com.zendesk.api2.model.ticket.StandardComment;
import com.zendesk.api2.model.ticket.VoiceComment;

import java.lang.reflect.Type;

public class CommentDeserializer implements JsonDeserializer<Comment> {

    private static final String COMMENT_TYPE = "type";

    @Override
    public Comment deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        return createCommentFromJson(jsonElement.getAsJsonObject(), jsonDeserializationContext);
    }

    private Comment createCommentFromJson(JsonObject obj, JsonDeserializationContext context) {
        if (!obj.has(COMMENT_TYPE)) {
            // Delegating with a concrete class rather than Comment keeps the context from calling
            // this deserializer again and looping.
            return context.deserialize(obj, StandardComment.class);
        }

        String stringValue = obj.get(COMMENT_TYPE).getAsString();
        // Rewrites the property as a JSON string, so a numeric type such as 2 is passed on as "2".
        obj.addProperty(COMMENT_TYPE, stringValue);

        CommentType commentType = CommentType.getByApiValue(stringValue);

        Class comment = null;

        if (commentType != null) {
            switch (commentType) {
                case UNSET:
                    comment = StandardComment.class;
                    break;
                case COMMENT:
                    comment = StandardComment.class;
                    break;
                case VOICE_COMMENT:
                    comment = VoiceComment.class;
                    break;
            }
        }

        if (comment != null) {
            return context.deserialize(obj, comment);
        }
        else {
            return null;
        }
    }
}
