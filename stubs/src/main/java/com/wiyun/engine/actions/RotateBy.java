// Stand-in for WiEngine's RotateBy: turns a node by an angle in a given time.
package com.wiyun.engine.actions;

public class RotateBy extends IntervalAction {
    public final float angle;

    RotateBy(float duration, float angle) {
        super(duration);
        this.angle = angle;
    }

    public static RotateBy make(float duration, float angle) {
        return new RotateBy(duration, angle);
    }
}
