// Backend stand-in: the main screen's areas. Daily favors (a day's cards are chosen once from the stored users and kept
// as that day's history), their preference, the home page cards, popular guests, the "me" page, tasks and the profile
// hexagon report (scored plainly from what the profile holds; a re-score costs 10 of the coins held) and the
// inbox of notices (a welcome notice on the first look; tests add more). The "me" page's modals (ModalData) are what tests add:
// why the server raises one (e.g. an underwater about to expire) is not modelled here.
package com.renravan.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.renravan.standin.StandInServer.err;
import static com.renravan.standin.Store.str;

/**
 * Gives each Store one MainApi: register builds it, files it in the weak map OF under that store,
 * and binds every main-screen route to a handler that reads or changes its per-user maps. Most
 * routes that list people go through candidates, which filters the store's accounts by status, by
 * the wanted gender (the opposite one when the preference is UNKNOWN) and by an age range taken
 * from the four-digit birthday year. favorsOf deals today's cards once through deal and keeps
 * them. It adds the Friday or Saturday unlock cards on each call, and these are never stored. The
 * SIGN task, task award and report re-score look up the PaidApi of the same store, so PaidApi must
 * be registered on that store before those routes are called.
 */
public class MainApi {
    static final Map<Store, MainApi> OF = Collections.synchronizedMap(new WeakHashMap<>());
    /** Cards a day brings. */
    static final int FAVORS_A_DAY = 3;
    /** Tasks offered: type, name, description (its award credits the limited coins it promises), max award times (as the app's TaskType). */
    static final String[][] TASKS = {{"REGISTER", "完成注册，开启脱单之路", "获得49限时桃花", "1"},
            {"PROFILE_COMPLETE", "资料100%完成", "资料100%完成", "1"}, {"EDUCATION_CERTIFICATE", "完成学历认证，开启聊天", "+49限时桃花，别让心仪的TA等太久哦", "1"},
            {"THREE_VIEWS", "完成三观大碰撞", "+5限时桃花", "1"}, {"SIGN", "每日签到", "连续签到领更多限时桃花", "1"}};
    /** The "me" page menu: name, page. */
    static final String[][] MENU = {{"回看推荐", "/pages/rest/daily/favor/History"}, {"推荐偏好", "/pages/rest/daily/setting/Index"},
            {"六边形报告", "/pages/rest/hexagon/Guide"}, {"桃花信使", "/pages/rest/inbox/List"}, {"我的认证", "/pages/rest/user/certificate/Index"},
            {"设置", "/pages/rest/user/privacy/Index"}, {"帮助中心", "/pages/rest/help/Index"}};

    final Store st;
    /** user uuid -> DailyFavorPreference; user uuid -> day -> that day's DailyFavorDTOs; user uuid -> awarded task types; user uuid -> HexagonReport. */
    public final Map<String, JsonObject> preferences = new HashMap<>(), reports = new HashMap<>();
    public final Map<String, Map<String, List<JsonObject>>> favors = new HashMap<>();
    public final Map<String, Set<String>> awarded = new HashMap<>();
    /** user uuid -> inbox notices (MessageInbox), newest first. */
    public final Map<String, List<JsonObject>> inbox = new HashMap<>();
    /** user uuid -> ModalData the "me" page brings. */
    public final Map<String, List<JsonObject>> modals = new HashMap<>();
    /** The day of the week today is (null: the real date's). */
    public DayOfWeek weekday;

    MainApi(Store st) {
        this.st = st;
    }

    public static MainApi of(StandInServer s) {
        return OF.get(s.store);
    }

    static String day(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(d);
    }

    public synchronized JsonObject preference(String uuid) {
        return preferences.computeIfAbsent(uuid, u -> {
            JsonObject p = Store.entity(Store.id());
            p.addProperty("userUuid", u);
            for (String k : new String[]{"expectAge", "expectCity"}) p.addProperty(k, "[]");
            for (String k : new String[]{"expectGender", "expectRedHeart", "cityStrategy"}) p.addProperty(k, "UNKNOWN");
            return p;
        });
    }

