/*
 * Maps ticket field type names from the API to constants, each flagged as a system field or not.
 * The mapping goes through a static lookup built at class load.
 */
package com.zendesk.android.model.enums;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum TicketFieldType {

	/**
	 * The first twelve constants set systemField to true and the last seven set it to false.
	 * Several use values in the |--NAME--| form rather than the Field prefix form.
	 */
	TAG(true, "|--TAG--|"),
	REQUESTER(true, "|--REQUESTER--|"),
	CC(true, "|--CC--|"),
	DUEDATE(true, "|--DUE_DATE--|"),
	SUBJECT(true, "FieldSubject"),
	DESCRIPTION(true, "FieldDescription"),
	COMMENT(true, "|--COMMENT--|"),
	STATUS(true, "FieldStatus"),
	TYPE(true, "FieldTicketType"),
	PRIORITY(true, "FieldPriority"),
	GROUP(true, "FieldGroup"),
	ASSIGNEE(true, "FieldAssignee"),
	TAGGER(false, "FieldTagger"),
	CHECKBOX(false, "FieldCheckbox"),
	INTEGER(false, "FieldInteger"),
	REGEX(false, "FieldRegexp"),
	TEXTAREA(false, "FieldTextarea"),
	DECIMAL(false, "FieldDecimal"),
	TEXT(false, "FieldText");
	
	private static final Map<String,TicketFieldType> lookup 
	    = new HashMap<String,TicketFieldType>();

	static {
		for (TicketFieldType s : EnumSet.allOf(TicketFieldType.class)) {
		     lookup.put(s.getApiVal(), s);
		}
	}

	private final String apiVal;
	private final boolean systemField;

    private TicketFieldType(boolean systemField, String apiVal) {
        this.apiVal = apiVal;
        this.systemField = systemField;

    }

    public String getApiVal() {
        return apiVal;
    }
    
    public boolean isSystemField() {
		return systemField;
	}
    
    /**
     * There is no null check: a null or unknown name gets null from the map, and "FieldCheckbox"
     * gives CHECKBOX.
     */
    public static TicketFieldType get(String apiVal) {  
        return lookup.get(apiVal);  
   }

}
