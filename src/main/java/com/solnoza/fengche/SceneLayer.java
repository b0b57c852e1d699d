/*
 * Builds the whole wallpaper scene in the constructor. It registers itself as the resource
 * decoder, then adds the backdrop, a gesture-hint particle, the kite, seven pillar-and-windmill
 * pairs and the shade, in that order. If the "isopen" preference is set, it also adds a
 * touch-trail particle. The touch callbacks move that trail: down places it at the finger, scroll
 * drags it, and up parks it off screen.
 */
package com.solnoza.fengche;

import android.view.MotionEvent;

import com.wiyun.engine.nodes.ColorLayer;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.utils.ResourceDecoder;

class SceneLayer extends ColorLayer implements ResourceDecoder {
    WYPoint touchPoint;
    float scrollX;
    float scrollY;
    /**
     * Read once, when the layer is built, so WallPaper.prefs must already exist. A later change
     * takes effect only in a new layer.
     */
    boolean isOpen= WallPaper.prefs.getBoolean("isopen", true);

    /**
     * Null when isOpen is false. Every touch handler checks isOpen before using it.
     */
    ParticleSystem touchTrail;
    ParticleSystem gestureHint;
    /**
     * Its node space converts touch points in wyTouchesBegan, so it must be set before any touch
     * arrives while isOpen is true.
     */
    public static Sprite touchTarget;
    public static Sprite windmillSprite;
    public static Sprite kiteSprite;
    public static Sprite pillarSprite;
    public static Sprite shadeSprite;
    public SceneLayer() {
        // Set before any texture is loaded, so every loaded resource goes through decode below.
        Director.setResourceDecoder(this);
        Backdrop.addBackdrop(this);
        gestureHint=GestureParticle.make(Texture2D.make("gesture.png"), 25, 22);
        gestureHint.autoRelease();
        gestureHint.setPosition(WallPaper.sceneWidth / 2.0f, WallPaper.sceneHeight * 2.0f / 3.0f);
        // Stopped before it is attached and reset right after, so it starts emitting fresh once it
        // is in the layer.
        gestureHint.stopSystem();
        addChild(gestureHint);
        gestureHint.resetSystem();
        Kite.addKite(this);
        // Each pillar's top sits 7/960 of scene height above its windmill's centre. With a
        // 960-high scene, the top is at 407 and the hub at 400. Each windmill's periodOffset
        // differs, so their turns do not stay in step.
        Pillar.addPillar(this, WallPaper.scale * 0.3f, WallPaper.sceneWidth * 1f / 5f, WallPaper.sceneHeight * 407f / 960f);
        Windmill.addWindmill(this, WallPaper.scale * 0.3f, 0.1f, WallPaper.sceneWidth * 1f / 5f, WallPaper.sceneHeight * 400f / 960f);
        Pillar.addPillar(this, WallPaper.scale * 0.3f, WallPaper.sceneWidth * 2f / 5f, WallPaper.sceneHeight * 407f / 960f);
        Windmill.addWindmill(this, WallPaper.scale * 0.3f, 0.2f, WallPaper.sceneWidth * 2f / 5f, WallPaper.sceneHeight * 400f / 960f);
        Pillar.addPillar(this, WallPaper.scale * 0.3f, WallPaper.sceneWidth * 3f / 5f, WallPaper.sceneHeight * 407f / 960f);
        Windmill.addWindmill(this, WallPaper.scale * 0.3f, 0.3f, WallPaper.sceneWidth * 3f / 5f, WallPaper.sceneHeight * 400f / 960f);
        Pillar.addPillar(this, WallPaper.scale * 0.3f, WallPaper.sceneWidth * 4f / 5f, WallPaper.sceneHeight * 407f / 960f);
        Windmill.addWindmill(this, WallPaper.scale * 0.3f, 0.4f, WallPaper.sceneWidth * 4f / 5f, WallPaper.sceneHeight * 400f / 960f);
        // The two 0.2-scale pairs sit lower, at 355/960 and 350/960.
        Pillar.addPillar(this, WallPaper.scale * 0.2f, WallPaper.sceneWidth * 1f / 3f, WallPaper.sceneHeight * 355f / 960f);
        Windmill.addWindmill(this, WallPaper.scale * 0.2f, 0.6f, WallPaper.sceneWidth * 1f / 3f, WallPaper.sceneHeight * 350f / 960f);
        Pillar.addPillar(this, WallPaper.scale * 0.2f, WallPaper.sceneWidth * 2f / 3f, WallPaper.sceneHeight * 355f / 960f);
        Windmill.addWindmill(this, WallPaper.scale * 0.2f, 0.7f, WallPaper.sceneWidth * 2f / 3f, WallPaper.sceneHeight * 350f / 960f);
        // The front pair at full scale. The pillar sits at 0.505 of the width and the windmill at
        // 0.5.
        Pillar.addPillar(this, WallPaper.scale, WallPaper.sceneWidth * 0.505f, WallPaper.sceneHeight * 640f / 960f);
        Windmill.addWindmill(this, WallPaper.scale, 0.8f, WallPaper.sceneWidth * 1f / 2f, WallPaper.sceneHeight * 630f / 960f);
        Shade.addShade(this);
        if(isOpen)
        {
            touchTrail = TouchParticle.make();
            touchTrail.setPosition(WallPaper.screenWidth/2.0f, WallPaper.screenHeight/2.0f);
            touchTrail.stopSystem();
            // z-order 44 draws the trail above every sprite added here.
            addChild(touchTrail, 44);
        }

        setTouchEnabled(true);
        setGestureEnabled(true);
    }

