/*
 * Loads a pillar sprite and adds it at z-order 4, with the given scale and an x shifted by the
 * scene's horizontal offset.
 */
package com.solnoza.fengche;

public class Pillar {
    public static void addPillar(SceneLayer layer, float scale, float positionX, float positionY)
    {
        SceneLayer.pillarSprite=SpriteLoader.load("pillar.png");
        SceneLayer.pillarSprite.autoRelease();
        // Top-centre anchor: the given point marks the pillar's top, and the pillar extends down
        // from it.
        SceneLayer.pillarSprite.setAnchor(0.5f, 1.0f);
        SceneLayer.pillarSprite.setScale(scale);
        SceneLayer.pillarSprite.setPosition(WallPaper.offsetX+positionX, positionY);
        SceneLayer.pillarSprite.setDither(true);
        layer.addChild(SceneLayer.pillarSprite, 4);
    }
}
