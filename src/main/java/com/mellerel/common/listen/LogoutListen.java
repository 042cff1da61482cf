/*
 * Callback that receives the logout result as a string.
 */
package com.mellerel.common.listen;

public interface LogoutListen {
    void success(String data);
}
