package com.belrito.base.view;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import java.time.OffsetDateTime;
import java.util.Locale;

/**
 * Counts down to an end date (ISO 8601 with offset, as the showcase API sends it) and shows the
 * days, hours, minutes and seconds left, once a second. At the end it shows zeros and, when told to
 * hide then, tells the listener.
 */
public class ShopneyCountdownTimer extends LinearLayout {
    public interface CountdownTimerListener {
        void onFinish();
    }

    public int type;
    public Boolean hideWhenFinished;
    public CountdownTimerListener listener;
    private final BelritoTextView timeTv;
    private CountDownTimer timer;

    public ShopneyCountdownTimer(Context context) {
        this(context, null);
    }

    public ShopneyCountdownTimer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        timeTv = new BelritoTextView(context);
        timeTv.setGravity(Gravity.CENTER);
        addView(timeTv);
        // Shows zeros from creation, before start is ever called.
        show(0);
    }

    /** 1 for a showcase banner, 2 for a category header (smaller text). */
    public void setType(int type) {
        this.type = type;
        // type 2 gives 16sp; any other value gives 22sp.
        timeTv.setTextSize(type == 2 ? 16 : 22);
    }

    public void setHideWhenFinished(Boolean hideWhenFinished) {
        this.hideWhenFinished = hideWhenFinished;
    }

    /** A colour such as "#404040"; an unreadable one leaves the current colour. */
    public void setTextColor(String color) {
        if (TextUtils.isEmpty(color)) return;
        try {
            timeTv.setTextColor(Color.parseColor(color));
        } catch (IllegalArgumentException ignored) {
            // the current colour stays
        }
    }

    public void setCountdownTimerListener(CountdownTimerListener listener) {
        this.listener = listener;
    }

    public void start(String endDate) {
        // A restart cancels the running timer so two timers never write into the same text.
        if (timer != null) timer.cancel();
        // endDate must carry an offset. A string without one makes parse throw
        // DateTimeParseException.
        long left = OffsetDateTime.parse(endDate).toInstant().toEpochMilli() - System.currentTimeMillis();
        // An end already past finishes at once: zeros are shown, and the listener is told when
        // hiding.
        if (left <= 0) {
            finish();
            return;
        }
        show(left);
        timer = new CountDownTimer(left, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                finish();
            }
        }.start();
    }

    private void finish() {
        show(0);
        // The listener hears only when hideWhenFinished is TRUE; null or false keep it silent.
        if (Boolean.TRUE.equals(hideWhenFinished) && listener != null) listener.onFinish();
    }

    private void show(long millis) {
        // Whole seconds, rounded down: 90061000 ms shows 01 : 01 : 01 : 01. Days are not capped at
        // two digits.
        long seconds = millis / 1000;
        timeTv.setText(String.format(Locale.US, "%02d : %02d : %02d : %02d",
                seconds / 86400, seconds / 3600 % 24, seconds / 60 % 60, seconds % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops updates to a detached view. Nothing restarts the timer on re-attach, so start must
        // be called again.
        if (timer != null) timer.cancel();
    }
}
