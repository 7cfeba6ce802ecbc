package com.ralvidex.finger.ui.tutorials;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;

import butterknife.ButterKnife;

import com.ralvidex.finger.R;
import com.ralvidex.finger.ui.commons.activities.base.BaseActivity;

import java.util.Arrays;
import java.util.List;

/**
 * Base of the tutorials: pages the steps given by the subclass's pager adapter, with an indicator
 * of the current page, and shows the subclass's menu.
 */
public abstract class BaseTutorialActivity extends BaseActivity {

  private ViewPager viewPager;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_tutorial);
    setupToolbar(false, true);
    viewPager = ButterKnife.findById(this, R.id.view_pager);
    // Built here, before the subclass's onCreate body runs, so the subclass can use it.
    viewPager.setAdapter(createPagerAdapter());
    TabLayout pageIndicator = ButterKnife.findById(this, R.id.tab_layout);
    pageIndicator.setupWithViewPager(viewPager);
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(getMenuId(), menu);
    return true;
  }

  protected final void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
    viewPager.addOnPageChangeListener(listener);
  }

  @Override protected List<Object> getModules() {
    return Arrays.<Object>asList(new BaseTutorialModule());
  }

  protected abstract FragmentPagerAdapter createPagerAdapter();

  /**
   * Returns the menu resource of the tutorial.
   */
  protected abstract int getMenuId();
}
