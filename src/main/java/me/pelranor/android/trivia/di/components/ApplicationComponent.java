/*
 * Root Dagger graph for the app, built from five modules covering the application, network,
 * signing, sound and analytics. @Singleton bindings are created once for the component's lifetime.
 * It injects App, creates per-activity subcomponents, and exposes shared objects such as
 * Repository, Gson and ErrorHandler to code that reads them directly.
 */
package me.pelranor.android.trivia.di.components;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import dagger.Component;

import javax.inject.Singleton;

import me.pelranor.android.trivia.App;
import me.pelranor.android.trivia.data.store.sp.SharedPreferencesDataStore;
import me.pelranor.android.trivia.di.modules.ActivityModule;
import me.pelranor.android.trivia.di.modules.AnalyticsModule;
import me.pelranor.android.trivia.di.modules.ApplicationModule;
import me.pelranor.android.trivia.di.modules.NetworkModule;
import me.pelranor.android.trivia.di.modules.SigningModule;
import me.pelranor.android.trivia.di.modules.SoundModule;
import me.pelranor.android.trivia.domain.Repository;
import me.pelranor.android.trivia.domain.controller.ErrorHandler;
import me.pelranor.android.trivia.utils.HintDetector;
import me.pelranor.android.trivia.utils.SigningUtil;

@Singleton
@Component(modules = {
        ApplicationModule.class,
        NetworkModule.class,
        SigningModule.class,
        SoundModule.class,
        AnalyticsModule.class})
public interface ApplicationComponent {

    void inject(App app);

    // Takes the ActivityModule instance as an argument, because that module is not among this
    // component's own modules.
    ActivityComponent plusActivityComponent(ActivityModule activityModule);

    SigningUtil getSignUtil();

    Repository getRepository();

    FirebaseAnalytics getFirebaseAnalytics();

    SharedPreferencesDataStore getSpsDataStore();

    Gson getGson();

    HintDetector getHintDetector();

    ErrorHandler getErrorHandler();
}
