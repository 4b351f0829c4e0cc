/*
 * Maps numeric ticket priority values 0 to 4 to constants with display labels. It offers two fixed
 * choice lists: one for new tickets that includes UNSET, and one for existing tickets that starts
 * at LOW. Labels are read once through ZendeskModel.getString when the enum class first
 * initializes and stay fixed afterwards.
 */
package com.zendesk.android.model.enums;

import com.zendesk.android.R;
import com.zendesk.android.model.ZendeskModel;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum Priority {

    /**
     * UNSET uses a plain dash rather than a resource string.
     */
    UNSET(0, "-"), 
    LOW(1,  ZendeskModel.getString(R.string.priority_low)), 
    NORMAL(2, ZendeskModel.getString(R.string.priority_normal)), 
    HIGH(3, ZendeskModel.getString(R.string.priority_high)), 
    URGENT(4, ZendeskModel.getString(R.string.priority_urgent));
    
    private static final Map<Integer,Priority> lookup 
        = new HashMap<Integer,Priority>();
    
    /**
     * Choices for a new ticket: UNSET first, then LOW through URGENT in ascending order.
     */
    private static final List<Priority> newPriorityList 
    = new ArrayList<Priority>();
    
    /**
     * Omits UNSET, leaving LOW through URGENT in ascending order.
     */
    private static final List<Priority> existingPriorityList 
    = new ArrayList<Priority>();

    static {
         for (Priority s : EnumSet.allOf(Priority.class)) {
              lookup.put(s.getApiVal(), s);
         }
         
         newPriorityList.add(UNSET);
         newPriorityList.add(LOW);
         newPriorityList.add(NORMAL);
         newPriorityList.add(HIGH);
         newPriorityList.add(URGENT);
         
         existingPriorityList.add(LOW);
         existingPriorityList.add(NORMAL);
         existingPriorityList.add(HIGH);
         existingPriorityList.add(URGENT);
    }

    private Integer apiVal;
    private String displayVal;

    private Priority(Integer apiVal, String displayVal) {
        this.apiVal = apiVal;
        this.displayVal = displayVal;
    }

    public Integer getApiVal() {
        return apiVal;
    }
    
    public String getDisplayVal() {
        return displayVal;
    }

    /**
     * Looks up by Integer key, so null or a value outside 0 to 4 returns null; get(3) gives HIGH.
     */
    public static Priority get(Integer apiVal) {  
        return lookup.get(apiVal);  
    }
    
    public static List<Priority> getNewPriorityList() {
        return newPriorityList;
    }
    
    public static List<Priority> getExistingPriorityList() {
        return existingPriorityList;
    }
}
