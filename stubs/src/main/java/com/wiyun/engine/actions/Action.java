// Stand-in for WiEngine's Action: an action keeps its parameters; nothing runs it (no clock).
package com.wiyun.engine.actions;

public abstract class Action {
    public Action autoRelease() {
        return this;
    }
}
