/*
 * Binds four views from the SettingsActivity layout to the activity's fields, and reset clears
 * them again.
 */
package com.ralvidex.finger.ui.settings;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.ralvidex.finger.R;
import com.ralvidex.finger.ui.commons.views.view_pagers.CustomViewPager;

public class SettingsActivity$$ViewInjector<T extends SettingsActivity> implements Injector<T> {
     @Override 
    public void inject(final Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with a message that names the field when the id is missing from
        // source, so a layout without one of these views fails here and never leaves a null field.
        view = (View) finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    // castView converts the found view to the field's declared type, and the same field
    // description is used if the cast fails.
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = (View) finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = (View) finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView(view, R.id.container, "field 'container'");
    view = (View) finder.findRequiredView(source, R.id.layout_advert_view, "field 'layoutAdvert'");
    target.layoutAdvert = finder.castView(view, R.id.layout_advert_view, "field 'layoutAdvert'");
    } 
    
    /**
     * Clears only these four fields, so the target drops its view references; no listeners were
     * bound.
     */
    @Override public void reset(T target) {
        target.viewPager = null;
        target.tabLayout = null;
        target.container = null;
        target.layoutAdvert = null;
    }
}
