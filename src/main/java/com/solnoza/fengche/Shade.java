/*
 * Loads the shade overlay, anchors its bottom-left corner at the scene's left offset on the bottom
 * edge, and adds it at z-order 5, above the kite, windmills and pillars.
 */
package com.solnoza.fengche;

public class Shade {
    public static void addShade(SceneLayer layer){
        SceneLayer.shadeSprite=SpriteLoader.load("zhezhao.png");
        SceneLayer.shadeSprite.autoRelease();
        SceneLayer.shadeSprite.setAnchor(0.0f, 0.0f);
        SceneLayer.shadeSprite.setScale(WallPaper.scale);
        SceneLayer.shadeSprite.setPosition(WallPaper.offsetX, 0.0f);
        SceneLayer.shadeSprite.setDither(true);
        layer.addChild(SceneLayer.shadeSprite, 5);
    }
}
