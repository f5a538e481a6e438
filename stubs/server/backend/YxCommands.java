/*
 * Part of the backend stand-in (see Backend): the community group-buy (Yx) goods, pickup point
 * and pickup orders. The orders are kept in data's "yxOrders" list.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

class YxCommands {

    /** Time an order may stay unpaid. */
    static final long PAY_MILLIS = 15 * 60 * 1000;

    static void register(Backend backend) {
        backend.data.put("yxOrders", new JSONArray());
        backend.on("queryYxGoodsList", form -> goodsList(backend, form));
        backend.on("queryYxPickupPoint", form -> pickupPoint(backend, form));
        backend.on("createYxOrder", form -> createOrder(backend, form));
        backend.on("queryYxOrderDetail", form -> orderDetail(backend, form));
        backend.on("cancelYxOrder", form -> cancelOrder(backend, form));
        backend.on("payYxOrder", form -> payOrder(backend, form));
    }

    /** All goods, or only those whose isForSale equals the form's. */
    static JSONObject goodsList(Backend backend, Map<String, String> form) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject goods : backend.list("yxGoods")) {
            if (!form.containsKey("isForSale") || form.get("isForSale").equals(goods.getString("isForSale"))) {
                found.add(goods);
            }
        }
        JSONObject result = new JSONObject(true);
        result.put("list", found);
        return result;
    }

    /**
     * The pickup point, with its distance in metres from the form's latitude and longitude and,
     * for a signed-in user, the user as the pickup person.
     */
    static JSONObject pickupPoint(Backend backend, Map<String, String> form) {
        JSONObject point = (JSONObject) backend.data.getJSONObject("pickupPoint").clone();
        JSONObject user = backend.data.getJSONObject("user");
        if (user.getString("userKey").equals(form.get("userKey"))) {
            point.put("pickName", user.getString("nickname"));
            point.put("pickPhone", user.getString("phone"));
        }
        if (form.containsKey("latitude")) {
            double la1 = Math.toRadians(Double.parseDouble(form.get("latitude")));
            double la2 = Math.toRadians(point.getDoubleValue("latitude"));
            double dLo = Math.toRadians(point.getDoubleValue("longitude") - Double.parseDouble(form.get("longitude")));
            double a = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLo / 2), 2);
            point.put("distance", String.valueOf(Math.round(12742000 * Math.asin(Math.sqrt(a)))));
        }
        return point;
    }

    /** The price the buyer pays: new-user price, else seckill price, else price. */
    static BigDecimal price(JSONObject goods) {
        String price = goods.getBooleanValue("enableNewUser") ? goods.getString("priceNewUser")
                : "1".equals(goods.getString("isSeckill")) ? goods.getString("seckillPrice") : goods.getString("price");
        return new BigDecimal(price);
    }

    /** Orders goods ([{goodsId,num}]) for pickup: checks sale, stock and limit, takes the stock. */
    static JSONObject createOrder(Backend backend, Map<String, String> form) throws Backend.Fail {
        JSONObject user = backend.user(form);
        JSONArray wanted = JSON.parseArray(form.getOrDefault("goods", "[]"));
        if (wanted.isEmpty()) {
            throw new Backend.Fail("1", "请选择商品");
        }
        if (isBlank(form.get("pickName")) || isBlank(form.get("pickPhone"))) {
            throw new Backend.Fail("1", "请填写提货人信息");
        }
        List<JSONObject> lines = new ArrayList<>();
        BigDecimal amount = BigDecimal.ZERO;
        BigDecimal pay = BigDecimal.ZERO;
        for (int i = 0; i < wanted.size(); i++) {
            JSONObject goods = goods(backend, wanted.getJSONObject(i).getString("goodsId"));
            int num = wanted.getJSONObject(i).getIntValue("num");
            String name = goods.getString("goodsName");
            int limit = goods.getIntValue("limitedNumber");
            if ("0".equals(goods.getString("isForSale"))) {
                throw new Backend.Fail("1", name + "已下架");
            }
            if (num > goods.getIntValue("qty")) {
                throw new Backend.Fail("1", name + "库存不足");
            }
            if (limit != -1 && num > limit) {
                throw new Backend.Fail("1", name + "限购" + limit + "份");
            }
            JSONObject line = new JSONObject(true);
            for (String key : new String[]{"goodsId", "goodsName", "goodsSpec", "goodsImg", "originalPrice"}) {
                line.put(key, goods.get(key));
            }
            line.put("price", price(goods).toPlainString());
            line.put("num", num);
            lines.add(line);
            amount = amount.add(new BigDecimal(goods.getString("originalPrice")).multiply(BigDecimal.valueOf(num)));
            pay = pay.add(price(goods).multiply(BigDecimal.valueOf(num)));
        }
        for (JSONObject line : lines) {
            JSONObject goods = goods(backend, line.getString("goodsId"));
            goods.put("qty", String.valueOf(goods.getIntValue("qty") - line.getIntValue("num")));
            goods.put("saleCount", String.valueOf(goods.getIntValue("saleCount") + line.getIntValue("num")));
        }
        JSONArray orders = backend.data.getJSONArray("yxOrders");
        JSONObject point = backend.data.getJSONObject("pickupPoint");
        long now = System.currentTimeMillis();
        JSONObject order = new JSONObject(true);
        order.put("orderId", "YX" + now + orders.size());
        order.put("userId", user.getString("userId"));
        order.put("status", "1");
        order.put("pickupCode", String.format("%08d", Math.abs((now + orders.size()) % 100000000)));
        for (String key : new String[]{"shopId", "shopName", "shopAddress", "leaderName", "leaderPhone", "pickupTime"}) {
            order.put(key, point.get(key));
        }
        order.put("pickName", form.get("pickName"));
        order.put("pickPhone", form.get("pickPhone"));
        order.put("goodsList", lines);
        order.put("goodsAmount", amount.setScale(2).toPlainString());
        order.put("discountAmount", amount.subtract(pay).setScale(2).toPlainString());
        order.put("payAmount", pay.setScale(2).toPlainString());
        order.put("payWay", "");
        order.put("remark", form.getOrDefault("remark", ""));
        order.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(now)));
        order.put("payEndTime", now + PAY_MILLIS);
        orders.add(order);
        JSONObject result = new JSONObject(true);
        result.put("orderId", order.getString("orderId"));
        return result;
    }

    /** The user's order; an unpaid one past its time is cancelled first. */
    static JSONObject orderDetail(Backend backend, Map<String, String> form) throws Backend.Fail {
        JSONObject order = order(backend, form);
        long left = order.getLongValue("payEndTime") - System.currentTimeMillis();
        if ("1".equals(order.getString("status")) && left <= 0) {
            cancel(backend, order);
        }
        JSONObject result = (JSONObject) order.clone();
        result.put("payLeftTime", Math.max(left, 0));
        return result;
    }

    static JSONObject cancelOrder(Backend backend, Map<String, String> form) throws Backend.Fail {
        JSONObject order = unpaid(backend, form);
        cancel(backend, order);
        return new JSONObject();
    }

    /** Marks the order paid by the form's payWay, as the payment service's notice would. */
    static JSONObject payOrder(Backend backend, Map<String, String> form) throws Backend.Fail {
        JSONObject order = unpaid(backend, form);
        order.put("status", "2");
        order.put("payWay", form.get("payWay"));
        return new JSONObject();
    }

    /** Status 4, with the goods back in stock. */
    private static void cancel(Backend backend, JSONObject order) throws Backend.Fail {
        order.put("status", "4");
        for (Object o : order.getJSONArray("goodsList")) {
            JSONObject line = (JSONObject) o;
            JSONObject goods = goods(backend, line.getString("goodsId"));
            goods.put("qty", String.valueOf(goods.getIntValue("qty") + line.getIntValue("num")));
            goods.put("saleCount", String.valueOf(goods.getIntValue("saleCount") - line.getIntValue("num")));
        }
    }

    private static JSONObject unpaid(Backend backend, Map<String, String> form) throws Backend.Fail {
        JSONObject order = orderDetail(backend, form);
        if (!"1".equals(order.getString("status"))) {
            throw new Backend.Fail("1", "订单不是待付款状态");
        }
        return order(backend, form);
    }

    private static JSONObject order(Backend backend, Map<String, String> form) throws Backend.Fail {
        JSONObject user = backend.user(form);
        for (Object o : backend.data.getJSONArray("yxOrders")) {
            JSONObject order = (JSONObject) o;
            if (order.getString("orderId").equals(form.get("orderId")) && order.getString("userId").equals(user.getString("userId"))) {
                return order;
            }
        }
        throw new Backend.Fail("1", "订单不存在");
    }

    private static JSONObject goods(Backend backend, String goodsId) throws Backend.Fail {
        for (JSONObject goods : backend.list("yxGoods")) {
            if (goods.getString("goodsId").equals(goodsId)) {
                return goods;
            }
        }
        throw new Backend.Fail("1", "商品不存在");
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
