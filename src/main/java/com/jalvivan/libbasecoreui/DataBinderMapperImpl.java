/*
 * Maps this library's layout ids and root-view tags to binding classes. activity_about_us is the
 * only layout it knows; every other layout gets null or 0.
 */
package com.jalvivan.libbasecoreui;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.libbasecoreui.databinding.ActivityAboutUsBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Both the layout id and the root tag must match. Any other pair yields null, meaning this
    // mapper has no binding for it.
    if (layoutId == R.layout.activity_about_us && "layout/activity_about_us_0".equals(tag)) {
      return new ActivityAboutUsBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root layouts are not handled here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse lookup from a tag; unknown tags give 0.
    return "layout/activity_about_us_0".equals(tag) ? R.layout.activity_about_us : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name here.
    return localId == 0 ? "_all" : null;
  }
}
