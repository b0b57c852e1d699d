/*
 * Loads the kite sprite, places it just left of the scene's horizontal offset at 30% of screen
 * height, and keeps it hopping across the screen and back forever. The sprite is kept in
 * SceneLayer's static kiteSprite field.
 */
package com.solnoza.fengche;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.JumpTo;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.Sequence;

public class Kite {
    public static void addKite(SceneLayer layer){
        SceneLayer.kiteSprite = SpriteLoader.load("fengzheng.png");
        SceneLayer.kiteSprite.autoRelease();
        SceneLayer.kiteSprite.setAnchor(0.0f,0.0f);
        SceneLayer.kiteSprite.setScale(WallPaper.scale);
        SceneLayer.kiteSprite.setPosition(WallPaper.offsetX-100.0f, WallPaper.screenHeight * 0.3f);
        SceneLayer.kiteSprite.setDither(true);
        layer.addChild(SceneLayer.kiteSprite, 2);
        // Twelve seconds of three hops, each 50 units high, from the current position to 100 units
        // past the right screen edge at the same height.
        final JumpTo jumpTo = JumpTo.make(12.0f, SceneLayer.kiteSprite.getPositionX(), SceneLayer.kiteSprite.getPositionY(), WallPaper.screenWidth + 100.0f, SceneLayer.kiteSprite.getPositionY(), 50.0f, 3);
        jumpTo.autoRelease();
        // The hop runs, then its reverse, and the pair repeats with no end.
        final Action repeatForever = RepeatForever.make((IntervalAction) Sequence.make(jumpTo, (IntervalAction) jumpTo.reverse().autoRelease()).autoRelease()).autoRelease();
        SceneLayer.kiteSprite.runAction(repeatForever);
    }
}
