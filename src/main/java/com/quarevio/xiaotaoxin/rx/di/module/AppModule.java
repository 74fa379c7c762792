/*
 * Supplies three Singleton bindings: the Application from the constructor, an HttpHelper that is
 * the injected RetrofitHelper, and a DataManager built on that HttpHelper.
 */
package com.quarevio.xiaotaoxin.rx.di.module;

import com.quarevio.xiaotaoxin.Application;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpHelper;
import com.quarevio.xiaotaoxin.model.http.RetrofitHelper;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Application provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    HttpHelper provideHttpHelper(RetrofitHelper retrofitHelper) {
        return retrofitHelper;
    }

    @Provides
    @Singleton
    DataManager provideDataManager(HttpHelper httpHelper) {
        // The HttpHelper passed in comes from the binding above, so the DataManager wraps the same
        // RetrofitHelper.
        return new DataManager(httpHelper);
    }
}
