/*
 * Declares the view references and factory methods for the fragment_home_page layout, with one
 * bindable variable, a HomePageFragment, which getView reads and the abstract setView writes. A
 * subclass collects the views and passes each one to the protected constructor, which only stores
 * them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_home_page. The overloads without a component argument first supply
 * DataBindingUtil.getDefaultComponent(). bind follows the same pattern for a view that already
 * exists.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.libbasecoreui.widget.SelfAdaptionImageView;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.fragment.HomePageFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentHomePageBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout bannerAd;

  @NonNull
  public final RecyclerView bmRecyclerView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final SelfAdaptionImageView ckjd;

  @NonNull
  public final LinearLayout containerBm;

  @NonNull
  public final LinearLayout containerCk;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView ivStlx;

  @NonNull
  public final ImageView ivWdct;

  @NonNull
  public final ImageView ivXxjh;

  @NonNull
  public final ImageView ivZtlx;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXxjh;

  /**
   * Holds the value behind the BR.view property. The subclass's setView writes it and its click
   * handlers read it, so it stays null until setView is called.
   */
  @Bindable
  protected HomePageFragment mView;

  /**
   * The views are passed by position, so this parameter order must match the order of the casts in
   * the subclass constructor; a mismatch stores the wrong view or fails the cast.
   */
  protected FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, FrameLayout bannerAd, RecyclerView bmRecyclerView, CardView cardView,
      SelfAdaptionImageView ckjd, LinearLayout containerBm, LinearLayout containerCk,
      FrameLayout flAd, ImageView ivStlx, ImageView ivWdct, ImageView ivXxjh, ImageView ivZtlx,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvTime, TextView tvTitle,
      TextView tvXxjh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerAd = bannerAd;
    this.bmRecyclerView = bmRecyclerView;
    this.cardView = cardView;
    this.ckjd = ckjd;
    this.containerBm = containerBm;
    this.containerCk = containerCk;
    this.flAd = flAd;
    this.ivStlx = ivStlx;
    this.ivWdct = ivWdct;
    this.ivXxjh = ivXxjh;
    this.ivZtlx = ivZtlx;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvXxjh = tvXxjh;
  }

  /**
   * Implementations store the fragment, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setView(@Nullable HomePageFragment view);

  @Nullable
  public HomePageFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToParent is false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, null, false, component);
  }

  /**
   * Here parent is declared non-null, while the four-argument overload this delegates to also
   * accepts null.
   */
  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, parent, attachToParent, component);
  }

  /**
   * The view is expected to be the root of an inflated fragment_home_page layout, and the result
   * is cast to this type.
   */
  public static FragmentHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomePageBinding)bind(component, view, R.layout.fragment_home_page);
  }
}
