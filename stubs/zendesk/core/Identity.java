// Stand-in for the maker's support SDK core (Identity): written from this app's callers.
package zendesk.core;

public interface Identity {
    String getEmail();
    String getName();
}
