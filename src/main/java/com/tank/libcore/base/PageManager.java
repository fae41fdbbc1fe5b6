/*
 * Inserts a status TextView right after the content view in the same parent and switches
 * visibility between the two. The error flag is set only by showError and cleared by the other
 * states. It decides whether a tap on the status text runs retry.
 */
package com.tank.libcore.base;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Shows one status text (loading, error, empty) in place of the managed view, or the view itself.
 * A tap on the error text runs the retry action.
 */
public class PageManager {
    private final View contentView;
    private final TextView statusView;
    private final Runnable retry;
    private boolean error;

    public PageManager(View contentView, Runnable retry) {
        this.contentView = contentView;
        this.retry = retry;
        statusView = new TextView(contentView.getContext());
        statusView.setGravity(Gravity.CENTER);
        // 160 dp converted to pixels using the display density; for example, at density 2.0 the
        // minimum height is 320 px.
        statusView.setMinHeight((int) (160 * contentView.getResources().getDisplayMetrics().density));
        statusView.setVisibility(View.GONE);
        statusView.setOnClickListener(v -> {
            if (error) {
                retry.run();
            }
        });
        // The content view must already have a parent and layout params here, or construction
        // fails.
        ViewGroup parent = (ViewGroup) contentView.getParent();
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(contentView.getLayoutParams());
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Index + 1 puts the status text in the spot the content occupies, so it appears where the
        // content was once the content is hidden.
        parent.addView(statusView, parent.indexOfChild(contentView) + 1, params);
    }

    public void showLoading(String msg) {
        showStatus(msg, false);
    }

    public void showError(String msg) {
        showStatus(msg, true);
    }

    public void showEmpty(String msg) {
        showStatus(msg, false);
    }

    public void showContent() {
        error = false;
        statusView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
    }

    private void showStatus(String msg, boolean isError) {
        error = isError;
        statusView.setText(msg);
        statusView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);
    }
}
