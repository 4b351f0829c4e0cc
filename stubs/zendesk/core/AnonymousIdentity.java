// Stand-in for the maker's support SDK core (AnonymousIdentity): written from this app's callers.
package zendesk.core;

/** A user known by email and name only; either may be null. */
public class AnonymousIdentity implements Identity {
    private final String email, name;

    private AnonymousIdentity(String email, String name) { this.email = email; this.name = name; }

    @Override public String getEmail() { return email; }
    @Override public String getName() { return name; }

    public static class Builder {
        private String email, name;

        public Builder withEmailIdentifier(String email) { this.email = email; return this; }
        public Builder withNameIdentifier(String name) { this.name = name; return this; }
        public Identity build() { return new AnonymousIdentity(email, name); }
    }
}
