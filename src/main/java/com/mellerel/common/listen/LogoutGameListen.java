/*
 * Callback run when the player confirms leaving the game.
 */
package com.mellerel.common.listen;

public interface LogoutGameListen {
    void success();
}
