/*
 * Binds the home page layout to a HomePageFragment by attaching five click listeners. The
 * constructor collects the layout's 18 views into an array through mapBindings and hands them to
 * the parent constructor. It then clears their tags, builds one forwarding listener per clickable
 * view and calls invalidateAll. The first executeBindings sees flag 0x2 and sets the listeners.
 * Each click calls _internalCallbackOnClick with its source id, which reads mView at that moment
 * and calls the matching fragment method. mDirtyFlags is touched only inside synchronized(this).
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;

public class FragmentHomePageBindingImpl extends FragmentHomePageBinding implements com.jalvivan.module_home.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings looks only at this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array: slots 6 to 17 are found by id. Slots 0 to 5,
     * the root and the five clickable views, are absent here and are located by their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.tvXxjh, 9);
        sViewsWithIds.put(R.id.cardView, 10);
        sViewsWithIds.put(R.id.tvTime, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.containerBm, 13);
        sViewsWithIds.put(R.id.bmRecyclerView, 14);
        sViewsWithIds.put(R.id.containerCk, 15);
        sViewsWithIds.put(R.id.fl_ad, 16);
        sViewsWithIds.put(R.id.bannerAd, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Each listener gets a source id in the constructor that differs from the number in its name:
     * mCallback12 is 1, 13 is 2, 14 is 3, 15 is 4 and 16 is 5.
     */
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback13;

    public FragmentHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, one slot for each index 0 to 17 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must agree with sViewsWithIds and with the tagged slots; a wrong index gives
        // a ClassCastException or the wrong view. The 0 means no observable fields are tracked,
        // which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[8]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.jalvivan.libbasecoreui.widget.SelfAdaptionImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that were used to locate slots 0 to 5, so later getTag calls on these
        // views return null.
        this.ckjd.setTag(null);
        this.ivStlx.setTag(null);
        this.ivWdct.setTag(null);
        this.ivXxjh.setTag(null);
        this.ivZtlx.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 5);
        mCallback14 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 2);
        // Starts the first binding pass. Only flag 0x2 makes executeBindings attach the listeners,
        // and that flag is set only by invalidateAll, so without this call clicks would reach no
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones initial value and any pending 0x1 are
                // replaced by 0x2 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setView or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.view; any other id is ignored and returns false. A non-null
        // object of another type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.jalvivan.module_home.fragment.HomePageFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Because executeBindings acts only on 0x2, a later setView does not reattach the listeners.
     * The new fragment still takes effect, since the handlers read mView on each click.
     */
    public void setView(@Nullable com.jalvivan.module_home.fragment.HomePageFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a flag set by another thread during
        // this pass stays set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvivan.module_home.fragment.HomePageFragment view = mView;
        // For example, after setView alone dirtyFlags is 0x1; 0x1 & 0x2 is 0, so nothing runs.
        // After invalidateAll it is 0x2, and all five listeners are set.
        if ((dirtyFlags & 0x2L) != 0) {

            // ckjd uses source id 5, ivStlx 3, ivWdct 4, ivXxjh 1 and ivZtlx 2.
            this.ckjd.setOnClickListener(mCallback16);
            this.ivStlx.setOnClickListener(mCallback14);
            this.ivWdct.setOnClickListener(mCallback15);
            this.ivXxjh.setOnClickListener(mCallback12);
            this.ivZtlx.setOnClickListener(mCallback13);
        }
    }
    /**
     * Dispatches by source id: 1 calls onXxjh, 2 onZtlx, 3 onStlx, 4 onWdct and 5 onCkjd, and any
     * other id does nothing. Each case reads mView once into a local, so the null check and the
     * call see the same value; a click while no fragment is set is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvivan.module_home.fragment.HomePageFragment view = mView;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onXxjh();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvivan.module_home.fragment.HomePageFragment view = mView;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onZtlx();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvivan.module_home.fragment.HomePageFragment view = mView;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onStlx();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvivan.module_home.fragment.HomePageFragment view = mView;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onWdct();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvivan.module_home.fragment.HomePageFragment view = mView;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onCkjd();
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
