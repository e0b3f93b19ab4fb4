// Backend stand-in: chat and messages. Friends (made when an application is accepted), chat records and the message page,
// emoji and sticker bags, applications and their timeline, application intentions, guests (search, agrees, comments,
// complaints, visits) and exposure bills. Applications, intentions and exposure cost coins, taken from those the user holds
// (PaidApi.spend); without enough they answer COIN_NOT_ENOUGH.
package com.renravan.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Predicate;

import static com.renravan.standin.StandInServer.err;
import static com.renravan.standin.Store.str;

public class ChatApi {
    static final Object NOT_FOUND = err("NOT_FOUND", "内容不存在");
    static final Map<Store, ChatApi> OF = Collections.synchronizedMap(new WeakHashMap<>());
    /** FriendBit indexes. */
    static final int CHAT_DELETED = 1 << 4, FRIEND_DELETED = 1 << 5;
    /** The price in coins of an application, an intention and an exposure. */
    static final int COIN = 10;
    static final String[] EMOJIS = {"😀", "😂", "😍", "😘", "😊", "👍", "🌹", "❤"};
    static final String FAKE_MESSAGE = "谢谢你应征了我，但你还没有完成认证，认证后我才能进一步了解你~";

    final Store st;
    /** friend uuid -> Friend; applicant uuid -> Applicant; applicant uuid -> its events. */
    public final Map<String, JsonObject> friends = new LinkedHashMap<>(), applicants = new LinkedHashMap<>();
    public final Map<String, List<JsonObject>> events = new HashMap<>();
    public final List<JsonObject> intentions = new ArrayList<>(), agrees = new ArrayList<>(), comments = new ArrayList<>(),
            commentAgrees = new ArrayList<>(), complains = new ArrayList<>(), appeals = new ArrayList<>(), visits = new ArrayList<>();
    /** Exposure bills bought, each with its kind ("active/guest", "daily/favor"). */
    public final List<JsonObject> exposures = new ArrayList<>();

    ChatApi(Store st) {
        this.st = st;
    }

    public static ChatApi of(StandInServer s) {
        return OF.get(s.store);
    }

    static ChatApi of(Store st) {
        return OF.get(st);
    }

    // ---- friends and chat records

    /** The friend record of two users, made (or made whole again) when an application is accepted. */
    public synchronized JsonObject befriend(String user, String guest) {
        String id = st.friendUuid(user, guest);
        JsonObject f = friends.get(id);
        if (f == null) {
            f = Store.entity(id);
            f.addProperty("userUuid", user);
            f.addProperty("guestUserUuid", guest);
            f.addProperty("source", "APPLICANT");
            f.addProperty("status", "OK");
            friends.put(id, f);
        }
        f.addProperty("userBits", 0);
        f.addProperty("guestBits", 0);
        return f;
    }

    public JsonObject friendOf(String a, String b) {
        return a == null || b == null ? null : friends.get(st.friendUuid(a, b));
    }

    /** Whether a chat message may go from one user to the other: they are friends and neither side cancelled. */
    boolean mayChat(String from, String to) {
        JsonObject f = friendOf(from, to);
        return f != null && ((f.get("userBits").getAsInt() | f.get("guestBits").getAsInt()) & FRIEND_DELETED) == 0;
    }

    static boolean mine(JsonObject o, String me, String a, String b) {
        return me != null && (me.equals(str(o, a)) || me.equals(str(o, b)));
    }

    static String other(JsonObject f, String me) {
        return me.equals(str(f, "userUuid")) ? str(f, "guestUserUuid") : str(f, "userUuid");
    }

    static String bits(JsonObject f, String me) {
        return me.equals(str(f, "userUuid")) ? "userBits" : "guestBits";
    }

