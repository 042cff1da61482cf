/*
 * Bridges the game-side DoHandle calls to the WancmsSDKManager SDK for login, role reporting,
 * payment, exit and activity lifecycle. Login opens the SDK login screen and, on success, passes
 * the SDK's sign, username and login time to the inherited login method, then shows the SDK
 * floating view. That floating view gets the shared logout listener both after login and on every
 * resume, and it is removed on stop. Payment results come back through a callback that reports
 * success or defeat with joPay as a string. Most lifecycle hooks only log.
 */
package com.mellerel.presenter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.mellerel.common.bean.GameInfor;
import com.mellerel.common.bean.MellerelPay;
import com.mellerel.common.listen.LogoutGameListen;
import com.mellerel.superutil.Constant;
import com.mellerel.superutil.LogUtil;
import com.wancms.sdk.WancmsSDKManager;
import com.wancms.sdk.domain.LoginErrorMsg;
import com.wancms.sdk.domain.LogincallBack;
import com.wancms.sdk.domain.LogoutErrorMsg;
import com.wancms.sdk.domain.LogoutcallBack;
import com.wancms.sdk.domain.OnLoginListener;
import com.wancms.sdk.domain.OnLogoutListener;
import com.wancms.sdk.domain.OnPaymentListener;
import com.wancms.sdk.domain.PaymentCallbackInfo;
import com.wancms.sdk.domain.PaymentErrorMsg;

/**
 * Keeps one SDK manager and one logout listener for its lifetime; the activity passed to the
 * constructor is also the one used for SDK screens.
 */
public class JYTHandle extends DoHandle {
    /**
     * The same listener is handed to showFloatView from loginSuccess and from activity_resume, so
     * a logout started from the SDK's floating view ends up here.
     */
    private OnLogoutListener onlogoutlistener = new OnLogoutListener() {

        public void logoutSuccess(LogoutcallBack logoutcallback) {
            LogUtil.w(Constant.tagWarn, "logoutSuccess");
            // String concatenation turns joData into text, so a null joData is sent as "null"
            // rather than failing.
            JYTHandle.this.send_logout_listen_success("" + JYTHandle.this.joData);
        }

        public void logoutError(LogoutErrorMsg errorMsg) {
            // Logout errors are only logged, and the game side gets no callback for them.
            LogUtil.w(Constant.tagWarn, "logoutError:" + errorMsg.msg);
        }
    };
    private WancmsSDKManager sdkmanager;

    public JYTHandle(Activity activity) {
        super(activity);
        // Everything else in this class uses this manager, so it is fetched once at construction.
        this.sdkmanager = WancmsSDKManager.getInstance(activity);
    }

    @Override // com.mellerel.presenter.DoHandle
    public void login() {
        LogUtil.w(Constant.tagWarn, "login");
        this.sdkmanager.showLogin(this.activity, false, new OnLoginListener() {

            @Override // com.wancms.sdk.domain.OnLoginListener
            public void loginSuccess(LogincallBack logincallback) {
                LogUtil.w(Constant.tagWarn, "loginSuccess:" + logincallback.username);
                // The argument order is sign, then username, then login time, which is numeric in
                // the callback and converted with String.valueOf.
                JYTHandle.this.login(logincallback.sign, logincallback.username, String.valueOf(logincallback.logintime));
                // The floating view is shown only after a successful login here; a failed login
                // leaves it hidden until the next resume.
                JYTHandle.this.sdkmanager.showFloatView(JYTHandle.this.onlogoutlistener);
            }

            @Override // com.wancms.sdk.domain.OnLoginListener
            public void loginError(LoginErrorMsg errorMsg) {
                // Login failures are only logged, and the game gets no login result for them.
                LogUtil.w(Constant.tagWarn, "loginError:" + errorMsg.msg);
            }
        });
    }

    @Override // com.mellerel.presenter.DoHandle
    public void logout() {
        LogUtil.w(Constant.tagWarn, "logout");
        // Does not call the SDK at all and reports logout success right away, using the same
        // payload format as the SDK-driven logout.
        send_logout_listen_success("" + this.joData);
    }

    @Override // com.mellerel.presenter.DoHandle
    public void set_game_id(String game_id) {
        LogUtil.w(Constant.tagWarn, "set_game_id");
    }

    @Override // com.mellerel.presenter.DoHandle
    public void game_info(GameInfor infor) {
        LogUtil.w(Constant.tagWarn, "game_info");
        // setData receives the game info before the role fields are sent to the SDK; the SDK
        // call's last argument is passed as null.
        setData(infor);
        this.sdkmanager.setRoleDate(this.activity, infor.getRole_id(), infor.getRole_name(), infor.getRole_level(), infor.getService_id(), infor.getService_name(), null);
    }

