/*
 * Reads a JSON value as a Long with getAsLong; numbers and numeric strings such as "42" both work,
 * and a failure gives 0L.
 */
package com.ixderel.ycgk.net.gsondefaultadapter;

import com.google.gson.JsonElement;

public class LongDefaultAdapter extends NumberDefaultAdapter<Long> {

    public LongDefaultAdapter() {
        super(0L);
    }

    @Override
    Long parse(JsonElement json) {
        return json.getAsLong();
    }
}
