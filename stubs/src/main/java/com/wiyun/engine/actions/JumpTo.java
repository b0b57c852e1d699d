// Stand-in for WiEngine's JumpTo: hops from a start point to an end point.
package com.wiyun.engine.actions;

public class JumpTo extends IntervalAction {
    public final float startX, startY, endX, endY, height;
    public final int jumps;

    JumpTo(float duration, float startX, float startY, float endX, float endY, float height, int jumps) {
        super(duration);
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.height = height;
        this.jumps = jumps;
    }

    public static JumpTo make(float duration, float startX, float startY, float endX, float endY, float height, int jumps) {
        return new JumpTo(duration, startX, startY, endX, endY, height, jumps);
    }

    /** The same hops from the end point back to the start point. */
    public JumpTo reverse() {
        return new JumpTo(duration, endX, endY, startX, startY, height, jumps);
    }
}
