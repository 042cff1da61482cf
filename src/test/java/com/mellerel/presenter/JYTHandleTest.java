/*
 * Robolectric tests that drive JYTHandle through the DoHandle API against WancmsSDKManager. Each
 * listener call is recorded as a prefixed line in heard. loginAs fills the newest AlertDialog and
 * clicks its positive button, and last parses the JSON after the prefix on the newest line.
 * tearDown resets the static paid flag and calls activity_destroy. The last test shows that
 * destroy drops the WancmsSDKManager singleton, so no test inherits another's state.
 */
package com.mellerel.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.mellerel.common.bean.GameInfor;
import com.mellerel.common.bean.MellerelPay;
import com.mellerel.common.listen.PayListen;
import com.wancms.sdk.WancmsSDKManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JYTHandleTest {
    private Activity activity;
    private DoHandle handle;
    /**
     * Each line has the form "<prefix> <data>", e.g. "login {...}", which last splits apart again.
     */
    private List<String> heard = new ArrayList<>();

    @Before
    public void setUp() {
        this.activity = Robolectric.buildActivity(Activity.class).setup().get();
        this.handle = new JYTHandle(this.activity);
        this.handle.set_login_listen(data -> this.heard.add("login " + data));
        this.handle.set_logout_listen(data -> this.heard.add("logout " + data));
        this.handle.set_pay_listen(new PayListen() {
            public void success(String data) {
                JYTHandleTest.this.heard.add("paid " + data);
            }

            public void defeat(String data) {
                JYTHandleTest.this.heard.add("defeat " + data);
            }
        });
    }

    @After
    public void tearDown() {
        // paid is static, so a test that sets it would otherwise make later pay calls succeed.
        WancmsSDKManager.paid = false;
        this.handle.activity_destroy();
    }

    private void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling the main looper runs work the click posted, such as dismissing the dialog, before
        // any assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void loginAs(String account) {
        this.handle.login();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(account);
        click(dialog, AlertDialog.BUTTON_POSITIVE);
    }

    private ViewGroup content() {
        // Float views are added under android.R.id.content, so its child count shows whether one
        // is on screen.
        return this.activity.findViewById(android.R.id.content);
    }

    private JSONObject last(String prefix) throws Exception {
        // Only the newest line is checked. The line itself is the assertion message, so a wrong
        // prefix shows what was actually heard.
        String line = this.heard.get(this.heard.size() - 1);
        assertTrue(line, line.startsWith(prefix + " "));
        // Skips the prefix and its space, e.g. 5 + 1 = 6 characters for "login".
        return new JSONObject(line.substring(prefix.length() + 1));
    }

    @Test
    public void loginKeepsTheAccountAndShowsTheFloatViewButABlankOneTellsNoListener() throws Exception {
        // Two spaces trim to empty, so showLogin reports loginError. The test expects no listener
        // call and no float view.
        loginAs("  ");
        assertTrue(this.heard.isEmpty());
        assertEquals(0, content().getChildCount());

        loginAs("player1");
        JSONObject data = last("login");
        assertEquals("player1", data.getString("user"));
        assertFalse(data.getString("token").isEmpty());
        // showLogin sets logintime in epoch seconds, and the test expects the handle to pass it on
        // as a string.
        assertTrue(Long.parseLong(data.getString("time")) > 0);
        assertEquals("Logout", ((Button) content().getChildAt(0)).getText().toString());
    }

    @Test
    public void logoutBeforeLoginReportsNull() {
        this.handle.logout();
        // With no login yet, the expected logout data is the text "null".
        assertEquals("logout null", this.heard.get(0));
    }

    @Test
    public void floatViewLogoutReportsTheLoginData() throws Exception {
        loginAs("player1");
        // Clicking the float view makes WancmsSDKManager call logoutSuccess.
        content().getChildAt(0).performClick();
        assertEquals("player1", last("logout").getString("user"));
    }

    @Test
    public void roleDataReachesJoDataAndTheSdk() throws Exception {
        this.handle.game_info(new GameInfor("r1", "Hero", "12", "s1", "Server One"));
        this.handle.logout();
        JSONObject data = last("logout");
        assertEquals("r1", data.getString("role_id"));
        assertEquals("Hero", data.getString("role_name"));
        assertEquals("12", data.getString("role_level"));
        assertEquals("s1", data.getString("service_id"));
        assertEquals("Server One", data.getString("service_name"));
        // setRoleDate logs under the tag WancmsSDK. get(0) expects this to be that tag's first log
        // in the test.
        assertEquals("role r1 Hero 12 s1 Server One", ShadowLog.getLogsForTag("WancmsSDK").get(0).msg);
    }

    @Test
    public void payIsDefeatedUnpaidWithAFreshOrderAndSucceedsWhenPaid() throws Exception {
        MellerelPay pay = new MellerelPay("r1", 6.0, "s1", "Gems");
        this.handle.pay(pay);
        JSONObject first = last("defeat");
        assertEquals("r1", first.getString("role_id"));
        // A delta of 0 demands exactly the 6.0 passed in.
        assertEquals(6.0, first.getDouble("money"), 0);
        assertEquals("s1", first.getString("service_id"));
        assertEquals("Gems", first.getString("good_name"));

        // With paid set, showPay answers paymentSuccess instead of paymentError.
        WancmsSDKManager.paid = true;
        this.handle.pay(pay);
        // Each pay call draws a new order_id, so the two ids must differ.
        assertNotEquals(first.getString("order_id"), last("paid").getString("order_id"));
    }

    @Test
    public void exitGameTellsTheListenerOnlyOnThePositiveButton() {
        this.handle.logout_game(() -> this.heard.add("exit"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        click(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertTrue(this.heard.isEmpty());

        // A second dialog is needed because the negative click dismissed the first.
        this.handle.logout_game(() -> this.heard.add("exit"));
        click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals("exit", this.heard.get(0));
    }

    @Test
    public void resumeShowsOneFloatViewStopRemovesItDestroyRecycles() {
        this.handle.activity_resume();
        // A repeated resume must not add a second view, since showFloatView creates the Button
        // only when none exists.
        this.handle.activity_resume();
        assertEquals(1, content().getChildCount());
        this.handle.activity_stop();
        assertEquals(0, content().getChildCount());

        // Kept to show that destroy discards the singleton, so getInstance then returns a new
        // object.
        WancmsSDKManager manager = WancmsSDKManager.getInstance(this.activity);
        this.handle.activity_resume();
        this.handle.activity_destroy();
        assertEquals(0, content().getChildCount());
        assertNotSame(manager, WancmsSDKManager.getInstance(this.activity));
    }
}
