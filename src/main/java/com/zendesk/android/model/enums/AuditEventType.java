/*
 * Maps audit event type names from the API to constants through a static lookup built at class
 * load. It logs a warning for any name it does not recognise.
 */
package com.zendesk.android.model.enums;

import android.util.Log;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum AuditEventType {

	CREATE("Create"),
	COMMENT("Comment"),
	NOTIFICATION("Notification"),
	EXTERNAL("External"),
	VOICE("VoiceComment"),
	FACEBOOK_COMMENT("FacebookComment"),
	FACEBOOK_EVENT("FacebookEvent"),
	UNSHARE_EVENT("TicketUnshareEvent"),
	CCS("Cc"),
	CHANGE("Change");

	private static final Map<String,AuditEventType> lookup 
	    = new HashMap<String,AuditEventType>();

	static {
		for (AuditEventType s : EnumSet.allOf(AuditEventType.class)) {
		     lookup.put(s.getApiVal(), s);
		}
	}
	
	/**
	 * Log tag for the warnings written by get.
	 */
	private final static String TAG = "AuditEventType";

	private final String apiVal;

    private AuditEventType(String apiVal) {
        this.apiVal = apiVal;
    }

    public String getApiVal() {
        return apiVal;
    }
    
    /**
     * Null is not screened first. lookup.get(null) returns null, so a null name also triggers the
     * warning and yields null. "VoiceComment" gives VOICE.
     */
    public static AuditEventType get(String apiVal) {  
        final AuditEventType a = lookup.get(apiVal);
        if (a == null) {
            Log.w(TAG, "Unrecognised event type: "+ apiVal);
        }
        
        return a;
   }

	
}
