/*
 * Maps ticket field names from the API, such as "status_id" or "current_tags", to constants. Each
 * constant carries a display label and a system-field flag. A static lookup built at class load
 * resolves a name, and get logs a warning for any name it does not recognise.
 */
package com.zendesk.android.model.enums;

import android.util.Log;

import com.zendesk.android.R;
import com.zendesk.android.model.ZendeskModel;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SystemEventFieldName {

	/**
	 * Every constant here passes true, so isSystemField returns true for each of them.
	 */
	PRIORITY(true, "priority_id", ZendeskModel.getString(R.string.priority)), 
	STATUS(true, "status_id", ZendeskModel.getString(R.string.status)), 
	TYPE(true, "ticket_type_id", ZendeskModel.getString(R.string.type)), 
	DUE_DATE(true, "due_date", ZendeskModel.getString(R.string.due_date)), 
	SUBJECT(true, "subject", ZendeskModel.getString(R.string.subject)), 
	REQUESTER(true, "requester_id", ZendeskModel.getString(R.string.requester)), 
	ASSIGNEE(true, "assignee_id", ZendeskModel.getString(R.string.assignee)), 
	TAGS(true, "current_tags", ZendeskModel.getString(R.string.tags)), 
	CCS(true, "current_collaborators", ZendeskModel.getString(R.string.ccs)), 
	SATISFACTION_SCORE(true, "satisfaction_score", ZendeskModel.getString(R.string.satisfaction_score)), 
	SATISFACTION_COMMENT(true, "satisfaction_comment", ZendeskModel.getString(R.string.satisfaction_comment)), 
	GROUP(true, "group_id", ZendeskModel.getString(R.string.group));
	
	/**
	 * Keyed by apiVal, so two constants sharing a name would leave only the later one reachable.
	 */
	private static final Map<String,SystemEventFieldName> lookup 
	    = new HashMap<String,SystemEventFieldName>();

	static {
		for (SystemEventFieldName s : EnumSet.allOf(SystemEventFieldName.class)) {
		     lookup.put(s.getApiVal(), s);
		}
	}
	
	/**
	 * Log tag used by get for unrecognised names.
	 */
	private final static String TAG = "EventFieldName";

	private final String apiVal;
	private final boolean systemField;
	private final String name;

    /**
     * The argument order differs from the field order: the flag comes first, then the API name,
     * then the label.
     */
    private SystemEventFieldName(boolean systemField, String apiVal, String name) {
        this.apiVal = apiVal;
        this.systemField = systemField;
        this.name = name;
    }

    public String getApiVal() {
        return apiVal;
    }
    
    public boolean isSystemField() {
		return systemField;
	}
    
    public String getName() {
		return name;
	}

    /**
     * Null or unknown names return null, and only a non-null unknown name is logged; "group_id"
     * gives GROUP.
     */
    public static SystemEventFieldName get(String apiVal) {  
        final SystemEventFieldName a = lookup.get(apiVal);
        if (a == null && apiVal != null) {
            Log.w(TAG, "Unrecognised event field name: "+ apiVal);
        }
        
        return a;
   }

}
