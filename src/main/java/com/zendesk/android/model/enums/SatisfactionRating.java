/*
 * Maps satisfaction rating codes, held as strings, to constants with display labels. It uses a
 * static lookup built at class load and logs codes it does not recognise.
 */
package com.zendesk.android.model.enums;

import android.util.Log;

import com.zendesk.android.R;
import com.zendesk.android.model.ZendeskModel;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SatisfactionRating {

	/**
	 * Codes are strings and not consecutive: "0", "1", "4" and "16".
	 */
	UNOFFERED("0", ZendeskModel.getString(R.string.cs_unoffered)),
	OFFERED("1", ZendeskModel.getString(R.string.cs_offered)),
	BAD("4", ZendeskModel.getString(R.string.cs_bad)),
	GOOD("16", ZendeskModel.getString(R.string.cs_good));

	private static final Map<String,SatisfactionRating> lookup 
	    = new HashMap<String, SatisfactionRating>();

	static {
		for (SatisfactionRating s : EnumSet.allOf(SatisfactionRating.class)) {
		     lookup.put(s.getApiVal(), s);
		}
	}
	
	/**
	 * Tag under which get logs unrecognised codes.
	 */
	private final static String TAG = "EventFieldName";

	private final String apiVal;
	private final String displayString;

    private SatisfactionRating(String apiVal, String displayString) {
        this.apiVal = apiVal;
        this.displayString = displayString;
    }

    public String getApiVal() {
        return apiVal;
    }
    
    public String getDisplayString() {
		return displayString;
	}

    /**
     * Returns null for null or unknown codes, but only a non-null unknown code is logged;
     * get("16") gives GOOD.
     */
    public static SatisfactionRating get(String apiVal) {  
        final SatisfactionRating a = lookup.get(apiVal);
        if (a == null && apiVal != null) {
            Log.w(TAG, "Unrecognised event field name: "+ apiVal);
        }
        
        return a;
   }

}
