/*
 * Part of the backend stand-in (see Backend): housekeeping browsing, i.e. the home entrances, the
 * types, the goods of a type and the hot search words.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class HmBrowseCommands {

    static void register(Backend backend) {
        backend.on("queryHmHomeEntrance", form -> homeEntrance(backend));
        backend.on("queryHmTypeList", form -> typeList(backend, form.getOrDefault("parentId", "")));
        backend.on("queryHmGoodsList", form -> goodsList(backend, form));
        backend.on("queryHmHotWords", form -> {
            JSONObject result = new JSONObject(true);
            result.put("list", backend.data.getJSONArray("hotWords"));
            return result;
        });
    }

    /** The home's category entrances, and every sub-type as a tip. */
    static JSONObject homeEntrance(Backend backend) {
        List<JSONObject> tips = new ArrayList<>();
        for (JSONObject type : backend.list("types")) {
            for (int i = 0; i < type.getJSONArray("subTypes").size(); i++) {
                JSONObject sub = type.getJSONArray("subTypes").getJSONObject(i);
                JSONObject tip = new JSONObject(true);
                tip.put("typeId", sub.get("typeId"));
                tip.put("title", sub.get("typeName"));
                tip.put("picture", sub.get("typeImg"));
                tips.add(tip);
            }
        }
        JSONObject result = new JSONObject(true);
        result.put("list", backend.data.getJSONArray("homeEntrances"));
        result.put("tipList", tips);
        return result;
    }

    /** The first-level types when parentId is empty, else the sub-types of that type. */
    static JSONObject typeList(Backend backend, String parentId) {
        List<Object> list = new ArrayList<>();
        for (JSONObject type : backend.list("types")) {
            if (parentId.isEmpty()) {
                list.add(type);
            } else if (type.getString("typeId").equals(parentId)) {
                list.addAll(type.getJSONArray("subTypes"));
            }
        }
        JSONObject result = new JSONObject(true);
        result.put("list", list);
        return result;
    }

    /** The goods of a type or sub-type, 10 a page. */
    static JSONObject goodsList(Backend backend, Map<String, String> form) {
        String typeId = form.get("typeId");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject goods : backend.list("goods")) {
            if (goods.getString("typeId").equals(typeId) || goods.getString("subTypeId").equals(typeId)) {
                found.add(goods);
            }
        }
        return Backend.page(found, form.get("page"), 10);
    }
}
