/*
 * Binds one application-wide SoundManager, constructed from the injected Context.
 */
package me.pelranor.android.trivia.di.modules;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import me.pelranor.android.trivia.domain.controller.SoundManager;

@Module
public class SoundModule {
    @Provides
    @Singleton
    SoundManager provideSoundManager(Context context) {
        return new SoundManager(context);
    }
}
