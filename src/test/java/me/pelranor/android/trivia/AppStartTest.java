/*
 * Robolectric test that the app's start-up wiring holds and that, after a full activity setup, the
 * splash screen has its motto, server choice and connect button.
 */
package me.pelranor.android.trivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import io.reactivex.plugins.RxJavaPlugins;

import me.pelranor.android.trivia.ui.activity.SplashActivity;

import net.danlew.android.joda.ResourceZoneInfoProvider;

import org.joda.time.DateTimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

  @Test
  public void appBuildsItsGraphAndSplashBindsItsLayout() {
    App app = (App) RuntimeEnvironment.getApplication();
    // Two calls return the very same component, so the graph is built once and kept.
    assertSame(app.getApplicationComponent(), app.getApplicationComponent());
    assertNotNull(RxJavaPlugins.getErrorHandler());
    // Checks that Joda reads its zone data through ResourceZoneInfoProvider, which start-up must
    // have installed.
    assertEquals(ResourceZoneInfoProvider.class, DateTimeZone.getProvider().getClass());

    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    assertNotNull(splash.findViewById(R.id.motto));
    assertNotNull(splash.findViewById(R.id.radio_group_server));
    assertNotNull(splash.findViewById(R.id.connect));
  }
}
