/*
 * Turns a layout id and an inflated root view into the matching binding object. It also maps
 * layout tags back to layout ids and BR ids back to names. TAGS and LAYOUTS are parallel arrays.
 * The index found for a layout id selects both the tag the root view must carry and the binding
 * class to build. The tag is checked before anything is constructed, so a view from another layout
 * throws instead of being cast to the wrong binding.
 */
package com.jalvivan.module_home;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.databinding.FragmentCoursePageBindingImpl;
import com.jalvivan.module_home.databinding.FragmentHomePageBindingImpl;
import com.jalvivan.module_home.databinding.FragmentMinePageBindingImpl;
import com.jalvivan.module_home.databinding.ItemHomeBmBindingImpl;
import com.jalvivan.module_home.databinding.ItemHomeMsBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Entry i here must stay paired with entry i of LAYOUTS and with case i of the switch in
   * getDataBinder; reordering one without the others builds the wrong binding.
   */
  private static final String[] TAGS = {"layout/fragment_course_page_0", "layout/fragment_home_page_0",
      "layout/fragment_mine_page_0", "layout/item_home_bm_0", "layout/item_home_ms_0"};

  private static final int[] LAYOUTS = {R.layout.fragment_course_page, R.layout.fragment_home_page,
      R.layout.fragment_mine_page, R.layout.item_home_bm, R.layout.item_home_ms};

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // An unknown layout id yields null rather than an exception, but only after the null-tag check
    // above has passed.
    int index = indexOf(layoutId);
    if (index < 0) {
      return null;
    }
    if (!TAGS[index].equals(tag)) {
      throw new IllegalArgumentException("The tag for " + TAGS[index] + " is invalid. Received: " + tag);
    }
    switch (index) {
      case 0: return new FragmentCoursePageBindingImpl(component, view);
      case 1: return new FragmentHomePageBindingImpl(component, view);
      case 2: return new FragmentMinePageBindingImpl(component, view);
      case 3: return new ItemHomeBmBindingImpl(component, view);
      // Index 4 falls to default: indexOf returns only -1 or 0 to 4, and -1 has already returned.
      default: return new ItemHomeMsBindingImpl(component, view);
    }
  }

  private static int indexOf(int layoutId) {
    for (int i = 0; i < LAYOUTS.length; i++) {
      if (LAYOUTS[i] == layoutId) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (int i = 0; i < TAGS.length; i++) {
      if (TAGS[i].equals(tag)) {
        return LAYOUTS[i];
      }
    }
    // 0 means the tag matched no entry in TAGS.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    switch (localId) {
      case BR._all: return "_all";
      case BR.item: return "item";
      case BR.view: return "view";
      default: return null;
    }
  }
}
