/*
 * The fixed ViewDefinition entry for the suspended list: the title and the identifier never
 * change, and only the view count is set at runtime.
 */
package com.zendesk.api2.model.view;

/**
 * The suspended tickets list, shown among the views under the id "suspended".
 */
public class SuspendedTicketsView implements ViewDefinition {

    public static final String IDENTIFIER = "suspended";

    private String title = "Suspended tickets";
    /**
     * Because it is transient, a count set at runtime is left out of serialization.
     */
    private transient String viewCount;

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getIdentifier() {
        return IDENTIFIER;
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
    public boolean equals(Object o) {
        // Every instance equals every other, whatever its title or count, so a set or map keeps at
        // most one of them.
        return o instanceof SuspendedTicketsView;
    }

    @Override
    public int hashCode() {
        // The hash is a constant, which keeps it consistent with equals.
        return IDENTIFIER.hashCode();
    }
}
