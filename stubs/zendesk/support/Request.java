// Stand-in for the maker's support SDK (Request): written from this app's callers; the request the help desk created.
package zendesk.support;

public class Request {
    private final Long id;
    private final String subject, status;

    Request(Long id, String subject, String status) { this.id = id; this.subject = subject; this.status = status; }

    public Long getId() { return id; }
    public String getSubject() { return subject; }
    public String getStatus() { return status; }
}
