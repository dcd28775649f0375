/*
 * Dagger subcomponent that lives for one activity. It is created from ApplicationComponent with an
 * ActivityModule, so it sees every app-wide binding plus the bindings of that module. Anything
 * scoped @PerActivity is built once per component instance. Its inject methods fill the @Inject
 * fields of each listed activity, it hands out FragmentComponents for that activity's fragments,
 * and it exposes the GameSessionController binding directly.
 */
package me.pelranor.android.trivia.di.components;

import dagger.Subcomponent;

import me.pelranor.android.trivia.di.modules.ActivityModule;
import me.pelranor.android.trivia.di.modules.FragmentModule;
import me.pelranor.android.trivia.di.scope.PerActivity;
import me.pelranor.android.trivia.domain.controller.GameSessionController;
import me.pelranor.android.trivia.ui.activity.AboutActivity;
import me.pelranor.android.trivia.ui.activity.BaseActivity;
import me.pelranor.android.trivia.ui.activity.CashoutHistoryActivity;
import me.pelranor.android.trivia.ui.activity.GetCodeActivity;
import me.pelranor.android.trivia.ui.activity.HintsActivity;
import me.pelranor.android.trivia.ui.activity.HowToPlayActivity;
import me.pelranor.android.trivia.ui.activity.LifeActivity;
import me.pelranor.android.trivia.ui.activity.PhoneCodePickerActivity;
import me.pelranor.android.trivia.ui.activity.ProfileActivity;
import me.pelranor.android.trivia.ui.activity.SendCodeActivity;
import me.pelranor.android.trivia.ui.activity.SplashActivity;
import me.pelranor.android.trivia.ui.activity.StartActivity;
import me.pelranor.android.trivia.ui.activity.StreamActivity;
import me.pelranor.android.trivia.ui.activity.ToolbarActivity;
import me.pelranor.android.trivia.ui.activity.TopActivity;
import me.pelranor.android.trivia.ui.activity.WaitingActivity;
import me.pelranor.android.trivia.ui.activity.WebViewActivity;

@Subcomponent(modules = {ActivityModule.class})
@PerActivity
public interface ActivityComponent {

    // Each call builds a new fragment subcomponent that shares this activity's scoped objects.
    FragmentComponent plusFragmentComponent(FragmentModule fragmentModule);

    // Dagger chooses an inject method by the argument's static type. Passing a subclass here
    // therefore fills only the fields declared in BaseActivity and its supertypes, and each
    // subclass with its own @Inject fields needs its own overload below.
    void inject(BaseActivity activity);

    void inject(WebViewActivity activity);

    void inject(PhoneCodePickerActivity activity);

    void inject(LifeActivity activity);

    void inject(HowToPlayActivity activity);

    void inject(HintsActivity activity);

    void inject(CashoutHistoryActivity activity);

    void inject(AboutActivity activity);

    void inject(StartActivity startActivity);

    void inject(SplashActivity splashActivity);

    void inject(WaitingActivity waitingActivity);

    void inject(ToolbarActivity toolbarActivity);

    void inject(StreamActivity streamActivity);

    void inject(TopActivity topActivity);

    void inject(ProfileActivity profileActivity);

    GameSessionController getGameSessionController();

    void inject(GetCodeActivity getCodeActivity);

    void inject(SendCodeActivity sendCodeActivity);
}
