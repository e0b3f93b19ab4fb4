// Backend stand-in: activities tab: the page index (slides, city cards, activity and date lists), activity and date
// lists by city and status, and the underwater bill. Activities and dates are samples held here (dates belong to the
// sample users); applying and adding happen in the mini program, which is not here. An underwater bill stays unpaid.
package com.renravan.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

class ActivityApi {
    static final String CITIES = "BEIJING:北京,SHANGHAI:上海,SHENZHEN:深圳,HANGZHOU:杭州,NANJING:南京,CHENGDU:成都,GUANGZHOU:广州,CHINA:不限";
    static final long DAY = 24 * 3600 * 1000L;
    final List<JsonObject> activities = new ArrayList<>(), engagements = new ArrayList<>();
    final JsonArray slides = new JsonArray();

    ActivityApi(Store st) {
        // name, city, start in days from now, length in days, status, tags
        String[][] a = {{"周末户外徒步交友", "SHANGHAI", "7", "1", "APPLYING", "户外,徒步"}, {"读书会：城市漫游", "BEIJING", "10", "1", "APPLYING", "读书"},
                {"单身咖啡品鉴", "SHENZHEN", "5", "1", "APPLYING", "咖啡"}, {"线上相亲夜", "CHINA", "3", "1", "APPLYING", "线上"},
                {"桌游之夜", "HANGZHOU", "12", "1", "APPLYING", "桌游"}, {"西湖骑行", "HANGZHOU", "14", "1", "APPLYING", "骑行,户外"},
                {"手作陶艺体验", "SHANGHAI", "20", "1", "APPLYING", "手作"}, {"每周羽毛球局", "SHANGHAI", "-30", "90", "UNDERWAY", "运动"},
                {"春日野餐", "BEIJING", "-20", "1", "OVER", "户外"}, {"电影夜", "SHANGHAI", "-40", "1", "OVER", "电影"},
                {"烘焙课", "GUANGZHOU", "-60", "1", "OVER", "手作"}};
        for (String[] x : a) {
            JsonObject o = timed(Store.entity(Store.id()), x[0], Integer.parseInt(x[2]), Integer.parseInt(x[3]), x[4]);
            o.addProperty("city", x[1]);
            o.addProperty("address", city(x[1]) + "市中心");
            o.addProperty("tags", StandInServer.GSON.toJson(x[5].split(",")));
            o.addProperty("visibility", "VISIBLE");
            o.addProperty("posterUrl", "https://backend.example/matter/activity-" + activities.size());
            activities.add(o);
        }
        // name, city, start in days from now, status, owner (sample user number)
        String[][] e = {{"周六一起看展", "上海", "2", "APPLYING", "1"}, {"咖啡馆聊聊天", "北京", "4", "APPLYING", "2"}, {"海边散步", "深圳", "6", "PREPARE", "3"},
                {"西湖边喝茶", "杭州", "3", "APPLYING", "4"}, {"一起去听音乐会", "上海", "9", "APPLYING", "2"}, {"周末爬山", "北京", "0", "UNDERWAY", "1"},
                {"夜跑搭子", "深圳", "-5", "OVER", "3"}, {"火锅局", "上海", "-12", "OVER", "4"}};
        List<JsonObject> owners = new ArrayList<>(st.accounts.values());
        for (String[] x : e) {
            JsonObject o = timed(Store.entity(Store.id()), x[0], Integer.parseInt(x[2]), 0, x[3]), owner = owners.get(Integer.parseInt(x[4]) - 1);
            o.addProperty("city", x[1]);
            o.addProperty("address", x[1] + "市中心");
            o.addProperty("reviewStatus", "PASS");
            o.addProperty("posterUrls", "[]");
            o.add("userUuid", UserApi.user(owner).get("uuid"));
            JsonObject portrait = Store.entity(Store.id()), note = new JsonObject(), d = new JsonObject();
            portrait.add("engagementUuid", o.get("uuid"));
            portrait.addProperty("visitedNum", 3 * engagements.size() + 1);
            note.add("engagementNote", Store.entity(Store.id()));
            note.add("user", owner.get("user"));
            note.add("engagement", o);
            d.add("engagement", o);
            d.add("user", st.userDTO(owner, null));
            d.add("engagementPortrait", portrait);
            d.add("latestNote", note);
            engagements.add(d);
        }
        for (int i = 0; i < 3; i++) {
            JsonObject s = Store.entity(Store.id());
            s.addProperty("posterUrl", "https://backend.example/matter/slide-" + i);
            s.addProperty("jumpType", "NONE");
            slides.add(s);
        }
    }

