/*
 * Integer ids for the bindable names, used by DataBinderMapperImpl and by the bindings'
 * setVariable.
 */
package com.jalvivan.module_home;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int view = 2;
}
