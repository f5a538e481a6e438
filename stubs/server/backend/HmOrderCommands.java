/*
 * Part of the backend stand-in (see Backend): the signed-in user's housekeeping orders, their lists
 * by status and the actions that move them between statuses.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

class HmOrderCommands {

    /** The statuses of each JiazhengOrderType query type: all, to pay, to serve, to accept, refunds. */
    private static final String[] GROUPS = {"12345678", "1", "23", "4", "78"};

    static void register(Backend backend) {
        backend.on("queryHmOrderList", form -> orderList(backend, form));
        backend.on("queryHmOrderDetail", form -> order(backend, form, "123456789"));
        backend.on("queryHmRefundReason", form -> reasons(backend, form));
        backend.on("cancelHmOrder", form -> move(order(backend, form, "1"), "6"));
        backend.on("confirmHmOrder", form -> move(order(backend, form, "4"), "5"));
        backend.on("applyHmRefund", form -> {
            JSONObject order = order(backend, form, "23");
            if (form.getOrDefault("reason", "").isEmpty()) {
                throw new Backend.Fail("1", "请选择退款原因");
            }
            order.put("refundFrom", order.getString("orderStatus"));
            order.put("refundReason", form.get("reason"));
            order.put("refundTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            return move(order, "7");
        });
        backend.on("cancelHmRefund", form -> {
            JSONObject order = order(backend, form, "7");
            Object from = order.remove("refundFrom");
            return move(order, from == null ? "3" : (String) from);
        });
        backend.on("deleteHmOrder", form -> {
            backend.orders.remove(order(backend, form, "568"));
            return new JSONObject();
        });
    }

    /** The user's orders of one status group, newest first, 10 a page. */
    static JSONObject orderList(Backend backend, Map<String, String> form) throws Backend.Fail {
        String userId = backend.user(form).getString("userId");
        String group = GROUPS[Integer.parseInt(form.getOrDefault("type", "0"))];
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject order : backend.orders) {
            if (order.getString("userId").equals(userId) && group.contains(order.getString("orderStatus"))) {
                found.add(order);
            }
        }
        found.sort(Comparator.comparing((JSONObject order) -> order.getString("createTime")).reversed());
        return Backend.page(found, form.get("page"), 10);
    }

    /** The user's order named by orderId; fails unless its status is one of allowed. */
    static JSONObject order(Backend backend, Map<String, String> form, String allowed) throws Backend.Fail {
        String userId = backend.user(form).getString("userId");
        for (JSONObject order : backend.orders) {
            if (order.getString("orderId").equals(form.get("orderId")) && order.getString("userId").equals(userId)) {
                if (!allowed.contains(order.getString("orderStatus"))) {
                    throw new Backend.Fail("1", "订单状态已变更，无法操作");
                }
                return order;
            }
        }
        throw new Backend.Fail("1", "订单不存在");
    }

    static JSONObject move(JSONObject order, String status) {
        order.put("orderStatus", status);
        return order;
    }

    static JSONObject reasons(Backend backend, Map<String, String> form) throws Backend.Fail {
        backend.user(form);
        List<JSONObject> list = new ArrayList<>();
        for (Object content : backend.data.getJSONArray("refundReasons")) {
            list.add(new JSONObject().fluentPut("content", content));
        }
        return new JSONObject().fluentPut("list", list);
    }
}
