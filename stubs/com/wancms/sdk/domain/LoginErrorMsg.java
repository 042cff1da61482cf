// Stand-in for the channel SDK, which can't be had here (see README).
package com.wancms.sdk.domain;

public class LoginErrorMsg {
    public String msg;

    public LoginErrorMsg(String msg) {
        this.msg = msg;
    }
}