    List<JsonObject> records(String friendUuid, String me) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject r : st.chatRecords) {
            boolean from = me.equals(str(r, "fromUserUuid"));
            if (friendUuid.equals(str(r, "friendUuid")) && !r.get(from ? "fromDeleted" : "toDeleted").getAsBoolean()) l.add(r);
        }
        return l;
    }

    int unread(String friendUuid, String me) {
        int n = 0;
        for (JsonObject r : records(friendUuid, me)) {
            if (me.equals(str(r, "toUserUuid")) && !r.get("read").getAsBoolean() && !r.get("recalled").getAsBoolean()) n++;
        }
        return n;
    }

    String lastChatTime(JsonObject f, String me) {
        List<JsonObject> l = records(str(f, "uuid"), me);
        return l.isEmpty() ? str(f, "createTime") : str(l.get(l.size() - 1), "createTime");
    }

    String lastMessage(JsonObject f, String me) {
        List<JsonObject> l = records(str(f, "uuid"), me);
        if (l.isEmpty()) return "";
        JsonObject r = l.get(l.size() - 1);
        if (r.get("recalled").getAsBoolean()) return "[消息已撤回]";
        switch (String.valueOf(str(r, "type"))) {
            case "PICTURE":
                return "[图片]";
            case "STICKER":
                return "[表情]";
            case "SYSTEM_ICE_BREAK":
                return "[破冰消息]";
            default:
                return str(r, "message");
        }
    }

    JsonObject user(String uuid) {
        JsonObject a = uuid == null ? null : st.accounts.get(uuid);
        return a == null ? null : a.getAsJsonObject("user");
    }

    JsonObject profile(String uuid) {
        JsonObject a = uuid == null ? null : st.accounts.get(uuid);
        return a == null ? null : Store.profile(a);
    }

    JsonObject userDTO(String uuid) {
        JsonObject a = uuid == null ? null : st.accounts.get(uuid);
        return a == null ? null : st.userDTO(a, null);
    }

    JsonObject friendDTO(JsonObject f, String me) {
        JsonObject c = f.deepCopy(), d = new JsonObject();
        c.addProperty("lastChatTime", lastChatTime(f, me));
        c.addProperty("unreadNum", unread(str(f, "uuid"), me));
        d.add("friend", c);
        d.add("user", userDTO(str(f, "userUuid")));
        d.add("guestUser", userDTO(str(f, "guestUserUuid")));
        d.add("unreadNum", c.get("unreadNum"));
        return d;
    }

    JsonObject friendBar(JsonObject f, String me) {
        JsonObject c = f.deepCopy(), b = new JsonObject();
        c.add("user", user(str(f, "userUuid")));
        c.add("guestUser", user(str(f, "guestUserUuid")));
        b.add("uuid", f.get("uuid"));
        b.addProperty("friendBarType", "FRIEND");
        b.add("friend", c);
        b.add("oppositeUser", user(other(f, me)));
        b.add("oppositeUserProfile", profile(other(f, me)));
        b.addProperty("lastChatTime", lastChatTime(f, me));
        b.addProperty("lastMessage", lastMessage(f, me));
        b.addProperty("unreadNum", unread(str(f, "uuid"), me));
        return b;
    }

    JsonObject intentionBar(JsonObject i) {
        JsonObject b = new JsonObject();
        b.add("uuid", i.get("uuid"));
        b.addProperty("friendBarType", "APPLICANT_INTENTION");
        b.add("applicantIntention", i);
        b.add("oppositeUser", user(str(i, "guestUserUuid")));
        b.add("oppositeUserProfile", profile(str(i, "guestUserUuid")));
        b.add("lastChatTime", i.get("createTime"));
        b.addProperty("lastMessage", FAKE_MESSAGE);
        b.addProperty("unreadNum", i.has("read") ? 0 : 1);
        return b;
    }

    /** The message page's rows of the user, newest chat first: friends they did not cancel, and their waiting intentions. */
    List<JsonObject> bars(String me, String after, String before, String keyword) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject f : friends.values()) {
            if (!mine(f, me, "userUuid", "guestUserUuid")) continue;
            int b = f.get(bits(f, me)).getAsInt(), theirs = f.get(bits(f, other(f, me))).getAsInt();
            String last = lastChatTime(f, me);
            if ((theirs & FRIEND_DELETED) != 0 || (b & CHAT_DELETED) != 0 && last.compareTo(str(f, "chatDeletedTime")) <= 0) continue;
            l.add(friendBar(f, me));
        }
        for (JsonObject i : intentions) {
            if (me.equals(str(i, "userUuid")) && "NEW".equals(str(i, "reviewStatus"))) l.add(intentionBar(i));
        }
        l.removeIf(b -> after != null && str(b, "lastChatTime").compareTo(after) <= 0 || before != null && str(b, "lastChatTime").compareTo(before) >= 0
                || keyword != null && (b.get("oppositeUser") == null || !String.valueOf(str(b.getAsJsonObject("oppositeUser"), "nickname")).contains(keyword)));
        l.sort((x, y) -> str(y, "lastChatTime").compareTo(str(x, "lastChatTime")));
        return l;
    }

    static JsonObject recordDTO(JsonObject r) {
        JsonObject d = new JsonObject();
        d.add("chatRecord", r);
        for (String k : new String[]{"fromUser", "toUser", "fromUserAvatarUrl", "fromUserNickname", "fromUserGender",
                "toUserAvatarUrl", "toUserNickname", "toUserGender", "replyChatRecord"}) {
            if (r.has(k)) d.add(k, r.get(k));
        }
        return d;
    }

    // ---- applications

    /** A paid application from one user to another, as /api/applicant/apply/v3 makes it. */
    public synchronized JsonObject apply(String from, String to, String message) {
        JsonObject a = Store.entity(Store.id());
        a.addProperty("userUuid", from);
        a.addProperty("guestUserUuid", to);
        a.addProperty("userMessage", message);
        a.addProperty("reviewStatus", "NEW");
        a.addProperty("status", "PAID");
        a.addProperty("viewed", false);
        a.addProperty("applyTime", Store.now());
        a.addProperty("autoRejectTime", format(new Date(System.currentTimeMillis() + 7L * 24 * 3600 * 1000)));
        a.addProperty("payStrategy", "COIN");
        applicants.put(str(a, "uuid"), a);
        event(a, "CREATE", message);
        return a;
    }

    /** An application intention from one user to another, as /api/applicant/intention/apply makes it. */
    public synchronized JsonObject intend(String from, String to, String message) {
        JsonObject i = Store.entity(Store.id());
        i.addProperty("userUuid", from);
        i.addProperty("guestUserUuid", to);
        i.addProperty("userMessage", message);
        i.addProperty("reviewStatus", "NEW");
        i.addProperty("payStrategy", "COIN");
        intentions.add(i);
        return i;
    }

    void event(JsonObject a, String action, String content) {
        JsonObject e = Store.entity(Store.id());
        e.add("applicantUuid", a.get("uuid"));
        e.addProperty("action", action);
        e.addProperty("content", content);
        events.computeIfAbsent(str(a, "uuid"), k -> new ArrayList<>()).add(e);
    }

    JsonObject applicantDTO(JsonObject a) {
        JsonObject d = new JsonObject();
        d.add("applicant", a);
        d.add("user", userDTO(str(a, "userUuid")));
        d.add("guestUser", userDTO(str(a, "guestUserUuid")));
        d.addProperty("unreadNum", 0);
        return d;
    }

    JsonObject intentionDTO(JsonObject i) {
        JsonObject d = new JsonObject();
        d.add("applicantIntention", i);
        d.add("user", userDTO(str(i, "userUuid")));
        d.add("guestUser", userDTO(str(i, "guestUserUuid")));
        return d;
    }

    int count(Predicate<JsonObject> p) {
        return (int) applicants.values().stream().filter(p).count();
    }

    static boolean status(JsonObject a, String... statuses) {
        for (String s : statuses) if (s.equals(str(a, "reviewStatus"))) return true;
        return false;
    }

    /** Changes an application's status; only the side that may do it (guest accepts and refuses, applicant reverts). */
    Object review(StandInServer.Req r, String side, String status, String action) {
        JsonObject a = applicants.get(r.q("applicantUuid"));
        if (a == null || !r.uuid().equals(str(a, side))) return NOT_FOUND;
        if (!status(a, "NEW", "PENDING", "REVIEWING")) return err("PARAMS_ERROR", "该应征已处理");
        a.addProperty("reviewStatus", status);
        a.addProperty("reason", r.q("reason"));
        a.addProperty("updateTime", Store.now());
        event(a, action, r.q("reason"));
        if (status.equals("OK")) befriend(str(a, "userUuid"), str(a, "guestUserUuid"));
        return applicantDTO(a);
    }

    // ---- guests

    JsonObject guestDTO(JsonObject a) {
        JsonObject u = a.getAsJsonObject("user"), g = new JsonObject(), d = new JsonObject();
        g.add("uuid", u.get("uuid"));
        g.add("userUuid", u.get("uuid"));
        g.addProperty("visible", true);
        g.addProperty("wxMpNo", String.valueOf(u.get("uuid").getAsString().hashCode() & 0xffff));
        d.add("guest", g);
        d.add("user", st.userDTO(a, null));
        d.add("userPortrait", a.get("userPortrait"));
        return d;
    }

    JsonObject agree(String me, String guest) {
        for (JsonObject g : agrees) if (me.equals(str(g, "userUuid")) && guest.equals(str(g, "guestUuid"))) return g;
        JsonObject g = Store.entity(Store.id());
        g.addProperty("userUuid", me);
        g.addProperty("guestUuid", guest);
        g.addProperty("agree", false);
        agrees.add(g);
        return g;
    }

    static JsonObject wrap(String name, JsonElement o) {
        JsonObject d = new JsonObject();
        d.add(name, o);
        return d;
    }

    JsonObject recentAgreeDTO(JsonObject g) {
        JsonObject d = new JsonObject();
        d.add("user", user(str(g, "userUuid")));
        d.add("userProfile", profile(str(g, "userUuid")));
        d.add("createTime", g.get("updateTime"));
        return d;
    }

    List<JsonObject> agreesOn(String me) {
        String monthAgo = format(new Date(System.currentTimeMillis() - 30L * 24 * 3600 * 1000));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : agrees) {
            if (me.equals(str(g, "guestUuid")) && g.get("agree").getAsBoolean() && str(g, "updateTime").compareTo(monthAgo) > 0) l.add(g);
        }
        l.sort((x, y) -> str(y, "updateTime").compareTo(str(x, "updateTime")));
        return l;
    }

    JsonObject commentDTO(JsonObject c, String me) {
        JsonObject d = new JsonObject();
        d.add("guestComment", c);
        d.add("user", userDTO(str(c, "userUuid")));
        d.add("guestUser", user(str(c, "guestUserUuid")));
        d.addProperty("currentUserAgree", commentAgrees.stream().anyMatch(x -> me.equals(str(x, "userUuid")) && str(c, "uuid").equals(str(x, "guestCommentUuid"))));
        return d;
    }

    JsonObject complainDTO(JsonObject c) {
        JsonObject d = new JsonObject();
        d.add("guestComplain", c);
        d.add("user", user(str(c, "userUuid")));
        d.add("guestUser", user(str(c, "guestUserUuid")));
        return d;
    }

    JsonObject visitDTO(JsonObject v) {
        JsonObject d = new JsonObject();
        d.add("guestVisit", v);
        d.add("user", userDTO(str(v, "userUuid")));
        d.add("guestUser", user(str(v, "guestUserUuid")));
        return d;
    }

    static JsonObject panel(int num, String title) {
        JsonObject p = new JsonObject();
        p.addProperty("num", num);
        p.addProperty("title", title);
        return p;
    }

    /** The user's exposure bill of a kind still running, or null. */
    JsonObject exposure(String me, String kind) {
        for (JsonObject b : exposures) if (me.equals(str(b, "userUuid")) && kind.equals(str(b, "kind")) && str(b, "endTime").compareTo(Store.now()) > 0) return b;
        return null;
    }

    static JsonObject preference() {
        JsonObject p = new JsonObject();
        p.addProperty("name", "首页曝光");
        p.addProperty("coin", COIN);
        p.addProperty("holidayCoin", COIN);
        p.addProperty("onlyBuyCoin", false);
        p.addProperty("scale", 1);
        p.addProperty("unit", "HOUR");
        p.addProperty("status", "UNDERWAY");
        return p;
    }

    static String format(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(d);
    }

    static String q(StandInServer.Req r, String name) {
        String v = r.q(name);
        return v == null || v.isEmpty() ? null : v;
    }

    static JsonArray bag(String kind, StandInServer.Req r) {
        JsonObject b = Store.entity(kind + "bag1");
        b.addProperty("name", kind.equals("emoji") ? "默认" : "桃花");
        b.addProperty("iconUrl", r.base() + "/matter/" + kind + "-icon");
        b.addProperty("stickerShowName", false);
        JsonArray a = new JsonArray();
        a.add(wrap(kind.equals("emoji") ? "chatEmojiBag" : "chatStickerBag", b));
        return a;
    }

    static void register(StandInServer s) {
        Store st = s.store;
        ChatApi c = new ChatApi(st);
        OF.put(st, c);

        // friends
        s.on("GET /api/friend/fetch", r -> {
            JsonObject f = c.friendOf(r.uuid(), q(r, "userUuid"));
            return f == null ? NOT_FOUND : c.friendDTO(f, r.uuid());
        });
        StandInServer.Handler detail = r -> {
            JsonObject f = c.friends.get(r.q("uuid"));
            return f == null || !mine(f, r.uuid(), "userUuid", "guestUserUuid") ? NOT_FOUND : c.friendDTO(f, r.uuid());
        };
        s.on("GET /api/friend/detail", detail);
        for (String kind : new String[]{"friend", "chat"}) {
            s.on("GET /api/friend/delete/" + kind, r -> {
                JsonObject f = c.friends.get(r.q("uuid"));
                if (f == null || !mine(f, r.uuid(), "userUuid", "guestUserUuid")) return NOT_FOUND;
                // A cancelled match marks the other side (they see it cancelled); a deleted chat marks the deleter's own.
                String bits = bits(f, kind.equals("friend") ? other(f, r.uuid()) : r.uuid());
                f.addProperty(bits, f.get(bits).getAsInt() | (kind.equals("friend") ? FRIEND_DELETED : CHAT_DELETED));
                if (kind.equals("chat")) f.addProperty("chatDeletedTime", c.lastChatTime(f, r.uuid()));
                return c.friendDTO(f, r.uuid());
            });
        }
        s.on("GET /api/message/page/friend/recent", r -> StandInServer.pager(c.bars(r.uuid(), q(r, "lastChatTimeGreaterThan"), q(r, "lastChatTimeLessThan"), null), r));
        s.on("GET /api/message/page/friend/search", r -> StandInServer.pager(c.bars(r.uuid(), null, null, r.q("keyword")), r));

        // chat records, emoji and stickers, chat pages
        s.on("GET /api/chat/record/list", r -> {
            JsonObject f = c.friends.get(r.q("friendUuid"));
            if (f == null || !mine(f, r.uuid(), "userUuid", "guestUserUuid")) return NOT_FOUND;
            String before = q(r, "createTimeLessThan");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject rec : c.records(r.q("friendUuid"), r.uuid())) {
                if (before == null || str(rec, "createTime").compareTo(before) < 0) l.add(0, recordDTO(rec));
            }
            if ("ASC".equals(r.q("orderCreateTime"))) Collections.reverse(l);
            return StandInServer.pager(l, r);
        });
        s.on("GET /api/chat/emoji/bag/list", r -> StandInServer.pager(bag("emoji", r).asList(), r));
        s.on("GET /api/chat/sticker/bag/list", r -> StandInServer.pager(bag("sticker", r).asList(), r));
        s.on("GET /api/chat/emoji/list", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (int i = 0; "emojibag1".equals(r.q("emojiBagUuid")) && i < EMOJIS.length; i++) {
                JsonObject e = Store.entity("emoji" + i);
                e.addProperty("emojiBagUuid", "emojibag1");
                e.addProperty("name", "emoji" + i);
                e.addProperty("code", EMOJIS[i]);
                e.addProperty("status", "OK");
                l.add(wrap("chatEmoji", e));
            }
            return StandInServer.pager(l, r);
        });
        s.on("GET /api/chat/sticker/list", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (int i = 0; "stickerbag1".equals(r.q("stickerBagUuid")) && i < 4; i++) {
                JsonObject e = Store.entity("sticker" + i);
                e.addProperty("name", "贴纸" + i);
                e.addProperty("pictureUrl", r.base() + "/matter/sticker-" + i);
                e.addProperty("thumbUrl", r.base() + "/matter/sticker-thumb-" + i);
                l.add(wrap("chatSticker", e));
            }
            return StandInServer.pager(l, r);
        });
        s.on("GET /api/chat/preference/fetch", r -> {
            JsonObject p = new JsonObject();
            p.addProperty("userUuid", r.q("userUuid"));
            return p;
        });
        s.on("GET /api/chat/page/applicant/intention", r -> {
            JsonObject i = find(c.intentions, r.q("applicantIntentionUuid"));
            if (i == null || !mine(i, r.uuid(), "userUuid", "guestUserUuid")) return NOT_FOUND;
            String guest = str(i, "guestUserUuid");
            JsonObject d = wrap("applicantIntention", i);
            d.add("guestUser", c.user(guest));
            d.add("guestUserProfile", c.profile(guest));
            d.addProperty("certificationStatus", "NEW");
            return d;
        });
        s.on("GET /api/chat/page/applicant/intention/read", r -> {
            JsonObject i = find(c.intentions, r.q("applicantIntentionUuid"));
            if (i == null || !mine(i, r.uuid(), "userUuid", "guestUserUuid")) return NOT_FOUND;
            i.addProperty("read", true);
            return null;
        });

        // applications
        s.on("GET /api/applicant/apply/v3", r -> {
            if (c.user(r.q("guestUserUuid")) == null || r.uuid().equals(r.q("guestUserUuid"))) return NOT_FOUND;
            if (!PaidApi.spend(UserApi.user(r), COIN, false)) return err("COIN_NOT_ENOUGH", "桃花不足");
            c.apply(r.uuid(), r.q("guestUserUuid"), r.q("userMessage"));
            JsonObject d = new JsonObject();
            d.add("modalDataList", new JsonArray());
            d.add("posFlow", new JsonArray());
            return d;
        });
        s.on("GET /api/applicant/prerequisite/v3", r -> {
            JsonObject p = PaidApi.coinPrerequisite(UserApi.user(r), COIN, false);
            p.add("user", c.user(r.uuid()));
            p.add("userProfile", c.profile(r.uuid()));
            p.add("guestUser", c.user(r.q("guestUserUuid")));
            p.add("guestUserProfile", c.profile(r.q("guestUserUuid")));
            for (JsonObject a : c.applicants.values()) {
                if (mine(a, r.uuid(), "userUuid", "guestUserUuid") && mine(a, r.q("guestUserUuid"), "userUuid", "guestUserUuid")) p.add("applicant", a);
            }
            p.addProperty("coin", COIN);
            p.addProperty("applicantAsUserNum", c.count(a -> r.uuid().equals(str(a, "userUuid"))));
            JsonArray hello = new JsonArray();
            hello.add("你好，很高兴认识你。");
            p.add("helloWords", hello);
            return p;
        });
        s.on("GET /api/applicant/status/ok", r -> c.review(r, "guestUserUuid", "OK", "OK"));
        s.on("GET /api/applicant/status/reject", r -> c.review(r, "guestUserUuid", "REJECT", "REJECT"));
        s.on("GET /api/applicant/status/canceled", r -> c.review(r, "userUuid", "CANCELED", "REVERT"));
        s.on("GET /api/applicant/active/guests", r -> {
            String gender = str(c.user(r.uuid()), "gender");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : st.accounts.values()) {
                JsonObject u = a.getAsJsonObject("user");
                if (!r.uuid().equals(str(u, "uuid")) && "OK".equals(str(u, "status")) && (gender == null || !gender.equals(str(u, "gender")))) {
                    l.add(st.userDTO(a, null));
                }
            }
            return StandInServer.pager(l, r);
        });
        s.on("GET /api/applicant/list", r -> {
            String self = q(r, "selfUserUuid"), from = q(r, "userUuid"), to = q(r, "guestUserUuid"), statuses = "," + r.q("reviewStatuses") + ",";
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : c.applicants.values()) {
                if (!mine(a, r.uuid(), "userUuid", "guestUserUuid") || self != null && !mine(a, self, "userUuid", "guestUserUuid")
                        || from != null && !from.equals(str(a, "userUuid")) || to != null && !to.equals(str(a, "guestUserUuid"))
                        || q(r, "reviewStatuses") != null && !statuses.contains("," + str(a, "reviewStatus") + ",")) continue;
                l.add(0, c.applicantDTO(a));
            }
            return StandInServer.pager(l, r);
        });
        s.on("GET /api/applicant/detail", r -> {
            JsonObject a = c.applicants.get(r.q("uuid"));
            if (a == null || !mine(a, r.uuid(), "userUuid", "guestUserUuid")) return NOT_FOUND;
            if (r.uuid().equals(str(a, "guestUserUuid")) && !a.get("viewed").getAsBoolean()) {
                a.addProperty("viewed", true);
                a.addProperty("viewTime", Store.now());
                c.event(a, "VIEWED", null);
            }
            return c.applicantDTO(a);
        });
        s.on("GET /api/applicant/timeline", r -> {
            JsonObject a = c.applicants.get(r.q("applicantUuid"));
            if (a == null || !mine(a, r.uuid(), "userUuid", "guestUserUuid")) return NOT_FOUND;
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject e : c.events.getOrDefault(r.q("applicantUuid"), List.of())) l.add(wrap("applicantEvent", e));
            return StandInServer.pager(l, r);
        });
        s.on("GET /api/applicant/intention/apply", r -> {
            if (c.user(r.q("guestUserUuid")) == null) return NOT_FOUND;
            if (!PaidApi.spend(UserApi.user(r), COIN, false)) return err("COIN_NOT_ENOUGH", "桃花不足");
            return c.intentionDTO(c.intend(r.uuid(), r.q("guestUserUuid"), r.q("userMessage")));
        });
        s.on("GET /api/applicant/intention/list", r -> {
            String statuses = "," + r.q("reviewStatus") + ",";
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject i : c.intentions) {
                if (r.uuid().equals(str(i, "userUuid")) && statuses.contains("," + str(i, "reviewStatus") + ",")) l.add(0, c.intentionDTO(i));
            }
            return StandInServer.pager(l, r);
        });
        s.on("GET /api/wrap/applicant", r -> {
            String me = r.uuid();
            JsonObject w = new JsonObject();
            int pending = c.count(a -> me.equals(str(a, "guestUserUuid")) && status(a, "NEW", "PENDING"));
            w.addProperty("applicantPendingNum", pending);
            w.addProperty("applicantAsGuestNewNum", pending);
            w.addProperty("applicantWaitingNum", c.count(a -> me.equals(str(a, "userUuid")) && status(a, "NEW", "PENDING", "REVIEWING")));
            w.addProperty("applicantOkNum", c.count(a -> mine(a, me, "userUuid", "guestUserUuid") && status(a, "OK")));
            w.addProperty("applicantRejectAndAutoRejectNum", c.count(a -> mine(a, me, "userUuid", "guestUserUuid") && status(a, "REJECT", "CANCELED", "AUTO_REJECT")));
            return w;
        });
        StandInServer.Handler badge = s.routes.get("GET /api/wrap/badge");
        s.on("GET /api/wrap/badge", r -> {
            Object o = badge == null ? new JsonObject() : badge.handle(r);
            if (!(o instanceof JsonObject)) return o;
            JsonObject b = (JsonObject) o;
            String me = r.uuid();
            int pending = c.count(a -> me.equals(str(a, "guestUserUuid")) && status(a, "NEW", "PENDING"));
            b.addProperty("applicantInProcessNum", pending);
            b.addProperty("applyTabNum", pending);
            b.addProperty("agreeUnreadNum", c.agreesOn(me).size());
            b.addProperty("newVisitedNum", (int) c.visits.stream().filter(v -> me.equals(str(v, "guestUserUuid")) && !v.get("guestViewed").getAsBoolean()).count());
            return b;
        });

        // guests
        s.on("GET /api/guest/list", r -> {
            List<JsonObject> l = new ArrayList<>();
            String keyword = q(r, "keyword"), city = q(r, "city"), gender = q(r, "gender");
            for (JsonObject a : st.accounts.values()) {
                JsonObject u = a.getAsJsonObject("user"), p = a.getAsJsonObject("userProfile");
                String place = str(p, "city") + " " + str(p, "countryRegion");
                if (r.uuid().equals(str(u, "uuid")) || !"OK".equals(str(u, "status")) || keyword != null && !String.valueOf(str(u, "nickname")).contains(keyword)
                        || city != null && !place.contains(city) || gender != null && !gender.equals(str(u, "gender"))) continue;
                l.add(c.guestDTO(a));
            }
            return StandInServer.pager(l, r);
        });
        s.on("GET /api/guest/cities", r -> {
            JsonArray l = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject a : st.accounts.values()) {
                String region = str(a.getAsJsonObject("userProfile"), "countryRegion");
                String city = region == null ? null : region.substring(region.lastIndexOf(' ') + 1);
                if (city == null || seen.contains(city)) continue;
                seen.add(city);
                JsonObject o = new JsonObject();
                o.addProperty("name", city);
                o.addProperty("value", city);
                l.add(o);
            }
            return l;
        });
        s.on("GET /api/guest/agree/prerequisite", r -> {
            JsonObject p = new JsonObject();
            p.addProperty("code", "OK");
            return p;
        });
        s.on("GET /api/guest/agree/toggle", r -> {
            if (c.user(r.q("guestUuid")) == null) return NOT_FOUND;
            JsonObject g = c.agree(r.uuid(), r.q("guestUuid"));
            g.addProperty("agree", !g.get("agree").getAsBoolean());
            g.addProperty("updateTime", Store.now());
            return wrap("guestAgree", g);
        });
        s.on("GET /api/guest/agree/month/unread/recent", r -> {
            List<JsonObject> l = c.agreesOn(r.uuid());
            return l.isEmpty() ? null : c.recentAgreeDTO(l.get(0));
        });
        s.on("GET /api/guest/agree/list/month", r -> {
            JsonArray l = new JsonArray();
            for (JsonObject g : c.agreesOn(r.uuid())) l.add(c.recentAgreeDTO(g));
            return l;
        });
        s.on("GET /api/guest/comment/list", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject cm : c.comments) {
                if (cm.get("deleted").getAsBoolean() || q(r, "guestUserUuid") != null && !r.q("guestUserUuid").equals(str(cm, "guestUserUuid"))
                        || q(r, "userUuid") != null && !r.q("userUuid").equals(str(cm, "userUuid"))
                        || q(r, "reviewStatus") != null && !r.q("reviewStatus").equals(str(cm, "reviewStatus"))
                        || !"OK".equals(str(cm, "reviewStatus")) && !r.uuid().equals(str(cm, "userUuid"))) continue;
                l.add(0, c.commentDTO(cm, r.uuid()));
            }
            return StandInServer.pager(l, r);
        });
        s.on("GET /api/guest/comment/create", r -> {
            if (c.user(r.q("guestUserUuid")) == null) return NOT_FOUND;
            if (q(r, "content") == null) return err("PARAMS_ERROR", "留言不可以为空");
            JsonObject cm = Store.entity(Store.id());
            cm.addProperty("userUuid", r.uuid());
            cm.addProperty("guestUserUuid", r.q("guestUserUuid"));
            cm.addProperty("relationship", r.q("relationship"));
            cm.addProperty("content", r.q("content"));
            cm.addProperty("reviewStatus", "RISK_AUDIT");
            cm.addProperty("deleted", false);
            cm.addProperty("agreeNum", 0);
            c.comments.add(cm);
            return c.commentDTO(cm, r.uuid());
        });
        s.on("GET /api/guest/comment/delete", r -> {
            JsonObject cm = find(c.comments, r.q("uuid"));
            if (cm == null || !r.uuid().equals(str(cm, "userUuid"))) return NOT_FOUND;
            cm.addProperty("deleted", true);
            return null;
        });
        for (String path : new String[]{"agree", "cancel"}) {
            s.on("GET /api/guest/comment/agree/" + path, r -> {
                JsonObject cm = find(c.comments, r.q("guestCommentUuid"));
                if (cm == null) return NOT_FOUND;
                c.commentAgrees.removeIf(x -> r.uuid().equals(str(x, "userUuid")) && str(cm, "uuid").equals(str(x, "guestCommentUuid")));
                JsonObject x = Store.entity(Store.id());
                x.addProperty("userUuid", r.uuid());
                x.add("guestCommentUuid", cm.get("uuid"));
                if (path.equals("agree")) c.commentAgrees.add(x);
                cm.addProperty("agreeNum", c.commentAgrees.stream().filter(y -> str(cm, "uuid").equals(str(y, "guestCommentUuid"))).count());
                return path.equals("agree") ? wrap("guestCommentAgree", x) : null;
            });
        }
        s.on("GET /api/guest/complain/create", r -> {
            if (c.user(r.q("guestUserUuid")) == null) return NOT_FOUND;
            if (q(r, "reasonType") == null) return err("PARAMS_ERROR", "请选择举报理由");
            JsonObject cp = Store.entity(Store.id());
            cp.addProperty("userUuid", r.uuid());
            cp.addProperty("guestUserUuid", r.q("guestUserUuid"));
            cp.addProperty("reasonType", r.q("reasonType"));
            cp.addProperty("reason", r.q("reason"));
            cp.addProperty("pictureUrls", r.q("pictureUrls"));
            cp.addProperty("status", "NEW");
            c.complains.add(cp);
            return c.complainDTO(cp);
        });
        s.on("GET /api/guest/complain/detail", r -> {
            JsonObject cp = find(c.complains, r.q("uuid"));
            return cp == null || !mine(cp, r.uuid(), "userUuid", "guestUserUuid") ? NOT_FOUND : c.complainDTO(cp);
        });
        s.on("GET /api/guest/complain/event/appeal", r -> {
            JsonObject cp = find(c.complains, r.q("guestComplainUuid"));
            if (cp == null || !mine(cp, r.uuid(), "userUuid", "guestUserUuid")) return NOT_FOUND;
            if (q(r, "content") == null) return err("PARAMS_ERROR", "请填写申诉内容");
            JsonObject ap = Store.entity(Store.id());
            ap.add("guestComplainUuid", cp.get("uuid"));
            ap.addProperty("userUuid", r.uuid());
            ap.addProperty("content", r.q("content"));
            ap.addProperty("pictureUrls", r.q("pictureUrls"));
            c.appeals.add(ap);
            return true;
        });

        // visits: a look at someone's profile is a visit of theirs
        StandInServer.Handler browse = s.routes.get("GET /api/user/browse");
        if (browse != null) {
            s.on("GET /api/user/browse", r -> {
                Object o = browse.handle(r);
                if (!(o instanceof StandInServer.Err) && c.user(r.q("uuid")) != null && !r.q("uuid").equals(r.uuid())) {
                    JsonObject v = Store.entity(Store.id());
                    v.addProperty("userUuid", r.uuid());
                    v.addProperty("guestUserUuid", r.q("uuid"));
                    v.addProperty("exposure", r.q("exposure"));
                    v.addProperty("userViewed", true);
                    v.addProperty("guestViewed", false);
                    c.visits.add(v);
                }
                return o;
            });
        }
        s.on("GET /api/guest/visit/page/index", r -> {
            String me = r.uuid(), today = Store.now().substring(0, 10);
            JsonArray list = new JsonArray();
            Map<String, JsonObject> latest = new LinkedHashMap<>();
            int total = 0, todayNum = 0, todayViews = 0;
            for (JsonObject v : c.visits) {
                if (me.equals(str(v, "guestUserUuid"))) {
                    total++;
                    if (str(v, "createTime").startsWith(today)) todayNum++;
                    latest.remove(str(v, "userUuid"));
                    latest.put(str(v, "userUuid"), v);
                    v.addProperty("guestViewed", true);
                }
                if (me.equals(str(v, "userUuid")) && str(v, "createTime").startsWith(today)) todayViews++;
            }
            List<JsonObject> newest = new ArrayList<>(latest.values());
            Collections.reverse(newest);
            for (JsonObject v : newest) list.add(c.visitDTO(v));
            JsonObject card = new JsonObject(), wrapCard = new JsonObject(), d = new JsonObject();
            JsonArray panels = new JsonArray();
            panels.add(panel(total, "总访客"));
            panels.add(panel(todayNum, "今日访客"));
            panels.add(panel(todayViews, "今日浏览"));
            card.addProperty("show", true);
            card.add("guestVisits", list);
            wrapCard.addProperty("show", true);
            wrapCard.add("wrapPanels", panels);
            d.add("guestVisitCard", card);
            d.add("recentVisitWrapCard", wrapCard);
            return d;
        });

        // exposure: bought with the coins held, for the preference's one hour
        for (String kind : new String[]{"active/guest", "daily/favor"}) {
            String bill = kind.equals("daily/favor") ? "exposureDailyFavorBill" : "exposureActiveGuestBill";
            s.on("GET /api/exposure/" + kind + "/bill/prerequisite", r -> {
                JsonObject p = PaidApi.coinPrerequisite(UserApi.user(r), COIN, false);
                p.add("user", c.user(r.uuid()));
                return p;
            });
            s.on("GET /api/exposure/" + kind + "/bill/apply", r -> {
                if (!PaidApi.spend(UserApi.user(r), COIN, false)) return err("COIN_NOT_ENOUGH", "桃花不足");
                JsonObject b = Store.entity(Store.id());
                b.addProperty("userUuid", r.uuid());
                b.addProperty("kind", kind);
                b.addProperty("status", "PAID");
                b.addProperty("process", "RUNNING");
                b.addProperty("startTime", Store.now());
                b.addProperty("endTime", format(new Date(System.currentTimeMillis() + 3600 * 1000L)));
                c.exposures.add(b);
                return wrap(bill, b);
            });
            s.on("GET /api/exposure/" + kind + "/bill/fetch", r -> {
                JsonObject b = c.exposure(r.uuid(), kind);
                return b == null ? null : wrap(bill, b);
            });
            s.on("GET /api/exposure/" + kind + "/preference/info", r ->
                    wrap(kind.equals("daily/favor") ? "exposureDailyFavorPreference" : "exposureActiveGuestPreference", preference()));
        }
    }

    static JsonObject find(List<JsonObject> l, String uuid) {
        for (JsonObject o : l) if (str(o, "uuid").equals(uuid)) return o;
        return null;
    }
}
