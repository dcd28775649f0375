/*
 * Dagger subcomponent for a single fragment, created by ActivityComponent with a FragmentModule.
 * It inherits the activity and app bindings and holds one instance of each @PerFragment binding.
 * Each inject method fills the @Inject fields of one fragment type.
 */
package me.pelranor.android.trivia.di.components;

import dagger.Subcomponent;

import me.pelranor.android.trivia.di.modules.FragmentModule;
import me.pelranor.android.trivia.di.scope.PerFragment;
import me.pelranor.android.trivia.ui.fragment.BaseFragment;
import me.pelranor.android.trivia.ui.fragment.BonusFragment;
import me.pelranor.android.trivia.ui.fragment.ChatFragment;
import me.pelranor.android.trivia.ui.fragment.GameDialogFragment;
import me.pelranor.android.trivia.ui.fragment.NewHighScoreFragment;
import me.pelranor.android.trivia.ui.fragment.QuestionFragment;
import me.pelranor.android.trivia.ui.fragment.UseLifeFragment;
import me.pelranor.android.trivia.ui.fragment.WinnerFragment;
import me.pelranor.android.trivia.ui.fragment.YouWonFragment;

@Subcomponent(modules = {FragmentModule.class})
@PerFragment
public interface FragmentComponent {

    // Dagger matches this method by static type, so a fragment subclass passed as BaseFragment
    // gets only BaseFragment's fields injected.
    void inject(BaseFragment baseFragment);

    void inject(UseLifeFragment useLifeFragment);

    void inject(BonusFragment bonusFragment);

    void inject(NewHighScoreFragment newHighScoreFragment);

    void inject(YouWonFragment youWonFragment);

    void inject(WinnerFragment winnerFragment);

    void inject(ChatFragment chatFragment);

    void inject(QuestionFragment questionFragment);

    void inject(GameDialogFragment gameDialogFragment);
}
