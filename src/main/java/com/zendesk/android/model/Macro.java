/*
 * Describes one macro: its title, id and availability type, a display name cut down to the part
 * after the last "::", and a list of child macros that Macros fills when it groups titles into a
 * hierarchy.
 */
package com.zendesk.android.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Macro {
    private static final String KEY_TITLE = "title";
    private static final String KEY_ID = "id";
    private static final String KEY_AVAILABILITY_TYPE = "availability_type";
    
    private String title;
	private Long id;
	private String availabilityType;
	
	/**
	 * Final and returned directly by getSubMacros, so Macros adds children straight into this
	 * list.
	 */
	private final List<Macro> subMacros = new ArrayList<Macro>();
	private String displayName;
	
	public Macro(String title) {
	    this.title = title;
	    this.displayName = trimMacroName(title);
	}
	
	public Macro(JSONObject json) {
	    title = ZDModelObject.cleanStringFromJSON(json, KEY_TITLE);
	    id = ZDModelObject.longFromJSON(json, KEY_ID);
	    availabilityType = ZDModelObject.cleanStringFromJSON(json, KEY_AVAILABILITY_TYPE);
	    this.displayName = trimMacroName(title);
	}

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAvailabilityType() {
        return availabilityType;
    }

    public void setAvailabilityType(String availabilityType) {
        this.availabilityType = availabilityType;
    }

    public List<Macro> getSubMacros() {
        return subMacros;
    }

    public String getDisplayName() {
        return displayName;
    }
    
    private String trimMacroName(String name) {
        // Some macros can have names like "::abc::xyz" which need to be trimmed
        // to "xyz"
        int ind = name.lastIndexOf("::");
        // For "::abc::xyz" the last "::" is at index 5, so the name starts at index 7 and is
        // "xyz". A title without "::" is returned whole, and one ending in "::" yields an empty
        // string.
        return ind != -1 ? name.substring(ind + 2, name.length()) : name;
    }
}
