/*
 * Callback that receives the login data as JSON text.
 */
package com.mellerel.common.listen;

public interface LoginListen {
    void success(String data);
}
