/*
 * Supplies a Gson adapter for enum types and returns null for every other type, so Gson moves on
 * to its other adapters. For each enum class it builds one lookup table from strings to constants.
 * Reading looks up the incoming string in that table. Writing emits the ApiEnum value in the case
 * the constant asks for, or the lowercase constant name for plain enums.
 */
package com.zendesk.api2.json.convertors;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.zendesk.api2.model.enums.ApiEnum;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ApiEnumTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, final TypeToken<T> type) {
        final Class<? super T> rawType = type.getRawType();
        if (!rawType.isEnum()) {
            return null;
        }

        // Each constant is stored under its lowercase name and, for ApiEnum constants, also under
        // its API value. Puts run in declaration order, so a key shared by two constants ends up
        // mapped to the later one.
        final Map<String, T> lowercaseToConstant = new HashMap<>();
        // The read-side case rule is taken from the first constant only and applied to the whole
        // enum.
        boolean isLowerCase = shouldReadCompareAgainstLowerCase(rawType);
        for (Object constant : rawType.getEnumConstants()) {
            if (constant instanceof ApiEnum) {
                lowercaseToConstant.put(((ApiEnum) constant).getApiValue(), (T) constant);
            }
            lowercaseToConstant.put(toLowercase(constant), (T) constant);
        }

        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                if (value == null) {
                    out.nullValue();
                } else if (value instanceof ApiEnum) {
                    ApiEnum apiEnum = (ApiEnum) value;
                    if (apiEnum.shouldLowerCase())
                        out.value(apiEnum.getApiValue().toLowerCase(Locale.US));
                    else
                        out.value(apiEnum.getApiValue().toUpperCase(Locale.US));
                } else {
                    out.value(toLowercase(value));
                }
            }

            @Override
            public T read(JsonReader reader) throws IOException {
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    return null;
                }
                String key = reader.nextString();
                if (isLowerCase) {
                    key = key.toLowerCase(Locale.ROOT);
                }
                // An unknown string yields null instead of an exception.
                return lowercaseToConstant.get(key);
            }
        };
    }

    private <T> boolean shouldReadCompareAgainstLowerCase(Class<T> clazz) {
        // An enum with no constants, or one whose constants are not ApiEnum, compares in
        // lowercase.
        if (clazz.getEnumConstants().length == 0) {
            return true;
        } else if (clazz.getEnumConstants()[0] instanceof ApiEnum) {
            return ((ApiEnum) clazz.getEnumConstants()[0]).shouldLowerCase();
        } else {
            return true;
        }
    }

    private String toLowercase(Object o) {
        return o.toString().toLowerCase(Locale.US);
    }
}
