/*
 * Holds a macro's id, title, description, active flag, actions and attachments. Through
 * MultiLevelModel it gives the macro tree the title to nest by and decides whether the macro
 * appears at all.
 */
package com.zendesk.api2.model.macros;

import com.zendesk.api2.model.MultiLevelModel;
import com.zendesk.api2.model.ticket.Attachment;

import java.util.List;

/**
 * A macro: a named set of ticket changes; "::" in its title nests it in the macro tree.
 */
public class Macro implements MultiLevelModel {

    private Long id;
    private String title;
    private String description;
    private Boolean active;
    private List<MacroAction> actions;
    private List<Attachment> attachments;

    public Long getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Boolean isActive() {
        return active;
    }

    public List<MacroAction> getActions() {
        return actions;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    @Override
    public boolean shouldIncludeInTree() {
        // A macro stays out of the tree only when it has no title or when active is explicitly
        // false. A null active counts as active: a set title with a null active gives true.
        return title != null && !Boolean.FALSE.equals(active);
    }
}
