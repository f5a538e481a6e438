/*
 * Part of the backend stand-in (see Backend): housekeeping booking — saved addresses, the place
 * search standing in for the map's search service, the wallet balance, the order form and payment.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class HmPayCommands {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    /** An unpaid order may be paid for this long after it was made. */
    static final long PAY_MILLIS = 15 * 60 * 1000;

    static void register(Backend backend) {
        backend.on("queryHmAddressList", form -> addressList(backend, form));
        backend.on("queryHmPlaces", form -> places(backend, form));
        backend.on("queryUserBalance", form -> balance(backend.user(form)));
        backend.on("queryHmOrderGoods", form -> orderGoods(backend, form));
        backend.on("createHmOrder", form -> createOrder(backend, form));
        backend.on("queryHmPayOrder", form -> payOrder(backend, form));
        backend.on("payHmOrder", form -> pay(backend, form));
    }

    /** The signed-in user's saved addresses. */
    static JSONObject addressList(Backend backend, Map<String, String> form) throws Backend.Fail {
        String userId = backend.user(form).getString("userId");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject address : backend.list("addresses")) {
            if (address.getString("userId").equals(userId)) {
                list.add(address);
            }
        }
        return result("list", list);
    }

    /** Places whose name or street holds the keyword, as addresses; none for an empty keyword. */
    static JSONObject places(Backend backend, Map<String, String> form) {
        String keyword = form.getOrDefault("keyword", "");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject place : backend.list("places")) {
            if (!keyword.isEmpty() && (place.getString("title").contains(keyword) || place.getString("snippet").contains(keyword))) {
                JSONObject address = result("lbsName", place.getString("title"));
                address.put("address", place.getString("snippet"));
                address.put("areaCode", place.getString("adCode"));
                address.put("areaName", place.getString("adName"));
                address.put("latitude", place.get("latitude"));
                address.put("longitude", place.get("longitude"));
                list.add(address);
            }
        }
        return result("list", list);
    }

    static JSONObject balance(JSONObject user) {
        return result("purseAmount", user.getString("balance"));
    }

    /** The goods and the chosen SKU as the order form shows them. */
    static JSONObject orderGoods(Backend backend, Map<String, String> form) throws Backend.Fail {
        JSONObject goods = find(backend.list("goods"), "goodsId", form.get("goodsId"));
        JSONObject sku = find(goods.getJSONArray("skuList").toJavaList(JSONObject.class), "skuId", form.get("skuId"));
        JSONObject result = result("goodsName", goods.getString("name"));
        result.put("spec", sku.getString("spec"));
        result.put("price", sku.getString("price"));
        result.put("unit", sku.getString("unit"));
        result.put("discount", goods.getString("discount"));
        result.put("maxFanyong", goods.getString("maxFanyong"));
        return result;
    }

    /**
     * Makes an unpaid order: total = price x quantity, less the goods' discount (a 折 rate, "0"
     * for none), less the wallet balance when useBalance is "1"; the rebate is maxFanyong percent
     * of the total and is not deducted.
     */
    static JSONObject createOrder(Backend backend, Map<String, String> form) throws Backend.Fail {
        JSONObject user = backend.user(form);
        JSONObject goods = find(backend.list("goods"), "goodsId", form.get("goodsId"));
        JSONObject sku = find(goods.getJSONArray("skuList").toJavaList(JSONObject.class), "skuId", form.get("skuId"));
        BigDecimal num = new BigDecimal(form.get("num"));
        BigDecimal total = sku.getBigDecimal("price").multiply(num);
        BigDecimal rate = goods.getBigDecimal("discount");
        BigDecimal discount = rate.signum() > 0 ? total.subtract(total.multiply(rate).divide(BigDecimal.TEN)) : BigDecimal.ZERO;
        BigDecimal used = "1".equals(form.get("useBalance")) ? user.getBigDecimal("balance").min(total.subtract(discount)) : BigDecimal.ZERO;
        int next = 1;
        for (JSONObject order : backend.orders) {
            next = Math.max(next, Integer.parseInt(order.getString("orderId").substring(1)) + 1);
        }
        LocalDateTime now = LocalDateTime.now();
        JSONObject order = result("orderId", "o" + next);
        order.put("orderCode", String.format("JZ%s%05d", now.format(DateTimeFormatter.ofPattern("yyyyMM")), next));
        order.put("userId", user.getString("userId"));
        order.put("goodsId", goods.getString("goodsId"));
        order.put("skuId", sku.getString("skuId"));
        order.put("goodsName", goods.getString("name"));
        order.put("picture", goods.getString("picture"));
        order.put("spec", sku.getString("spec"));
        order.put("unit", goods.getString("unit"));
        order.put("price", sku.getString("price"));
        order.put("quantity", num.toPlainString());
        order.put("totalAmount", money(total));
        order.put("discount", money(discount));
        order.put("rebate", money(total.multiply(goods.getBigDecimal("maxFanyong")).divide(BigDecimal.valueOf(100))));
        order.put("balanceAmount", money(used));
        order.put("payAmount", money(total.subtract(discount).subtract(used)));
        order.put("payMethod", "");
        order.put("orderStatus", "1");
        order.put("selectTime", form.get("selectTime"));
        order.put("contactName", form.getOrDefault("contactName", user.getString("nickname")));
        order.put("contactPhone", form.getOrDefault("contactPhone", user.getString("phone")));
        order.put("address", form.get("address"));
        order.put("createTime", now.format(TIME));
        order.put("payTime", "");
        order.put("remark", form.getOrDefault("remark", ""));
        order.put("refundReason", "");
        backend.orders.add(order);
        return result("orderId", order.getString("orderId"));
    }

    /** What the cashier shows: code, amount, the pay time left and the wallet balance. */
    static JSONObject payOrder(Backend backend, Map<String, String> form) throws Backend.Fail {
        JSONObject user = backend.user(form);
        JSONObject order = order(backend, user, form.get("orderId"));
        JSONObject result = balance(user);
        result.put("orderCode", order.getString("orderCode"));
        result.put("payAmount", order.getString("payAmount"));
        result.put("timeLeft", timeLeft(order));
        return result;
    }

    /** What is left of the order's pay window, in milliseconds. */
    static long timeLeft(JSONObject order) {
        long made = LocalDateTime.parse(order.getString("createTime"), TIME).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        return Math.max(0, Math.min(PAY_MILLIS, made + PAY_MILLIS - System.currentTimeMillis()));
    }

    /**
     * Pays an unpaid order within its pay window: the wallet ("10") takes the amount and the
     * balance already set aside from the user's balance; Alipay ("1") and WeChat ("2"), told paid by
     * the app after the payment service said so, take only the balance set aside; too small a
     * balance answers "4". With a balance part the method becomes its balance form (9, 7, 8). The
     * order then waits for a worker (status 2).
     */
    static JSONObject pay(Backend backend, Map<String, String> form) throws Backend.Fail {
        JSONObject user = backend.user(form);
        JSONObject order = order(backend, user, form.get("orderId"));
        if (!"1".equals(order.getString("orderStatus"))) {
            throw new Backend.Fail("3", "订单不是待支付状态");
        }
        if (timeLeft(order) == 0) {
            throw new Backend.Fail("3", "支付已超时");
        }
        String method = form.get("payMethod");
        BigDecimal used = order.getBigDecimal("balanceAmount");
        BigDecimal need = "10".equals(method) ? used.add(order.getBigDecimal("payAmount")) : used;
        BigDecimal balance = user.getBigDecimal("balance");
        if (balance.compareTo(need) < 0) {
            throw new Backend.Fail("4", "余额不足");
        }
        user.put("balance", money(balance.subtract(need)));
        if (used.signum() > 0) {
            method = "1".equals(method) ? "7" : "2".equals(method) ? "8" : "9";
        }
        order.put("payMethod", method);
        order.put("orderStatus", "2");
        order.put("payTime", LocalDateTime.now().format(TIME));
        return result("orderId", order.getString("orderId"));
    }

    static JSONObject order(Backend backend, JSONObject user, String orderId) throws Backend.Fail {
        JSONObject order = find(backend.orders, "orderId", orderId);
        if (!order.getString("userId").equals(user.getString("userId"))) {
            throw new Backend.Fail("3", "订单不存在");
        }
        return order;
    }

    static JSONObject find(List<JSONObject> rows, String key, String value) throws Backend.Fail {
        for (JSONObject row : rows) {
            if (row.getString(key).equals(value)) {
                return row;
            }
        }
        throw new Backend.Fail("3", "数据不存在");
    }

    static JSONObject result(String key, Object value) {
        JSONObject result = new JSONObject(true);
        result.put(key, value);
        return result;
    }

    static String money(BigDecimal amount) {
        return amount.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
