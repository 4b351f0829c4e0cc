package com.zendesk.api2.model.audits.types;

import java.util.Date;

/**
 * Call details attached to a voice comment: the from and to numbers, call id, who answered, start
 * time, call and recording durations, recording URL, transcription status and text, and location.
 * Ids and durations are boxed types, so each can be null when absent rather than defaulting to 0,
 * and every value is read-only through its getter.
 */
public class VoiceData {
    private String recordingUrl;
    private Long answeredById;
    private String transcriptionStatus;
    private Date startedAt;
    private Integer recordingDuration;
    private String from;
    private Long callId;
    private Integer callDuration;
    private String transcriptionText;
    private String to;
    private String location;

    public String getTo() {
        return to;
    }

    public String getRecordingUrl() {
        return recordingUrl;
    }

    public Long getAnsweredById() {
        return answeredById;
    }

    public String getTranscriptionStatus() {
        return transcriptionStatus;
    }

    public Date getStartedAt() {
        return startedAt;
    }

    public Integer getRecordingDuration() {
        return recordingDuration;
    }

    public String getFrom() {
        return from;
    }

    public Long getCallId() {
        return callId;
    }

    public Integer getCallDuration() {
        return callDuration;
    }

    public String getTranscriptionText() {
        return transcriptionText;
    }

    public String getLocation() {
        return location;
    }
}
