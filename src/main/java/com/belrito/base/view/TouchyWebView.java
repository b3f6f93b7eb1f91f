/*
 * A WebView that logs every touch event and tells its parent whether it may intercept the gesture,
 * so sideways drags stay with the page.
 */
package com.belrito.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.webkit.WebView;

public class TouchyWebView extends WebView {
    public float downX;

    public TouchyWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TouchyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchyWebView(Context context) {
        super(context);
    }

    @Override // android.webkit.WebView, android.view.View
    public boolean onTouchEvent(MotionEvent ev) {
        // Each event first blocks parent interception; a move that stays within 10 pixels of the
        // down point lifts that block again.
        requestDisallowInterceptTouchEvent(true);
        Log.i("TouchyWebView", "Action: " + ev.getAction() + " x: " + ev.getX() + " y: " + ev.getY());
        if (ev.getAction() == 0) {
            this.downX = ev.getX();
            ev.getY();
        }
        // Example: a down at x 100 followed by a move to x 112 differs by 12, so interception
        // stays blocked, while a move to x 105 lets the parent intercept.
        if (ev.getAction() == 2) {
            // Keep the parent from intercepting only once the drag moves sideways.
            if (Math.abs(ev.getX() - this.downX) > 10.0f) {
                requestDisallowInterceptTouchEvent(true);
            } else {
                requestDisallowInterceptTouchEvent(false);
            }
        }
        return super.onTouchEvent(ev);
    }
}
