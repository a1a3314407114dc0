/*
 * Reads a JSON value as a Double with getAsDouble; NumberDefaultAdapter turns any parse failure
 * into 0.0.
 */
package com.ixderel.ycgk.net.gsondefaultadapter;

import com.google.gson.JsonElement;

public class DoubleDefaultAdapter extends NumberDefaultAdapter<Double> {

    public DoubleDefaultAdapter() {
        super(0d);
    }

    @Override
    Double parse(JsonElement json) {
        return json.getAsDouble();
    }
}
