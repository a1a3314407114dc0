/*
 * Gives model classes a Gson that reads and writes dates as yyyy-MM-dd HH:mm:ss, and a helper that
 * wraps a string as a JSON request body.
 */
package com.ixderel.ycgk.base;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BaseModel {
    protected Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();


    public BaseModel() {
    }

    public RequestBody createRequestBody(String body) {
        return RequestBody.create(MediaType.parse("application/json"), body);
    }

}
