/*
 * Turns the ticket field list fetched by TicketMetadataRequester into three collections: every
 * parsed field, the active non-system fields, and the active system fields keyed by type.
 * parseResponse rebuilds all three on each call and adds five locally made system fields with
 * negative ids. It then sorts by position and puts system fields in front of the active list in a
 * fixed order. The lookups scan those lists in order, and the is*Enabled checks depend on what
 * parseResponse placed in the active list.
 */
package com.zendesk.android.model;

import android.util.Log;

import com.zendesk.android.R;
import com.zendesk.android.http.Request;
import com.zendesk.android.model.enums.TicketFieldType;
import com.zendesk.android.requester.TicketMetadataRequester;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class TicketMetadata extends ZDModelObject<TicketMetadata> {
    private static final String TAG = "TicketMetadata";
    private static final long serialVersionUID = 7887157258623841886L;
	
	/**
	 * Holds every parsed field, inactive ones included, but never the five locally created fields.
	 */
	private final ArrayList<TicketField> ticketFields = new ArrayList<TicketField>();
    private final ArrayList<TicketField> activeTicketFields = new ArrayList<TicketField>();
    /**
     * Keyed by type, so a later field of the same type replaces an earlier one.
     */
    private final Map<TicketFieldType,TicketField> systemFields = new HashMap<TicketFieldType,TicketField>();
    
    /**
     * Negative ids mark the fields built in parseResponse; getActiveFieldForId matches them,
     * getFieldForId does not, since they never enter ticketFields.
     */
    public static final Long REQUESTER_ID = -1l;
    public static final Long CC_ID = -2l;
    public static final Long TAGS_ID = -3l;
    public static final Long DESCRIPTION_ID = -4l;   
    public static final Long DUE_DATE_ID = -5l;

    @Override
    Request getAPIRequester() {
        return new TicketMetadataRequester();
    }

    @Override
    void parseResponse(String response) throws JSONException {
        // The array is parsed before anything is cleared, so malformed JSON throws and leaves the
        // previous collections intact.
        JSONArray json = new JSONArray(response);
        this.ticketFields.clear();
        this.activeTicketFields.clear();
        this.systemFields.clear();
        for (int i = 0; i < json.length(); i++) {
            TicketField tf = new TicketField(json.getJSONObject(i));
            this.ticketFields.add(tf);
            if (tf.isActive()) {
            	// Inactive fields are kept only in ticketFields.
            	if(!tf.getType().isSystemField()) {
            		this.activeTicketFields.add(tf);
            	}   
            	if(tf.getType().isSystemField()) {
            		this.systemFields.put(tf.getType(), tf);
            	}
            }
        }
        
        // These five fields are put after the loop, so they overwrite any server field of type
        // TAG, DUEDATE, CC, DESCRIPTION or REQUESTER.
        TicketField tagField = new TicketField();
        tagField.setId(TAGS_ID);
        tagField.setActive(true);
        tagField.setPosition(9999);
        tagField.setTitle(ZendeskModel.getString(R.string.metadata_tags));
        tagField.setType(TicketFieldType.TAG);
        systemFields.put(TicketFieldType.TAG, tagField);
        
        TicketField dueDate = new TicketField();
        dueDate.setId(DUE_DATE_ID);
        dueDate.setActive(true);
        dueDate.setPosition(9999);
        dueDate.setTitle(ZendeskModel.getString(R.string.metadata_due_date));
        dueDate.setType(TicketFieldType.DUEDATE);
        systemFields.put(TicketFieldType.DUEDATE, dueDate);
        
        TicketField cc = new TicketField();
        cc.setId(CC_ID);
        cc.setActive(true);
        cc.setPosition(9999);
        cc.setTitle(ZendeskModel.getString(R.string.metadata_ccs));
        cc.setType(TicketFieldType.CC);
        systemFields.put(TicketFieldType.CC, cc);
        
        TicketField desc = new TicketField();
        desc.setId(DESCRIPTION_ID);
        desc.setActive(true);
        desc.setPosition(9999);
        desc.setTitle(ZendeskModel.getString(R.string.metadata_description));
        desc.setType(TicketFieldType.DESCRIPTION);
        systemFields.put(TicketFieldType.DESCRIPTION, desc);
        
        TicketField req = new TicketField();
        req.setId(REQUESTER_ID);
        req.setActive(true);
        req.setPosition(9999);
        req.setTitle(ZendeskModel.getString(R.string.metadata_requester));
        req.setType(TicketFieldType.REQUESTER);
        systemFields.put(TicketFieldType.REQUESTER, req);        
        
        // Sorting runs before the system fields are inserted, so those stay at the front
        // regardless of their 9999 position.
        Collections.sort(ticketFields, new TicketFieldOrderComparator());
        Collections.sort(activeTicketFields, new TicketFieldOrderComparator());
        
        // Each add at index 0 pushes earlier inserts right, so the final order is the reverse of
        // these calls: REQUESTER, CC, DESCRIPTION, SUBJECT, STATUS, TYPE, DUEDATE, PRIORITY,
        // GROUP, ASSIGNEE, TAG, then the sorted custom fields.
        activeTicketFields.add(0,systemFields.get(TicketFieldType.TAG));
        activeTicketFields.add(0,systemFields.get(TicketFieldType.ASSIGNEE));
        activeTicketFields.add(0,systemFields.get(TicketFieldType.GROUP));
        TicketField temp = systemFields.get(TicketFieldType.PRIORITY);
        if (temp != null)
            activeTicketFields.add(0, temp);
        temp = systemFields.get(TicketFieldType.TYPE);
        if (temp != null) {
            // The due date appears only when a TYPE field exists, and since it is inserted first
            // it lands just after TYPE.
            activeTicketFields.add(0, systemFields.get(TicketFieldType.DUEDATE));
            activeTicketFields.add(0, temp);
        }
        activeTicketFields.add(0,systemFields.get(TicketFieldType.STATUS));  
        temp = systemFields.get(TicketFieldType.SUBJECT);
        if (temp != null)
            activeTicketFields.add(0, temp);
        activeTicketFields.add(0,systemFields.get(TicketFieldType.DESCRIPTION));
        activeTicketFields.add(0,systemFields.get(TicketFieldType.CC));
        activeTicketFields.add(0,systemFields.get(TicketFieldType.REQUESTER));
        
    }

    /**
     * Returns the live list, not a copy, so changes by callers alter this metadata.
     */
    public ArrayList<TicketField> getTicketFields() {
        return this.ticketFields;
    }
    
    public ArrayList<TicketField> getActiveTicketFields(){
    	return this.activeTicketFields;
    }
    
    /**
     * Returns the first active field whose id equals the argument; a null argument never matches,
     * so it logs a warning and returns null.
     */
    public TicketField getActiveFieldForId(Long id){
        int size = this.activeTicketFields.size();
        TicketField tf;
        for(int i = 0; i < size; i++){
            tf = this.activeTicketFields.get(i);
            if(tf.getId().equals(id)){
                return tf;
            }
        }
        Log.w(TAG, "Active custom field not found: " + id);
    	return null;
    }
    
    /**
     * Same scan over every parsed field, so inactive server fields are found but the locally built
     * system fields are not.
     */
    public TicketField getFieldForId(Long id){
    	int size = this.ticketFields.size();
        TicketField tf;
        for(int i = 0; i < size; i++){
            tf = this.ticketFields.get(i);
            if(tf.getId().equals(id)){
                return tf;
            }
        }
        Log.w(TAG, "Custom field not found: " + id);
    	return null;
    }
    
    /**
     * Returns the first active field of that type; returns null without logging when none exists.
     */
    public TicketField getFieldForType(TicketFieldType type){
    	int size = this.activeTicketFields.size();
        TicketField tf;
        for(int i = 0; i < size; i++){
            tf = this.activeTicketFields.get(i);
            if(tf.getType() == type){
                return tf;
            }
        }
    	
    	return null;
    }
    
    public TicketField getSystemField(TicketFieldType type){
    	return this.systemFields.get(type);
    }
    
    /**
     * Only active fields reach the active list, so this is true only when an active SUBJECT field
     * was parsed.
     */
    public boolean isSubjectEnabled(){
    	TicketField tf = getFieldForType(TicketFieldType.SUBJECT);    	
		return tf != null && tf.isActive();
    }
    
    public boolean isPriorityEnabled(){
    	TicketField tf = getFieldForType(TicketFieldType.PRIORITY);
    	return tf != null && tf.isActive();
    }
    
    public boolean isTypeEnabled(){
    	TicketField tf = getFieldForType(TicketFieldType.TYPE);
    	return tf != null && tf.isActive();
    }
    
    /**
     * Orders nulls first, otherwise by ascending position; Collections.sort is stable, so equal
     * positions keep the server's order.
     */
    private class TicketFieldOrderComparator implements Comparator<TicketField>{
		@Override
		public int compare(TicketField o1, TicketField o2) {
			int compare;
			
			if(o1 == null){
				compare = o2 == null ? 0 : -1;
			}
			else{
				if(o2 == null){
					compare = 1;
				}
				else{
					o1.getType().isSystemField();
					compare = o1.getPosition().compareTo(o2.getPosition());
				}
			}
			
			return compare;
		}    	
    }

}
