/*
 * Signs a page's dispatchEvent request. The request's data JSON is parsed into WebParamsBean, a
 * string built from its fields is hashed with Md5Util, and the hash is written back into the same
 * request object, which is then returned to the page.
 */
package com.drasalin.jyddz.web;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.drasalin.jyddz.bean.WebParamsBean;
import com.drasalin.jyddz.util.Md5Util;

import org.json.JSONException;
import org.json.JSONObject;

public class DispatchEventUtils {
    Activity activity;

    public static DispatchEventUtils getInstance(Activity activity) {
        return new DispatchEventUtils(activity);
    }

    public DispatchEventUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * The request's "data" member must be a nested JSON object, because both the parsed text and
     * the put target come from it. Malformed text is only logged, and the response is returned
     * without a sign.
     */
    public JSONObject getSign(JSONObject response, String data) {
        try {
            WebParamsBean webParamsBean = new Gson().fromJson(data, WebParamsBean.class);
            String time = webParamsBean.timeStamp;
            // Every "/" is removed from signBase, then timeStamp and the fixed suffix are
            // appended. For example, signBase "a/b/c" with time "170" gives "abc170" followed by
            // the suffix.
            String sign = webParamsBean.signBase.replace("/", "") + time + "YOUR_SIGN_SALT";
            response.getJSONObject("data").put("sign", Md5Util.md5(sign));
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            // A missing or non-object "data" member surfaces as an unchecked exception instead of
            // an unsigned reply.
            throw new RuntimeException(e);
        }
        return response;
    }


}