    static JsonObject timed(JsonObject o, String name, int startDays, int days, String status) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        long start = System.currentTimeMillis() / DAY * DAY + startDays * DAY + 11 * 3600 * 1000L;
        o.addProperty("name", name);
        o.addProperty("startTime", f.format(new Date(start)));
        o.addProperty("endTime", f.format(new Date(start + (days == 0 ? 3 * 3600 * 1000L : days * DAY))));
        o.addProperty("status", status);
        return o;
    }

    static String city(String name) {
        for (String c : CITIES.split(",")) if (c.startsWith(name + ":")) return c.substring(name.length() + 1);
        return name;
    }

    static List<String> list(String csv) {
        return csv == null || csv.isEmpty() ? List.of() : Arrays.asList(csv.split(","));
    }

    /** Activities of those cities (all for none) whose status is one of those, latest start first. */
    List<JsonObject> activities(String cities, String... statuses) {
        List<String> c = list(cities), s = Arrays.asList(statuses);
        return select(activities, o -> (c.isEmpty() || c.contains(Store.str(o, "city"))) && s.contains(Store.str(o, "status")), o -> o);
    }

    List<JsonObject> engagements(String cities, List<String> statuses) {
        List<String> c = list(cities);
        return select(engagements, d -> (c.isEmpty() || c.contains(Store.str(d.getAsJsonObject("engagement"), "city")))
                && statuses.contains(Store.str(d.getAsJsonObject("engagement"), "status")), d -> d.getAsJsonObject("engagement"));
    }

    static List<JsonObject> select(List<JsonObject> all, Predicate<JsonObject> p, java.util.function.Function<JsonObject, JsonObject> item) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all) if (p.test(o)) out.add(o);
        out.sort(Comparator.comparing((JsonObject o) -> Store.str(item.apply(o), "startTime")).reversed());
        return out;
    }

    static List<JsonObject> dtos(List<JsonObject> activities) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : activities) {
            JsonObject d = new JsonObject();
            d.add("activity", o);
            d.addProperty("activitySignNumber", 0);
            out.add(d);
        }
        return out;
    }

    /** The first page (of 5, as the tab then pages on) of a list. */
    static JsonObject page(List<JsonObject> items) {
        JsonObject p = new JsonObject();
        p.addProperty("page", 1);
        p.addProperty("pageSize", 5);
        p.addProperty("totalItems", items.size());
        p.addProperty("totalPages", (items.size() + 4) / 5);
        p.add("data", StandInServer.GSON.toJsonTree(items.subList(0, Math.min(5, items.size()))));
        return p;
    }

    static JsonObject card(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    static JsonObject show(String name, JsonObject value) {
        JsonObject o = new JsonObject();
        o.addProperty("show", true);
        o.add(name, value);
        return o;
    }

    static void register(StandInServer s) {
        ActivityApi a = new ActivityApi(s.store);
        s.on("GET /api/activity/page/index", r -> {
            JsonObject d = new JsonObject(), act = new JsonObject(), eng = new JsonObject(), slide = new JsonObject();
            String cities = r.q("activityCities");
            act.addProperty("show", true);
            act.add("longPager", page(dtos(a.activities(cities, "UNDERWAY"))));
            act.add("applyingPager", page(dtos(a.activities(cities, "APPLYING"))));
            act.add("oldPager", page(dtos(a.activities(cities, "OVER"))));
            eng.addProperty("show", true);
            eng.add("currentPager", page(a.engagements(r.q("engagementCities"), List.of("PREPARE", "APPLYING", "UNDERWAY"))));
            eng.add("oldPager", page(a.engagements(r.q("engagementCities"), List.of("OVER"))));
            slide.addProperty("show", true);
            slide.add("slides", a.slides);
            d.add("slideCard", slide);
            d.add("activityCard", act);
            d.add("engagementCard", eng);
            d.add("mainActivityCitySelectCard", show("activityTitleButton", card("title", "全部活动", "path", "/pages/app/activity/Index")));
            d.add("mainEngagementCitySelectCard", show("engagementTitleButton", card("title", "全部约会", "path", "/pages/engagement/Index")));
            d.add("addEngagementCard", show("addButton", card("title", "发布约会", "path", "/pages/engagement/create/Index")));
            d.add("modalDataList", new JsonArray());
            return d;
        });
        // The applying list asks from a start time on (now): what starts later.
        s.on("GET /api/activity/list", r -> {
            List<JsonObject> l = a.activities(r.q("cities"), list(r.q("statuses")).toArray(new String[0]));
            String from = r.q("activityStartTime");
            if (from != null && !from.isEmpty()) l.removeIf(o -> Store.str(o, "startTime").compareTo(from) < 0);
            return StandInServer.pager(dtos(l), r);
        });
        s.on("GET /api/engagement/list", r -> StandInServer.pager(a.engagements(r.q("cities"), list(r.q("statuses"))), r));

        s.on("GET /api/underwater/bill/prerequisite", r -> {
            JsonObject p = new JsonObject(), u = UserApi.user(r.account);
            p.add("user", u);
            p.addProperty("underwater", u.has("underwater") && u.get("underwater").getAsBoolean());
            p.addProperty("code", "OK");
            p.addProperty("payStrategy", "PLATINUM_VIP_FREE");
            return p;
        });
        // Opening needs the bill paid, and no payment goes through here: the bill stays unpaid and the user stays seen.
        s.on("GET /api/underwater/bill/open", r -> bill(r, true));
        s.on("GET /api/underwater/bill/close", r -> {
            UserApi.user(r.account).addProperty("underwater", false);
            return bill(r, false);
        });
    }

    static JsonObject bill(StandInServer.Req r, boolean open) {
        JsonObject b = Store.entity(Store.id()), d = new JsonObject();
        b.addProperty("userUuid", r.uuid());
        b.addProperty("coin", 0);
        b.addProperty("refundCoin", 0);
        b.addProperty("status", "UNPAID");
        b.addProperty("open", open);
        b.addProperty("payStrategy", "PLATINUM_VIP_FREE");
        r.account.add("underwaterBill", b);
        d.add("underwaterBill", b);
        return d;
    }
}
