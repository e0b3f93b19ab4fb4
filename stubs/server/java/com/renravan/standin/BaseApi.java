// Backend stand-in: endpoints the start uses besides the user's own: config, version, badge counts, locations and file upload (matter).
package com.renravan.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static com.renravan.standin.StandInServer.err;

class BaseApi {
    /** province:city,city;… (in China) | … (abroad) */
    static final String LOCATIONS = "北京:北京;上海:上海;广东:广州,深圳;浙江:杭州,宁波|美国:纽约,洛杉矶;日本:东京";
    static final List<JsonObject> PLACES = new ArrayList<>();

    static {
        String[] halves = LOCATIONS.split("\\|");
        for (int h = 0; h < 2; h++) {
            for (String prov : halves[h].split(";")) {
                String[] pc = prov.split(":");
                JsonObject p = place(pc[0], "ROOT", h == 0);
                for (String c : pc[1].split(",")) place(c, Store.str(p, "uuid"), h == 0);
            }
        }
    }

    static JsonObject place(String name, String puuid, boolean inChina) {
        JsonObject o = new JsonObject();
        o.addProperty("uuid", "loc" + PLACES.size());
        o.addProperty("name", name);
        o.addProperty("puuid", puuid);
        o.addProperty("inChina", inChina);
        PLACES.add(o);
        return o;
    }

    static void register(StandInServer s) {
        s.on("GET /api/config/fetch", r -> {
            JsonObject c = new JsonObject();
            c.addProperty("minRegisterAge", 18);
            c.addProperty("applicantCompleteness", 35);
            return c;
        });
        s.on("GET /api/config/customer/service", r -> new JsonObject());
        s.on("GET /api/version/suggest", r -> {
            JsonObject v = new JsonObject();
            v.addProperty("upgradeStrategy", "NONE");
            return v;
        });
        s.on("GET /api/wrap/badge", r -> {
            int chat = s.store.unreadChats(r.uuid());
            JsonObject b = new JsonObject();
            for (String k : new String[]{"inboxUnreadNum", "applicantInProcessNum", "applicantPassUnreadNum",
                    "applicantRejectUnreadNum", "newVisitedNum", "mineTabNum", "applyTabNum", "agreeUnreadNum"}) {
                b.addProperty(k, 0);
            }
            b.addProperty("chatRecordUnreadNum", chat);
            b.addProperty("recentChatTabNum", chat);
            b.addProperty("appNum", chat);
            return b;
        });
        s.on("GET /api/location/country/list", r -> {
            boolean parent = PLACES.stream().anyMatch(p -> Store.str(p, "uuid").equals(r.q("puuid")));
            String puuid = parent ? r.q("puuid") : "ROOT";
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : PLACES) {
                if (puuid.equals(Store.str(p, "puuid")) && (parent || String.valueOf(p.get("inChina")).equals(r.q("inChina")))) {
                    JsonObject d = new JsonObject();
                    d.add("locationCountry", p);
                    list.add(d);
                }
            }
            return StandInServer.pager(list, r);
        });
        s.on("GET /api/location/country/cities", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject p : PLACES) {
                if (!"ROOT".equals(Store.str(p, "puuid")) && (r.q("domestic") == null || String.valueOf(p.get("inChina")).equals(r.q("domestic")))) {
                    JsonObject o = new JsonObject();
                    o.add("name", p.get("name"));
                    o.add("value", p.get("name"));
                    list.add(o);
                }
            }
            return list;
        });
        s.on("POST /api/matter/prepare/upload", r -> {
            JsonObject m = Store.entity(Store.id()), t = new JsonObject(), d = new JsonObject();
            String uuid = Store.str(m, "uuid");
            m.addProperty("name", r.q("name"));
            m.addProperty("size", Long.parseLong(r.q("size")));
            m.addProperty("privacy", Boolean.parseBoolean(r.q("privacy")));
            m.addProperty("userUuid", r.uuid());
            m.addProperty("url", r.base() + "/matter/" + uuid);
            t.addProperty("host", r.base() + "/api/matter/upload");
            t.addProperty("key", uuid);
            for (String k : new String[]{"policy", "accessKeyId", "signature"}) t.addProperty(k, "stand-in");
            s.store.matters.put(uuid, m);
            d.add("matter", m);
            d.add("matterToken", t);
            return d;
        });
        s.on("POST /api/matter/upload", r -> {
            String ct = r.raw.getHeader("Content-Type"), body = r.raw.getBody().readString(StandardCharsets.ISO_8859_1);
            String key = null, file = null;
            for (String part : body.split("--" + ct.substring(ct.indexOf("boundary=") + 9))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0 || part.length() < h + 6) continue;
                String head = part.substring(0, h), value = part.substring(h + 4, part.length() - 2);
                if (head.contains("name=\"key\"")) key = value;
                if (head.contains("name=\"file\"")) file = value;
            }
            if (key == null || file == null || !s.store.matters.containsKey(key)) return err("PARAMS_ERROR", "请求参数错误");
            s.store.files.put(key, file.getBytes(StandardCharsets.ISO_8859_1));
            return null;
        });
        s.on("POST /api/matter/confirm", r -> {
            JsonObject m = s.store.matters.get(r.q("uuid"));
            return m == null || !s.store.files.containsKey(r.q("uuid")) ? err("NOT_FOUND", "内容不存在") : m;
        });
    }
}
