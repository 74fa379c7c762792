/*
 * Declares the singleton network stack. One OkHttpClient with fixed timeouts feeds one Retrofit
 * marked with @Url, and that Retrofit yields the Apis implementation. Dagger resolves them in that
 * order, and all three are @Singleton, so each is built once per component.
 */
package com.quarevio.xiaotaoxin.rx.di.module;

import com.quarevio.xiaotaoxin.Application;
import com.quarevio.xiaotaoxin.model.http.api.Apis;
import com.quarevio.xiaotaoxin.model.http.api.Url;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class HttpModule {
    private final Application application;

    public HttpModule(Application application) {
        this.application = application;
    }

    @Singleton
    @Provides
    OkHttpClient provideOkHttpClient() {
        // Connecting may take up to 10 seconds, and each read or write may wait up to 20 seconds
        // before the call fails.
        return new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
    }

    /**
     * The base URL is Apis.HOST unless the system property "apis.host" names another server.
     */
    @Singleton
    @Provides
    @Url
    Retrofit provideRetrofit(OkHttpClient client) {
        // Retrofit's baseUrl rejects a URL whose path does not end in "/", so an apis.host value
        // without the trailing slash makes building fail. Gson parses bodies, and the RxJava2
        // adapter lets Apis methods return Rx types.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("apis.host", Apis.HOST))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Singleton
    @Provides
    Apis provideApis(@Url Retrofit retrofit) {
        // Retrofit builds the implementation from the annotations on the Apis interface's methods.
        return retrofit.create(Apis.class);
    }
}
