/*
 * Checks that JzOrderListAdapter.loadMore skips orders whose id is already in the list, as well as
 * repeats within the incoming batch.
 */
package com.norsalia.users.jzorders;

import com.norsalia.users.adapters.Jiazheng.JzOrderListAdapter;
import com.norsalia.users.beans.jiazheng.JzOrderListResultBean.Result.ResultList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The order list's dropping of repeated orders. */
@RunWith(RobolectricTestRunner.class)
public class JzOrderRulesTest {

    /**
     * Sets only orderId, the one field the assertions read.
     */
    private static ResultList order(String id) {
        ResultList order = new ResultList();
        order.orderId = id;
        return order;
    }

    @Test
    public void loadMoreDropsOrdersAlreadyShown() {
        JzOrderListAdapter adapter = new JzOrderListAdapter(RuntimeEnvironment.getApplication(),
                new ArrayList<>(Arrays.asList(order("o1"), order("o2"))));
        // Starts with o1 and o2, then receives o2, o3 and o3. Only the first o3 is kept, so the
        // list ends as o1 o2 o3.
        adapter.loadMore(Arrays.asList(order("o2"), order("o3"), order("o3")));
        List<ResultList> shown = adapter.getmTOrderItemBeen();
        assertEquals(3, shown.size());
        assertEquals("o3", shown.get(2).orderId);
    }
}
