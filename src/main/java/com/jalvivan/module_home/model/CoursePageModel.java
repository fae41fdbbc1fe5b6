package com.jalvivan.module_home.model;

import com.tank.libcore.mvvm.viewmodel.BaseViewModel;

/**
 * View model of CoursePageFragment; the page loads its lists in CourseItemFragment.
 */
public class CoursePageModel extends BaseViewModel<Object> {
}
