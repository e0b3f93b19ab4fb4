// Backend stand-in: register and login area: college search, account revert, WeChat order and message-subscribe endpoints.
package com.renravan.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.renravan.standin.StandInServer.err;

class RegisterApi {
    /** name:code (in China) | … (abroad) */
    static final String COLLEGES = "北京大学:PKU;清华大学:THU;复旦大学:FDU;上海交通大学:SJTU;浙江大学:ZJU;南京大学:NJU;中山大学:SYSU;武汉大学:WHU"
            + "|哈佛大学:Harvard University;斯坦福大学:Stanford University;东京大学:The University of Tokyo";
    static final List<JsonObject> LIST = new ArrayList<>();

    static {
        String[] halves = COLLEGES.split("\\|");
        for (int h = 0; h < 2; h++) {
            for (String c : halves[h].split(";")) {
                JsonObject o = Store.entity("college" + LIST.size());
                o.addProperty("name", c.split(":")[0]);
                o.addProperty("code", c.split(":")[1]);
                o.addProperty("inChina", h == 0);
                LIST.add(o);
            }
        }
    }

    static void register(StandInServer s) {
        Store st = s.store;
        s.on("GET /api/location/college/list", r -> {
            String k = r.q("keyword") == null ? "" : r.q("keyword").toLowerCase();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : LIST) {
                if (Store.str(c, "name").contains(k) || Store.str(c, "code").toLowerCase().contains(k)) {
                    JsonObject d = new JsonObject();
                    d.add("locationCollege", c);
                    list.add(d);
                }
            }
            return StandInServer.pager(list, r);
        });
        // A cancelled account (within its grace period) is restored with the phone and its SMS code.
        s.on("GET /api/user/deprecated/phone/revert", r -> {
            if (!st.checkSms(r.q("phone"), r.q("typedCode"))) return err("CAPTCHA_ERROR", "验证码错误");
            JsonObject a = st.byPhone(r.q("phone"));
            if (a == null || !"CANCELED".equals(Store.str(a.getAsJsonObject("user"), "status"))) return UserApi.NOT_FOUND;
            a.getAsJsonObject("user").addProperty("status", "OK");
            return st.userDTO(a, null);
        });
        // No WeChat merchant here: an order's pay (PaidApi) gets no pay parameters, and stays unpaid.
        s.on("POST /api/weixin/order/create", r -> {
            Object d = PaidApi.of(s).payDTO(r, r.q("payUuid"));
            if (d instanceof JsonObject) ((JsonObject) d).add("mchPayApp", new JsonObject());
            return d;
        });
        // A mock or zero-amount pay is not paid by itself either: the pay stays unpaid and the callback answers so
        // (an error, which WeixinClient reads as not paid, never an OK with the pay).
        for (String p : new String[]{"mock/pay/callback", "zero/pay/callback"}) {
            s.on("POST /api/weixin/" + p, r -> {
                Object d = PaidApi.of(s).payDTO(r, r.q("payUuid"));
                return d instanceof JsonObject ? err("BAD_REQUEST", "支付未完成") : d;
            });
        }
        s.on("POST /api/weixin/message/subscribe/recommend/updated", r -> new JsonArray());
    }
}
