/*
 * Builds the dialog for a PushDialog instance by taking a Bundle from the supplied Provider and
 * passing it to onCreateDialog.
 */
package me.pelranor.android.trivia.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushDialog_MembersInjector implements MembersInjector<PushDialog> {
  private final Provider<Bundle> savedInstanceStateProvider;

  public PushDialog_MembersInjector(Provider<Bundle> savedInstanceStateProvider) {
    this.savedInstanceStateProvider = savedInstanceStateProvider;
  }

  public static MembersInjector<PushDialog> create(Provider<Bundle> savedInstanceStateProvider) {
    return new PushDialog_MembersInjector(savedInstanceStateProvider);
  }

  @Override
  public void injectMembers(PushDialog instance) {
    // The provider is queried on every call, and the Dialog it produces is discarded here.
    injectOnCreateDialog(instance, savedInstanceStateProvider.get());
  }

  /**
   * Static entry point that returns the created Dialog instead of dropping it.
   */
  public static Dialog injectOnCreateDialog(
      PushDialog instance, Bundle savedInstanceState) {
    return instance.onCreateDialog(savedInstanceState);
  }
}
