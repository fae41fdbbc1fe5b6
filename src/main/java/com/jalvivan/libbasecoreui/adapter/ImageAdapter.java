/*
 * Each banner item is an Integer drawable resource id. onCreateHolder builds a bare ImageView that
 * fills the page, and onBindView loads the id into it. onBindView casts itemView, so the holder's
 * view must be that ImageView.
 */
package com.jalvivan.libbasecoreui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Banner pages showing drawable resources, one full-size image each.
 */
public class ImageAdapter extends BannerAdapter<Integer, ImageAdapter.ImageHolder> {

    public ImageAdapter(List<Integer> data) {
        super(data);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the whole page and crops whatever overflows, keeping the image's
        // aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, Integer data, int position, int size) {
        ((ImageView) holder.itemView).setImageResource(data);
    }

    /**
     * The holder carries no fields of its own; only itemView is used.
     */
    public static class ImageHolder extends RecyclerView.ViewHolder {
        public ImageHolder(View view) {
            super(view);
        }
    }
}
