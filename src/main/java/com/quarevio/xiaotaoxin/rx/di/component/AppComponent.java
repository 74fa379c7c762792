/*
 * Holds the Singleton graph built from AppModule and HttpModule. Only its two provision methods
 * reach dependent components such as ActivityComponent.
 */
package com.quarevio.xiaotaoxin.rx.di.component;

import com.quarevio.xiaotaoxin.Application;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.rx.di.module.AppModule;
import com.quarevio.xiaotaoxin.rx.di.module.HttpModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, HttpModule.class})
public interface AppComponent {

    // Every dependent ActivityComponent obtains DataManager through this method.
    DataManager getDataManager();

    // exposes the application context to dependent components
    Application getContext();

}
