/*
 * Wraps each subclass screen in a shared layout whose AppToolbar back button triggers
 * onBackPressed. A layout id passed to setContentView is inflated into that frame's content
 * container.
 */
package me.pelranor.android.trivia.ui.activity;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.ui.view.AppToolbar;

public abstract class ToolbarActivity extends BaseActivity {

  AppToolbar mToolbar;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getComponent().inject(this);

    // super is needed here because this class's own override inflates into a container that exists
    // only once this frame layout is set.
    super.setContentView(R.layout.activity_toolbar);
    mToolbar = findViewById(R.id.toolbar);
    mToolbar.setBackButtonOnClickListener(v -> this.onBackPressed());

    addStatusBarPadding(mToolbar);
  }

  public void setContentView(@LayoutRes int layoutResID) {
    LayoutInflater.from(this).inflate(layoutResID, findViewById(R.id.container_content), true);
  }

  public AppToolbar getToolbar() {
    return mToolbar;
  }
}
