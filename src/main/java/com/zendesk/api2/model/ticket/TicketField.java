/*
 * Describes a ticket field definition: type, title, description, position, active and required
 * flags, agent collapse, portal visibility, editability and requirement, a validation pattern,
 * tag, timestamps and its custom and system options. The constructor fixes only id, title and
 * type. The system option list is the only field with a setter. Every getter returns the stored
 * value or reference directly, with no copying or defaulting.
 */
package com.zendesk.api2.model.ticket;

import com.zendesk.api2.model.enums.TicketFieldType;

import java.util.Date;
import java.util.List;

public class TicketField {
	private Long id;
    private String url;
    private TicketFieldType type;
    private String title;
    private String description;
    private Integer position;
    private boolean active;
    private boolean required;
    private boolean collapsedForAgents;
    private String regexpForValidation;
    private boolean visibleInPortal;
    private boolean editableInPortal;
    private boolean requiredInPortal;
    private String tag;
    private Date createdAt;
    private Date updatedAt;
    private List<CustomFieldOption> customFieldOptions;
    private List<SystemFieldOption> systemFieldOptions;

	/**
	 * Every other field starts at null or false; position, being an Integer, stays null rather
	 * than 0.
	 */
	public TicketField(Long id, String title, TicketFieldType type) {
		this.id = id;
		this.title = title;
		this.type = type;
	}

    public Long getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public TicketFieldType getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Integer getPosition() {
        return position;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean isCollapsedForAgents() {
        return collapsedForAgents;
    }

    /**
     * Returns the pattern text as stored; nothing here compiles or applies it.
     */
    public String getRegexpForValidation() {
        return regexpForValidation;
    }

    public boolean isVisibleInPortal() {
        return visibleInPortal;
    }

    public boolean isEditableInPortal() {
        return editableInPortal;
    }

    public boolean isRequiredInPortal() {
        return requiredInPortal;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Returns the stored Date object itself, so a caller that modifies it changes this field.
     */
    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    /**
     * May be null, as nothing here initializes either option list.
     */
    public List<CustomFieldOption> getCustomFieldOptions() {
        return customFieldOptions;
    }

    public List<SystemFieldOption> getSystemFieldOptions() {
        return systemFieldOptions;
    }

    /**
     * Replaces the list reference; the caller's list is kept, not copied.
     */
    public void setSystemFieldOptions(List<SystemFieldOption> systemFieldOptions) {
        this.systemFieldOptions = systemFieldOptions;
    }

}
