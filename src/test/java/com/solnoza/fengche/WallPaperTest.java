package com.solnoza.fengche;

import static org.junit.Assert.*;

import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import com.solnoza.setting.Settings;
import com.wiyun.engine.actions.JumpTo;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.RotateBy;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleSystem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WallPaperTest {
    private WallpaperService.Engine engine;

    @Before
    public void startWallpaper() {
        engine = Robolectric.setupService(WallPaper.class).onCreateEngine();
        engine.onSurfaceChanged(null, 0, 1080, 1920);
    }

    private static SceneLayer layer() {
        // The running scene's only child is the SceneLayer, and each runScene replaces it with a
        // new one.
        return (SceneLayer) Director.getInstance().getRunningScene().children.get(0);
    }

    private void touch(int action, float x, float y) {
        engine.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private static List<Float> windmillPeriods(SceneLayer layer) {
        List<Float> periods = new ArrayList<>();
        for (Node node : layer.children) {
            // Children at z 3 are read as the windmills; each one's first action must be a
            // RepeatForever around a RotateBy, whose duration is taken as the period.
            if (node.zOrder == 3) {
                periods.add(((RotateBy) ((RepeatForever) node.actions.get(0)).action).duration);
            }
        }
        return periods;
    }

    @Test
    public void buildsTheScene() {
        SceneLayer layer = layer();
        // Every texture the layer loads passes through the decode of the ResourceDecoder
        // registered here.
        assertSame(layer, Director.getResourceDecoder());
        List<Integer> zOrders = new ArrayList<>();
        for (Node node : layer.children) {
            zOrders.add(node.zOrder);
            Texture2D texture = node instanceof Sprite ? ((Sprite) node).texture : ((ParticleSystem) node).texture;
            // decode() swapped the stored bytes back into a PNG signature
            assertEquals(texture.name, "\u0089P", new String(texture.data, 0, 2, java.nio.charset.StandardCharsets.ISO_8859_1));
        }
        // Nineteen children in ascending z; nodes of equal z keep the order they were added in,
        // since addChild inserts after them.
        assertEquals(List.of(0, 0, 2, 3, 3, 3, 3, 3, 3, 3, 4, 4, 4, 4, 4, 4, 4, 5, 44), zOrders);
        assertSame(SceneLayer.touchTarget, layer.children.get(0));
        // The whole part follows the default speed of 3 (speed 5 gives 5.1 to 5.8 in the last
        // test), and there is no 3.5.
        assertEquals(List.of(3.1f, 3.2f, 3.3f, 3.4f, 3.6f, 3.7f, 3.8f), windmillPeriods(layer));

        Sequence trip = (Sequence) ((RepeatForever) SceneLayer.kiteSprite.actions.get(0)).action;
        JumpTo out = (JumpTo) trip.actions.get(0), back = (JumpTo) trip.actions.get(1);
        // The kite leaves 100 past the left edge and lands at 1180 = 1080 + 100, past the right,
        // at one height, and the second jump returns the same way; 24 is the sum of both legs.
        assertEquals(-100f, out.startX, 0);
        assertEquals(1180f, out.endX, 0);
        assertEquals(out.startY, out.endY, 0);
        assertEquals(out.endX, back.startX, 0);
        assertEquals(out.startX, back.endX, 0);
        assertEquals(24f, trip.duration, 0);
    }

    @Test
    public void touchTrailFollowsTheFinger() {
        ParticleSystem trail = layer().touchTrail;
        // The trail stays stopped until a finger goes down.
        assertFalse(trail.active);
        touch(MotionEvent.ACTION_DOWN, 100, 1000);
        assertTrue(trail.active);
        assertEquals(100f, trail.getPositionX(), 0.01);
        // Touch y is flipped from the surface's bottom: 1920 - 1000 = 920, while x stays 100.
        assertEquals(920f, trail.getPositionY(), 0.01);
        touch(MotionEvent.ACTION_MOVE, 100, 1100);
        assertEquals(820f, trail.getPositionY(), 0.01);
        // a step of 5 px or less leaves the trail, but counts in the next step
        touch(MotionEvent.ACTION_MOVE, 103, 1103);
        assertEquals(100f, trail.getPositionX(), 0.01);
        assertEquals(820f, trail.getPositionY(), 0.01);
        touch(MotionEvent.ACTION_MOVE, 160, 1103);
        assertEquals(160f, trail.getPositionX(), 0.01);
        // From 1100 the step is 60 px in x, so the trail takes the whole point, 1920 - 1103 = 817.
        assertEquals(817f, trail.getPositionY(), 0.01);
        touch(MotionEvent.ACTION_UP, 160, 1103);
        // Lifting the finger parks the trail at twice the surface size, outside the 1080 x 1920
        // surface.
        assertEquals(2160f, trail.getPositionX(), 0.01);
        assertEquals(3840f, trail.getPositionY(), 0.01);
    }

    @Test
    public void preferenceChangesTakeEffectWhenVisibleAgain() {
        SceneLayer before = layer();
        engine.onVisibilityChanged(true);
        assertSame(before, layer());

        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        ((CheckBoxPreference) settings.findPreference("isopen")).setChecked(false);
        ((ListPreference) settings.findPreference("speed")).setValue("5");
        // Leaving the settings does not rebuild the scene; only the next visible event does.
        settings.onBackPressed();
        assertSame(before, layer());
        engine.onVisibilityChanged(true);

        SceneLayer after = layer();
        assertNotSame(before, after);
        // With isopen off the layer has no touch trail and one child fewer than the 19 above, and
        // the touches below add none.
        assertNull(after.touchTrail);
        assertEquals(18, after.children.size());
        assertEquals(List.of(5.1f, 5.2f, 5.3f, 5.4f, 5.6f, 5.7f, 5.8f), windmillPeriods(after));
        touch(MotionEvent.ACTION_DOWN, 100, 1000);
        touch(MotionEvent.ACTION_MOVE, 100, 1100);
        touch(MotionEvent.ACTION_UP, 100, 1100);
        assertEquals(18, after.children.size());
    }
}
