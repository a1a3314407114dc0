/*
 * Lazily built singleton whose getApi creates the Retrofit APIService on its first call and reuses
 * it after that. Both methods are synchronized, so concurrent first calls still create only one of
 * each.
 */
package com.ixderel.ycgk.net;

import com.ixderel.ycgk.net.api.APIService;

/**
 * 接口调用入口
 */
public class RetrofitClient {
    private static RetrofitClient instance;
    private APIService api;

    private RetrofitClient() {
    }

    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    /**
     * The service is created on first use and then reused.
     */
    public synchronized APIService getApi() {
        if (api == null) {
            api = RetrofitUtil.getRetrofit().create(APIService.class);
        }
        return api;
    }
}
