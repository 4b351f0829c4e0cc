/*
 * Builds a configured Gson instance. Field names are mapped from camelCase to lower snake_case for
 * both reading and writing, and static and transient fields are skipped. Enums go through
 * ApiEnumTypeAdapterFactory, and a fixed set of model types get their own adapters, serializers or
 * deserializers. Each call to build() creates a new builder and a new Gson, so no state is shared
 * between calls.
 */
package com.zendesk.api2.json;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zendesk.api2.json.convertors.ApiEnumTypeAdapterFactory;
import com.zendesk.api2.json.convertors.AuditEventDeserializer;
import com.zendesk.api2.json.convertors.CommentDeserializer;
import com.zendesk.api2.json.convertors.EndUserProfileAccessDeserializer;
import com.zendesk.api2.json.convertors.EntitlementsDeserializer;
import com.zendesk.api2.json.convertors.LocaleTypeAdapter;
import com.zendesk.api2.json.convertors.MacroActionDeserializer;
import com.zendesk.api2.json.convertors.NullableLongTypeAdapter;
import com.zendesk.api2.json.convertors.SearchResultDeserializer;
import com.zendesk.api2.json.convertors.SlaDeserializer;
import com.zendesk.api2.json.convertors.TicketChangeAuditEventDeserializer;
import com.zendesk.api2.json.convertors.TicketCreateAuditEventDeserializer;
import com.zendesk.api2.json.convertors.TicketFieldSubmissionErrorSerializer;
import com.zendesk.api2.json.convertors.UtcDateTypeAdapter;
import com.zendesk.api2.json.convertors.ViaSerializer;
import com.zendesk.api2.lang.NullableLong;
import com.zendesk.api2.model.audits.AuditEvent;
import com.zendesk.api2.model.audits.types.TicketChangeAuditEvent;
import com.zendesk.api2.model.audits.types.TicketCreationAuditEvent;
import com.zendesk.api2.model.macros.MacroAction;
import com.zendesk.api2.model.search.SearchResult;
import com.zendesk.api2.model.sla.Sla;
import com.zendesk.api2.model.ticket.Comment;
import com.zendesk.api2.model.ticket.TicketFieldSubmissionError;
import com.zendesk.api2.model.user.Configuration;
import com.zendesk.api2.model.user.Entitlements;
import com.zendesk.api2.model.via.Via;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class GsonBuilder {
    public static Gson build() {
        // Gson's builder is referenced fully qualified because this class has the same simple
        // name.
        com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();

        // reject 'static' and 'transient' at deserialize-time too
        gsonBuilder.registerTypeAdapterFactory(new ApiEnumTypeAdapterFactory());
        gsonBuilder.excludeFieldsWithModifiers(Modifier.STATIC, Modifier.TRANSIENT);
        gsonBuilder.setFieldNamingStrategy(new LocaleAgnosticFieldNamingStrategy());
        // Registering with a TypeToken binds the deserializer to exactly List<AuditEvent>; a
        // single AuditEvent or other list types are not routed to it.
        gsonBuilder.registerTypeAdapter(new TypeToken<List<AuditEvent>>() {
        }.getType(), new AuditEventDeserializer());
        gsonBuilder.registerTypeAdapter(Comment.class, new CommentDeserializer());
        gsonBuilder.registerTypeAdapter(TicketChangeAuditEvent.class, new TicketChangeAuditEventDeserializer());
        gsonBuilder.registerTypeAdapter(TicketCreationAuditEvent.class, new TicketCreateAuditEventDeserializer());
        gsonBuilder.registerTypeAdapter(SearchResult.class, new SearchResultDeserializer());
        gsonBuilder.registerTypeAdapter(Date.class, new UtcDateTypeAdapter());
        gsonBuilder.registerTypeAdapter(NullableLong.class, new NullableLongTypeAdapter());
        gsonBuilder.registerTypeAdapter(MacroAction.class, new MacroActionDeserializer());
        gsonBuilder.registerTypeAdapter(Via.class, new ViaSerializer());
        gsonBuilder.registerTypeAdapter(TicketFieldSubmissionError.class, new TicketFieldSubmissionErrorSerializer());
        gsonBuilder.registerTypeAdapter(Sla.class, new SlaDeserializer());
        gsonBuilder.registerTypeAdapter(Configuration.EndUserProfileAccess.class, new EndUserProfileAccessDeserializer());
        gsonBuilder.registerTypeAdapter(Entitlements.class, new EntitlementsDeserializer());

        // nullSafe() handles JSON null and null Locale values itself, so LocaleTypeAdapter only
        // ever sees non-null input.
        gsonBuilder.registerTypeAdapter(Locale.class, new LocaleTypeAdapter().nullSafe());

        // The returned Gson keeps the configuration as it stands here, and the local builder is
        // then discarded.
        return gsonBuilder.create();
    }

    /**
     * Derives JSON keys from Java field names, so a JSON key such as "created_at" binds to a field
     * named createdAt.
     */
    private static class LocaleAgnosticFieldNamingStrategy implements FieldNamingStrategy {
        @Override
        public String translateName(Field field) {
            // a fixed locale keeps the lowercased name independent of the default locale
            return separateCamelCase(field.getName(), "_").toLowerCase(Locale.ENGLISH);
        }

        /**
         * Inserts the separator before every upper-case character except a leading one.
         */
        private String separateCamelCase(String name, String separator) {
            StringBuilder translation = new StringBuilder();

            for (int i = 0; i < name.length(); ++i) {
                char character = name.charAt(i);

                // Consecutive capitals are each split, so "userID" becomes "user_I_D" and, after
                // lowercasing, "user_i_d"; a leading capital, as in "Id", gets no separator and
                // becomes "id".
                if (Character.isUpperCase(character) && translation.length() != 0) {
                    translation.append(separator);
                }

                translation.append(character);
            }

            return translation.toString();
        }
    }
}
