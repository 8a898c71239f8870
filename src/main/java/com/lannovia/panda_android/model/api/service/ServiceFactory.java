/*
 * Builds one Retrofit client that every getter here shares, and hands out proxies of the API
 * interfaces. Each getter goes through retrofit(). That method reads the base address setting on
 * every call. It rebuilds the client only when none exists yet or when the setting has changed
 * since the last build. The Gson converter turns JSON bodies into beans, and the RxJava adapter
 * makes each call an Observable.
 */
package com.lannovia.panda_android.model.api.service;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the API services. The server's address is the setting "panda.api.url" (a system
 * property), by default the app's own server.
 */
public final class ServiceFactory {

    public static final String BASE_URL_SETTING = "panda.api.url";
    public static final String DEFAULT_BASE_URL = "http://service.example/";

    /**
     * Only retrofit() reads or writes this field, and that method is static synchronized, so
     * concurrent getter calls never build two clients at once.
     */
    private static Retrofit retrofit;

    private ServiceFactory() {
    }

    private static synchronized Retrofit retrofit() {
        String baseUrl = System.getProperty(BASE_URL_SETTING, DEFAULT_BASE_URL);
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public static MineService getMineService() {
        // create() returns a new proxy on each call, so service objects are not cached; only the
        // client is.
        return retrofit().create(MineService.class);
    }

    public static MyLeaseService getMyLeaseService() {
        return retrofit().create(MyLeaseService.class);
    }

    public static ModelService getModelService() {
        return retrofit().create(ModelService.class);
    }

    public static OtherService getOtherService() {
        return retrofit().create(OtherService.class);
    }

    public static DispersionService getDispersionService() {
        return retrofit().create(DispersionService.class);
    }
}
