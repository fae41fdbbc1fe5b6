/*
 * Base type of the course page binding. It holds the four views that FragmentCoursePageBindingImpl
 * pulls out of the inflated layout and passes up through the constructor, and it declares no
 * bindable variables.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_course_page; each public field is a view of that layout.
 */
public abstract class FragmentCoursePageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout bannerAd;

  @NonNull
  public final android.view.View llMore;

  @NonNull
  public final com.jalvivan.libbasecoreui.widget.tablayout.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpager;

  /**
   * _localFieldCount is the number of observable local fields the binding tracks;
   * FragmentCoursePageBindingImpl passes 0.
   */
  protected FragmentCoursePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout bannerAd, android.view.View llMore, com.jalvivan.libbasecoreui.widget.tablayout.TabLayout tabLayout, androidx.viewpager.widget.ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAd = bannerAd;
    this.llMore = llMore;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }
}
