/*
 * Supplies the four pages of the main tutorial pager by building a fresh fragment for each
 * position: three main-tutorial pages, then a YouTube web-view page. The base adapter is given the
 * fragment manager and context, and this class only maps positions to fragments and reports how
 * many there are.
 */
package com.ralvidex.finger.ui.adapters.fragment_adapters.tutorials;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.ralvidex.finger.ui.tutorials.BaseTutorialFragmentPagerAdapter;
import com.ralvidex.finger.ui.tutorials.main_tutorial.MainTutorialAddYourGesturesFragment;
import com.ralvidex.finger.ui.tutorials.main_tutorial.MainTutorialChooseAnActionFragment;
import com.ralvidex.finger.ui.tutorials.main_tutorial.MainTutorialRealMultitaskingFragment;
import com.ralvidex.finger.ui.tutorials.youtube_video_tutorial.YoutubeWebViewFragment;

public class MainTutorialFragmentPagerAdapter extends BaseTutorialFragmentPagerAdapter {
  /**
   * Must match the explicit cases in getItem, positions 0 to 3, or the pager would show pages that
   * fall through to the default.
   */
  private static final int COUNT = 4;

  public MainTutorialFragmentPagerAdapter(FragmentManager fm, Context context) {
    super(fm, context);
  }

  @Override
  public Fragment getItem(int position) {
    Fragment fragment;
    switch (position) {
      case 0:
        fragment = MainTutorialRealMultitaskingFragment.newInstance();
        break;
      case 1:
        fragment = MainTutorialAddYourGesturesFragment.newInstance();
        break;
      case 2:
        fragment = MainTutorialChooseAnActionFragment.newInstance();
        break;
      case 3:
        fragment = YoutubeWebViewFragment.newInstance();
        break;
      // A position outside 0 to 3 gets the first page again, so this method never returns null.
      default:
        fragment = MainTutorialRealMultitaskingFragment.newInstance();
        break;
    }
    return fragment;
  }

  @Override
  public int getCount() {
    return COUNT;
  }
}
