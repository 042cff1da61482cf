// Stand-in for the channel SDK, which can't be had here (see README).
package com.wancms.sdk.domain;

public class PaymentErrorMsg {
    public String msg;

    public PaymentErrorMsg(String msg) {
        this.msg = msg;
    }
}
