// Stand-in for WiEngine's Director: keeps the running scene, the registered ResourceDecoder and the
// Context, and hands touches to the layers that take them. No renderer, no clock.
package com.wiyun.engine.nodes;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.wiyun.engine.utils.ResourceDecoder;

import java.util.ArrayList;
import java.util.List;

public class Director {
    private static final Director instance = new Director();
    private static ResourceDecoder decoder;
    private Context context;
    private GestureDetector gestures;
    private Scene runningScene;
    int surfaceHeight;

    public static Director getInstance() {
        return instance;
    }

    public static void setResourceDecoder(ResourceDecoder resourceDecoder) {
        decoder = resourceDecoder;
    }

    public static ResourceDecoder getResourceDecoder() {
        return decoder;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                for (Layer layer : layers(runningScene, new ArrayList<>())) {
                    if (layer.gestureEnabled) {
                        layer.onScroll(e1, e2, distanceX, distanceY);
                    }
                }
                return true;
            }
        });
    }

    public void setSurfaceHeight(int height) {
        surfaceHeight = height;
    }

    public Scene getRunningScene() {
        return runningScene;
    }

    public void runWithScene(Scene scene) {
        runningScene = scene;
    }

    /** Down goes to wyTouchesBegan, up to wyTouchesEnded, and every event to the gesture detector. */
    public void onTouchEvent(MotionEvent event) {
        for (Layer layer : layers(runningScene, new ArrayList<>())) {
            if (!layer.touchEnabled) {
                continue;
            }
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                layer.wyTouchesBegan(event);
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                layer.wyTouchesEnded(event);
            }
        }
        gestures.onTouchEvent(event);
    }

    private static List<Layer> layers(Node node, List<Layer> found) {
        if (node instanceof Layer) {
            found.add((Layer) node);
        }
        for (Node child : node.children) {
            layers(child, found);
        }
        return found;
    }
}
