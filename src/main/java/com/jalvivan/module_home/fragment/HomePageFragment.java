/*
 * Runs the home tab: a local image banner, a horizontal entry row from HomeBean.getHomeData(), a
 * countdown label, and a vertical list of ResExtBean items fetched through HomePageModel. The view
 * model answers through the HomePageView callbacks showContent, showEmpty and showError. These
 * switch the page manager bound to the list and end any pull-to-refresh. The isRefresh flag is
 * shared between the refresh listener, the request and those callbacks, and it goes to the view
 * model with each request. The countdown subscription and the home banner ad are both released in
 * onDestroyView.
 */
package com.jalvivan.module_home.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.jalvivan.lib_ad.AdShowUtils;
import com.jalvivan.libbasecoreui.adapter.ImageAdapter;
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction;
import com.jalvivan.libbasecoreui.constants.ConstantKt;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.TimeUtils;
import com.jalvivan.libbasecoreui.utils.TimerUtils;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.ErrorListActivity;
import com.jalvivan.module_home.activity.PracticeListActivity;
import com.jalvivan.module_home.activity.RegisterGuideActivity;
import com.jalvivan.module_home.activity.StudyPlanActivity;
import com.jalvivan.module_home.bean.HomeBean;
import com.jalvivan.module_home.databinding.FragmentHomePageBinding;
import com.jalvivan.module_home.databinding.ItemHomeBmBinding;
import com.jalvivan.module_home.databinding.ItemHomeMsBinding;
import com.jalvivan.module_home.model.HomePageModel;
import com.jalvivan.module_home.view.HomePageView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tank.libcore.base.BaseRequestDataFragment;
import com.tank.libcore.mvvm.factory.CreateViewModel;
import com.tank.libdatarepository.bean.ResExtBean;
import com.tank.librecyclerview.adapter.BaseBindingItemPresenter;
import com.tank.librecyclerview.adapter.BaseDataBindingDecorator;
import com.tank.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

