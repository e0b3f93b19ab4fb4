// Backend stand-in: the app shell's endpoints: tracker events (single and batched), behavior reports, the push client id,
// and the wrap counts (message, mine, applicant, taboo). What the app reports is kept in the lists below.
package com.renravan.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class ShellApi {
    static final Map<Store, ShellApi> OF = Collections.synchronizedMap(new WeakHashMap<>());

    /** Tracker events as sent ({pathname, actionTime, actionType, intentType, content}); behavior reports with their path. */
    public final List<JsonObject> events = new ArrayList<>(), behaviors = new ArrayList<>();
    /** user uuid -> push client id. */
    public final Map<String, String> pushClientIds = new HashMap<>();

    public static ShellApi of(StandInServer s) {
        return OF.get(s.store);
    }

    static JsonObject query(StandInServer.Req r) {
        JsonObject o = new JsonObject();
        r.query().forEach(o::addProperty);
        return o;
    }

    static void register(StandInServer s) {
        ShellApi a = new ShellApi();
        OF.put(s.store, a);
        Store st = s.store;
        s.on("POST /api/tracker/report", r -> {
            a.events.add(query(r));
            return null;
        });
        s.on("POST /api/tracker/report/batch", r -> {
            for (JsonElement e : JsonParser.parseString(r.q("data")).getAsJsonArray()) a.events.add(e.getAsJsonObject());
            return null;
        });
        for (String p : new String[]{"error", "info", "report", "visit"}) {
            s.on("GET /api/behavior/" + p, r -> {
                JsonObject o = query(r);
                o.addProperty("kind", p);
                a.behaviors.add(o);
                return null;
            });
        }
        s.on("POST /api/user/report/push", r -> {
            a.pushClientIds.put(r.uuid(), r.q("pushClientId"));
            return new JsonObject();
        });
        s.on("GET /api/wrap/message", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("newChatRecordNum", st.unreadChats(r.uuid()));
            o.addProperty("applicantAsGuestNewNum", 0);
            o.addProperty("messageInboxUnreadNum", 0);
            return o;
        });
        s.on("GET /api/wrap/mine", r -> {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"applicantAsUserNum", "applicantAsGuestNum", "applicantAsGuestNewNum", "collectGuestNum",
                    "todayVisitedNum", "totalVisitedNum", "newVisitedNum", "todayViewNum"}) o.addProperty(k, 0);
            ChatApi c = ChatApi.of(st);
            o.addProperty("friendNum", c == null ? 0 : c.friends.values().stream()
                    .filter(f -> r.uuid().equals(Store.str(f, "userUuid")) || r.uuid().equals(Store.str(f, "guestUserUuid"))).count());
            return o;
        });
        s.on("GET /api/wrap/taboo", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("tabooedNum", 0);
            o.addProperty("maximumTabooNum", 30);
            return o;
        });
    }
}
