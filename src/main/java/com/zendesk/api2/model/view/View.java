/*
 * Models a view read from the API and fulfils ViewDefinition, whose overridden members supply the
 * title, a string identifier and a view count. Callers attach that count afterwards through
 * setViewCount, since nothing else in the class sets it. The remaining fields are exposed
 * read-only, and equality looks only at id and title.
 */
package com.zendesk.api2.model.view;

import java.util.Date;

public class View implements ViewDefinition {

    private String url;
    private Long id;
    private String title;
    private Boolean active;
    private ViewExecution execution;
    private Date updatedAt;
    private Date createdAt;
    private transient String viewCount; // excluded from serialisation

    public String getUrl() {
        return this.url;
    }

    public Long getId() {
        return this.id;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    /**
     * Returns the boxed value, so it may be null; unboxing it straight into a boolean would then
     * throw.
     */
    public Boolean isActive() {
        return this.active;
    }

    public Date getUpdatedAt() {
        return this.updatedAt;
    }

    public Date getCreatedAt() {
        return this.createdAt;
    }

    public ViewExecution getExecution() {
        return this.execution;
    }

    @Override
    public String getViewCount() {
        return viewCount;
    }

    @Override
    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    @Override
    public String getIdentifier() {
        // Turns the numeric id into text, e.g. id 42 gives "42"; a null id gives the string "null"
        // through String.valueOf.
        return String.valueOf(this.id);
    }

    /**
     * Equality and the hash code look only at id and title. Views that differ in url, dates,
     * count or execution still compare equal.
     */
    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        View view = (View) o;

        if (id != null ? !id.equals(view.id) : view.id != null) return false;
        return !(title != null ? !title.equals(view.title) : view.title != null);

    }

    @Override
    public int hashCode() {

        // Mirrors equals by hashing only id and title, so equal views share a hash; e.g. id 5 and
        // a null title give 31 * 5 + 0 = 155.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);

        return result;

    }
}
