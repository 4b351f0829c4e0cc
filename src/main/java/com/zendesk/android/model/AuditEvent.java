/*
 * Turns one ticket audit event from JSON into a model object and a readable phrase. The
 * constructor reads each key through the ZDModelObject helpers. It resolves the changed field
 * either to a system field or, when the name is numeric, to a custom ticket field from the ticket
 * metadata. It also joins the recipient names, reads voice data, and only then calls
 * constructPhrase, because the phrase builders read all of those fields. constructPhrase
 * dispatches on the event type, and the create and change builders render values through
 * getFieldValue or the field's options, using a hyphen where no value is known. Events whose type
 * or phrase stays null are logged at debug level, and getPhrase retries the build while the phrase
 * is null.
 */
package com.zendesk.android.model;

import android.util.Log;

import com.zendesk.android.R;
import com.zendesk.android.model.enums.AuditEventType;
import com.zendesk.android.model.enums.Priority;
import com.zendesk.android.model.enums.SatisfactionRating;
import com.zendesk.android.model.enums.Status;
import com.zendesk.android.model.enums.SystemEventFieldName;
import com.zendesk.android.model.enums.TicketFieldType;
import com.zendesk.android.model.enums.TicketType;
import com.zendesk.android.model.enums.Via;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AuditEvent
{
    private static final String TAG            = "AuditEvent";

    // Normal keys
    private static final String KEY_CREATED_AT = "created_at";
    private static final String KEY_VIA_ID = "via_id";
    private static final String KEY_VIA_REFERENCE_ID = "via_reference_id";
    private static final String KEY_VALUE = "value";
    private static final String KEY_VALUE_PREVIOUS = "value_previous";
    private static final String KEY_VALUE_REFERENCE = "value_reference";
    private static final String KEY_TYPE = "type";
    private static final String KEY_AUTHOR_ID = "author_id";
    private static final String KEY_BODY = "body";
    private static final String KEY_SUBJECT = "subject";
    private static final String KEY_RECIPIENTS = "recipients";
    private static final String KEY_IS_PUBLIC = "is_public";
    private static final String KEY_DATA = "data";
    private static final String KEY_FIELD_NAME = "field_name";

    /**
     * HYPHEN is compared by reference in constructChange, so every fallback must assign this
     * constant itself rather than an equal string.
     */
    private static final String WS = " ";
    private static final String HYPHEN = "-";
    
    /**
     * These labels are looked up once, when the class is first initialised, so ZendeskModel must
     * already return strings before any AuditEvent is used; later changes to the resources are not
     * picked up.
     */
    private static final String SET_TO = ZendeskModel.getString(R.string.set_to);
    private static final String CHANGED_FROM = ZendeskModel.getString(R.string.changed_from);
    private static final String TO = ZendeskModel.getString(R.string.to);
    private static final String NOTIFICATION_EMAILED = ZendeskModel.getString(R.string.notification_emailed);
    private static final String CCS = ZendeskModel.getString(R.string.cc_notifications);

    // Members
    private ZDDate          createdAt;
    private String          viaReferenceId;
    private Via             via;
    private String          valuePrevious;
    private String          value;
    private AuditEventType  type;
    private Boolean         isPublic;
    private Long            authorId;
    private String          valueReference;
    private String          body;
    private String          subject;
    private String          recipients;
    /**
     * Set only when the event's data object passes VoiceData.isVoiceData.
     */
    private VoiceData       voiceData;
    /**
     * At most one of systemEventFieldName and ticketField is set, because the custom field is
     * looked up only when the name is not a system field.
     */
    private SystemEventFieldName   systemEventFieldName;
    private TicketField     ticketField;
    
    // other
    private String          phrase;
    
    /**
     * Constructor.
     * 
     * @param json
     */
    public AuditEvent(JSONObject json)
    {
        createdAt =  ZDModelObject.dateFromJSON(json, KEY_CREATED_AT);
        viaReferenceId = ZDModelObject.cleanStringFromJSON(json, KEY_VIA_REFERENCE_ID);
        via   = Via.get(ZDModelObject.intFromJSON(json, KEY_VIA_ID));

        valuePrevious = ZDModelObject.cleanStringFromJSON(json, KEY_VALUE_PREVIOUS);
        value = ZDModelObject.cleanStringFromJSON(json, KEY_VALUE);

        type = AuditEventType.get(ZDModelObject.cleanStringFromJSON(json, KEY_TYPE));

        isPublic = ZDModelObject.boolFromJSON(json, KEY_IS_PUBLIC);
        
        authorId = ZDModelObject.longFromJSON(json, KEY_AUTHOR_ID);

        valueReference = ZDModelObject.cleanStringFromJSON(json, KEY_VALUE_REFERENCE);
        
        body = ZDModelObject.cleanStringFromJSON(json, KEY_BODY);
        
        subject = ZDModelObject.cleanStringFromJSON(json, KEY_SUBJECT);
        
        // The field name is either a known system field name or a custom field id written as a
        // number.
        String temp = ZDModelObject.cleanStringFromJSON(json, KEY_FIELD_NAME);
        systemEventFieldName = SystemEventFieldName.get(temp);
        if (systemEventFieldName == null)
        {
            // Check for field by ID
            try 
            {
                // A null or non-numeric name makes the Long constructor throw
                // NumberFormatException, which is caught below and leaves ticketField null.
                Long customFieldId = new Long(temp);
                ticketField = ZendeskModel.getTicketMetadata().getFieldForId(customFieldId);
            }
            catch (NumberFormatException eNum)
            {
                // Not a number
            }
        }
        
        // Recipients are given as user objects; only their names are kept, joined into one string.
        JSONArray recips = json.optJSONArray(KEY_RECIPIENTS);
        if (recips != null)
        {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < recips.length(); i++)
            {
                JSONObject r = recips.optJSONObject(i);
                if (r != null)
                {
                    User u = User.getUserFromJSON(r);
                    sb.append(u.getName()).append(", ");
                }
            }
            // Each name is followed by ", ", so a length over 2 means at least one name was added.
            // The trailing separator is cut: names A and B give "A, B, ", which becomes "A, B".
            // With no recipient objects, recipients stays null.
            if (sb.length() > 2)
            {
                sb.setLength(sb.length() - 2);
                recipients = sb.toString();
            }              
        }

        JSONObject data = json.optJSONObject(KEY_DATA);
        if (data != null)
        {
            // Data that is not voice data is ignored, so voiceData stays null.
            if (VoiceData.isVoiceData(data))
            {
                voiceData = new VoiceData(data);
            }
        }
        
        // Must run after every field above has been read, since each phrase builder reads them.
        constructPhrase();
        
        // A null type covers an absent or unrecognised type string, and a null phrase covers types
        // with no builder or builders that found nothing to say. The JSON is printed with an
        // indent of 3, and a JSONException while printing is swallowed so logging cannot break
        // construction.
        if (type == null || phrase == null)
        {
            try {
                Log.d(TAG, "Unknown Event: " + json.toString(3));
            } catch (JSONException e) {
            }
        }
    }

    // ------------------------- PHRASE ---------------------
    
    /**
     * Construct the friendly phrase.
     */
    private void constructPhrase()
    {
        // A null type, or one with no case below, leaves phrase as it was, which is null on the
        // first build.
        if (type != null)
        {
            switch (type)
            {     
                case CREATE: constructCreate(); break;
                // COMMENT falls through, so both comment kinds use the body as the phrase.
                case COMMENT: // same as fb comment
                case FACEBOOK_COMMENT: constructComment();  break;
                case NOTIFICATION: constructNotification(); break;
    
                case EXTERNAL: constructExternal(); break;
                case VOICE: constructVoice(); break;
    
                case UNSHARE_EVENT: constructUnshareEvent(); break;
                case CCS: constructCC(); break;

                case CHANGE: constructChange(); break;     
            }
        }
    }   
    
    private void constructComment()
    {
        // A missing body leaves the phrase null, and the event is then logged as unknown.
        phrase = body;
    }
    
    /**
     * Sets no phrase, so external events are always logged as unknown and getPhrase returns null
     * for them.
     */
    private void constructExternal()
    {        
    }
    
    private void constructCC()
    {
        // Uses the recipient names joined in the constructor.
        phrase = CCS + " " + recipients;
    }
    
    private void constructUnshareEvent()
    {
        phrase = ZendeskModel.getString(R.string.events_ticket_unshare_msg);
    }
    
    private void constructVoice()
    {
        // Without voice data the phrase stays null; otherwise the caller from getFrom is appended
        // in parentheses.
        if (voiceData != null)
        {
            phrase = ZendeskModel.getString(R.string.voice_comment) + " (" + voiceData.getFrom() + ")";
        }
    }
    
    /**
     * Builds "<field> <set to> <value>". System fields render through getFieldValue, tagger custom
     * fields map the raw tag to its option label, and other custom fields use the raw value.
     */
    private void constructCreate()
    {        
        String field = null;
        String result = null;
        
        if (systemEventFieldName != null)
        {
            // system field
            field = systemEventFieldName.getName();
            
            result = getFieldValue(value);
        }
        else if (ticketField != null)
        {
            field = ticketField.getTitle();
            
            // Tagger values are option tags, so they are translated to the option's display value.
            if (ticketField.getType()== TicketFieldType.TAGGER)
            {
                result = ticketField.getOptionDisplayValue(value);
            }
            else
            {
                result = value;
            }
        }
        
        // fall back to a hyphen when no value is known.
        if (result == null)
        {
            result = HYPHEN;
        }
        
        StringBuilder sb = new StringBuilder();
        // When neither a system field nor a custom field was resolved, field is null and
        // StringBuilder appends it as the text "null".
        sb.append(field)
        .append(WS)
        .append(SET_TO)
        .append(WS)
        .append(result);
        
        phrase = sb.toString();
    }
    
    private void constructNotification()
    {
        if (recipients != null)
        {
            phrase = NOTIFICATION_EMAILED + " " + recipients;
        }
    }
    
    /**
     * Builds "<field> <changed from> <previous> <to> <result>", resolving each side the same way
     * constructCreate resolves its value.
     */
    private void constructChange()
    {
        String field = null;
        String previous = null;
        String result = null;

        if (systemEventFieldName != null)
        {
            // system field
            field = systemEventFieldName.getName();
            
            previous = getFieldValue(valuePrevious);
            result = getFieldValue(value);
        }
        else if (ticketField != null)
        {
            field = ticketField.getTitle();

            if (ticketField.getType()== TicketFieldType.TAGGER)
            {
                previous = ticketField.getOptionDisplayValue(valuePrevious);
                result = ticketField.getOptionDisplayValue(value);
            }
            else
            {
                previous = valuePrevious;
                result = value;
            }
        }

        // fall back to a hyphen when no value is known.
        if (result == null)
        {
            result = HYPHEN;
        }
        if (previous == null)
        {
            previous = HYPHEN;
        }

        // Only create phrase if we have something to say.
        if (result != HYPHEN || previous != HYPHEN)
        {
            // Reached only when at least one side is not the HYPHEN constant. getFieldValue
            // returns that same constant, so a side counts as empty only when it fell back to it.
            // If both sides are empty, the phrase stays null and the event is logged as unknown.
            StringBuilder sb = new StringBuilder();
            sb.append(field)
            .append(WS)
            .append(CHANGED_FROM)
            .append(WS)
            .append(previous)
            .append(WS)
            .append(TO)
            .append(WS)
            .append(result);
            
            phrase = sb.toString();
        }
    }
    
    /**
     * Called only when systemEventFieldName is non-null, since switching on a null enum throws
     * NullPointerException.
     */
    private String getFieldValue(String val)
    {
        String result = null;
        switch (systemEventFieldName)
        {
            // null val results in null result = HYPHEN
            
            case STATUS:
            { 
                // Numeric fields parse the raw value with Integer.valueOf or Long.valueOf, so a
                // non-numeric value throws NumberFormatException, which propagates out of the
                // phrase builders and the constructor.
                if (val != null)
                    result = Status.get(Integer.valueOf(val)).getDisplayVal();
                break;
            }   
            case REQUESTER:
            {
                if (val != null)
                    result = User.getUser(Long.valueOf(val)).getName();
                break;
            }
            case ASSIGNEE:
            {
                if (val != null)
                    result = User.getUser(Long.valueOf(val)).getName();
                break;
            }
            case PRIORITY: 
            { 
                if (val != null)
                    result = Priority.get(Integer.valueOf(val)).getDisplayVal();
                break;
            } 
            
            // Free-text fields are wrapped in double quotes; for example, the subject Printer down
            // is shown as "Printer down".
            case SUBJECT:
            case TAGS:
            case CCS:
            case SATISFACTION_COMMENT:
            {
                if (val != null)
                    result = "\"" + val + "\"";
                break;
            }
            
            case GROUP:
            {
                if (val != null)
                {
                    Long groupId = Long.valueOf(val);
                    // The group name comes from the group cache, so a group that is not cached
                    // gives null and then the hyphen.
                    Group g = ZendeskModel.getGroupCache().getGroup(groupId);
                    if (g != null)
                        result = g.getName();
                }
                break;
            }

            case TYPE: 
            { 
                if (val != null)
                    result = TicketType.get(Integer.valueOf(val)).getDisplayVal();
                break;
            } 
            case DUE_DATE:
            {
                if (val != null)
                {
                    // The due date is parsed into a ZDDate and shown in single quotes.
                    ZDDate date = new ZDDate(val);
                    result = "'" + date.getDateString() + "'";
                }
                break;
            }
            case SATISFACTION_SCORE:
            {
                if (val != null)
                    result = SatisfactionRating.get(val).getDisplayString();
                break;
            }
        }
        
        // Field names with no case, and any null input, end here as the HYPHEN constant.
        if (result == null)
            result = HYPHEN;
        
        return result;
    }

    // ----------------------- GETTERS / SETTERS -------------------------
            
    public String getPhrase() 
    {
        // While the phrase is null, each call runs constructPhrase again, so setter changes made
        // before the first successful build affect it. Once a phrase exists, it is never rebuilt
        // after later setter calls.
        if (phrase == null)
        {
            // lazy creation.
            constructPhrase();
        }
        return phrase;
    }
    
    public ZDDate getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(ZDDate createdAt) {
        this.createdAt = createdAt;
    }

    public String getViaReferenceId() {
        return viaReferenceId;
    }

    public void setViaReferenceId(String viaReferenceId) {
        this.viaReferenceId = viaReferenceId;
    }

    public Via getVia() {
        return via;
    }

    public void setVia(Via via) {
        this.via = via;
    }

    public String getValuePrevious() {
        return valuePrevious;
    }

    public void setValuePrevious(String valuePrevious) {
        this.valuePrevious = valuePrevious;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public AuditEventType getType() {
        return type;
    }

    public void setType(AuditEventType type) {
        this.type = type;
    }

    public Boolean getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(Boolean isPublic) {
        this.isPublic = isPublic;
    }

    public Long getAuthorId() {
        return authorId;
    }

    public void setAuthorId(Long authorId) {
        this.authorId = authorId;
    }

    public String getValueReference() {
        return valueReference;
    }

    public void setValueReference(String valueReference) {
        this.valueReference = valueReference;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
    
    public VoiceData getVoiceData() {
        return voiceData;
    }

    public void setVoiceData(VoiceData voiceData) {
        this.voiceData = voiceData;
    }
    
}
