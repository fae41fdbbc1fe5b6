/*
 * Base type of the registration-row item binding. It holds the icon and name views and the
 * bindable HomeBean that ItemHomeBmBindingImpl's setItem stores and its binding pass reads.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_home_bm; each public field is a view of that layout.
 */
public abstract class ItemHomeBmBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivRes;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Set by the subclass's setItem; getItem returns it as last set, or null before any set.
   */
  @Bindable
  protected com.jalvivan.module_home.bean.HomeBean mItem;

  protected ItemHomeBmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivRes, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRes = ivRes;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable com.jalvivan.module_home.bean.HomeBean item);

  @Nullable
  public com.jalvivan.module_home.bean.HomeBean getItem() {
    return mItem;
  }
}
