/*
 * onCreateView inflates the layout through DataBindingUtil. onViewCreated then builds the view
 * model by reflection from the CreateViewModel annotation and attaches this fragment to it. It
 * optionally registers with EventBus and calls initView, initData and initEvent in that order.
 * onDestroyView undoes the EventBus registration and detaches the view model.
 */
package com.tank.libcore.mvvm.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tank.libcore.mvvm.factory.CreateViewModel;
import com.tank.libcore.mvvm.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment that inflates its layout through data binding, creates the view model named by
 * {@link CreateViewModel} with itself as the view, then runs initView, initData and initEvent.
 */
public abstract class BaseMVVMFragment<VM extends BaseViewModel, B extends ViewDataBinding> extends Fragment {
    protected FragmentActivity mActivity;
    protected B mBinding;
    protected VM mViewModel;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public abstract void initEvent();

    protected boolean isRegisterEvent() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mActivity = requireActivity();
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mBinding.getRoot();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CreateViewModel annotation = getClass().getAnnotation(CreateViewModel.class);
        if (annotation != null) {
            try {
                // The annotated class needs an accessible no-argument constructor; otherwise the
                // reflective call fails and is rethrown as IllegalStateException.
                mViewModel = (VM) annotation.value().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + annotation.value(), e);
            }
            // Attaching comes before initView, so subclass init code can already call the model.
            mViewModel.attachView(this);
        }
        // isRegisterEvent is read again in onDestroyView, so it must return the same value both
        // times for unregister to match register.
        if (isRegisterEvent()) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
        initEvent();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isRegisterEvent()) {
            EventBus.getDefault().unregister(this);
        }
        if (mViewModel != null) {
            // Fragments without the annotation leave mViewModel null, hence the check.
            mViewModel.detachView();
        }
    }
}
