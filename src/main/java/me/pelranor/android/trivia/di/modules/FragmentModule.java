/*
 * Holds the fragment given at construction and binds it as BaseFragment in the @PerFragment scope,
 * so objects in that scope can be injected with their owning fragment.
 */
package me.pelranor.android.trivia.di.modules;

import dagger.Module;
import dagger.Provides;

import me.pelranor.android.trivia.di.scope.PerFragment;
import me.pelranor.android.trivia.ui.fragment.BaseFragment;

@Module
public class FragmentModule {
    private final BaseFragment mFragment;

    public FragmentModule(BaseFragment fragment) {
        mFragment = fragment;
    }

    @PerFragment
    @Provides
    BaseFragment provideFragment() {
        return mFragment;
    }
}
