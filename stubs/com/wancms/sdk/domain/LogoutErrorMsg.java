// Stand-in for the channel SDK, which can't be had here (see README).
package com.wancms.sdk.domain;

public class LogoutErrorMsg {
    public String msg;

    public LogoutErrorMsg(String msg) {
        this.msg = msg;
    }
}
