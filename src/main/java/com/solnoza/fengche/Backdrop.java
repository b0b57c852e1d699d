package com.solnoza.fengche;

/**
 * Builds the bottom layer whose sprite is also the reference node for touch conversion.
 */
public class Backdrop {
    /**
     * The backdrop under everything, anchored at its bottom-left corner; touches are converted
     * into its space.
     */
    public static void addBackdrop(SceneLayer layer) {
        SceneLayer.touchTarget = SpriteLoader.load("backdrop.png");
        SceneLayer.touchTarget.autoRelease();
        SceneLayer.touchTarget.setAnchor(0.0f, 0.0f);
        SceneLayer.touchTarget.setScale(WallPaper.scale);
        // offsetX centres the 540-wide art on the screen; y 0 puts its bottom edge on the
        // screen's.
        SceneLayer.touchTarget.setPosition(WallPaper.offsetX, 0.0f);
        SceneLayer.touchTarget.setDither(true);
        // z 0 keeps it below every other child.
        layer.addChild(SceneLayer.touchTarget, 0);
    }
}
