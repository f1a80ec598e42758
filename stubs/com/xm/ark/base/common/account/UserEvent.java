// Stand-in for the xm ark SDK: an EventBus event about the user (what happened, plus its data).
package com.xm.ark.base.common.account;

public class UserEvent {
    private final int what;
    private final Object data;

    public UserEvent(int what) {
        this(what, null);
    }

    public UserEvent(int what, Object data) {
        this.what = what;
        this.data = data;
    }

    public int getWhat() {
        return what;
    }

    public Object getData() {
        return data;
    }
}
