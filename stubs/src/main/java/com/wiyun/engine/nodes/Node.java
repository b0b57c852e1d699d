// Stand-in for WiEngine's Node: keeps the scene graph (position, anchor, scale, dither, children in
// z order, the actions it runs) and draws nothing.
package com.wiyun.engine.nodes;

import android.view.MotionEvent;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.types.WYPoint;

import java.util.ArrayList;
import java.util.List;

public class Node {
    public final List<Node> children = new ArrayList<>();
    public final List<Action> actions = new ArrayList<>();
    public int zOrder;
    public float positionX, positionY, anchorX = 0.5f, anchorY = 0.5f, scale = 1;
    public boolean dither;

    public void autoRelease() {
    }

    public void addChild(Node child) {
        addChild(child, 0);
    }

    public void addChild(Node child, int z) {
        child.zOrder = z;
        int i = 0;
        while (i < children.size() && children.get(i).zOrder <= z) {
            i++;
        }
        children.add(i, child);
    }

    public void setPosition(float x, float y) {
        positionX = x;
        positionY = y;
    }

    public float getPositionX() {
        return positionX;
    }

    public float getPositionY() {
        return positionY;
    }

    public void setAnchor(float x, float y) {
        anchorX = x;
        anchorY = y;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setDither(boolean dither) {
        this.dither = dither;
    }

    public void runAction(Action action) {
        actions.add(action);
    }

    /** The touch in this node's space: y up from the surface's bottom, relative to its anchor. */
    public WYPoint convertTouchToNodeSpaceAR(MotionEvent event) {
        float y = Director.getInstance().surfaceHeight - event.getY();
        return WYPoint.make((event.getX() - positionX) / scale, (y - positionY) / scale);
    }
}
