/*
 * Stand-in for android.support.v13.app.FragmentStatePagerAdapter of the support-v13 library, which
 * no registry serves. Small working replacement written from the app's callers: a PagerAdapter whose
 * pages are framework android.app.Fragment instances. A page that leaves the pager's window is
 * removed and its saved state is given back when the page is built again.
 */
package android.support.v13.app;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class FragmentStatePagerAdapter extends PagerAdapter {
  private static final String KEY_STATES = "states";
  private static final String KEY_FRAGMENT_PREFIX = "f";

  private final FragmentManager fragmentManager;
  private final ArrayList<Fragment.SavedState> savedStates = new ArrayList<Fragment.SavedState>();
  private final ArrayList<Fragment> fragments = new ArrayList<Fragment>();
  private FragmentTransaction currentTransaction;
  private Fragment currentPrimaryItem;

  public FragmentStatePagerAdapter(FragmentManager fragmentManager) {
    this.fragmentManager = fragmentManager;
  }

  /**
   * Returns a new fragment for the page at this position.
   */
  public abstract Fragment getItem(int position);

  @Override public Object instantiateItem(ViewGroup container, int position) {
    if (position < fragments.size() && fragments.get(position) != null) {
      return fragments.get(position);
    }
    if (currentTransaction == null) {
      currentTransaction = fragmentManager.beginTransaction();
    }
    Fragment fragment = getItem(position);
    if (position < savedStates.size() && savedStates.get(position) != null) {
      fragment.setInitialSavedState(savedStates.get(position));
    }
    while (fragments.size() <= position) {
      fragments.add(null);
    }
    fragment.setMenuVisibility(false);
    fragment.setUserVisibleHint(false);
    fragments.set(position, fragment);
    currentTransaction.add(container.getId(), fragment);
    return fragment;
  }

  @Override public void destroyItem(ViewGroup container, int position, Object object) {
    Fragment fragment = (Fragment) object;
    if (currentTransaction == null) {
      currentTransaction = fragmentManager.beginTransaction();
    }
    while (savedStates.size() <= position) {
      savedStates.add(null);
    }
    savedStates.set(position,
        fragment.isAdded() ? fragmentManager.saveFragmentInstanceState(fragment) : null);
    if (position < fragments.size()) {
      fragments.set(position, null);
    }
    currentTransaction.remove(fragment);
  }

  @Override public void setPrimaryItem(ViewGroup container, int position, Object object) {
    Fragment fragment = (Fragment) object;
    if (fragment != currentPrimaryItem) {
      if (currentPrimaryItem != null) {
        currentPrimaryItem.setMenuVisibility(false);
        currentPrimaryItem.setUserVisibleHint(false);
      }
      if (fragment != null) {
        fragment.setMenuVisibility(true);
        fragment.setUserVisibleHint(true);
      }
      currentPrimaryItem = fragment;
    }
  }

  @Override public void finishUpdate(ViewGroup container) {
    if (currentTransaction != null) {
      currentTransaction.commitAllowingStateLoss();
      currentTransaction = null;
      fragmentManager.executePendingTransactions();
    }
  }

  @Override public boolean isViewFromObject(View view, Object object) {
    return ((Fragment) object).getView() == view;
  }

  /**
   * This stub always returns a Bundle, even when no page state or fragment was saved; the support
   * library's adapter returns null in that case.
   */
  @Override public Parcelable saveState() {
    Bundle state = new Bundle();
    state.putParcelableArray(KEY_STATES, savedStates.toArray(new Fragment.SavedState[0]));
    for (int i = 0; i < fragments.size(); i++) {
      Fragment fragment = fragments.get(i);
      if (fragment != null && fragment.isAdded()) {
        fragmentManager.putFragment(state, KEY_FRAGMENT_PREFIX + i, fragment);
      }
    }
    return state;
  }

  @Override public void restoreState(Parcelable state, ClassLoader loader) {
    if (state == null) {
      return;
    }
    Bundle bundle = (Bundle) state;
    bundle.setClassLoader(loader);
    savedStates.clear();
    fragments.clear();
    Parcelable[] states = bundle.getParcelableArray(KEY_STATES);
    if (states != null) {
      for (Parcelable savedState : states) {
        savedStates.add((Fragment.SavedState) savedState);
      }
    }
    for (String key : bundle.keySet()) {
      if (key.startsWith(KEY_FRAGMENT_PREFIX)) {
        int position = Integer.parseInt(key.substring(KEY_FRAGMENT_PREFIX.length()));
        Fragment fragment = fragmentManager.getFragment(bundle, key);
        if (fragment != null) {
          while (fragments.size() <= position) {
            fragments.add(null);
          }
          fragment.setMenuVisibility(false);
          fragments.set(position, fragment);
        }
      }
    }
  }
}
