/*
 * Base type of the resource item binding. It holds the cover and name views and the bindable
 * ResExtBean that ItemHomeMsBindingImpl's setItem stores and its binding pass reads.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_home_ms; each public field is a view of that layout.
 */
public abstract class ItemHomeMsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Set by the subclass's setItem; getItem returns it as last set, or null before any set.
   */
  @Bindable
  protected com.tank.libdatarepository.bean.ResExtBean mItem;

  protected ItemHomeMsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCover, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable com.tank.libdatarepository.bean.ResExtBean item);

  @Nullable
  public com.tank.libdatarepository.bean.ResExtBean getItem() {
    return mItem;
  }
}
