/*
 * Carries call details: from and to values, recording URL, transcription text and status, call id
 * and duration, who answered, start time, location, and author, brand and via ids. Visibility is a
 * public Boolean field that Gson maps to the key public. All values are read-only here.
 */
package com.zendesk.api2.model.ticket;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class VoiceData {

    @SerializedName("public")
    public Boolean isPublic;
    private String from;
    private String to;
    private String recordingUrl;
    private String transcriptionText;
    private String transcriptionStatus;
    private Long callId;
    private int callDuration;
    private Long answeredById;
    private String answeredByName;
    private Date startedAt;
    private String location;
    private Long authorId;
    private Long brandId;
    private Long viaId;

    /**
     * Returns the Boolean as stored, so it may be null; unboxing it into a boolean would then
     * throw NullPointerException.
     */
    public Boolean getPublic() {
        return isPublic;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getRecordingUrl() {
        return recordingUrl;
    }

    public Long getCallId() {
        return callId;
    }

    /**
     * A primitive int, so an absent duration reads as 0 rather than null.
     */
    public int getCallDuration() {
        return callDuration;
    }

    public Long getAnsweredById() {
        return answeredById;
    }

    public Date getStartedAt() {
        return startedAt;
    }

    public String getLocation() {
        return location;
    }

    public Long getAuthorId() {
        return authorId;
    }

    public Long getBrandId() {
        return brandId;
    }

    public Long getViaId() {
        return viaId;
    }

    public String getTranscriptionText() {
        return transcriptionText;
    }

    public String getAnsweredByName() {
        return answeredByName;
    }

    public String getTranscriptionStatus() {
        return transcriptionStatus;
    }

}
