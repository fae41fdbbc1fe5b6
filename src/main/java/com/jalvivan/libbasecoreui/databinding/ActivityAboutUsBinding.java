/*
 * Typed access to the About page's views: six final fields, each set once by the constructor from
 * views the subclass has already found. The subclass also passes _localFieldCount to the base
 * binding, and ActivityAboutUsBindingImpl passes 0.
 */
package com.jalvivan.libbasecoreui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_about_us; each public field is a view of that layout.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView appName;

  @NonNull
  public final android.widget.TextView appVersion;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView stPrivacy;

  @NonNull
  public final android.widget.TextView tvBaNum;

  @NonNull
  public final android.widget.TextView tvCompanyName;

  /**
   * Views are matched by parameter name, not by their position in the layout, so callers must pass
   * each view into its named slot.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView appName, android.widget.TextView appVersion, android.widget.ImageView icon, android.widget.TextView stPrivacy, android.widget.TextView tvBaNum, android.widget.TextView tvCompanyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appName = appName;
    this.appVersion = appVersion;
    this.icon = icon;
    this.stPrivacy = stPrivacy;
    this.tvBaNum = tvBaNum;
    this.tvCompanyName = tvCompanyName;
  }
}
