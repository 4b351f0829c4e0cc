// Stand-in for the maker's support SDK (CreateRequest): written from this app's callers.
package zendesk.support;

import java.util.List;

/**
 * Holds a new request's subject, description, custom fields and tags as set.
 */
public class CreateRequest {
    private String subject, description;
    private List<CustomField> customFields;
    private List<String> tags;

    public void setSubject(String subject) { this.subject = subject; }
    public void setDescription(String description) { this.description = description; }
    public void setCustomFields(List<CustomField> customFields) { this.customFields = customFields; }
    public void setTags(List<String> tags) { this.tags = tags; }

    public String getSubject() { return subject; }
    public String getDescription() { return description; }
    public List<CustomField> getCustomFields() { return customFields; }
    public List<String> getTags() { return tags; }
}
