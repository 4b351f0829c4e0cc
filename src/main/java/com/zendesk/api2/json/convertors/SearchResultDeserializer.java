/*
 * Picks the model class for a search hit from its result_type. Gson's context then deserializes
 * the same object as that class, and the result is wrapped with its type in a SearchResult. When
 * SearchResultType.get gives null, a SearchResult with both type and result null is returned
 * instead of an error.
 */
package com.zendesk.api2.json.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.zendesk.api2.model.group.Group;
import com.zendesk.api2.model.search.SearchResult;
import com.zendesk.api2.model.search.SearchResultType;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.model.user.Organization;
import com.zendesk.api2.model.user.User;

import java.lang.reflect.Type;

/**
 * Reads a search result as the model its "result_type" names; other types give a null result.
 */
public class SearchResultDeserializer implements JsonDeserializer<SearchResult> {

    @Override
    public SearchResult deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        JsonObject obj = json.getAsJsonObject();
        SearchResultType type = SearchResultType.get(JsonValues.string(obj, "result_type"));
        if (type == null) {
            return new SearchResult<>(null, null);
        }
        Class<?> resultClass;
        switch (type) {
            case TICKET: resultClass = Ticket.class; break;
            case USER: resultClass = User.class; break;
            case ORGANIZATION: resultClass = Organization.class; break;
            // Every known type not matched above, not only groups, is read as a Group.
            default: resultClass = Group.class; break;
        }
        // The whole hit object is passed on, so the chosen model reads its own fields from it,
        // using any adapters the Gson instance has registered.
        return new SearchResult<>(type, context.deserialize(obj, resultClass));
    }
}
