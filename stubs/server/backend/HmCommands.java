/*
 * Part of the backend stand-in (see Backend): the housekeeping (Hm) goods commands.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class HmCommands {

    static void register(Backend backend) {
        backend.on("queryHmEvaluateList", form -> evaluateList(backend, form));
        backend.on("queryUserGoodsList", form -> userGoodsList(backend, form));
    }

    /** A goods' reviews, newest first, 10 a page, filtered by type, with the header's counts. */
    static JSONObject evaluateList(Backend backend, Map<String, String> form) {
        String goodsId = form.get("goodsId");
        String type = form.getOrDefault("type", "");
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject review : backend.list("reviews")) {
            if (review.getString("goodsId").equals(goodsId)) {
                all.add(review);
            }
        }
        all.sort(Comparator.comparing((JSONObject review) -> review.getString("addTime")).reversed());
        List<JSONObject> shown = new ArrayList<>();
        int[] counts = new int[5];
        for (JSONObject review : all) {
            for (int filter = 1; filter <= 4; filter++) {
                if (matches(review, filter)) {
                    counts[filter]++;
                }
            }
            if (type.isEmpty() || matches(review, Integer.parseInt(type))) {
                shown.add(review);
            }
        }
        JSONObject result = Backend.page(shown, form.get("page"), 10);
        result.put("allCount", String.valueOf(all.size()));
        result.put("goodCount", String.valueOf(counts[1]));
        result.put("medCount", String.valueOf(counts[2]));
        result.put("negCount", String.valueOf(counts[3]));
        result.put("picCount", String.valueOf(counts[4]));
        return result;
    }

    /** 1 good (4-5 stars), 2 medium (3), 3 bad (1-2), 4 with pictures. */
    private static boolean matches(JSONObject review, int filter) {
        int score = review.getIntValue("score");
        switch (filter) {
            case 1:
                return score >= 4;
            case 2:
                return score == 3;
            case 3:
                return score <= 2;
            case 4:
                return !review.getJSONArray("pictureList").isEmpty();
            default:
                return true;
        }
    }

    /** Goods whose name or description holds searchValue; type 1 overall, 2 sales, 3 bookings. */
    static JSONObject userGoodsList(Backend backend, Map<String, String> form) {
        String words = form.getOrDefault("searchValue", "");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject goods : backend.list("goods")) {
            if (goods.getString("name").contains(words) || goods.getString("serverDesc").contains(words)) {
                found.add(goods);
            }
        }
        String sort = form.getOrDefault("type", "1");
        String key = "2".equals(sort) ? "saleNum" : "3".equals(sort) ? "bookNum" : "isRecommend";
        found.sort(Comparator.comparingInt((JSONObject goods) -> goods.getIntValue(key)).reversed());
        return Backend.page(found, form.get("page"), 10);
    }
}
