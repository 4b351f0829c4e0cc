/*
 * Models the metadata on a ticket audit: a custom part, a system part and a decoration. No
 * constructor or setter assigns any field, so values reach an instance from outside the class and
 * are only read back through getters.
 */
package com.zendesk.api2.model.audits;

public class AuditMetadata {

    private static final String KEY_CUSTOM = "custom";
    private static final String KEY_SYSTEM = "system";

    private AuditMetadataCustom custom;
    private AuditMetadataSystem system;
    private Decoration decoration;

    public AuditMetadataSystem getSystem() {
        return system;
    }

    public AuditMetadataCustom getCustom() {
        return custom;
    }

    public Decoration getDecoration() {
        return decoration;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing AuditMetadata; its json
     * field is package-private and has no getter.
     */
    public class AuditMetadataCustom {
        String json;
    }

    /**
     * A non-static inner class holding client, IP address, coordinates, location and message id.
     * Latitude and longitude are boxed Double, so either can be null when absent.
     */
    public class AuditMetadataSystem {
        private static final String KEY_CLIENT = "client";
        private static final String KEY_IP_ADDRESS = "ip_address";
        private static final String KEY_LATITUDE = "latitude";
        private static final String KEY_LOCATION = "location";
        private static final String KEY_LONGITUDE = "longitude";
        private static final String KEY_MESSAGE_ID = "message_id";
        private String client;
        private String ipAddress;
        private Double latitude;
        private String location;
        private Double longitude;
        private String messageId;

        public String getClient() {
            return client;
        }

        public String getIpAddress() {
            return ipAddress;
        }

        public Double getLatitude() {
            return latitude;
        }

        public String getLocation() {
            return location;
        }

        public Double getLongitude() {
            return longitude;
        }

        public String getMessageId() {
            return messageId;
        }
    }

}
