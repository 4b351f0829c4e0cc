/*
 * Holds the details of a phone call read from a JSON object: the two call parties, the answering
 * user's id, start time, recording and call durations, recording link, call id and transcription
 * status and text. Each field is read once in the constructor through the ZDModelObject helper for
 * its type, and after that the object is a plain holder whose setters never touch the JSON.
 * isVoiceData lets a caller decide, before building one, whether a JSON object carries call data,
 * judged only by the key "transcription_status".
 */
package com.zendesk.android.model;

import org.json.JSONObject;

public class VoiceData {

    private static final String KEY_TO = "to";
    private static final String KEY_RECORDING_URL = "recording_url";
    private static final String KEY_ANSWERED_BY_ID = "answered_by_id";
    private static final String KEY_TRANSCRIPTION_STATUS = "transcription_status";
    private static final String KEY_STARTED_AT = "started_at";
    private static final String KEY_RECORDING_DURATION = "recording_duration";
    private static final String KEY_FROM = "from";
    private static final String KEY_CALL_ID = "call_id";
    private static final String KEY_CALL_DURATION = "call_duration";
    private static final String KEY_TRANSCRIPTION_TEXT = "transcription_text";

    private String to;
    private String recordingUrl;
    private Long answeredById;
    private String transcriptionStatus;
    /**
     * Parsed into a ZDDate by ZDModelObject.dateFromJSON rather than kept as raw text.
     */
    private ZDDate startedAt;
    private Integer recordingDuration;
    private String from;
    private Long callId;
    private Integer callDuration;
    private String transcriptionText;

    /**
     * Each field comes from its own key, and no read depends on another, so the order of these
     * assignments carries no meaning and a field can be added or removed alone.
     */
    public VoiceData(JSONObject json) {
        to = ZDModelObject.cleanStringFromJSON(json, KEY_TO);
        recordingUrl = ZDModelObject.cleanStringFromJSON(json, KEY_RECORDING_URL);
        answeredById = ZDModelObject.longFromJSON(json, KEY_ANSWERED_BY_ID);
        transcriptionStatus = ZDModelObject.cleanStringFromJSON(json, KEY_TRANSCRIPTION_STATUS);
        startedAt = ZDModelObject.dateFromJSON(json, KEY_STARTED_AT);
        recordingDuration = ZDModelObject.intFromJSON(json, KEY_RECORDING_DURATION);
        from = ZDModelObject.cleanStringFromJSON(json, KEY_FROM);
        callId = ZDModelObject.longFromJSON(json, KEY_CALL_ID);
        callDuration = ZDModelObject.intFromJSON(json, KEY_CALL_DURATION);
        transcriptionText = ZDModelObject.cleanStringFromJSON(json, KEY_TRANSCRIPTION_TEXT);

    }

    public static boolean isVoiceData(JSONObject json) {
        // JSONObject.has is true whenever the key is present, even when its value is JSON null.
        // For example, {"transcription_status": null} counts as call data, while an object holding
        // only "call_id" does not.
        return json.has(KEY_TRANSCRIPTION_STATUS);
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getRecordingUrl() {
        return recordingUrl;
    }

    public void setRecordingUrl(String recordingUrl) {
        this.recordingUrl = recordingUrl;
    }

    public Long getAnsweredById() {
        return answeredById;
    }

    public void setAnsweredById(Long answeredById) {
        this.answeredById = answeredById;
    }

    public String getTranscriptionStatus() {
        return transcriptionStatus;
    }

    public void setTranscriptionStatus(String transcriptionStatus) {
        this.transcriptionStatus = transcriptionStatus;
    }

    public ZDDate getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(ZDDate startedAt) {
        this.startedAt = startedAt;
    }

    public Integer getRecordingDuration() {
        return recordingDuration;
    }

    public void setRecordingDuration(Integer recordingDuration) {
        this.recordingDuration = recordingDuration;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public Long getCallId() {
        return callId;
    }

    public void setCallId(Long callId) {
        this.callId = callId;
    }

    public Integer getCallDuration() {
        return callDuration;
    }

    public void setCallDuration(Integer callDuration) {
        this.callDuration = callDuration;
    }

    public String getTranscriptionText() {
        return transcriptionText;
    }

    public void setTranscriptionText(String transcriptionText) {
        this.transcriptionText = transcriptionText;
    }
}
