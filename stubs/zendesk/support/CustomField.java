// Stand-in for the maker's support SDK (CustomField): written from this app's callers.
package zendesk.support;

public class CustomField {
    private final Long id;
    private final String value;

    public CustomField(Long id, String value) { this.id = id; this.value = value; }

    public Long getId() { return id; }
    public String getValue() { return value; }
}
