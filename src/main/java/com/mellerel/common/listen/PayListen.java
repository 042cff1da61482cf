/*
 * Callback pair for a payment outcome, success or defeat, each with text.
 */
package com.mellerel.common.listen;

public interface PayListen {
    void success(String data);

    void defeat(String data);
}
