/*
 * Base for adapters that put a sign-in and payment SDK behind one API. Subclasses implement login,
 * logout, role reporting and the Activity lifecycle hooks, and call the protected helpers to fill
 * joData and joPay. Those helpers pass results to the listeners registered through the
 * set_*_listen methods. joData gathers login fields and then role fields in one object. pay sets
 * order_id and joPay before calling child_pay.
 */
package com.mellerel.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.mellerel.common.bean.GameInfor;
import com.mellerel.common.bean.MellerelPay;
import com.mellerel.common.listen.LoginListen;
import com.mellerel.common.listen.LogoutGameListen;
import com.mellerel.common.listen.LogoutListen;
import com.mellerel.common.listen.PayListen;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public abstract class DoHandle {
    protected Activity activity;
    /**
     * Null until login or setData creates it. login replaces the whole object, so role fields put
     * earlier are lost.
     */
    protected JSONObject joData;
    protected JSONObject joPay;
    protected String order_id;
    private LoginListen login_listen;
    private LogoutListen logout_listen;
    private PayListen pay_listen;

    public DoHandle(Activity activity) {
        this.activity = activity;
    }

    public void set_login_listen(LoginListen listen) {
        this.login_listen = listen;
    }

    public void set_logout_listen(LogoutListen listen) {
        this.logout_listen = listen;
    }

    public void set_pay_listen(PayListen listen) {
        this.pay_listen = listen;
    }

    protected void login(String token, String user, String time) {
        try {
            this.joData = new JSONObject().put("token", token).put("user", user).put("time", time);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        // Concatenating with "" gives joData.toString(), the compact JSON text, e.g.
        // {"token":"…","user":"player1","time":"…"}.
        this.login_listen.success("" + this.joData);
    }

    /**
     * Creates joData if no login has happened yet. Login keys such as token are kept, and the five
     * role keys are overwritten on each call.
     */
    protected void setData(GameInfor infor) {
        if (this.joData == null) {
            this.joData = new JSONObject();
        }
        try {
            this.joData.put("role_id", infor.getRole_id()).put("role_name", infor.getRole_name()).put("role_level", infor.getRole_level()).put("service_id", infor.getService_id()).put("service_name", infor.getService_name());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void pay(MellerelPay pay) {
        // Strips the four hyphens from a random UUID, turning 36 characters into 32. Every call
        // therefore gets a new id, even for the same MellerelPay.
        this.order_id = UUID.randomUUID().toString().replace("-", "");
        try {
            this.joPay = new JSONObject().put("order_id", this.order_id).put("role_id", pay.getRole_id()).put("money", pay.getMoney()).put("service_id", pay.getService_id()).put("good_name", pay.getGood_name());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        // Runs last so the subclass finds order_id and joPay already set.
        child_pay(pay);
    }

    protected void showExitGameDialog(LogoutGameListen listen) {
        // Only the positive button reaches the listener. The negative button has no handler and
        // just closes the dialog.
        new AlertDialog.Builder(this.activity).setMessage("Exit the game?").setPositiveButton("Exit", (dialog, which) -> listen.success()).setNegativeButton("Cancel", null).show();
    }

    /**
     * These send helpers throw if their listener was never registered.
     */
    protected void send_logout_listen_success(String data) {
        this.logout_listen.success(data);
    }

    protected void send_pay_listen_success(String data) {
        this.pay_listen.success(data);
    }

    protected void send_pay_listen_defeat(String data) {
        this.pay_listen.defeat(data);
    }

    public abstract void login();

    public abstract void logout();

    public abstract void set_game_id(String game_id);

    public abstract void game_info(GameInfor infor);

    public abstract void logout_game(LogoutGameListen listen);

    public abstract void set_package_name(String package_name);

    public abstract void activity_creat(Activity activity, Bundle savedInstanceState);

    public abstract void activity_start();

    public abstract void activity_restart();

    public abstract void activity_resume();

    public abstract void activity_pause();

    public abstract void activity_stop();

    public abstract void activity_Result(int requestCode, int resultCode, Intent data);

    public abstract void activity_newIntent(Intent newIntent);

    public abstract void activity_configurationChanged(Configuration newConfig);

    public abstract void activity_RequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    public abstract void activity_destroy();

    public abstract void activity_save_instance_state(Bundle outState);

    public abstract void activity_restore_instance_state(Bundle savedInstanceState);

    protected abstract void child_pay(MellerelPay pay);
}