    // Resources are stored with their first two bytes swapped.
    @Override
    public byte[] decode(byte[] pixels) {
        // Swaps the bytes in place in the passed array. An array shorter than two bytes throws
        // ArrayIndexOutOfBoundsException.
        byte tmp = pixels[0];
        pixels[0] = pixels[1];
        pixels[1] = tmp;
        return pixels;
    }

    @Override
    public final boolean onScroll(final MotionEvent e1, final MotionEvent e2, float distanceX, float distanceY)
    {
        if(isOpen)
        {
            // Accumulates the drag offset since touch-down; distances are reported as previous
            // minus current position on the screen, whose y runs down while the scene's runs up.
            this.scrollX-=distanceX;
            this.scrollY+=distanceY;
            // The trail moves only on steps larger than 5 units on either axis. The offsets still
            // accumulate on smaller steps. Example: touch at (100, 200) at scale 1 and a 10-unit
            // drag right gives distanceX -10, scrollX 10, and x 110.
            if(Math.abs(distanceX)>5.0f||Math.abs(distanceY)>5.0f)
                touchTrail.setPosition(this.touchPoint.x*WallPaper.scale + this.scrollX, this.touchPoint.y*WallPaper.scale + this.scrollY);
        }

        // Returning true consumes every scroll, even when isOpen is false.
        return true;
    }

    @Override
    public boolean wyTouchesBegan(MotionEvent event) {
        if(isOpen)
        {
            // Stored so onScroll can add the accumulated drag to it.
            this.touchPoint = touchTarget.convertTouchToNodeSpaceAR(event);
            touchTrail.setPosition(this.touchPoint.x*WallPaper.scale, this.touchPoint.y*WallPaper.scale);
            touchTrail.resetSystem();
        }

        return false;
    }

    @Override
    public final boolean wyTouchesEnded(final MotionEvent event) {
        if(isOpen)
        {
            // The trail keeps emitting, but at twice the screen size it is off screen. The drag
            // offsets reset for the next touch.
            touchTrail.setPosition(WallPaper.screenWidth * 2.0f, WallPaper.screenHeight * 2.0f);
            this.scrollX = 0.0f;
            this.scrollY = 0.0f;
        }

        return false;
    }
}
