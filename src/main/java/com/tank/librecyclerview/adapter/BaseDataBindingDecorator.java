package com.tank.librecyclerview.adapter;

import androidx.databinding.ViewDataBinding;

/**
 * Adjusts an item's binding after the adapter has bound its data.
 */
public interface BaseDataBindingDecorator<T, B extends ViewDataBinding> {
    void decorator(B binding, int position, int count, T data);
}
