/*
 * Builds a vertical RecyclerView in code and fills it through a single-layout binding adapter that
 * uses item_home_ms. The repository request starts in onCreateView. The subscription is kept in a
 * field and disposed in onDestroyView, so results stop reaching this adapter once the view is
 * gone.
 */
package com.jalvivan.module_home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.ItemHomeMsBinding;
import com.tank.libdatarepository.DataRepository;
import com.tank.libdatarepository.bean.ResExtBean;
import com.tank.librecyclerview.adapter.SingleTypeBindingAdapter;

import io.reactivex.disposables.Disposable;

/**
 * Lists the resources of the "type" argument: "index" 0 in the server's order, 1 newest first.
 */
public class CourseItemFragment extends Fragment {
    private Disposable disposable;

    /**
     * The arguments travel in a Bundle so they survive the system recreating the fragment;
     * onCreateView reads them back with requireArguments.
     */
    public static CourseItemFragment newInstance(String type, int index) {
        CourseItemFragment fragment = new CourseItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        SingleTypeBindingAdapter<ResExtBean, ItemHomeMsBinding> adapter =
                new SingleTypeBindingAdapter<>(requireContext(), null, R.layout.item_home_ms);
        recyclerView.setAdapter(adapter);
        Bundle args = requireArguments();
        disposable = DataRepository.getInstance()
                .getResList(args.getString("type"), args.getInt("index") == 1)
                .subscribe(adapter::refresh, e -> ToastUtils.showShort(e.getMessage()));
        return recyclerView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposable.dispose();
    }
}
