/*
 * Robolectric tests of the address chooser. Each test ends in chosen, which checks that the
 * activity is finishing with result code 7 and reads the AddressItemBean stored under
 * "addressModel". Saved addresses come from the signed-in user's entries in the backend and are
 * loaded again when the activity returns to the front. Search hits come from typing into the title
 * search field. The current-location row uses the static ContactUtils.baseLocation, which the
 * @After hook clears so that it cannot carry into other tests.
 */
package com.norsalia.users.jzorder;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.norsalia.users.BackendRule;
import com.norsalia.users.R;
import com.norsalia.users.activitys.jiazheng.JiazhengChooseAddressAct;
import com.norsalia.users.base.ContactUtils;
import com.norsalia.users.beans.AddressItemBean;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Choosing a service address: a saved one, a searched place or the current location, each returned with result code 7. */
@RunWith(RobolectricTestRunner.class)
public class JiazhengChooseAddressActTest {

    @Rule
    public BackendRule server = new BackendRule();

    @After
    public void noLocation() {
        ContactUtils.baseLocation = null;
    }

    /** The address returned to the caller: result code 7, "addressModel". */
    static AddressItemBean chosen(Activity act) {
        assertTrue(act.isFinishing());
        assertEquals(7, shadowOf(act).getResultCode());
        return (AddressItemBean) shadowOf(act).getResultIntent().getSerializableExtra("addressModel");
    }

    @Test
    public void savedAddressesReloadOnReturnAndATapReturnsTheAddress() {
        server.signIn();
        ActivityController<JiazhengChooseAddressAct> controller = Robolectric.buildActivity(JiazhengChooseAddressAct.class).setup();
        RecyclerView list = (RecyclerView) controller.get().findViewById(R.id.address_rv);
        BackendRule.await(() -> list.getChildCount() == 2);

        JSONObject added = JSONObject.parseObject("{'userId':'u1','contactName':'李女士','contactPhone':'13600000000','lbsName':'人民公园','address':'公园路5号','houseNumber':'东门'}");
        // Adding to the backend's data after the first load means the list can only grow to three
        // if the activity loads again.
        server.backend.data.getJSONArray("addresses").add(added);
        // Steps through pause, stop, restart, start and resume, as returning from another screen
        // would.
        controller.pause().stop().restart().start().resume();
        BackendRule.await(() -> list.getChildCount() == 3);

        // Child 0 is the first saved address, not the one just added.
        list.getChildAt(0).performClick();
        AddressItemBean address = chosen(controller.get());
        assertEquals("阳光小区", address.getLbsName());
        assertEquals("2单元501", address.getHouseNumber());
        assertEquals("王先生", address.getContactName());
        assertEquals("110105", address.getAreaCode());
    }

    @Test
    public void searchShowsMatchingPlacesAndATapReturnsThePlace() {
        JiazhengChooseAddressAct act = Robolectric.buildActivity(JiazhengChooseAddressAct.class).setup().get();
        RecyclerView hits = (RecyclerView) act.findViewById(R.id.search_address_rv);
        ((EditText) act.findViewById(R.id.title_search_et)).setText("阳光");
        // Waits for the hit list to become visible with the two places matching the query.
        BackendRule.await(() -> hits.isShown() && hits.getChildCount() == 2);

        hits.getChildAt(1).performClick();
        AddressItemBean address = chosen(act);
        assertEquals("阳光花园", address.getLbsName());
        assertEquals("和平街12号", address.getAddress());
        assertEquals("朝阳区", address.getAreaName());
        // Doubles are compared with a tiny tolerance rather than exact equality.
        assertEquals(39.93, address.getLatitude(), 1e-9);
    }

    @Test
    public void currentLocationRowReturnsTheLocation() {
        AMapLocation location = new AMapLocation("gps");
        location.setPoiName("科技大厦");
        location.setAddress("创业路1号");
        location.setDistrict("海淀区");
        location.setAdCode("110108");
        location.setLatitude(39.98);
        // The location is set before the activity is built so that it is in place from the start.
        ContactUtils.baseLocation = location;
        JiazhengChooseAddressAct act = Robolectric.buildActivity(JiazhengChooseAddressAct.class).setup().get();

        act.findViewById(R.id.current_address_tv).performClick();
        AddressItemBean address = chosen(act);
        assertEquals("科技大厦", address.getLbsName());
        assertEquals("海淀区", address.getAreaName());
        assertEquals(39.98, address.getLatitude(), 1e-9);
    }
}
