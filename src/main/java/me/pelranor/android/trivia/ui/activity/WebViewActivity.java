/*
 * Shows a web page inside the toolbar screen, taking its address from the launching Intent's
 * EXTRA_URL extra. onCreate injects dependencies, binds the views and finishes at once if the
 * address is empty. Otherwise it installs two clients: one copies each page title into the toolbar
 * header and the activity title. The other hides the progress bar when a page finishes and sends
 * mailto: links to an email chooser. onResume reads the extra again and loads it with JavaScript
 * enabled, so the page is loaded anew each time the activity resumes.
 */
package me.pelranor.android.trivia.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import me.pelranor.android.trivia.R;

public class WebViewActivity extends ToolbarActivity {
  public static final String TAG = "WebViewActivity";

  /**
   * Key for the address extra, built from TAG, so its value is "WebViewActivity.URL".
   */
  public static final String EXTRA_URL = TAG + ".URL";

  @BindView(R.id.progress_bar) ProgressBar mProgressBar;
  @BindView(R.id.web_view) WebView mWebView;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getComponent().inject(this);
    setContentView(R.layout.activity_webview);
    ButterKnife.bind(this);
    addNavigationBarPadding(mWebView);
    String url = getIntent().getStringExtra(EXTRA_URL);
    // TextUtils.isEmpty treats both a missing extra (null) and an empty string as no address.
    if (TextUtils.isEmpty(url)) {
      Log.e(TAG, "Url is empty!");
      finish();
      return;
    }
    getToolbar().setButtonVisibility(View.GONE);

    mWebView.setBackgroundColor(Color.TRANSPARENT);

    mWebView.setWebChromeClient(new WebChromeClient() {
      @Override public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        mToolbar.setHeader(title);
        setTitle(title);
      }
    });

    mWebView.setWebViewClient(new WebViewClient() {
      @Override public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        mProgressBar.setVisibility(View.GONE);
      }

      @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true stops the WebView from navigating to the mailto: address itself; every
        // other URL falls through to the default handling.
        if (url.startsWith("mailto:")) {
          Intent mailTo = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));

          startActivity(Intent.createChooser(mailTo,
              getString(R.string.about__help_chooser_title)));
          return true;
        }

        return super.shouldOverrideUrlLoading(view, url);
      }
    });
  }

  @Override protected void onResume() {
    super.onResume();
    // The address is read from the Intent on each resume rather than kept in a field.
    load(getIntent().getStringExtra(EXTRA_URL));
  }

  @SuppressLint("SetJavaScriptEnabled")
  private void load(String url) {
    mWebView.getSettings().setJavaScriptEnabled(true);
    mWebView.loadUrl(url);
  }
}
