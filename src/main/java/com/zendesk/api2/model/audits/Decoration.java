/*
 * Describes the author and source in an audit's metadata decoration, plus an external id and a
 * resource type. All values are read-only through getters.
 */
package com.zendesk.api2.model.audits;

public class Decoration {

    private Author author;
    private String externalId;
    private String resourceType;
    private Source source;

    public String getExternalId() {
        return externalId;
    }

    public String getResourceType() {
        return resourceType;
    }

    public Author getAuthor() {
        return author;
    }

    public Source getSource() {
        return source;
    }

    /**
     * A non-static inner class, so an instance needs an enclosing Decoration. Its ids are
     * primitive long, so an absent value reads as 0 rather than null.
     */
    public class Source {
        private long id;
        private String screenName;
        private long zendeskId;

        public long getId() {
            return id;
        }

        public long getZendeskId(){
            return zendeskId;
        }

        public String getScreenName() {
            return screenName;
        }
    }

    /**
     * Author ids are kept as String, unlike the numeric ids in Source.
     */
    public class Author {
        private String id;
        private String name;
        private String photoUrl;
        private String screenName;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public String getScreenName() {
            return screenName;
        }
    }

}