    @Override // com.mellerel.presenter.DoHandle
    public void logout_game(LogoutGameListen listen) {
        LogUtil.w(Constant.tagWarn, "logout_game");
        // Exit is handled by the inherited dialog, and the listener goes straight to it.
        showExitGameDialog(listen);
    }

    @Override // com.mellerel.presenter.DoHandle
    public void set_package_name(String package_name) {
        LogUtil.w(Constant.tagWarn, "set_package_name");
    }

    @Override // com.mellerel.presenter.DoHandle
    public void activity_creat(Activity activity, Bundle savedInstanceState) {
        LogUtil.w(Constant.tagWarn, "activity_creat");
    }

    @Override // com.mellerel.presenter.DoHandle
    public void activity_start() {
        LogUtil.w(Constant.tagWarn, "activity_start");
    }

    @Override // com.mellerel.presenter.DoHandle
    public void activity_restart() {
        LogUtil.w(Constant.tagWarn, "activity_restart");
    }

    @Override // com.mellerel.presenter.DoHandle
    public void activity_resume() {
        LogUtil.w(Constant.tagWarn, "activity_resume");
        // Shown on every resume and paired with removeFloatView in activity_stop, so the view
        // follows the activity's visible period.
        this.sdkmanager.showFloatView(this.onlogoutlistener);
    }

    @Override // com.mellerel.presenter.DoHandle
    public void activity_pause() {
        LogUtil.w(Constant.tagWarn, "activity_pause");
    }

    @Override // com.mellerel.presenter.DoHandle
    public void activity_stop() {
        LogUtil.w(Constant.tagWarn, "activity_stop");
        this.sdkmanager.removeFloatView();
    }

    @Override // com.mellerel.presenter.DoHandle
    public void activity_Result(int requestCode, int resultCode, Intent data) {
        LogUtil.w(Constant.tagWarn, "activity_Result");
    }

    @Override // com.mellerel.presenter.DoHandle
    public void activity_newIntent(Intent newIntent) {
        LogUtil.w(Constant.tagWarn, "activity_newIntent");
    }

    @Override // com.mellerel.presenter.DoHandle
    public void activity_configurationChanged(Configuration newConfig) {
        LogUtil.w(Constant.tagWarn, "activity_configurationChanged");
    }

    @Override // com.mellerel.presenter.DoHandle
    public void activity_RequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        LogUtil.w(Constant.tagWarn, "activity_RequestPermissionsResult");
    }

    @Override // com.mellerel.presenter.DoHandle
    public void activity_destroy() {
        LogUtil.w(Constant.tagWarn, "activity_destroy");
        // The SDK manager gets its recycle call when the activity is destroyed.
        this.sdkmanager.recycle();
    }

    @Override // com.mellerel.presenter.DoHandle
    public void activity_save_instance_state(Bundle outState) {
        LogUtil.w(Constant.tagWarn, "activity_save_instance_state");
    }

    @Override // com.mellerel.presenter.DoHandle
    public void activity_restore_instance_state(Bundle savedInstanceState) {
        LogUtil.w(Constant.tagWarn, "activity_restore_instance_state");
    }

    @Override // com.mellerel.presenter.DoHandle
    protected void child_pay(MellerelPay pay) {
        LogUtil.w(Constant.tagWarn, "child_pay");
        // The money is converted with String.valueOf, the good name fills two arguments, and
        // order_id is read at the moment of the call.
        this.sdkmanager.showPay(this.activity, pay.getRole_id(), String.valueOf(pay.getMoney()), pay.getService_id(), pay.getGood_name(), pay.getGood_name(), this.order_id, new OnPaymentListener() {

            @Override // com.wancms.sdk.domain.OnPaymentListener
            public void paymentSuccess(PaymentCallbackInfo callbackInfo) {
                LogUtil.w(Constant.tagWarn, "paymentSuccess:" + callbackInfo.msg);
                JYTHandle.this.send_pay_listen_success("" + JYTHandle.this.joPay);
            }

            @Override // com.wancms.sdk.domain.OnPaymentListener
            public void paymentError(PaymentErrorMsg errorMsg) {
                LogUtil.w(Constant.tagWarn, "paymentError:" + errorMsg.msg);
                // Success and failure both send joPay as a string, so the game tells them apart by
                // which method is called.
                JYTHandle.this.send_pay_listen_defeat("" + JYTHandle.this.joPay);
            }
        });
    }
}
