/*
 * Binds DrawerItem's textView and iconView fields to the views with ids text and icon in the
 * inflated layout, failing if either is absent; reset sets both fields back to null.
 */
package com.ralvidex.finger.ui.commons.drawer;

import android.view.View;

import butterknife.ButterKnife;

import com.ralvidex.finger.R;

public class DrawerItem$$ViewInjector<T extends DrawerItem>
    implements ButterKnife.Injector<T> {

  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    target.textView = finder.castView((View) finder.findRequiredView(source, R.id.text, "field 'text'"), R.id.text, "field 'text'");
    target.iconView = finder.castView((View) finder.findRequiredView(source, R.id.icon, "field 'icon'"), R.id.icon, "field 'icon'");
  }

  @Override public void reset(T target) {
    target.textView = null;
    target.iconView = null;
  }
}
