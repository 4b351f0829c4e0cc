package com.zendesk.android.api.tickets.grouping.item;

import java.util.Objects;

/**
 * A section header of a grouped ticket list: its title and the id of what it groups by (null when the grouping
 * has no id). Equal items are one section.
 */
public class Item {
    private final String label;
    private final Long id;

    public Item(String label, Long id) {
        this.label = label;
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public Long getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Item)) return false;
        Item item = (Item) o;
        return Objects.equals(label, item.label) && Objects.equals(id, item.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(label, id);
    }
}
