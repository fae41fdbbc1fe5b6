/*
 * Declares the view references and factories for the fragment_mine_page layout, whose bindable
 * variable is a MinePageView. A subclass passes each view to the protected constructor, which only
 * stores them, and implements setView. getView returns the stored value. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_mine_page. The overloads without
 * a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.libbasecoreui.widget.RoundImageView;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.view.MinePageView;

public abstract class FragmentMinePageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerVip;

  @NonNull
  public final FrameLayout flMineAd;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundImageView recommendApp;

  @NonNull
  public final ToggleButton toggleButton;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecomandDesc;

  @NonNull
  public final TextView tvRecomandName;

  /**
   * Written by the subclass's setView and read by its click handlers, so it is null until setView
   * is called.
   */
  @Bindable
  protected MinePageView mView;

  /**
   * The views are passed by position, so this order must match the casts in the subclass
   * constructor.
   */
  protected FragmentMinePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerVip, FrameLayout flMineAd, ImageView ivAvatar, ImageView ivClose,
      RoundImageView recommendApp, ToggleButton toggleButton, TextView tvLevel, TextView tvName,
      TextView tvRecomandDesc, TextView tvRecomandName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerVip = containerVip;
    this.flMineAd = flMineAd;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.recommendApp = recommendApp;
    this.toggleButton = toggleButton;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvRecomandDesc = tvRecomandDesc;
    this.tvRecomandName = tvRecomandName;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind; null is accepted.
   */
  public abstract void setView(@Nullable MinePageView view);

  @Nullable
  public MinePageView getView() {
    return mView;
  }

  @NonNull
  public static FragmentMinePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMinePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMinePageBinding>inflateInternal(inflater, R.layout.fragment_mine_page, null, false, component);
  }

  @NonNull
  public static FragmentMinePageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMinePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMinePageBinding>inflateInternal(inflater, R.layout.fragment_mine_page, parent, attachToParent, component);
  }

  /**
   * Expects the root of an inflated fragment_mine_page layout and casts the result to this type.
   */
  public static FragmentMinePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMinePageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMinePageBinding)bind(component, view, R.layout.fragment_mine_page);
  }
}
