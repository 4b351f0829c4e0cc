/*
 * Converts NullableLong to and from a JSON number. JSON null reads as a null reference, not as a
 * NullableLong holding null. Both a null reference and a NullableLong holding null are written as
 * JSON null.
 */
package com.zendesk.api2.json.convertors;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.zendesk.api2.lang.NullableLong;

import java.io.IOException;

public class NullableLongTypeAdapter extends TypeAdapter<NullableLong> {

    @Override
    public void write(JsonWriter jsonWriter, NullableLong nullableLong) throws IOException {
        if (nullableLong == null || nullableLong.getValue() == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.value(nullableLong.getValue());
        }
    }

    @Override
    public NullableLong read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        } else {
            // nextLong also accepts a quoted integer such as "42". A value such as 1.5 that does
            // not fit a long throws NumberFormatException.
            return deserializeNullableLong(jsonReader.nextLong());
        }
    }

    private NullableLong deserializeNullableLong(long value) {
        return new NullableLong(value);
    }
}
