// Stand-in for WiEngine's Sequence: interval actions one after another.
package com.wiyun.engine.actions;

import java.util.List;

public class Sequence extends IntervalAction {
    public final List<IntervalAction> actions;

    Sequence(List<IntervalAction> actions, float duration) {
        super(duration);
        this.actions = actions;
    }

    public static Sequence make(IntervalAction... actions) {
        float duration = 0;
        for (IntervalAction action : actions) {
            duration += action.duration;
        }
        return new Sequence(List.of(actions), duration);
    }
}
