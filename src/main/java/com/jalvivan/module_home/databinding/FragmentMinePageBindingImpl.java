/*
 * Binds the fragment_mine_page layout to a MinePageView by attaching eight click listeners. The
 * constructor fills a 17-slot array through mapBindings. It passes the views that have ids to the
 * parent and keeps the clickable views without ids in private fields. It then clears their tags,
 * creates listeners with source ids 1 to 8 and calls invalidateAll. The first executeBindings,
 * seeing flag 0x2, sets all eight listeners. Clicks go through _internalCallbackOnClick, which
 * reads mView at click time and calls the matching MinePageView method. mDirtyFlags is shared and
 * guarded by synchronized(this).
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;

public class FragmentMinePageBindingImpl extends FragmentMinePageBinding implements com.jalvivan.module_home.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so only this layout's own views are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 9 to 16 are found through these ids. Slots 0 to 8 are located by their tags: the root,
     * ivAvatar, tvName and the six views held in mboundView3 to mboundView8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvLevel, 9);
        sViewsWithIds.put(R.id.containerVip, 10);
        sViewsWithIds.put(R.id.toggleButton, 11);
        sViewsWithIds.put(R.id.fl_mine_ad, 12);
        sViewsWithIds.put(R.id.recommend_app, 13);
        sViewsWithIds.put(R.id.tv_recomand_name, 14);
        sViewsWithIds.put(R.id.tv_recomand_desc, 15);
        sViewsWithIds.put(R.id.iv_close, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * mboundView3 to mboundView8 are clickable views with no id in the parent class; they are held
     * here only so executeBindings can attach listeners to them.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Source ids differ from the numbers in the names: mCallback25 is 1, 26 is 2, 27 is 3, 28 is
     * 4, 29 is 5, 30 is 6, 31 is 7 and 32 is 8.
     */
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback31;

    public FragmentMinePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, covering indices 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMinePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match sViewsWithIds and the tagged slots, or the cast fails or the wrong
        // view is stored. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (com.jalvivan.libbasecoreui.widget.RoundImageView) bindings[13]
            , (android.widget.ToggleButton) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags used to locate slots 0 to 8, so getTag on these views later returns
        // null.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 3);
        mCallback28 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 4);
        mCallback25 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 2);
        mCallback32 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 8);
        mCallback29 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 5);
        mCallback30 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 6);
        mCallback31 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 7);
        // Schedules the first pass. Only the 0x2 flag set by invalidateAll attaches the listeners,
        // so without this call no click would be handled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value and any pending
                // 0x1 with 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setView or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.view is accepted. Any other id returns false without changing state, and a
        // non-null object that is not a MinePageView throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.jalvivan.module_home.view.MinePageView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x1, notifies BR.view observers and requests a rebind. The listeners are not
     * reattached, because executeBindings ignores 0x1; they pick up the new value on the next
     * click, since each handler reads mView itself.
     */
    public void setView(@Nullable com.jalvivan.module_home.view.MinePageView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change that needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a flag set concurrently
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvivan.module_home.view.MinePageView view = mView;
        // For example, after setView alone dirtyFlags is 0x1; 0x1 & 0x2 is 0, so nothing is done.
        // After invalidateAll it is 0x2, and all eight listeners are set.
        if ((dirtyFlags & 0x2L) != 0) {

            // ivAvatar uses id 1 and tvName id 2, and both lead to onLogin. mboundView3 to
            // mboundView8 use ids 3 to 8 in the same order.
            this.ivAvatar.setOnClickListener(mCallback25);
            this.mboundView3.setOnClickListener(mCallback27);
            this.mboundView4.setOnClickListener(mCallback28);
            this.mboundView5.setOnClickListener(mCallback29);
            this.mboundView6.setOnClickListener(mCallback30);
            this.mboundView7.setOnClickListener(mCallback31);
            this.mboundView8.setOnClickListener(mCallback32);
            this.tvName.setOnClickListener(mCallback26);
        }
    }
    /**
     * Maps source ids to calls: 1 and 2 call onLogin, 3 onVip, 4 onFeedback, 5 onYszc, 6 onYhxy, 7
     * onAboutAs and 8 onCjwt. Any other id does nothing. Each case reads mView once into a local,
     * so the null check and the call use the same value; a click while mView is null is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvivan.module_home.view.MinePageView view = mView;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onLogin();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvivan.module_home.view.MinePageView view = mView;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onLogin();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvivan.module_home.view.MinePageView view = mView;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onVip();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvivan.module_home.view.MinePageView view = mView;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onFeedback();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvivan.module_home.view.MinePageView view = mView;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onYszc();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvivan.module_home.view.MinePageView view = mView;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onYhxy();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvivan.module_home.view.MinePageView view = mView;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onAboutAs();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvivan.module_home.view.MinePageView view = mView;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onCjwt();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
