package com.tank.librecyclerview.adapter;

/**
 * Receives taps on the items of a SingleTypeBindingAdapter.
 */
public interface BaseBindingItemPresenter<T> {
    void onItemClick(int position, T data);
}
