/*
 * Exposes the App object and services derived from it as singletons: the App itself, its
 * application Context, the system LocationManager, and a PhoneNumberUtil built from that Context.
 */
package me.pelranor.android.trivia.di.modules;

import android.content.Context;
import android.location.LocationManager;

import dagger.Module;
import dagger.Provides;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Singleton;

import me.pelranor.android.trivia.App;

@Module
public class ApplicationModule {
    private final App mApplication;

    public ApplicationModule(App application) {
        mApplication = application;
    }

    @Provides
    @Singleton
    App provideApplication() {
        return mApplication;
    }

    @Provides
    @Singleton
    LocationManager provideLocationManager() {
        // getSystemService returns Object, so the result has to be cast to the type that
        // LOCATION_SERVICE names.
        return (LocationManager) mApplication.getSystemService(Context.LOCATION_SERVICE);
    }

    @Provides
    @Singleton
    Context provideApplicationContext() {
        return mApplication.getApplicationContext();
    }

    @Provides
    @Singleton
    PhoneNumberUtil providePhoneNumberUtil(Context context) {
        // The Context argument is the one bound by provideApplicationContext above, so the
        // PhoneNumberUtil is tied to the application Context rather than an activity.
        return PhoneNumberUtil.createInstance(context);
    }
}
