/*
 * Part of the backend stand-in (see Backend): sign-in, standing in for the SMS-code sign-in.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

class UserCommands {

    static void register(Backend backend) {
        backend.on("userLogin", form -> login(backend));
    }

    /** Signs the data's one user in: its userKey. */
    static JSONObject login(Backend backend) {
        JSONObject user = backend.data.getJSONObject("user");
        JSONObject result = new JSONObject(true);
        result.put("userKey", user.getString("userKey"));
        return result;
    }
}
