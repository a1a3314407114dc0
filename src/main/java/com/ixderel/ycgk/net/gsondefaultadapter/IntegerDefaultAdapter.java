/*
 * Integer reader: a JSON number 3.7 gives 3, but the string "3.7" fails to parse and gives 0.
 */
package com.ixderel.ycgk.net.gsondefaultadapter;

import com.google.gson.JsonElement;

public class IntegerDefaultAdapter extends NumberDefaultAdapter<Integer> {

    public IntegerDefaultAdapter() {
        super(0);
    }

    @Override
    Integer parse(JsonElement json) {
        return json.getAsInt();
    }
}
