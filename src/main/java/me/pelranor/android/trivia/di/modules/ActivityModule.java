/*
 * Supplies per-activity objects to the Dagger graph: the activity given to the constructor, and a
 * Router built from that activity and the app's FirebaseAnalytics.
 */
package me.pelranor.android.trivia.di.modules;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Module;
import dagger.Provides;

import me.pelranor.android.trivia.di.scope.PerActivity;
import me.pelranor.android.trivia.domain.controller.Router;
import me.pelranor.android.trivia.ui.activity.BaseActivity;

@Module
public class ActivityModule {
    private final BaseActivity mActivity;

    public ActivityModule(BaseActivity activity) {
        this.mActivity = activity;
    }

    @Provides
    @PerActivity
    BaseActivity provideActivity() {
        return mActivity;
    }

    @Provides
    @PerActivity
    Router provideRouter(BaseActivity activity, FirebaseAnalytics firebaseAnalytics) {
        return new Router(activity,firebaseAnalytics);
    }
}
