/*
 * Runs the scene as a live wallpaper: each surface change derives the scene's scale and horizontal
 * offset into static fields, then builds a Scene holding a fresh SceneLayer and hands it to the
 * Director, which also receives every touch. Code that builds the layer, such as Backdrop, reads
 * these statics, so they must be set before runScene. A rebuild also happens when the wallpaper
 * becomes visible after setPreferencesChanged(true).
 */
package com.solnoza.fengche;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;

/**
 * The live wallpaper: fills the statics the scene reads and runs a scene holding one SceneLayer.
 */
public class WallPaper extends WallpaperService {
    public static SharedPreferences prefs;
    public static int screenWidth;
    public static int screenHeight;
    /** The art is drawn for a 540 x 960 scene. */
    public static float scale;
    public static float sceneWidth;
    public static float sceneHeight;
    public static float offsetX;
    /**
     * Set through setPreferencesChanged and cleared by runScene; only a visible event acts on it.
     */
    static boolean preferencesChanged;

    public static void setPreferencesChanged(boolean changed) {
        preferencesChanged = changed;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The Director's context is set once per service, before onCreateEngine can build any
        // scene.
        Director.getInstance().setContext(this);
    }

    @Override
    public Engine onCreateEngine() {
        return new SceneEngine();
    }

    class SceneEngine extends Engine {
        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            setTouchEventsEnabled(true);
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            screenWidth = width;
            screenHeight = height;
            // Height alone fixes the scale: a 1080 x 1920 surface gives scale 2, a 1080 x 1920
            // scene and offsetX 0; at 1200 wide offsetX is 60, centring the scene, and a narrower
            // surface gives a negative offset that crops both sides equally.
            scale = height / 960f;
            sceneWidth = 540f * scale;
            sceneHeight = 960f * scale;
            offsetX = (width - sceneWidth) / 2f;
            Director.getInstance().setSurfaceHeight(height);
            // Every size change rebuilds the layer, which takes the geometry above when it is
            // built.
            runScene();
        }

        /** A layer reads the preferences only when it is built, so a change needs a new one. */
        @Override
        public void onVisibilityChanged(boolean visible) {
            if (visible && preferencesChanged) {
                runScene();
            }
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            Director.getInstance().onTouchEvent(event);
        }

        void runScene() {
            preferencesChanged = false;
            Scene scene = Scene.make();
            scene.addChild(new SceneLayer());
            Director.getInstance().runWithScene(scene);
        }
    }
}
