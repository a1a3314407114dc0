/*
 * Reads a JSON value as a Float with getAsFloat; NumberDefaultAdapter turns any parse failure into
 * 0f.
 */
package com.ixderel.ycgk.net.gsondefaultadapter;

import com.google.gson.JsonElement;

public class FloatDefaultAdapter extends NumberDefaultAdapter<Float> {

    public FloatDefaultAdapter() {
        super(0f);
    }

    @Override
    Float parse(JsonElement json) {
        return json.getAsFloat();
    }
}
