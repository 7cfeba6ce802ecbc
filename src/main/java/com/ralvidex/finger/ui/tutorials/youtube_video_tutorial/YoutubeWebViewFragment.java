/*
 * Builds a full-size WebView in code, loads the tutorial page from a string resource into it, and
 * ties the WebView's resume, pause and teardown to the fragment's lifecycle.
 */
package com.ralvidex.finger.ui.tutorials.youtube_video_tutorial;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralvidex.finger.R;

/**
 * Shows the video tutorial page in a WebView.
 */
public class YoutubeWebViewFragment extends Fragment {
  private WebView webView;

  public static YoutubeWebViewFragment newInstance() {
    return new YoutubeWebViewFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The WebView is created from the activity instead of being inflated, so each onCreateView
    // makes a new one.
    webView = new WebView(getActivity());
    webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    // The video player of the page needs JavaScript, and the chrome client lets it play.
    webView.getSettings().setJavaScriptEnabled(true);
    webView.setWebChromeClient(new WebChromeClient());
    // With a WebViewClient set, links in the page load in this view instead of being handed to
    // another app.
    webView.setWebViewClient(new WebViewClient());
    webView.loadUrl(getString(R.string.youtube_video_tutorial_url));
    return webView;
  }

  @Override public void onResume() {
    super.onResume();
    webView.onResume();
  }

  @Override public void onPause() {
    // The WebView is paused before super so that playback stops while the fragment is still
    // attached.
    webView.onPause();
    super.onPause();
  }

  @Override public void onDestroyView() {
    // After destroy the field is cleared, so the destroyed view is never used again; onCreateView
    // builds a fresh one when the fragment returns.
    webView.destroy();
    webView = null;
    super.onDestroyView();
  }
}
