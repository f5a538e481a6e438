/*
 * Tests the launcher JumpAct, the two entries of MainTabAct, the store-review home and its
 * placeholder pages, and sign-in by code. The launcher's choice rests on static fields of
 * ContactUtils: versionCode, and one int field per brand named after it plus "Num". counts() sets
 * those brand fields through reflection and reset() sets everything back to zero after each test.
 * jump() builds the launcher and returns the class of the screen it started.
 */
package com.norsalia.users.start;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsalia.users.BackendRule;
import com.norsalia.users.R;
import com.norsalia.users.activitys.LoginByCodeAct;
import com.norsalia.users.activitys.MainTabAct;
import com.norsalia.users.activitys.ShequYouXuanAct;
import com.norsalia.users.activitys.checking.CheckingHomeAct;
import com.norsalia.users.activitys.checking.JumpAct;
import com.norsalia.users.activitys.checking.SqtgCheckingAct;
import com.norsalia.users.activitys.jiazheng.JiaZhengMainTabAct;
import com.norsalia.users.base.ContactUtils;
import com.norsalia.users.tools.Tools;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start, its store-review pages and sign-in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public BackendRule server = new BackendRule();

    private static final String[] BRANDS = {"huawei", "meizu", "oppo", "xiaomi", "vivo"};

    @After
    public void reset() throws Exception {
        // These are static fields, so they are reset here to keep one test's review setup out of
        // the next test.
        ContactUtils.versionCode = 0;
        counts(0, null, 0);
    }

    /**
     * Sets every brand's field to all except the named brand, which gets own. For example,
     * counts(1, "oppo", 0) leaves oppoNum at 0 and the other four at 1, and a null brand sets all
     * five to all.
     */
    private static void counts(int all, String brand, int own) throws Exception {
        for (String b : BRANDS) {
            // getField finds only public fields, and setInt with a null target works because the
            // fields are static ints.
            ContactUtils.class.getField(b + "Num").setInt(null, b.equals(brand) ? own : all);
        }
    }

    private static Intent clickAndNext(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Gives null when the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Runs the launcher and gives the screen it opened; it closes itself. */
    private static Class<?> jump() throws Exception {
        JumpAct jump = Robolectric.buildActivity(JumpAct.class).setup().get();
        // The launcher must finish itself once it has started its target.
        assertTrue(jump.isFinishing());
        return Class.forName(shadowOf(jump).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mainTabEntriesOpenTheTwoSections() {
        MainTabAct main = Robolectric.buildActivity(MainTabAct.class).setup().get();
        Intent jz = clickAndNext(main, R.id.jiazheng_entry_tv);
        assertEquals(JiaZhengMainTabAct.class.getName(), jz.getComponent().getClassName());
        assertEquals("0", jz.getStringExtra("radioCheck"));
        assertEquals(ShequYouXuanAct.class.getName(), clickAndNext(main, R.id.youxuan_entry_tv).getComponent().getClassName());
    }

    @Test
    public void reviewBranchesOfTheLauncher() throws Exception {
        // The app under test reports version code 100, the value the review versions below are
        // compared with.
        assertEquals(100, Tools.getVersionCode(Robolectric.setupActivity(MainTabAct.class)));
        ShadowBuild.setBrand("huawei");
        assertEquals(MainTabAct.class, jump()); // no version under review
        ContactUtils.versionCode = 100;
        assertEquals(MainTabAct.class, jump()); // this version is not newer
        // With a review version of 99, the choice now depends on the brand counts.
        ContactUtils.versionCode = 99;
        for (String brand : BRANDS) {
            ShadowBuild.setBrand("x");
            // The brand is set to a neutral value and only the manufacturer, in upper case, names
            // the device. The launcher must therefore find the lower-case brand field from the
            // manufacturer.
            ShadowBuild.setManufacturer(brand.toUpperCase());
            // When only the device's own brand has a count of 0, the launcher opens the review
            // home. When only its own brand has 1, it opens the normal main tab.
            counts(1, brand, 0);
            assertEquals(brand, CheckingHomeAct.class, jump());
            counts(0, brand, 1);
            assertEquals(brand, MainTabAct.class, jump());
        }
        // The brand is still "x" from the loop, and a manufacturer outside the five brands with
        // all counts at zero falls back to the main tab.
        ShadowBuild.setManufacturer("samsung");
        counts(0, null, 0);
        assertEquals(MainTabAct.class, jump());
    }

    @Test
    public void reviewHomeOpensEachPlaceholderPage() {
        CheckingHomeAct home = Robolectric.buildActivity(CheckingHomeAct.class).setup().get();
        int[] entries = {R.id.llc1, R.id.llc2, R.id.llc3, R.id.llc4, R.id.llc5, R.id.llc7};
        String[] titles = {"社区团购", "外卖跑腿", "同城团购", "拼团商城", "砍价团", "公司介绍"};
        int[] banners = {R.drawable.banner1, R.drawable.banner2, R.drawable.banner3, R.drawable.banner4, R.drawable.banner5, R.drawable.banner6};
        // Entry i passes type i+1, and that type picks the page's title and banner from the arrays
        // at the same index.
        for (int i = 0; i < 6; i++) {
            Intent next = clickAndNext(home, entries[i]);
            assertEquals(i + 1, next.getIntExtra("type", 0));
            SqtgCheckingAct page = Robolectric.buildActivity(SqtgCheckingAct.class, next).setup().get();
            assertEquals(titles[i], ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
            // The check is on the resource the drawable was inflated from, not on its pixels.
            assertEquals(banners[i], shadowOf(((ImageView) page.findViewById(R.id.iv)).getDrawable()).getCreatedFromResId());
            page.findViewById(R.id.back_iv).performClick();
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void signInKeepsTheBackendsUserKeyAndCloses() {
        LoginByCodeAct login = Robolectric.buildActivity(LoginByCodeAct.class).setup().get();
        login.findViewById(R.id.login_tv).performClick();
        // Sign-in goes through the backend off the main thread, so the test waits until the page
        // has closed itself.
        BackendRule.await(login::isFinishing);
        // The stored user key must be the one the backend issued.
        assertEquals(server.backend.data.getJSONObject("user").getString("userKey"), ContactUtils.USERKEY);
        assertTrue(Tools.isUserLogined());
    }
}
