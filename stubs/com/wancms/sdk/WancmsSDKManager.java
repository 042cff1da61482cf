// Stand-in for the channel's sign-in and payment SDK, which can't be had here (see README): a login
// dialog, a "Logout" float view, role data logged, and payments that answer unpaid unless a test sets paid.
package com.wancms.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.wancms.sdk.domain.LoginErrorMsg;
import com.wancms.sdk.domain.LogincallBack;
import com.wancms.sdk.domain.LogoutcallBack;
import com.wancms.sdk.domain.OnLoginListener;
import com.wancms.sdk.domain.OnLogoutListener;
import com.wancms.sdk.domain.OnPaymentListener;
import com.wancms.sdk.domain.PaymentCallbackInfo;
import com.wancms.sdk.domain.PaymentErrorMsg;

import java.util.UUID;

public class WancmsSDKManager {
    public static boolean paid;
    private static WancmsSDKManager instance;
    private Activity activity;
    private Button floatview;

    private WancmsSDKManager(Context context) {
        this.activity = (Activity) context;
    }

    public static WancmsSDKManager getInstance(Context context) {
        if (instance == null) {
            instance = new WancmsSDKManager(context);
        }
        return instance;
    }

    public void showLogin(Activity activity, boolean landscape, OnLoginListener listener) {
        EditText account = new EditText(activity);
        new AlertDialog.Builder(activity).setTitle("Account").setView(account).setPositiveButton("Login", (dialog, which) -> {
            String username = account.getText().toString().trim();
            if (username.isEmpty()) {
                listener.loginError(new LoginErrorMsg("blank account"));
                return;
            }
            LogincallBack callback = new LogincallBack();
            callback.username = username;
            callback.sign = UUID.randomUUID().toString();
            callback.logintime = System.currentTimeMillis() / 1000;
            listener.loginSuccess(callback);
        }).show();
    }

    public void showFloatView(OnLogoutListener listener) {
        if (this.floatview == null) {
            this.floatview = new Button(this.activity);
            this.floatview.setText("Logout");
            this.activity.addContentView(this.floatview, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        this.floatview.setOnClickListener(view -> listener.logoutSuccess(new LogoutcallBack()));
    }

    public void removeFloatView() {
        if (this.floatview != null) {
            ((ViewGroup) this.floatview.getParent()).removeView(this.floatview);
            this.floatview = null;
        }
    }

    public void setRoleDate(Activity activity, String roleid, String rolename, String rolelevel, String serverid, String servername, String extra) {
        Log.i("WancmsSDK", "role " + roleid + " " + rolename + " " + rolelevel + " " + serverid + " " + servername);
    }

    public void showPay(Activity activity, String roleid, String money, String serverid, String productname, String productdesc, String attach, OnPaymentListener listener) {
        String msg = "money " + money + " order " + attach;
        if (paid) {
            listener.paymentSuccess(new PaymentCallbackInfo(msg));
        } else {
            listener.paymentError(new PaymentErrorMsg("unpaid: " + msg));
        }
    }

    public void recycle() {
        removeFloatView();
        instance = null;
    }
}
