/*
 * Part of the backend stand-in (see Backend): the housekeeping goods detail and its service times.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Map;

class HmDetailCommands {

    static void register(Backend backend) {
        backend.on("queryHmGoodsDetail", form -> goodsDetail(backend, form));
        backend.on("queryHmServiceTime", form -> serviceTime(backend, form));
    }

    /** One goods with its SKUs, guarantees and agreement, and the number of its reviews. */
    static JSONObject goodsDetail(Backend backend, Map<String, String> form) throws Backend.Fail {
        for (JSONObject goods : backend.list("goods")) {
            if (goods.getString("goodsId").equals(form.get("goodsId"))) {
                JSONObject result = (JSONObject) goods.clone();
                result.put("evaluateCount", String.valueOf(backend.list("reviews").stream()
                        .filter(review -> review.getString("goodsId").equals(form.get("goodsId"))).count()));
                return result;
            }
        }
        throw new Backend.Fail("1", "服务不存在");
    }

    /** The slots of the day "date" (yyyy-MM-dd); status "1" when fullSlots names it for that day. */
    static JSONObject serviceTime(Backend backend, Map<String, String> form) {
        long day = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(form.get("date")));
        JSONArray list = new JSONArray();
        for (Object time : backend.data.getJSONArray("timeSlots")) {
            boolean full = backend.list("fullSlots").stream()
                    .anyMatch(slot -> slot.getLongValue("day") == day && slot.getString("time").equals(time));
            JSONObject slot = new JSONObject(true);
            slot.put("time", time);
            slot.put("status", full ? "1" : "0");
            list.add(slot);
        }
        JSONObject result = new JSONObject(true);
        result.put("list", list);
        return result;
    }
}
