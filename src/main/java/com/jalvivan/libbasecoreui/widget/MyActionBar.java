/*
 * Builds both children in code on a white FrameLayout. The title is centred in the whole bar, not
 * in the space after the arrow, so its position does not depend on the arrow's width.
 */
package com.jalvivan.libbasecoreui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Title bar: a back arrow that finishes the hosting activity and a centred title (set in code, or
 * as android:text in the layout).
 */
public class MyActionBar extends FrameLayout {

    private final TextView titleView;

    public MyActionBar(Context context) {
        this(context, null);
    }

    public MyActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        // 48dp in pixels, rounded; for example, density 2.75 gives 132 px. The value is used for
        // both sides of the square back button.
        int height = Math.round(48 * getResources().getDisplayMetrics().density);
        TextView back = new TextView(context);
        back.setText("←");
        back.setTextSize(20);
        back.setTextColor(Color.parseColor("#333333"));
        back.setGravity(Gravity.CENTER);
        back.setOnClickListener(v -> {
            // Only a context that is itself an Activity gets finished; with any other context the
            // tap does nothing.
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        });
        addView(back, new LayoutParams(height, height, Gravity.START | Gravity.CENTER_VERTICAL));
        titleView = new TextView(context);
        titleView.setTextSize(18);
        titleView.setTextColor(Color.parseColor("#333333"));
        // Wrap-content with CENTER gravity centres the title in the full bar, so a long title can
        // run under the arrow.
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // A title given in the layout as android:text.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        // getText returns null when the attribute is absent, which leaves the title empty until
        // setTitle. recycle returns the array to the shared pool, so it must not be read
        // afterwards.
        titleView.setText(a.getText(0));
        a.recycle();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
