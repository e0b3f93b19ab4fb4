// Backend stand-in: what an endpoint without its own handler answers. Lists of things the store holds none of are
// empty, reports are taken and dropped; anything else answers BUILDING (and is logged) until its area writes it.
package com.renravan.standin;

import com.google.gson.JsonArray;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.renravan.standin.StandInServer.err;

class Fallback {
    /** P = empty page, L = empty list, V = OK without data. */
    static final String TABLE = ""
            + "P /api/activity/list P /api/applicant/intention/list P /api/applicant/list P /api/applicant/timeline "
            + "P /api/broker/list P /api/chat/emoji/bag/list P /api/chat/emoji/list P /api/chat/sticker/bag/list "
            + "P /api/chat/sticker/list P /api/cheerleader/list P /api/coin/bag/list P /api/coin/water/list "
            + "P /api/collect/guest/list P /api/coupon/ticket/list P /api/customize/bill/list P /api/customize/match/list "
            + "P /api/daily/favor/history P /api/daily/favor/slide/list P /api/engagement/list P /api/guest/comment/list "
            + "P /api/help/article/list P /api/help/dog/food/list P /api/help/question/category/list "
            + "P /api/help/question/list P /api/marketing/fission/list P /api/message/inbox/list P /api/message/inbox/recent "
            + "P /api/moment/list P /api/slide/list P /api/taboo/list P /api/three/view/question/list "
            + "P /api/unlock/comment/user/bill/list L /api/coupon/ticket/coupon/card/list "
            + "L /api/guest/agree/list/month L /api/task/metas L /api/user/message/subscribe/fetch/setting "
            + "V /api/user/report/push V /api/location/country/position/city "
            + "V /api/user/display/status/pause/reason V /api/user/display/status/reject/reason V /api/user/ip/region";
    static final Map<String, String> KIND = new HashMap<>();

    static {
        String[] t = TABLE.split(" ");
        for (int i = 0; i < t.length; i += 2) KIND.put(t[i + 1], t[i]);
    }

    static Object answer(StandInServer.Req r) {
        String kind = KIND.getOrDefault(r.path, "");
        switch (kind) {
            case "P":
                return StandInServer.pager(List.of(), r);
            case "L":
                return new JsonArray();
            case "V":
                return null;
            default:
                System.out.println("[stand-in] not written yet: " + r.method + " " + r.path);
                return err("BUILDING", "功能开发中");
        }
    }
}
