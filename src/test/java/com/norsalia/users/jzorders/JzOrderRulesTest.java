package com.norsalia.users.jzorders;

import com.norsalia.users.adapters.Jiazheng.JzOrderListAdapter;
import com.norsalia.users.beans.jiazheng.JzOrderListResultBean.Result.ResultList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Backend;

import static org.junit.Assert.assertEquals;

/** The status rules the order actions rest on, and the list's dropping of repeated orders. */
@RunWith(RobolectricTestRunner.class)
public class JzOrderRulesTest {

    private final Backend backend = new Backend();

    private String answer(String make, String orderId, String userKey) {
        Map<String, String> form = new HashMap<>();
        form.put("make", make);
        form.put("orderId", orderId);
        form.put("reason", "重复下单");
        form.put("userKey", userKey);
        return backend.answer(form).getString("resultcode");
    }

    @Test
    public void actionsOnAnOrderInTheWrongStatusAreRefused() {
        String key = backend.data.getJSONObject("user").getString("userKey");
        String[][] refused = {{"cancelHmOrder", "o2"}, {"applyHmRefund", "o1"}, {"applyHmRefund", "o4"},
                {"cancelHmRefund", "o3"}, {"confirmHmOrder", "o3"}, {"deleteHmOrder", "o1"}, {"deleteHmOrder", "o7"}};
        for (String[] action : refused) {
            assertEquals(action[0] + " " + action[1], "1", answer(action[0], action[1], key));
        }
        assertEquals("2", answer("cancelHmOrder", "o1", "other"));
        assertEquals("1 2", backend.orders.get(0).getString("orderStatus") + " " + backend.orders.get(1).getString("orderStatus"));
        assertEquals("0", answer("deleteHmOrder", "o8", key));
        assertEquals(7, backend.orders.size());
    }

    private static ResultList order(String id) {
        ResultList order = new ResultList();
        order.orderId = id;
        return order;
    }

    @Test
    public void loadMoreDropsOrdersAlreadyShown() {
        JzOrderListAdapter adapter = new JzOrderListAdapter(RuntimeEnvironment.getApplication(),
                new ArrayList<>(Arrays.asList(order("o1"), order("o2"))));
        adapter.loadMore(Arrays.asList(order("o2"), order("o3"), order("o3")));
        List<ResultList> shown = adapter.getmTOrderItemBeen();
        assertEquals(3, shown.size());
        assertEquals("o3", shown.get(2).orderId);
    }
}
