// Stand-in for WiEngine's Layer: a node that takes the touches and gestures the Director hands on.
package com.wiyun.engine.nodes;

import android.view.MotionEvent;

public class Layer extends Node {
    boolean touchEnabled, gestureEnabled;

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setGestureEnabled(boolean enabled) {
        gestureEnabled = enabled;
    }

    public boolean wyTouchesBegan(MotionEvent event) {
        return false;
    }

    public boolean wyTouchesEnded(MotionEvent event) {
        return false;
    }

    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }
}