@CreateViewModel(HomePageModel.class)
public class HomePageFragment extends BaseRequestDataFragment<HomePageModel, FragmentHomePageBinding>
        implements HomePageView, BaseBindingItemPresenter<ResExtBean> {

    /**
     * Starts with null data and is filled only by showContent through refresh. Item clicks come
     * back to onItemClick because this fragment is set as the item presenter.
     */
    private SingleTypeBindingAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.setView(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new SingleTypeBindingAdapter<ResExtBean,ItemHomeMsBinding>(mActivity,null,R.layout.item_home_ms);
        adapter.setItemPresenter(this);
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.bmRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity,LinearLayoutManager.HORIZONTAL,false));
        // Fixed local data, not fetched. Tapping an item's image opens RegisterGuideActivity with
        // that item's type and name, the same extras onCkjd sends.
        SingleTypeBindingAdapter<HomeBean,ItemHomeBmBinding> bmAdapter = new SingleTypeBindingAdapter<>(mActivity,HomeBean.getHomeData(),R.layout.item_home_bm);
        bmAdapter.setItemDecorator(new BaseDataBindingDecorator<HomeBean, ItemHomeBmBinding>() {
            @Override
            public void decorator(ItemHomeBmBinding binding, int position, int count, HomeBean data) {
                // The decorator runs on each bind, so a rebound row gets a listener tied to its
                // current item.
                binding.ivRes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mActivity, RegisterGuideActivity.class);
                        intent.putExtra("type", data.type);
                        intent.putExtra("title", data.name);
                        startActivity(intent);
                    }
                });
            }
        });
        mBinding.bmRecyclerView.setAdapter(bmAdapter);
        // Called directly while isRefresh is still false, so the first request goes to the view
        // model marked as a non-refresh load.
        onRequestNetData();
        if (ConstantKt.isShowAd()) {
            AdShowUtils.getInstance().onLoadBannerAd(mActivity, "YOUR_BANNER_PLACEMENT_ID", "home_banner", 300, 120, mBinding.flAd);
        }
    }

    @Override
    protected View getPageManagerView() {
        // Gives the base class the list as the view that its loading, empty and error states work
        // on.
        return mBinding.recyclerView;
    }

    @Override
    public void initData() {
        //轮播图
        initBanner();
        // The gap between the two timestamps in milliseconds, cut to whole seconds by integer
        // division. For example, a gap of 5,400,500 ms gives 5400.
        int countdownSeconds = (int)((TimeUtils.getZeroClockTimestamp(System.currentTimeMillis()) - System.currentTimeMillis()) / 1000);//倒计时秒数
        TimerUtils.countdown(countdownSeconds).subscribe(new Observer<Integer>() {

            @Override
            public void onSubscribe(Disposable d) {
                // Kept in the field so both onNext and onDestroyView can stop the countdown.
                disposable = d;
            }

            @Override
            public void onNext(Integer remainingSeconds) {
                //当前总剩余秒数
                if (remainingSeconds <= 0) {
                    if (disposable != null && !disposable.isDisposed()) {
                        disposable.dispose();
                    }
                    disposable = null;
                }
                // Multiplying by 1000L keeps the value in long arithmetic, so 5400 seconds becomes
                // 5,400,000 ms for msecToTime.
                mBinding.tvTime.setText(TimeUtils.msecToTime(remainingSeconds * 1000L));
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Shared by the countdown observer and onDestroyView. It is null once the countdown has
     * reached zero or the view is gone.
     */
    Disposable disposable;

    @Override
    public void initEvent() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Set before the request so no loading state shows and the delivery ends the pull
                // animation.
                isRefresh = true;
                requestNetData();
            }
        });
    }

    @Override
    public void onRequestNetData() {
        // Sends the current refresh flag with every request. The flag is true only between a pull
        // and the next delivery.
        mViewModel.getResData(this.isRefresh);
    }

    String name;

    @Override
    public void onRefreshNetData() {
        super.onRefreshNetData();
        // Keeps the base handling and adds only a debug log line.
        LogUtils.d("onRefreshNetData");
    }

    @Override
    public void showError(String msg, int code) {
        // Unlike showContent, this ends the pull animation as failed whether or not a pull was
        // running.
        mPageManage.showError(msg);
        mBinding.refreshLayout.finishRefresh(false);
        isRefresh = false;
    }

    @Override
    public void showLoading(String msg) {
        mPageManage.showLoading(msg);
    }

    private boolean isRefresh;

    @Override
    public void showContent(List<ResExtBean> resExtBeans) {
        // Refresh finishes the pull animation; either way the list replaces a status text left by
        // an earlier load. The flag is cleared after each delivery (error and empty too), so later
        // loads count as initial unless a refresh sets it again.
        if (isRefresh) {
            mBinding.refreshLayout.finishRefresh(true);
        }
        mPageManage.showContent();
        adapter.refresh(resExtBeans);
        isRefresh = false;
    }

    @Override
    public void showEmpty(String msg) {
        mPageManage.showEmpty(msg);
        // An empty result still ends the pull as a success.
        mBinding.refreshLayout.finishRefresh(true);
        isRefresh = false;
    }

    private void initBanner() {
        // The adapter gets a single local drawable in a new list each time this runs.
        List<Integer> data = new ArrayList<>();
        data.add(R.mipmap.ic_home_banner01);
        mBinding.banner.setAdapter(new ImageAdapter(data));
        mBinding.banner.setIndicator(new CircleIndicator(mActivity), true);
        mBinding.banner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, 0));
        mBinding.banner.setBannerGalleryEffect(20, 0);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown so that its onNext, which writes to mBinding.tvTime, cannot run
        // after the view is destroyed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
        // Gated by the same isShowAd check as the load in initView, and uses the same
        // "home_banner" key.
        if (ConstantKt.isShowAd()) {
            AdShowUtils.getInstance().toDestoryBanner("home_banner");
        }
    }

    @Override
    public void onItemClick(int position, ResExtBean data) {
        // Navigates only when PublicFunction.checkCanNext() allows it, passing the item's type and
        // its list position to the video route.
        if (PublicFunction.checkCanNext()) {
            ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO")
                    .withString("type", data.type)
                    .withInt("position", position)
                    .navigation();
        }
    }

    public void onCkjd() {
        // Sends a fixed type and title under the same extra names the entry row uses.
        Intent intent = new Intent(mActivity, RegisterGuideActivity.class);
        intent.putExtra("type", "192");
        intent.putExtra("title", "成考解读");
        startActivity(intent);
    }

    public void onXxjh() {
        startActivity(new Intent(mActivity, StudyPlanActivity.class));
    }

    public void onZtlx() {
        // onZtlx and onStlx open the same list screen and differ only in the type and title they
        // pass.
        PracticeListActivity.start(mActivity, "193", "真题练习");
    }

    public void onStlx() {
        PracticeListActivity.start(mActivity, "194", "试题练习");
    }

    public void onWdct() {
        startActivity(new Intent(mActivity, ErrorListActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checked on each resume, so a VIP change made elsewhere applies when the user comes
        // back.
        if (UserInfoUtils.getInstance().isVip()) {
            mBinding.bannerAd.setVisibility(View.GONE);
        } else {
            mBinding.bannerAd.setVisibility(View.VISIBLE);
        }
    }
}
