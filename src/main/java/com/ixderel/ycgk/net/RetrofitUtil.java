/*
 * Builds one shared Retrofit instance on first use, backed by an OkHttpClient with a 10 MiB disk
 * cache in the app cache directory. A cache-control interceptor forces cached reads when there is
 * no network and rewrites each response's Cache-Control header, which decides what the cache
 * stores and replays. A header interceptor stamps every request with the user token. Responses are
 * parsed by Gson with custom adapters for numbers and strings, and calls can be returned as RxJava
 * 2 types through getRetrofit.
 */
package com.ixderel.ycgk.net;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.ixderel.appdepends.commonutils.XLog;
import com.ixderel.ycgk.MyApplication;
import com.ixderel.ycgk.appcatch.MemeryCatch;
import com.ixderel.ycgk.net.gsondefaultadapter.DoubleDefaultAdapter;
import com.ixderel.ycgk.net.gsondefaultadapter.FloatDefaultAdapter;
import com.ixderel.ycgk.net.gsondefaultadapter.IntegerDefaultAdapter;
import com.ixderel.ycgk.net.gsondefaultadapter.LongDefaultAdapter;
import com.ixderel.ycgk.net.gsondefaultadapter.StringNullAdapter;
import com.ixderel.ycgk.utils.InterNetUtil;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求初始化
 */
public class RetrofitUtil {

    private RetrofitUtil(){};

    /**
     * Holder idiom: the JVM initialises this class, and so builds the Retrofit, only on the first
     * getRetrofit call, and class initialisation runs once even across threads.
     */
    private static class Instanace{
        private static final Retrofit retrofit = getInstanace();
    }

    public static Retrofit getRetrofit(){
        return Instanace.retrofit;
    }

    private static Retrofit getInstanace(){
        // Forwards each OkHttp log line to XLog under the tag RxJava.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(
                new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String s) {

                        XLog.i("RxJava",s);
                    }
                });


        Interceptor httpInterceptor=chain -> {
            Request request = chain.request();


            // An empty string here means the request carried no Cache-Control directives.
            final String cacheCntrl=request.cacheControl().toString();
            // Offline requests that carry a directive are switched to FORCE_CACHE, so OkHttp
            // answers from the disk cache without touching the network.
            if(!InterNetUtil.isnetwork()&&!TextUtils.isEmpty(cacheCntrl)){
                request=request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();

            }

            String cacheControl;
            // contains runs backwards: it is true when the request value is a substring of
            // "no-store", so "", "no-store" or "store" all give no-store.
            if(TextUtils.isEmpty(cacheCntrl)|| "no-store".contains(cacheCntrl)){
                cacheControl = "no-store" ;
            }else {
                // Online, max-age=0 lets the response be stored but marks it stale at once;
                // offline, the request's own directive is echoed back.
                if(InterNetUtil.isnetwork()){
                    cacheControl = "public, max-age=" + 0;
                }else {
                    cacheControl = cacheCntrl;

                }

            }

            Response originalResponse = chain.proceed(request);
            XLog.i("httpInterceptor",cacheControl);

            return originalResponse.newBuilder()
                    .header("Cache-Control", cacheControl)
                    .removeHeader("Pragma")
                    .build();

        };



        // The same interceptor runs twice: as a network interceptor its rewritten headers decide
        // what the cache stores, and as an application interceptor its FORCE_CACHE rewrite takes
        // effect before the cache is consulted. Application interceptors run in the order added,
        // so the logger sees requests before the header interceptor adds its headers.
        OkHttpClient okHttpClient =new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .addNetworkInterceptor(httpInterceptor)
                .addInterceptor(httpInterceptor)
                .addInterceptor(getHeaderInterceptor())
                .cache(new Cache(MyApplication.getInstance().getCacheDir(),10*1024*1024))
                .build();


        return new Retrofit.Builder()
                .client(okHttpClient)
                 .baseUrl(System.getProperty("ycgk.baseUrl", "http://app-server.example:9193"))
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .setDateFormat("yyyy-MM-dd HH:mm:ss")
                        .registerTypeAdapter(Integer.class, new IntegerDefaultAdapter())
                        .registerTypeAdapter(int.class, new IntegerDefaultAdapter())
                        .registerTypeAdapter(Double.class, new DoubleDefaultAdapter())
                        .registerTypeAdapter(double.class, new DoubleDefaultAdapter())
                        .registerTypeAdapter(Long.class, new LongDefaultAdapter())
                        .registerTypeAdapter(long.class, new LongDefaultAdapter())
                        .registerTypeAdapter(Float.class, new FloatDefaultAdapter())
                        .registerTypeAdapter(float.class, new FloatDefaultAdapter())
                        .registerTypeAdapter(String.class, new StringNullAdapter())
                        .create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    private static Interceptor getHeaderInterceptor(){
        // header() replaces any existing value of the same name, so every request carries exactly
        // one user and one notes-questionType header.
        return chain -> {
           Request mRequest = chain.request().newBuilder()
                    .header("user", MemeryCatch.token)
                    .header("notes-questionType","multipart/form-data")
                    .build();
            return chain.proceed(mRequest);
        };
    }


}
