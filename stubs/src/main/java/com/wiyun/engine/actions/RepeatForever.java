// Stand-in for WiEngine's RepeatForever: repeats one interval action without end.
package com.wiyun.engine.actions;

public class RepeatForever extends Action {
    public final IntervalAction action;

    RepeatForever(IntervalAction action) {
        this.action = action;
    }

    public static RepeatForever make(IntervalAction action) {
        return new RepeatForever(action);
    }
}