    static JsonObject dto(String name, JsonElement value) {
        JsonObject d = new JsonObject();
        d.add(name, value);
        return d;
    }

    /** Other registered users of the gender the user asks for (by default the other one) and age range. */
    List<JsonObject> candidates(String uuid) {
        JsonObject me = st.accounts.get(uuid), p = preference(uuid);
        String want = str(p, "expectGender"), mine = str(me.getAsJsonObject("user"), "gender");
        if ("UNKNOWN".equals(want)) want = "MALE".equals(mine) ? "FEMALE" : "FEMALE".equals(mine) ? "MALE" : null;
        JsonArray ages = JsonParser.parseString(str(p, "expectAge")).getAsJsonArray();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : st.accounts.values()) {
            JsonObject u = a.getAsJsonObject("user");
            String birthday = str(a.getAsJsonObject("userProfile"), "birthday");
            if (str(u, "uuid").equals(uuid) || !"OK".equals(str(u, "status")) || want != null && !want.equals(str(u, "gender"))) continue;
            if (ages.size() == 2 && birthday != null) {
                int age = year - Integer.parseInt(birthday.substring(0, 4));
                if (age < ages.get(0).getAsInt() || age > ages.get(1).getAsInt()) continue;
            }
            out.add(a);
        }
        return out;
    }

    /** The day's cards: today's are dealt on the first ask of the day and stay; a past day holds what was dealt then.
     *  On a Friday or Saturday today's cards end with the weekend's early unlock: one unlock card (a platinum member
     *  unlocks, others are offered platinum), or once the member has unlocked today, the further candidates pre-unlocked. */
    public synchronized List<JsonObject> favorsOf(String uuid, String day) {
        Map<String, List<JsonObject>> days = favors.computeIfAbsent(uuid, u -> new HashMap<>());
        if (!day.equals(day(new Date()))) return days.getOrDefault(day, List.of());
        List<JsonObject> list = new ArrayList<>(days.containsKey(day) ? days.get(day) : deal(uuid, day));
        DayOfWeek w = weekday != null ? weekday : LocalDate.now().getDayOfWeek();
        if (w != DayOfWeek.FRIDAY && w != DayOfWeek.SATURDAY) return list;
        int num = w == DayOfWeek.FRIDAY ? 20 : 10;
        Set<String> dealt = new HashSet<>();
        for (JsonObject f : list) dealt.add(str(f.getAsJsonObject("favorUser").getAsJsonObject("user"), "uuid"));
        List<JsonObject> more = new ArrayList<>();
        for (JsonObject a : candidates(uuid)) if (!dealt.contains(str(a.getAsJsonObject("user"), "uuid")) && more.size() < num) more.add(a);
        String unlocked = str(preference(uuid), "unlockDate");
        JsonObject u = st.accounts.get(uuid).getAsJsonObject("user");
        String type = u.has("vipBits") && (u.get("vipBits").getAsInt() & 1 << 1) != 0 ? "PLATINUM_UNLOCK" : "TOBE_PLATINUM_UNLOCK";
        if (type.equals("PLATINUM_UNLOCK") && unlocked != null && unlocked.startsWith(day)) for (JsonObject a : more) list.add(card(uuid, a, day, "PRE_UNLOCK", num));
        else if (!more.isEmpty()) list.add(card(uuid, more.get(0), day, type, num));
        return list;
    }

    JsonObject card(String uuid, JsonObject a, String day, String type, int unlockNum) {
        JsonObject f = Store.entity(Store.id());
        f.addProperty("userUuid", uuid);
        f.addProperty("favorUserUuid", str(a.getAsJsonObject("user"), "uuid"));
        f.addProperty("day", day + " 00:00:00");
        JsonObject d = dto("dailyFavor", f);
        d.add("favorUser", st.userDTO(a, null));
        d.addProperty("oversoldType", type);
        d.addProperty("unlockNum", unlockNum);
        d.add("moments", new JsonArray());
        return d;
    }

    /** Deals the user's cards of a day (yyyy-MM-dd) from the stored users. */
    public synchronized List<JsonObject> deal(String uuid, String day) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : candidates(uuid)) if (list.size() < FAVORS_A_DAY) list.add(card(uuid, a, day, "OK", 0));
        favors.computeIfAbsent(uuid, u -> new HashMap<>()).put(day, list);
        return list;
    }

    /** Adds a notice to the user's inbox. */
    public synchronized JsonObject notice(String uuid, String type, String title, String content, String cardPath) {
        JsonObject n = Store.entity(Store.id());
        n.addProperty("userUuid", uuid);
        n.addProperty("type", type);
        n.addProperty("title", title);
        n.addProperty("content", content);
        n.addProperty("imageUrls", "[]");
        if (cardPath != null) n.addProperty("cardPath", cardPath);
        inbox.computeIfAbsent(uuid, u -> new ArrayList<>()).add(0, n);
        return n;
    }

    synchronized List<JsonObject> inboxOf(String uuid) {
        if (!inbox.containsKey(uuid)) notice(uuid, "TEXT", "欢迎来到桃花信使", "这里会收到系统通知和活动消息", null);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : inbox.get(uuid)) list.add(dto("messageInbox", n));
        return list;
    }

    /** A task's state for the user, as the app's TaskMeta. SIGN is finished and awarded at once by the day's sign punch. */
    JsonObject taskMeta(String uuid, String[] t) {
        JsonObject a = st.accounts.get(uuid), m = new JsonObject();
        boolean signed = t[0].equals("SIGN") && PaidApi.OF.get(st).signedToday(uuid);
        boolean finished = t[0].equals("SIGN") ? signed : t[0].equals("REGISTER") ? "OK".equals(str(a.getAsJsonObject("user"), "status"))
                : t[0].equals("PROFILE_COMPLETE") ? Store.profile(a).get("completeness").getAsInt() >= 100
                : t[0].equals("EDUCATION_CERTIFICATE") && "PASS".equals(str(a.getAsJsonObject("userProfile"), "educationStatus"));
        boolean done = signed || awarded.getOrDefault(uuid, Set.of()).contains(t[0]);
        m.addProperty("taskType", t[0]);
        m.addProperty("name", t[1]);
        m.addProperty("description", t[2]);
        m.addProperty("finished", finished);
        m.addProperty("awarded", done);
        m.addProperty("maxAwardTimes", Integer.parseInt(t[3]));
        m.addProperty("alreadyAwardTimes", done ? 1 : 0);
        m.addProperty("remainAwardTimes", done ? 0 : 1);
        return m;
    }

    JsonArray taskMetas(String uuid) {
        JsonArray list = new JsonArray();
        for (String[] t : TASKS) list.add(taskMeta(uuid, t));
        return list;
    }

    JsonObject todoTask(JsonArray metas) {
        for (JsonElement e : metas) if (!e.getAsJsonObject().get("awarded").getAsBoolean()) return e.getAsJsonObject();
        return null;
    }

    static JsonObject action(String path) {
        JsonObject a = new JsonObject();
        a.addProperty("actionType", "JUMP_INNER");
        a.addProperty("path", path);
        return a;
    }

    static JsonObject button(String text, String path) {
        JsonObject b = new JsonObject();
        b.addProperty("text", text);
        b.add("clickAction", action(path));
        return b;
    }

    /** Scores 3 for a part of the profile left empty, 4.5 for one filled. */
    static double score(JsonObject o, String field) {
        String v = str(o, field);
        return v == null || v.isEmpty() || v.equals("UNKNOWN") || v.equals("[]") || v.equals("0") ? 3.0 : 4.5;
    }

    JsonObject reportDTO(String uuid) {
        JsonObject a = st.accounts.get(uuid), r = reports.get(uuid), d = new JsonObject();
        d.addProperty("title", "六边形报告");
        if (r == null) {
            d.addProperty("progress", 0);
            return d;
        }
        JsonObject p = a.getAsJsonObject("userProfile"), s = new JsonObject(), share = new JsonObject();
        String[][] parts = {{"appearance", "coverUrl", "外貌"}, {"education", "highestDegree", "学历"}, {"family", "familyDescription", "家庭"},
                {"income", "annualIncome", "收入"}, {"asset", "house", "资产"}, {"emotionalValue", "emotionalExperience", "情绪价值"}};
        double sum = 0;
        JsonArray advice = new JsonArray(), summary = new JsonArray();
        for (String[] part : parts) {
            double v = score(part[1].equals("coverUrl") ? a.getAsJsonObject("userPoster") : p, part[1]);
            sum += v;
            s.addProperty(part[0] + "Score", v);
            s.addProperty(part[0] + "Comment", v > 3 ? part[2] + "信息完整" : part[2] + "信息待完善");
            if (v <= 3) {
                JsonObject ad = new JsonObject();
                ad.addProperty("title", "完善" + part[2]);
                ad.addProperty("content", "补充" + part[2] + "信息，让嘉宾更了解你");
                advice.add(ad);
            }
        }
        summary.add("资料完整度决定了推荐的精准度");
        share.addProperty("characterSetting", sum >= 24 ? "全能型选手" : "潜力型选手");
        share.addProperty("nickname", str(a.getAsJsonObject("user"), "nickname"));
        share.addProperty("avatarUrl", str(a.getAsJsonObject("user"), "avatarUrl"));
        share.addProperty("score", Math.round(sum / 6 * 10) / 10.0);
        d.addProperty("progress", 100);
        d.add("score", s);
        d.add("advice", advice);
        d.add("summary", summary);
        d.add("share", share);
        d.add("hexagonReport", r);
        JsonArray users = new JsonArray();
        for (JsonObject c : candidates(uuid)) if (users.size() < 3) users.add(st.userDTO(c, null));
        d.add("dailyFavorUsers", users);
        return d;
    }

    static void register(StandInServer s) {
        Store st = s.store;
        MainApi m = new MainApi(st);
        OF.put(st, m);
        s.on("GET /api/daily/favor/preference/fetch", r -> dto("dailyFavorPreference", m.preference(r.uuid())));
        s.on("GET /api/daily/favor/preference/update", r -> {
            JsonObject p = m.preference(r.uuid());
            for (String k : new String[]{"expectGender", "expectRedHeart", "cityStrategy"}) if (r.q(k) != null) p.addProperty(k, r.q(k));
            for (String k : new String[]{"expectAge", "expectCity"}) {
                String v = r.q(k) == null ? "[]" : r.q(k);
                p.addProperty(k, v);
                p.add(k + "List", JsonParser.parseString(v));
            }
            p.addProperty("updateTime", Store.now());
            return dto("dailyFavorPreference", p);
        });
        s.on("GET /api/daily/favor/preference/unlock", r -> {
            JsonObject p = m.preference(r.uuid());
            p.addProperty("unlockDate", Store.now());
            return dto("dailyFavorPreference", p);
        });
        s.on("GET /api/daily/favor/preference/cities", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject place : BaseApi.PLACES) {
                if ("ROOT".equals(str(place, "puuid"))) continue;
                JsonObject o = new JsonObject();
                o.add("name", place.get("name"));
                o.add("value", place.get("name"));
                list.add(o);
            }
            return list;
        });
        s.on("GET /api/daily/favor/history", r -> r.q("date") == null ? err("PARAMS_ERROR", "请求参数错误")
                : StandInServer.pager(m.favorsOf(r.uuid(), r.q("date")), r));
        s.on("GET /api/home/page/index/v3", r -> {
            JsonArray cards = new JsonArray();
            for (JsonObject f : m.favorsOf(r.uuid(), day(new Date()))) {
                JsonObject c = dto("dailyFavorDTO", f);
                c.addProperty("indexCardType", "DAILY_FAVOR");
                cards.add(c);
            }
            JsonObject popular = new JsonObject();
            popular.addProperty("indexCardType", "POPULAR_GUEST");
            cards.add(popular);
            JsonObject d = dto("indexCardDataList", cards);
            d.add("modalDataList", new JsonArray());
            return d;
        });
        s.on("GET /api/popular/guest/index", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : m.candidates(r.uuid())) {
                JsonObject g = dto("user", st.userDTO(a, null));
                g.add("userProfile", Store.profile(a));
                g.add("userPortrait", a.get("userPortrait"));
                g.add("popularGuest", Store.entity(Store.id()));
                list.add(g);
            }
            return StandInServer.pager(list, r);
        });

        s.on("GET /api/task/metas", r -> m.taskMetas(r.uuid()));
        s.on("GET /api/task/award", r -> {
            for (String[] t : TASKS) {
                if (!t[0].equals(r.q("taskType"))) continue;
                JsonObject meta = m.taskMeta(r.uuid(), t);
                if (meta.get("awarded").getAsBoolean()) return err("PARAMS_ERROR", "已经领取过了");
                if (!meta.get("finished").getAsBoolean()) return err("PARAMS_ERROR", "任务未完成");
                m.awarded.computeIfAbsent(r.uuid(), u -> new HashSet<>()).add(t[0]);
                Matcher coin = Pattern.compile("(\\d+)限时桃花").matcher(t[2]);
                if (coin.find()) PaidApi.OF.get(st).gain(r, Integer.parseInt(coin.group(1)), t[1], "FINISH_TASK");
                return true;
            }
            return err("NOT_FOUND", "任务不存在");
        });

        s.on("POST /api/bff/mine/index", r -> {
            JsonObject u = r.account.getAsJsonObject("user"), d = new JsonObject(), info = new JsonObject();
            info.addProperty("nickname", str(u, "nickname"));
            info.addProperty("avatarUrl", str(u, "avatarUrl"));
            info.add("caretButton", button("编辑资料", "/pages/rest/user/profile/Index"));
            int friends = 0;
            ChatApi chat = ChatApi.of(st);
            if (chat != null) for (JsonObject f : chat.friends.values()) if (r.uuid().equals(str(f, "userUuid")) || r.uuid().equals(str(f, "guestUserUuid"))) friends++;
            info.add("friendButton", button(String.valueOf(friends), "/pages/app/message/Index"));
            info.add("collectButton", button("0", "/pages/rest/collect/guest/List"));
            info.add("visitButton", button("0", "/pages/rest/guest/visit/Index"));
            d.add("userInfoPanelData", info);
            JsonArray items = new JsonArray();
            for (String[] e : MENU) {
                JsonObject i = new JsonObject();
                i.addProperty("name", e[0]);
                i.addProperty("description", "");
                i.add("clickAction", action(e[1]));
                items.add(i);
            }
            d.add("menuPanelData", dto("menuItemList", items));
            JsonArray metas = m.taskMetas(r.uuid());
            JsonObject tasks = dto("taskMetas", metas);
            tasks.add("todoTask", m.todoTask(metas));
            d.add("coinTaskPanelData", tasks);
            JsonArray modals = new JsonArray();
            for (JsonObject o : m.modals.getOrDefault(r.uuid(), Collections.emptyList())) modals.add(o);
            d.add("modalDataList", modals);
            return d;
        });

        s.on("GET /api/message/inbox/list", r -> StandInServer.pager(m.inboxOf(r.uuid()), r));
        s.on("GET /api/message/inbox/recent", r -> StandInServer.pager(m.inboxOf(r.uuid()), r));

        s.on("GET /api/bff/hexagon/report/guide", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("title", "六边形报告");
            d.addProperty("description", "完善资料，生成你的六边形报告");
            d.add("hexagonReport", m.reports.get(r.uuid()));
            JsonArray q = new JsonArray();
            q.add("我在婚恋市场中有什么优势？");
            d.add("questionList", q);
            return d;
        });
        StandInServer.Handler score = r -> {
            JsonObject report = Store.entity(Store.id());
            report.addProperty("userUuid", r.uuid());
            report.addProperty("name", "六边形报告");
            report.addProperty("status", "SUCCESS");
            m.reports.put(r.uuid(), report);
            return true;
        };
        s.on("GET /api/hexagon/report/startScore", score);
        // A re-score, for 10 of the coins held, replaces the report with a new one.
        s.on("GET /api/hexagon/report/reScore", r -> PaidApi.spend(UserApi.user(r), 10, false) ? score.handle(r) : err("COIN_NOT_ENOUGH", "桃花不足"));
        s.on("GET /api/bff/hexagon/report/fetch", r -> m.reportDTO(r.uuid()));
    }
}
