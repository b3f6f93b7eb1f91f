/*
 * A WebView that acts as a nested scrolling child, so a scrolling parent can consume vertical
 * drags before and after the page handles them. onTouchEvent copies each touch and shifts it by
 * the distance the view has moved in the window. It then sends each move through
 * dispatchNestedPreScroll, the WebView's own handling and dispatchNestedScroll, in that order.
 * lastY and nestedOffsetY carry state from one event to the next within a gesture. Every
 * NestedScrollingChild method forwards to the helper built in the three-argument constructor,
 * which both shorter constructors chain to.
 */
package com.belrito.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

public class NestedWebView extends WebView implements NestedScrollingChild {
    /**
     * Handles parent lookup and dispatch; the constructor creates it before calling
     * setNestedScrollingEnabled, which forwards to it.
     */
    public NestedScrollingChildHelper childHelper;
    /**
     * Y of the previous event in view coordinates, adjusted whenever the parent moves this view.
     */
    public int lastY;
    /**
     * Total Y shift the parent has applied during the current gesture; it is reset on each down
     * event.
     */
    public int nestedOffsetY;
    /**
     * Filled by the helper with how far this view moved in the window; index 1 holds the vertical
     * part.
     */
    public final int[] scrollOffset;
    /**
     * Filled by dispatchNestedPreScroll with what the parent consumed; index 1 holds the vertical
     * part.
     */
    public final int[] scrollConsumed;

    public NestedWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    // Shares vertical drags with the nested scrolling parent before and after the WebView scrolls.
    @Override // android.webkit.WebView, android.view.View
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = false;
        boolean dispatched = false;
        // A copy is shifted, so the caller's event stays unchanged.
        MotionEvent trackedEvent = MotionEvent.obtain(event);
        int action = MotionEventCompat.getActionMasked(trackedEvent);
        // Action 0 is ACTION_DOWN, which starts a new gesture with no accumulated offset.
        if (action == 0) {
            this.nestedOffsetY = 0;
        }
        // The unshifted Y drives the delta math, while the copy gets the accumulated offset so the
        // WebView sees coordinates as if the view had not moved.
        int eventY = (int) trackedEvent.getY();
        trackedEvent.offsetLocation(0.0F, this.nestedOffsetY);
        switch (action) {
            case 0:
                result = super.onTouchEvent(trackedEvent);
                this.lastY = eventY;
                // Axis value 2 is the vertical axis, so only vertical nested scrolling is
                // requested.
                startNestedScroll(2);
                break;
            // Up (1) and cancel (3) end the nested scroll after the WebView has seen the event.
            case 1:
            case 3:
                result = super.onTouchEvent(trackedEvent);
                stopNestedScroll();
                break;
            case 2:
                // Positive when the finger moves up. Example: lastY 500 and a finger at 480 give
                // 20; if the parent consumes 8 and moves this view up by 8 (scrollOffset[1] = -8),
                // 12 remain and lastY becomes 488.
                int deltaY = this.lastY - eventY;
                if (dispatchNestedPreScroll(0, deltaY, this.scrollConsumed, this.scrollOffset)) {
                    deltaY -= this.scrollConsumed[1];
                    this.lastY = eventY - this.scrollOffset[1];

                    trackedEvent.offsetLocation(0.0F, -this.scrollOffset[1]);
                    this.nestedOffsetY += this.scrollOffset[1];
                }
                result = super.onTouchEvent(trackedEvent);
                // The remaining deltaY is offered to the parent as unconsumed scroll; if the
                // parent moves this view, the event, nestedOffsetY and lastY are corrected by that
                // offset.
                dispatched = dispatchNestedScroll(0, this.scrollOffset[1], 0, deltaY, this.scrollOffset);
                if (dispatched) {
                    trackedEvent.offsetLocation(0.0F, this.scrollOffset[1]);
                    this.nestedOffsetY += this.scrollOffset[1];
                    this.lastY -= this.scrollOffset[1];
                    break;
                }
                break;
        }
        return result;
    }

    public NestedWebView(Context context) {
        this(context, null);
    }

    public NestedWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.scrollOffset = new int[2];
        this.scrollConsumed = new int[2];
        this.childHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    @Override // androidx.core.view.NestedScrollingChild
    public void setNestedScrollingEnabled(boolean enabled) {
        this.childHelper.setNestedScrollingEnabled(enabled);
    }

    @Override // androidx.core.view.NestedScrollingChild
    public boolean isNestedScrollingEnabled() {
        return this.childHelper.isNestedScrollingEnabled();
    }

    @Override // androidx.core.view.NestedScrollingChild
    public boolean startNestedScroll(int axes) {
        return this.childHelper.startNestedScroll(axes);
    }

    @Override // androidx.core.view.NestedScrollingChild
    public void stopNestedScroll() {
        this.childHelper.stopNestedScroll();
    }

    @Override // androidx.core.view.NestedScrollingChild
    public boolean hasNestedScrollingParent() {
        return this.childHelper.hasNestedScrollingParent();
    }

    @Override // androidx.core.view.NestedScrollingChild
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return this.childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override // androidx.core.view.NestedScrollingChild
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return this.childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override // androidx.core.view.NestedScrollingChild
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return this.childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override // androidx.core.view.NestedScrollingChild
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return this.childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }
}
