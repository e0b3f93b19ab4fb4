// Backend stand-in: the app shell's endpoints: batched tracker events, the push client id and the taboo count.
// What the app reports is kept in the fields below.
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

    /** Tracker events as sent ({pathname, actionTime, actionType, intentType, content}). */
    public final List<JsonObject> events = new ArrayList<>();
    /** user uuid -> push client id. */
    public final Map<String, String> pushClientIds = new HashMap<>();

    public static ShellApi of(StandInServer s) {
        return OF.get(s.store);
    }

    static void register(StandInServer s) {
        ShellApi a = new ShellApi();
        OF.put(s.store, a);
        s.on("POST /api/tracker/report/batch", r -> {
            for (JsonElement e : JsonParser.parseString(r.q("data")).getAsJsonArray()) a.events.add(e.getAsJsonObject());
            return null;
        });
        s.on("POST /api/user/report/push", r -> {
            a.pushClientIds.put(r.uuid(), r.q("pushClientId"));
            return new JsonObject();
        });
        // The blocks the user holds (ProfileApi's taboos) of at most 30.
        s.on("GET /api/wrap/taboo", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("tabooedNum", ProfileApi.list(r.account, "taboos").size());
            o.addProperty("maximumTabooNum", 30);
            return o;
        });
    }
}
