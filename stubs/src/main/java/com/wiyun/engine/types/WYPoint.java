// Stand-in for WiEngine's WYPoint.
package com.wiyun.engine.types;

public class WYPoint {
    public float x, y;

    public static WYPoint make(float x, float y) {
        WYPoint point = new WYPoint();
        point.x = x;
        point.y = y;
        return point;
    }
}
