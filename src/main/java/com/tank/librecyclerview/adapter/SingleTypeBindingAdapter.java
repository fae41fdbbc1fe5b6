/*
 * The adapter keeps its own copy of the rows, which only the constructor and refresh fill. Each
 * row's binding is inflated once per view holder and rebound on every scroll. The presenter and
 * decorator may be set at any time, and a null for either just skips that step.
 */
package com.tank.librecyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tank.librecyclerview.BR;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter for one item layout: each row's binding gets its item as the "item"
 * variable, a tap on the row goes to the presenter, then the decorator adjusts the row.
 */
public class SingleTypeBindingAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<SingleTypeBindingAdapter.BindingViewHolder<B>> {
    private final Context context;
    /**
     * Filled by copying, so later changes to the caller's list do not reach the adapter until
     * refresh is called.
     */
    private final List<T> list = new ArrayList<>();
    private final int layoutId;
    private BaseBindingItemPresenter<T> itemPresenter;
    private BaseDataBindingDecorator<T, B> itemDecorator;

    /**
     * A null list starts the adapter empty rather than failing.
     */
    public SingleTypeBindingAdapter(Context context, List<T> list, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
        if (list != null) {
            this.list.addAll(list);
        }
    }

    public void setItemPresenter(BaseBindingItemPresenter<T> itemPresenter) {
        this.itemPresenter = itemPresenter;
    }

    public void setItemDecorator(BaseDataBindingDecorator<T, B> itemDecorator) {
        this.itemDecorator = itemDecorator;
    }

    /**
     * Replaces every row and redraws all of them, so an adapter showing rows [a, b] that is given
     * [c] ends with just c; null empties it.
     */
    public void refresh(List<T> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BindingViewHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to the RecyclerView, which adds it itself.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<B> holder, int position) {
        T item = list.get(position);
        holder.binding.setVariable(BR.item, item);
        // The listener is set again on each bind because holders are reused. getAdapterPosition
        // gives the row's current place if rows moved after binding, while item stays the data
        // bound here.
        holder.binding.getRoot().setOnClickListener(v -> {
            if (itemPresenter != null) {
                itemPresenter.onItemClick(holder.getAdapterPosition(), item);
            }
        });
        // Runs after the item variable is set, so the decorator can override what the layout's
        // expressions produced; count lets it treat the last row (position count - 1) specially.
        if (itemDecorator != null) {
            itemDecorator.decorator(holder.binding, position, getItemCount(), item);
        }
        // Applies the binding now rather than on the next frame, so the row is measured with its
        // data.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class BindingViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        final B binding;

        BindingViewHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
