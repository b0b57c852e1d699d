/*
 * Loads a windmill sprite, places and scales it, adds it at z-order 3 behind the pillars, and
 * spins it forever. SceneLayer.windmillSprite ends up holding only the most recent one.
 */
package com.solnoza.fengche;

import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.RotateBy;

public class Windmill {
    public static void addWindmill(SceneLayer layer, float scale, float periodOffset, float positionX, float positionY)
    {
        SceneLayer.windmillSprite=SpriteLoader.load("fengche.png");
        SceneLayer.windmillSprite.autoRelease();
        SceneLayer.windmillSprite.setScale(scale);
        SceneLayer.windmillSprite.setPosition(WallPaper.offsetX + positionX, positionY);
        SceneLayer.windmillSprite.setDither(true);
        layer.addChild(SceneLayer.windmillSprite, 3);
        // One turn takes the "speed" preference plus periodOffset seconds. For example, "3" with
        // offset 0.2 gives 3.2 seconds. A non-numeric preference makes parseFloat throw
        // NumberFormatException.
        final RotateBy rotateBy = RotateBy.make(Float.parseFloat(WallPaper.prefs.getString("speed","3")) + periodOffset, 360.0f);
        rotateBy.autoRelease();
        final RepeatForever repeatForever=RepeatForever.make(rotateBy);
        repeatForever.autoRelease();
        SceneLayer.windmillSprite.runAction(repeatForever);
    }
}
