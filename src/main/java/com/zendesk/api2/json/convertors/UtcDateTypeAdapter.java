/*
 * Reads dates in the form "yyyy-MM-dd HH:mm:ss", taken as UTC, and falls back to ISO-8601 with an
 * offset or zone. Dates are always written as ISO-8601 UTC instants.
 */
package com.zendesk.api2.json.convertors;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.ZonedDateTime;
import java.time.format.DateTimeParseException;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class UtcDateTypeAdapter extends TypeAdapter<Date> {

    /**
     * A single SimpleDateFormat is shared by every adapter instance; the class is not thread-safe,
     * which is why parseTalkDateFormat is synchronized.
     */
    private static final SimpleDateFormat TALK_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK);

    static {
        TALK_DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public void write(JsonWriter jsonWriter, Date date) throws IOException {
        if (date == null) {
            jsonWriter.nullValue();
        } else {
            // Instant.toString renders UTC with a trailing "Z", so the output is the ISO form that
            // the read fallback accepts.
            jsonWriter.value(date.toInstant().toString());
        }
    }

    @Override
    public Date read(JsonReader jsonReader) throws IOException {
        try {
            switch (jsonReader.peek()) {
                case NULL:
                    jsonReader.nextNull();
                    return null;
                default:
                    String stringVal = jsonReader.nextString();
                    //try to parse talk-style before attempting parsing in ISO-8601 after
                    Date parsedDate = parseTalkDateFormat(stringVal);
                    // SimpleDateFormat.parse stops after the seconds and ignores trailing text, so
                    // a trailing offset in the talk-style form is dropped. An ISO string fails the
                    // talk format at the 'T' and reaches ZonedDateTime.parse, which needs an
                    // offset or zone.
                    return parsedDate != null ? parsedDate : Date.from(ZonedDateTime.parse(stringVal).toInstant());
            }
        } catch (DateTimeParseException e) {
            // Only DateTimeParseException is wrapped; other reader errors, such as a non-string
            // token, propagate unchanged.
            throw new JsonParseException(e);
        }
    }

    /**
     * Returning null on failure signals read() to try ISO-8601 rather than aborting.
     */
    private synchronized static Date parseTalkDateFormat(String input) {
        try {
            return TALK_DATE_FORMAT.parse(input);
        } catch (ParseException pe) {
            //ISO-8601 might be the fallback from there
            return null;
        }
    }
}
