/*
 * Runs the profile tab, which holds a user header with name and membership level, a recommendation
 * toggle, a recommended-app card read from MmkvUtils, and links to login, VIP, feedback, policy
 * and about screens. The toggle writes RECOMAND_TJ and posts event 1009, which CoursePageFragment
 * handles by rebuilding its tabs. Login results flow back through returnToken, which stores the
 * token and asks MinePageModel for the profile. returnUserInfo then stores the profile and posts
 * LOGIN_SUCCESS, which this fragment's own event handler receives to redraw the header through
 * initUserInfo.
 */
package com.jalvivan.module_home.fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.ui.AboutUsActivity;
import com.jalvivan.libbasecoreui.ui.FeedBackActivity;
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.DataBindingUtils;
import com.jalvivan.libbasecoreui.utils.MarketUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.jalvivan.libbasecoreui.utils.QuickClickUtils;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.FragmentMinePageBinding;
import com.jalvivan.module_home.model.MinePageModel;
import com.jalvivan.module_home.view.MinePageView;
import com.tank.libcore.mvvm.factory.CreateViewModel;
import com.tank.libcore.mvvm.view.BaseMVVMFragment;
import com.tank.libdatarepository.bean.UserInfoBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreateViewModel(MinePageModel.class)
public class MinePageFragment extends BaseMVVMFragment<MinePageModel, FragmentMinePageBinding>
        implements MinePageView {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_page;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        mBinding.setView(this);
        // Defaults to true, the same default CoursePageFragment uses for this key, so both screens
        // agree before the first save.
        mBinding.toggleButton.setChecked(MmkvUtils.get("RECOMAND_TJ", true));
        mBinding.toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Saves before posting, so CoursePageFragment reads the new value when it rebuilds
                // on event 1009.
                MmkvUtils.save("RECOMAND_TJ", isChecked);
                // Setting the state the button already has does not fire this listener again,
                // because CompoundButton only notifies on a change.
                mBinding.toggleButton.setChecked(isChecked);
                EventBus.getDefault().post(new EventEntity(1009));
            }
        });
        initUserInfo();
        //推荐广告
        String packageName = MmkvUtils.get("RECOMMAND_APP_PACKAGE", "");
        if (StringUtils.isEmpty(packageName)) {
            mBinding.flMineAd.setVisibility(View.GONE);
        } else {
            mBinding.flMineAd.setVisibility(View.VISIBLE);
            String image = MmkvUtils.get("RECOMMAND_APP_IMAGE", "");
            // Image, name and description each replace the layout's content only when a non-empty
            // value is stored.
            if (!StringUtils.isEmpty(image)) {
                DataBindingUtils.onDisplayImage2(mBinding.recommendApp, image);
            }

            String name = MmkvUtils.get("RECOMMAND_APP_NAME", "");
            if (!StringUtils.isEmpty(name)) {
                mBinding.tvRecomandName.setText(name);
            }

            String appDesc = MmkvUtils.get("RECOMMAND_APP_DESC", "");
            if (!StringUtils.isEmpty(appDesc)) {
                mBinding.tvRecomandDesc.setText(appDesc);
            }
        }
        mBinding.flMineAd.setOnClickListener(v -> {
            // Repeat taps inside the quick-click window are ignored.
            if (QuickClickUtils.isFastClick()) return;
            // With no package stored, a tap does nothing. The toast appears only when startMarket
            // returns false.
            if (!StringUtils.isEmpty(packageName) && !MarketUtils.getTools().startMarket(mActivity, packageName)) {
                ToastUtils.showShort("当前手机未安装对应的应用市场");
            }
        });
        mBinding.ivClose.setOnClickListener(v -> {
            // Hides the card for this view only. Nothing is saved, so the next initView shows the
            // card again while a package is still stored.
            mBinding.flMineAd.setVisibility(View.GONE);
        });
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onLogin() {
        // Logged-in users go to their profile screen; everyone else goes to phone login.
        if (UserInfoUtils.getInstance().isLogin()) {
            ARouter.getInstance().build("/usermodule/route/USER_INFO_ACTIVITY")
                    .navigation();
        } else {
            ARouter.getInstance().build("/usermodule/route/USER_PHONE_LOGIN")
                    .navigation();
        }
    }

    @Override
    public void onVip() {
        // The VIP screen also needs a login and falls back to the same phone login route.
        if (UserInfoUtils.getInstance().isLogin()) {
            ARouter.getInstance().build("/usermodule/route/USER_VIP_ACTIVITY")
                    .navigation();
        } else {
            ARouter.getInstance().build("/usermodule/route/USER_PHONE_LOGIN")
                    .navigation();
        }
    }

    @Override
    public void onFeedback() {
        startActivity(new Intent(mActivity, FeedBackActivity.class));
    }

    @Override
    public void onYszc() {
        PrivacyWebActivity.start(getContext(), PrivacyConstantsUtils.ProtocolType.PRIVACY);
    }

    @Override
    public void onYhxy() {
        PrivacyWebActivity.start(getContext(), PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL);
    }

    @Override
    public void onCjwt() {
        PrivacyWebActivity.start(getContext(), PrivacyConstantsUtils.ProtocolType.FAQ_PROTOCOL);
    }

    @Override
    public void onAboutAs() {
        startActivity(new Intent(mActivity, AboutUsActivity.class));
    }

    @Override
    public void returnToken(String token) {
        // Stores the token first, then requests the profile; the reply arrives in returnUserInfo.
        UserInfoUtils.getInstance().setToken(token);
        mViewModel.getUserInfo();
    }

    @Override
    public void returnUserInfo(UserInfoBean userInfo) {
        // The profile is kept in memory and saved locally. The LOGIN_SUCCESS post also reaches
        // this fragment's own event handler, which redraws the header.
        UserInfoUtils.getInstance().setUserInfo(userInfo);
        UserInfoUtils.getInstance().saveUserInfoToLocal(userInfo);
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS));
    }

    private void initUserInfo() {
        // key_pay defaults to false. When it is off, the level text is made INVISIBLE and keeps
        // its space, while the VIP container is removed from layout with GONE.
        boolean isPay = MmkvUtils.get("key_pay", false);
        if (isPay) {
            mBinding.containerVip.setVisibility(View.VISIBLE);
            mBinding.tvLevel.setVisibility(View.VISIBLE);
        } else {
            mBinding.containerVip.setVisibility(View.GONE);
            mBinding.tvLevel.setVisibility(View.INVISIBLE);
        }
        UserInfoBean userInfo = UserInfoUtils.getInstance().getUserInfo();
        // With no stored profile, the header shows the not-logged-in label and an empty level.
        if (userInfo == null) {
            mBinding.tvName.setText("未登录");
            mBinding.tvLevel.setText("");
        } else {
            // Type "2" shows the guest label. Otherwise the nickname is shown, or the account when
            // the nickname is null or empty.
            if ("2".equals(userInfo.type)) {
                mBinding.tvName.setText("游客");
            } else {
                if (TextUtils.isEmpty(userInfo.nickName)) {
                    mBinding.tvName.setText(userInfo.account);
                } else {
                    mBinding.tvName.setText(userInfo.nickName);
                }
            }
            // A level of 0 or below means an ordinary user and 9 means a permanent member. Any
            // other positive level, such as 3, shows the expiry label followed by dueTime.
            if (userInfo.level <= 0) {
                mBinding.tvLevel.setText("普通用户");
            } else {
                if (userInfo.level == 9) {
                    mBinding.tvLevel.setText("永久会员");
                } else {
                    mBinding.tvLevel.setText("会员到期时间: " + userInfo.dueTime);
                }
            }
        }
    }

    @Override
    protected boolean isRegisterEvent() {
        // The handler below only receives posts while this fragment is registered with EventBus;
        // returning true requests that registration from the base class.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity eventEntity) {
        // Login, logout, payment and profile-update codes all redraw the header from the stored
        // profile.
        if (eventEntity.getCode() == EventBusConstants.LOGIN_SUCCESS) {
            initUserInfo();
        }
        if (eventEntity.getCode() == EventBusConstants.LOGIN_OUT) {
            initUserInfo();
        }
        if (eventEntity.getCode() == EventBusConstants.PAY_SUCCESS) {
            initUserInfo();
        }
        if (eventEntity.getCode() == EventBusConstants.UPDATE_USER_INFO) {
            initUserInfo();
        }
    }

    private ProgressDialog progressDialog;
    private boolean progressShow;

    private ProgressDialog getProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    progressShow = false;
                }
            });
        }
        return progressDialog;
    }
}
