/*
 * Maps comment type names from the API to two constants through a static lookup built at class
 * load.
 */
package com.zendesk.android.model.enums;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum CommentType {

	COMMENT("Comment"),
	VOICECOMMENT("VoiceComment");
	
	private static final Map<String, CommentType> lookup 
		= new HashMap<String,CommentType>();

	static {
		for (CommentType s : EnumSet.allOf(CommentType.class)) {
		     lookup.put(s.getApiVal(), s);
		}
	}

	private String apiVal;
	
	private CommentType(String apiVal) {
		this.apiVal = apiVal;
	}
	
	public String getApiVal() {
	    return apiVal;
	}
  
	/**
	 * Null or an unrecognised name returns null; "VoiceComment" returns VOICECOMMENT.
	 */
	public static CommentType get(String apiVal) {  
	     return apiVal == null ? null : lookup.get(apiVal);  
	}
	
}
