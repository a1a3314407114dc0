/*
 * Base for the typed number adapters: each subclass passes its own zero and a parse method, and
 * deserialize falls back to that zero when parsing throws. When writing, the number is wrapped in
 * a JsonPrimitive as it is.
 */
package com.ixderel.ycgk.net.gsondefaultadapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Reads "", "null" or anything unparseable as 0 instead of failing the whole response.
 */
abstract class NumberDefaultAdapter<T extends Number> implements JsonSerializer<T>, JsonDeserializer<T> {
    private final T zero;

    NumberDefaultAdapter(T zero) {
        this.zero = zero;
    }

    abstract T parse(JsonElement json);

    @Override
    public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        try {
            return parse(json);
        } catch (NumberFormatException | UnsupportedOperationException | IllegalStateException e) {
            // For example, the string "abc" makes parseInt throw NumberFormatException, and an
            // object makes getAsInt throw UnsupportedOperationException; both cases end here.
            return zero;
        }
    }

    @Override
    public JsonElement serialize(T src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }
}
