/*
 * Supplies hashing parts as singletons, Guava's SHA-1 function and the UTF-8 charset. It builds
 * both SigningUtil and HintDetector from them, so the two share one HashFunction and one Charset
 * instance.
 */
package me.pelranor.android.trivia.di.modules;

import com.google.common.hash.HashFunction;
import com.google.common.hash.Hashing;

import dagger.Module;
import dagger.Provides;

import java.nio.charset.Charset;

import javax.inject.Singleton;

import me.pelranor.android.trivia.utils.HintDetector;
import me.pelranor.android.trivia.utils.SigningUtil;

@Module
public class SigningModule {

    @Provides
    @Singleton
    HashFunction provideHashFunction() {
        return Hashing.sha1();
    }

    @Provides
    @Singleton
    Charset provideCharset() {
        // UTF-8 must be supported by every Java platform, so this lookup by name does not fail.
        return Charset.forName("UTF-8");
    }

    @Provides
    @Singleton
    SigningUtil provideSigningUtil(HashFunction hashFunction, Charset charset) {
        return new SigningUtil(hashFunction, charset);
    }

    @Provides
    @Singleton
    HintDetector provideHintDetector(HashFunction hashFunction, Charset charset) {
        return new HintDetector(hashFunction, charset);
    }
}
