/*
 * Turns either JSON shape of search counts into one TypeFacet. The JsonAdapter on TypeFacet sends
 * parsing to TypeFacetDeserializer, which walks the list items or the object keys and stores each
 * count through set by its name. Builder instead creates a Facets with an empty TypeFacet already
 * in place and writes the counts directly into it. All counts are boxed, so a count that was never
 * given is null, not zero.
 */
package com.zendesk.api2.model.search;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.JsonAdapter;

import java.lang.reflect.Type;

/**
 * Result counts of a search per result type. The API sends "type" as a list of
 * {"name", "count"} or as an object of counts by name.
 */
public class Facets {

    private TypeFacet type;

    public TypeFacet getType() {
        return type;
    }

    @JsonAdapter(TypeFacetDeserializer.class)
    public static class TypeFacet {

        private Long ticket;
        private Long user;
        private Long organization;
        private Long group;

        public Long getTicket() {
            return ticket;
        }

        public void setTicket(Long ticket) {
            this.ticket = ticket;
        }

        public Long getUser() {
            return user;
        }

        public void setUser(Long user) {
            this.user = user;
        }

        public Long getOrganization() {
            return organization;
        }

        public void setOrganization(Long organization) {
            this.organization = organization;
        }

        public Long getGroup() {
            return group;
        }

        /**
         * Stores a count under its type name. An unknown name is ignored, and a repeated name
         * keeps the last count.
         */
        void set(String name, Long count) {
            if ("ticket".equals(name)) ticket = count;
            else if ("user".equals(name)) user = count;
            else if ("organization".equals(name)) organization = count;
            else if ("group".equals(name)) group = count;
        }
    }

    public static class Builder {

        private final Facets facets = new Facets();

        /**
         * The TypeFacet is created here so that the with methods can write into it without a null
         * check.
         */
        public Builder() {
            facets.type = new TypeFacet();
        }

        public Builder withTicket(Long count) {
            facets.type.ticket = count;
            return this;
        }

        public Builder withUser(Long count) {
            facets.type.user = count;
            return this;
        }

        public Builder withOrganization(Long count) {
            facets.type.organization = count;
            return this;
        }

        /**
         * Returns the same instance on every call, so with calls made after build still change the
         * Facets already returned.
         */
        public Facets build() {
            return facets;
        }
    }

    static class TypeFacetDeserializer implements JsonDeserializer<TypeFacet> {

        @Override
        public TypeFacet deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            TypeFacet facet = new TypeFacet();
            if (json.isJsonArray()) {
                for (JsonElement e : json.getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    // A missing or JSON-null count becomes null. For example,
                    // [{"name":"ticket","count":3},{"name":"user"}] sets ticket to 3 and user to
                    // null.
                    facet.set(o.get("name").getAsString(), o.has("count") && !o.get("count").isJsonNull() ? o.get("count").getAsLong() : null);
                }
            } else if (json.isJsonObject()) {
                for (String name : json.getAsJsonObject().keySet()) {
                    JsonElement count = json.getAsJsonObject().get(name);
                    // For example, {"ticket":3,"user":null} sets ticket to 3 and user to null.
                    facet.set(name, count.isJsonNull() ? null : count.getAsLong());
                }
            }
            // Any other shape, such as a bare primitive, returns a TypeFacet with every count
            // null.
            return facet;
        }
    }
}
