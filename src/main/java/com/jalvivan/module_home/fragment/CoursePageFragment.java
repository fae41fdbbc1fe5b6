/*
 * Builds a two-tab course screen in which each tab is paired with a CourseItemFragment page in a
 * ViewPager. Tab taps and page swipes are linked both ways, so each keeps the other on the same
 * index. The first tab's title depends on the RECOMAND_TJ flag in MmkvUtils. When an event with
 * code 1009 arrives, which MinePageFragment posts after changing that flag, the whole tab set is
 * rebuilt. A banner ad is loaded into bannerAd when ads are on, shown or hidden on each resume by
 * VIP status, and destroyed by its key when the view goes away.
 */
package com.jalvivan.module_home.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jalvivan.lib_ad.AdShowUtils;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.adapter.DefaultViewPagerAdapter;
import com.jalvivan.libbasecoreui.constants.ConstantKt;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.widget.tablayout.TabLayout;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.CourseActivity;
import com.jalvivan.module_home.databinding.FragmentCoursePageBinding;
import com.jalvivan.module_home.model.CoursePageModel;
import com.tank.libcore.mvvm.factory.CreateViewModel;
import com.tank.libcore.mvvm.view.BaseMVVMFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreateViewModel(CoursePageModel.class)
public class CoursePageFragment extends BaseMVVMFragment<CoursePageModel, FragmentCoursePageBinding> {

    /**
     * Rebuilt by each initTab call; getTabView reads titles from it, so it must be filled before
     * the tab loop runs.
     */
    private List<String> titleList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_page;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        initTab();
        // The key "banner_course" passed here is the same key onDestroyView uses to destroy this
        // banner.
        if (ConstantKt.isShowAd()) {
            AdShowUtils.getInstance().onLoadBannerAd(mActivity, "YOUR_BANNER_PLACEMENT_ID", "banner_course", 300, 120, mBinding.bannerAd);
        }
    }

    @Override
    public void initEvent() {
        mBinding.llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mActivity, CourseActivity.class));
            }
        });
    }

    /**
     * Can run more than once. Clearing the old tabs and listeners first keeps a rebuild from
     * stacking a second set.
     */
    private void initTab() {
        titleList = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        // The flag defaults to true when unset. The list always holds exactly two titles, which
        // the index 0 and 1 styling below relies on.
        titleList.add(MmkvUtils.get("RECOMAND_TJ", true) ? "综合推荐" : "综合热门");
        titleList.add("最新");
        mBinding.tabLayout.removeAllTabs();
        for (int i = 0; i < titleList.size(); i++) {
            TabLayout.Tab newTab = mBinding.tabLayout.newTab();
            newTab.setCustomView(getTabView(i));
            ((View)newTab.getCustomView().getParent()).setTag(i);
            mBinding.tabLayout.addTab(newTab);
            CourseItemFragment fragment = new CourseItemFragment();
            Bundle bundle = new Bundle();
            // Every page gets the same type, so index is the only argument that differs between
            // the pages.
            bundle.putString("type", "181");
            bundle.putInt("index", i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // Titles and fragments are added in matching order, so page i pairs with tab i. The child
        // fragment manager ties the pages to this fragment's lifecycle.
        DefaultViewPagerAdapter adapter = new DefaultViewPagerAdapter(getChildFragmentManager(), titleList, fragments, DefaultViewPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mBinding.viewpager.setAdapter(adapter);
        // Styling is set by hand here because the listeners below are attached only after the tabs
        // exist, so they see none of this initial state. Tab 0 gets the selected style and tab 1
        // the unselected one.
        updateTabTextView(mBinding.tabLayout.getTabAt(0), true);
        updateTabTextView(mBinding.tabLayout.getTabAt(1), false);
        mBinding.tabLayout.clearOnTabSelectedListeners();
        mBinding.viewpager.clearOnPageChangeListeners();
        // A tab tap moves the pager, and a swipe selects the matching tab through the page
        // listener below.
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextView(tab, true);
                mBinding.viewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The position maps straight to a tab only because pages and tabs were built one
                // for one from the same list.
                mBinding.tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void updateTabTextView(TabLayout.Tab tab, boolean isSelect) {
        // Expects the custom view from getTabView, which holds tv_tab. Selected text is 16sp and
        // dark, unselected text is 13sp and lighter grey.
        TextView textView = tab.getCustomView().findViewById(R.id.tv_tab);
        textView.setTextSize(isSelect ? 16 : 13);
        textView.setTextColor(Color.parseColor(isSelect ? "#333333" : "#999999"));
    }

    private View getTabView(int position) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.tab_course, null);
        ((TextView) view.findViewById(R.id.tv_tab)).setText(titleList.get(position));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so a VIP change made on another screen takes effect on return
        // without rebuilding the view.
        if (UserInfoUtils.getInstance().isVip()) {
            mBinding.bannerAd.setVisibility(View.GONE);
        } else {
            mBinding.bannerAd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs whether or not initView loaded a banner, and uses the same key that was passed to
        // onLoadBannerAd.
        AdShowUtils.getInstance().toDestoryBanner("banner_course");
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity eventEntity) {
        // MinePageFragment posts code 1009 after its toggle saves RECOMAND_TJ. The rebuild picks
        // up the new first title and creates fresh pages.
        if (eventEntity.getCode() == 1009) {
            initTab();
        }
    }
}
