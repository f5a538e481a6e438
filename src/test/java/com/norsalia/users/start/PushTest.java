/*
 * Robolectric tests that send JPush broadcasts to the app's own package and check which screen
 * each notification type starts and what that screen shows. push() builds the broadcast and, when
 * a type is given, attaches a JSON extra with that type, relId R9, a title and a url. It then runs
 * the main looper so the receiver handles the broadcast, and returns the activity that was
 * started. The first test signs in through the BackendRule and walks a route table, building every
 * started page from its own intent; the second test checks pushes that start nothing.
 */
package com.norsalia.users.start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.norsalia.users.BackendRule;
import com.norsalia.users.R;
import com.norsalia.users.activitys.WebViewAct;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Push notifications reach MyReceiver1 through the manifest and open the page of their type. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Rule
    public BackendRule server = new BackendRule();

    private static final String OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    private final Application app = RuntimeEnvironment.getApplication();

    /** Sends a JPush broadcast and gives the page it opened, or null. */
    private Intent push(String action, String type) {
        // Limiting the broadcast to this package keeps it to the app's own receivers.
        Intent intent = new Intent(action).setPackage(app.getPackageName());
        if (type != null) {
            intent.putExtra("cn.jpush.android.EXTRA", "{\"type\":\"" + type + "\",\"relId\":\"R9\",\"title\":\"周末活动\",\"url\":\"http://read.example/act.html\"}");
        }
        app.sendBroadcast(intent);
        // The receiver runs on the main looper, so without this idle no activity would have been
        // started yet and every check would see null.
        ShadowLooper.idleMainLooper();
        // Takes the next started intent off the shadow's queue, or null when none was started, so
        // each push sees only what it caused itself.
        return shadowOf(app).getNextStartedActivity();
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void openedNotificationsOpenTheirPages() throws Exception {
        server.signIn();
        String order = "订单号：R9";
        // Each row holds the type, the class name under com.norsalia.users.activitys, and the text
        // content_tv must show; an empty string means that view stays empty.
        String[][] routes = {{"1", "WOrderDetailAct", order}, {"2", "TOrderDetailAct", order},
                {"3", "MyAppriseAct", "外卖评价"}, {"4", "MyAppriseAct", "团购评价"}, {"7", "CouponOrderDetailAct", order},
                {"15", "MessageDetailAct", "消息编号：R9"}, {"19", "RunOrderInfoAct", order}, {"32", "MyCouponAct", ""},
                {"67", "MyCouponAct", ""}, {"36", "PinTuanOrderDetailAct", order}, {"38", "BargainGroupOrderDetailAct", order},
                {"63", "MyPublicAct", ""}, {"64", "taobao.MyFansAct", ""}, {"66", "ZhyeAct", ""}};
        for (String[] route : routes) {
            Intent next = push(OPENED, route[0]);
            assertEquals(route[0], "com.norsalia.users.activitys." + route[1], next.getComponent().getClassName());
            // The page is built with the started intent so that it reads the push's extras exactly
            // as the receiver passed them.
            Activity page = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            assertEquals(route[2], text(page, R.id.content_tv));
        }
        // Type 63 also tells MyPublicAct which position to show, here 1.
        assertEquals(1, push(OPENED, "63").getIntExtra("showPos", 0));

        // Type 14 carries no target activity in the table; it opens WebViewAct with the payload's
        // title and url.
        WebViewAct web = Robolectric.buildActivity(WebViewAct.class, push(OPENED, "14")).setup().get();
        assertEquals("周末活动", text(web, R.id.title_tv));
        assertEquals("http://read.example/act.html", shadowOf((WebView) web.findViewById(R.id.tencet_tbs_webview)).getLastLoadedUrl());
    }

    @Test
    public void pushesThatOpenNothing() {
        assertNull(push(OPENED, null));
        assertNull(push(OPENED, "5"));
        assertNull(push(OPENED, "99"));
        // In the first test, which signs in, type 66 opens ZhyeAct; here no sign-in happens and it
        // starts nothing.
        assertNull(push(OPENED, "66"));
        // Only NOTIFICATION_OPENED opens a page: these three actions start nothing even with type
        // 1, which otherwise opens an order page.
        for (String action : new String[]{"cn.jpush.android.intent.REGISTRATION",
                "cn.jpush.android.intent.MESSAGE_RECEIVED", "cn.jpush.android.intent.NOTIFICATION_RECEIVED"}) {
            assertNull(action, push(action, "1"));
        }
    }
}
