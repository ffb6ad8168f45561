/*
 * Provides a FrameLayout overlay that inflates the login loading layout into itself and switches
 * between a progress panel and an error panel with a reload button. switchStatus posts each change
 * to the view's message queue, so it can be called off the UI thread; the posted changes are then
 * applied in order. A success status hides the whole overlay. Reload clicks are forwarded to a
 * listener that can be set at any time.
 */
package com.cv.mobile.m.account.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.cv.media.aar.R;

public class LoadingStatusController extends FrameLayout implements IStatusController {
    private static final String TAG = "LoadingStatusController";

    private View mLayoutLoading;
    private View mLayoutError;
    private AppCompatButton btnReload;
    private TextView tvError;

    /**
     * This stays null until setOnclickListener is called, and reload clicks are ignored until
     * then.
     */
    OnClickListener mOnclickListener;

    public LoadingStatusController(@NonNull Context context) {
        this(context, null);
    }

    public LoadingStatusController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors chain here, so init runs exactly once per instance.
     */
    public LoadingStatusController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with this as the root attaches the layout as a child, so the views found below
        // belong to this overlay.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_login_loading, this);
        mLayoutLoading = view.findViewById(R.id.layout_loading);
        mLayoutError = view.findViewById(R.id.layout_error);
        btnReload = view.findViewById(R.id.btn_reload);
        tvError = view.findViewById(R.id.tv_error);
        // The listener is read when a click happens, so it can be set or replaced after init.
        btnReload.setOnClickListener(v -> {
            if (mOnclickListener != null)
                mOnclickListener.onClick(v);
        });
    }

    @Override
    public void switchStatus(LoadingStatus status, String content) {
        // status must not be null, because its name is logged before anything is posted.
        Log.d(TAG, "switchStatus, LoadingStatus : " + status.name() + "\n" + content);
        // Posting defers the view changes to the UI thread.
        post(() -> {
            if (status == LoadingStatus.LOADING_SUCCESS) {
                setVisibility(GONE);
                return;
            }
            setVisibility(VISIBLE);
            if (status == LoadingStatus.LOADING_ERROR) {
                mLayoutError.setVisibility(VISIBLE);
                mLayoutLoading.setVisibility(GONE);
                tvError.setText(content);
            } else {
                mLayoutError.setVisibility(GONE);
                mLayoutLoading.setVisibility(VISIBLE);
                // Clearing the text keeps an earlier error message from reappearing when the error
                // panel is shown again.
                tvError.setText("");
            }
        });
    }

    public void setOnclickListener(OnClickListener listener) {
        this.mOnclickListener = listener;
    }
}
