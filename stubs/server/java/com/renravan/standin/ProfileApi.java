// Backend stand-in: user pages area: another user's detail panels, display status, poster sheets, portrait, preference,
// message subscriptions, profile score, three views, moments, cheerleaders, taboos, collected guests and comment-user unlocks.
// What belongs to one user is kept in that user's account object (moments, taboos, collects, answers, ...).
package com.renravan.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import static com.renravan.standin.StandInServer.err;

class ProfileApi {
    static final String[] FORCE_BITS = {"DISPLAY_STATUS_REJECT", "CERTIFICATE_SCAN_FACE", "CERTIFICATE_THREE",
            "MP_ACCEPT_PRIVACY", "ACMP_ACCEPT_PRIVACY", "ACMP_ACCEPT_ENGAGEMENT_RULE"};
    /** code:title:note:closeDescription (the first two form the "重要消息" group). */
    static final String SUBSCRIBE = "CHAT_MESSAGE:聊天消息提醒:不错过Ta的每一条消息:关闭后将收不到聊天消息提醒;APPLICANT:应征提醒:应征消息不错过:关闭后将收不到应征提醒;"
            + "NEW_RECOMMEND:每日推荐嘉宾更新:不错过每日嘉宾推荐:;NEW_VISITOR_RECOMMEND:访客到访提醒:又有嘉宾来看你了:;GUEST_AGREE:点赞消息提醒:Ta为你的资料点赞了:;"
            + "ACTIVITY:活动消息提醒:不错过你城市中最新的线下活动:";
    /** Three-view questions: name|option,option,… (an answer is the bit of its option: 1, 2, 4, …). */
    static final String QUESTIONS = "你如何看待婚前同居？|可以接受,不能接受,看情况;婚后和父母一起住吗？|愿意,不愿意,看情况;"
            + "你更看重对方的哪一点？|性格,外貌,经济条件,家庭";
    static final String[] PROFILE_ITEMS = {"AVATAR", "NICKNAME", "BIRTHDAY", "HEIGHT", "COUNTRY_REGION", "HOMETOWN", "MARRIAGE",
            "WORK_FIELD", "WORK_COMPANY", "WORK_TITLE", "ANNUAL_INCOME", "DESCRIPTION_MAIN", "FAMILY_DESCRIPTION",
            "EMOTIONAL_EXPERIENCE", "OTHER_DESCRIPTION"};
    static final String[] PROFILE_FIELDS = {"avatarUrl", "nickname", "birthday", "height", "countryRegion", "hometown", "marriage",
            "workField", "workCompany", "workTitle", "annualIncome", "description", "familyDescription",
            "emotionalExperience", "otherDescription"};
    static final int UNLOCK_COIN = 10;

    static void register(StandInServer s) {
        Store st = s.store;
        // Another user's detail page, built from what that account holds.
        s.on("GET /api/bff/user/detail", r -> {
            JsonObject a = st.accounts.get(r.q("guestUserUuid"));
            return a == null ? UserApi.NOT_FOUND : detail(st, r.account, a);
        });
        s.on("GET /api/user/change/unionid", r -> err("UNSUPPORTED", "微信不可用"));
        s.on("GET /api/user/back/single/poster", r -> Store.str(r.account.getAsJsonObject("userPoster"), "coverUrl"));
        s.on("POST /api/user/display/status/pause", r -> {
            UserApi.user(r).addProperty("displayStatus", r.q("displayStatus"));
            return st.userDTO(r.account, null);
        });
        s.on("GET /api/user/display/start/prerequisite", r -> new JsonObject());
        s.on("GET /api/user/display/start", r -> display(st, r, "OK"));
        s.on("GET /api/user/display/status/waiting", r -> display(st, r, "WAITING"));
        // No review sheets here: a sheet without uuid means none.
        s.on("GET /api/user/display/status/sheet/fetch/recent", r -> wrap("userDisplayStatusSheet", Store.entity("")));
        // Account cancel: the account is marked cancelled and its login ends.
        s.on("POST /api/user/cancel", r -> {
            UserApi.user(r).addProperty("status", "CANCELED");
            UserApi.user(r).addProperty("cancelReason", r.q("reason"));
            st.tokens.remove(r.token);
            return new JsonObject();
        });
        s.on("GET /api/user/finish/force", r -> {
            JsonObject u = UserApi.user(r);
            int bits = u.has("forceBits") ? u.get("forceBits").getAsInt() : 0;
            for (int i = 0; i < FORCE_BITS.length; i++) if (FORCE_BITS[i].equals(r.q("forceBit"))) bits &= ~(1 << i);
            u.addProperty("forceBits", bits);
            return new JsonObject();
        });
        // The portrait of the user named by userUuid (the caller's own without one).
        s.on("GET /api/user/portrait/fetch/by/user", r -> {
            JsonObject a = st.accounts.getOrDefault(r.q("userUuid"), r.account), d = new JsonObject();
            d.add("userPortrait", a.get("userPortrait"));
            d.add("user", a.get("user"));
            return d;
        });
        s.on("GET /api/user/poster/appeal", r -> {
            r.account.getAsJsonObject("userPoster").addProperty("status", "STAFF_REVIEWING");
            return st.userPosterDTO(r.account);
        });
        // The IP region shown is the user's own province.
        s.on("POST /api/user/ip/region", r -> {
            JsonObject a = st.accounts.get(r.q("userUuid"));
            String region = a == null ? null : Store.str(a.getAsJsonObject("userProfile"), "countryRegion");
            return region == null ? null : region.split(" ")[0];
        });
        s.on("GET /api/user/preference/fetch", r -> preference(st.accounts.getOrDefault(r.q("userUuid"), r.account)));
        s.on("GET /api/user/preference/update", r -> {
            preference(r.account).getAsJsonObject("userPreference").addProperty("annualIncomeAuth", r.q("annualIncomeAuth"));
            return preference(r.account);
        });
        // Score: each item counts when its field is filled.
        s.on("GET /api/user/profile/score", r -> {
            JsonArray items = new JsonArray();
            for (int i = 0; i < PROFILE_ITEMS.length; i++) {
                JsonObject o = i < 2 ? r.account.getAsJsonObject("user") : r.account.getAsJsonObject("userProfile");
                String v = Store.str(o, PROFILE_FIELDS[i]);
                JsonObject it = new JsonObject();
                it.addProperty("item", PROFILE_ITEMS[i]);
                it.addProperty("fullScore", 5);
                it.addProperty("score", v == null || v.isEmpty() ? 0 : 5);
                items.add(it);
            }
            JsonObject d = new JsonObject();
            d.add("itemScores", items);
            return d;
        });

        // Message notice settings: one switch per item, all on at first.
        s.on("GET /api/user/message/subscribe/fetch/setting", r -> subscribeGroups(r.account));
        s.on("GET /api/user/message/subscribe/toggle/item", r -> {
            JsonObject off = own(r.account, "subscribeOff");
            if (off.has(r.q("code"))) off.remove(r.q("code"));
            else off.addProperty(r.q("code"), true);
            return subscribeGroups(r.account);
        });
        s.on("GET /api/user/message/subscribe/change", r -> {
            own(r.account, "subscribeChannels").addProperty(r.q("messageCategory"), Integer.parseInt(r.q("channelBits")));
            return true;
        });

        // Three views: the fixed questions with the asked user's answers.
        s.on("GET /api/three/view/question/list", r -> {
            JsonObject a = st.accounts.getOrDefault(r.q("userUuid"), r.account);
            JsonObject answers = own(a, "threeViewAnswers");
            List<JsonObject> list = new ArrayList<>();
            String[] qs = QUESTIONS.split(";");
            for (int i = 0; i < qs.length; i++) {
                JsonObject q = Store.entity("question" + i);
                q.addProperty("name", qs[i].split("\\|")[0]);
                JsonArray opts = new JsonArray();
                for (String o : qs[i].split("\\|")[1].split(",")) {
                    JsonObject so = new JsonObject();
                    so.addProperty("name", o);
                    so.addProperty("value", o);
                    opts.add(so);
                }
                q.addProperty("options", opts.toString());
                q.addProperty("status", "OK");
                JsonObject d = new JsonObject();
                d.add("threeViewQuestion", q);
                if (answers.has("question" + i)) d.add("userAnswer", answers.get("question" + i));
                list.add(d);
            }
            return StandInServer.pager(list, r);
        });
        s.on("GET /api/three/view/answer/submit", r -> {
            answer(r.account, r.q("questionUuid"), r.q("answer"));
            return new JsonObject();
        });
        s.on("GET /api/three/view/answer/batch/submit", r -> {
            List<String> qs = r.raw.getRequestUrl().queryParameterValues("questionUuids");
            List<String> as = r.raw.getRequestUrl().queryParameterValues("answers");
            for (int i = 0; i < qs.size() && i < as.size(); i++) answer(r.account, qs.get(i), as.get(i));
            return new JsonObject();
        });

        // Moments.
        s.on("GET /api/moment/create", r -> {
            String pics = r.q("pictureUrls") == null || r.q("pictureUrls").equals("null") ? "[]" : r.q("pictureUrls");
            if ((r.q("text") == null || r.q("text").trim().isEmpty()) && pics.equals("[]")) return err("PARAMS_ERROR", "请输入动态内容");
            JsonObject m = Store.entity(Store.id());
            m.addProperty("userUuid", r.uuid());
            Store.set(m, "text", r.q("text"));
            Store.set(m, "pictureUrls", pics);
            m.addProperty("reviewStatus", "OK");
            m.addProperty("deleted", false);
            list(r.account, "moments").add(m);
            return wrap("moment", m);
        });
        s.on("GET /api/moment/delete", r -> {
            JsonArray ms = list(r.account, "moments");
            for (int i = 0; i < ms.size(); i++) {
                if (ms.get(i).getAsJsonObject().get("uuid").getAsString().equals(r.q("uuid"))) {
                    ms.remove(i);
                    return new JsonObject();
                }
            }
            return UserApi.NOT_FOUND;
        });
        s.on("GET /api/moment/list", r -> {
            JsonObject a = st.accounts.getOrDefault(r.q("userUuid"), r.account);
            List<JsonObject> out = new ArrayList<>();
            JsonArray ms = list(a, "moments");
            for (int i = ms.size() - 1; i >= 0; i--) {
                JsonObject m = ms.get(i).getAsJsonObject();
                String rs = r.q("reviewStatus");
                if (rs == null || rs.isEmpty() || rs.equals(Store.str(m, "reviewStatus"))) out.add(wrap("moment", m));
            }
            return StandInServer.pager(out, r);
        });

        // Cheerleaders (friends' recommendations written about a user): listed and deleted by that user.
        s.on("GET /api/cheerleader/list", r -> {
            JsonObject a = st.accounts.getOrDefault(r.q("guestUserUuid"), r.account);
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : list(a, "cheerleaders")) {
                JsonObject c = e.getAsJsonObject(), d = new JsonObject();
                d.add("cheerleader", c);
                JsonObject w = st.accounts.get(Store.str(c, "userUuid"));
                if (w != null) d.add("user", w.get("user"));
                d.add("guestUser", a.get("user"));
                out.add(d);
            }
            return StandInServer.pager(out, r);
        });
        s.on("GET /api/cheerleader/delete", r -> remove(list(r.account, "cheerleaders"), r.q("uuid")) ? new JsonObject() : UserApi.NOT_FOUND);

        // Taboo (blocked users).
        s.on("GET /api/taboo/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : list(r.account, "taboos")) out.add(taboo(st, e.getAsJsonObject()));
            return StandInServer.pager(out, r);
        });
        for (String p : new String[]{"create", "edit"}) {
            s.on("GET /api/taboo/" + p, r -> {
                String guest = r.q("guestUserUuid");
                if (!st.accounts.containsKey(guest) || guest.equals(r.uuid())) return err("PARAMS_ERROR", "请求参数错误");
                JsonObject t = findTaboo(r.account, guest);
                if (t == null) {
                    t = Store.entity(Store.id());
                    t.addProperty("userUuid", r.uuid());
                    t.addProperty("guestUserUuid", guest);
                    list(r.account, "taboos").add(t);
                }
                return taboo(st, t);
            });
        }
        s.on("GET /api/taboo/delete", r -> remove(list(r.account, "taboos"), r.q("uuid")) ? new JsonObject() : UserApi.NOT_FOUND);
        // fetch: my taboo of the guest; fetch/two: either side's. None is a taboo without uuid.
        s.on("GET /api/taboo/fetch", r -> {
            JsonObject t = findTaboo(r.account, r.q("guestUserUuid"));
            return taboo(st, t == null ? none(r) : t);
        });
        s.on("GET /api/taboo/fetch/two", r -> {
            JsonObject t = findTaboo(r.account, r.q("guestUserUuid"));
            JsonObject g = st.accounts.get(r.q("guestUserUuid"));
            if (t == null && g != null) t = findTaboo(g, r.uuid());
            return taboo(st, t == null ? none(r) : t);
        });

        // Collected guests.
        s.on("GET /api/collect/guest/add", r -> {
            String guest = r.q("guestUserUuid");
            if (!st.accounts.containsKey(guest)) return UserApi.NOT_FOUND;
            JsonObject c = findBy(list(r.account, "collects"), "guestUserUuid", guest);
            if (c == null) {
                c = Store.entity(Store.id());
                c.addProperty("userUuid", r.uuid());
                c.addProperty("guestUserUuid", guest);
                list(r.account, "collects").add(c);
            }
            return collect(st, r.account, c);
        });
        s.on("GET /api/collect/guest/cancel", r -> {
            JsonObject c = findBy(list(r.account, "collects"), "guestUserUuid", r.q("guestUserUuid"));
            return c != null && remove(list(r.account, "collects"), Store.str(c, "uuid")) ? new JsonObject() : UserApi.NOT_FOUND;
        });
        s.on("GET /api/collect/guest/detail", r -> {
            JsonObject c = findBy(list(r.account, "collects"), "guestUserUuid", r.q("guestUserUuid"));
            return c == null ? new JsonObject() : collect(st, r.account, c);
        });
        s.on("GET /api/collect/guest/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            JsonArray cs = list(r.account, "collects");
            for (int i = cs.size() - 1; i >= 0; i--) out.add(collect(st, r.account, cs.get(i).getAsJsonObject()));
            return StandInServer.pager(out, r);
        });

        // Unlocking a commenter's profile costs coins: never paid here unless the user holds them.
        s.on("GET /api/unlock/comment/user/bill/prerequisite", r -> {
            JsonObject p = PaidApi.coinPrerequisite(UserApi.user(r), UNLOCK_COIN, true);
            boolean unlocked = findBy(list(r.account, "unlocks"), "commentUserUuid", r.q("commentUserUuid")) != null;
            p.addProperty("unlock", unlocked);
            if (unlocked) p.addProperty("code", "OK");
            return p;
        });
        s.on("GET /api/unlock/comment/user/bill/apply", r -> {
            if (!PaidApi.spend(UserApi.user(r), UNLOCK_COIN, true)) return err("COIN_NOT_ENOUGH", "桃花不足");
            JsonObject b = Store.entity(Store.id());
            b.addProperty("userUuid", r.uuid());
            b.addProperty("guestUserUuid", r.q("guestUserUuid"));
            b.addProperty("commentUserUuid", r.q("commentUserUuid"));
            b.addProperty("buyCoin", UNLOCK_COIN);
            b.addProperty("status", "PAID");
            list(r.account, "unlocks").add(b);
            return unlockDTO(st, b);
        });
        s.on("GET /api/unlock/comment/user/bill/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : list(r.account, "unlocks")) out.add(unlockDTO(st, e.getAsJsonObject()));
            return StandInServer.pager(out, r);
        });
    }

    static Object display(Store st, StandInServer.Req r, String status) {
        UserApi.user(r).addProperty("displayStatus", status);
        return st.userDTO(r.account, null);
    }

    static JsonObject detail(Store st, JsonObject me, JsonObject a) {
        JsonObject u = a.getAsJsonObject("user"), p = a.getAsJsonObject("userProfile"), ex = new JsonObject();
        String uuid = Store.str(u, "uuid");
        ex.addProperty("guestUserUuid", uuid);
        JsonObject nick = new JsonObject();
        nick.addProperty("guestUserUuid", uuid);
        nick.add("nickname", u.get("nickname"));
        nick.add("gender", u.get("gender"));
        nick.addProperty("visitedNum", 0);
        ex.add("nicknamePanelData", nick);
        JsonArray pairs = new JsonArray();
        String[][] kv = {{"身高", "height"}, {"所在地", "countryRegion"}, {"家乡", "hometown"}, {"职业", "workTitle"}};
        for (String[] k : kv) {
            String v = Store.str(p, k[1]);
            if (v == null || v.isEmpty()) continue;
            JsonObject pair = new JsonObject();
            pair.addProperty("key", k[0]);
            pair.addProperty("value", k[1].equals("height") ? v + "cm" : v);
            pairs.add(pair);
        }
        JsonObject basic = new JsonObject();
        basic.add("pairList", pairs);
        ex.add("basicInfoPanelData", basic);
        JsonObject labels = new JsonObject();
        labels.add("labels", p.has("tagList") ? p.get("tagList") : new JsonArray());
        ex.add("labelPanelData", labels);
        JsonObject poster = new JsonObject(), up = a.getAsJsonObject("userPoster");
        JsonArray images = new JsonArray();
        if (Store.str(up, "coverUrl") != null) images.add(Store.str(up, "coverUrl"));
        if (up.has("lifeUrlList")) images.addAll(up.getAsJsonArray("lifeUrlList"));
        poster.add("imageUrls", images);
        // Agrees are kept by ChatApi: counted here as they stand.
        int agreeNum = 0;
        boolean hasAgree = false;
        for (JsonObject g : ChatApi.of(st).agrees) {
            if (!uuid.equals(Store.str(g, "guestUuid")) || !g.get("agree").getAsBoolean()) continue;
            agreeNum++;
            hasAgree |= me != null && Store.str(me.getAsJsonObject("user"), "uuid").equals(Store.str(g, "userUuid"));
        }
        poster.addProperty("agreeNum", agreeNum);
        poster.addProperty("hasAgree", hasAgree);
        poster.addProperty("hasCollect", me != null && findBy(list(me, "collects"), "guestUserUuid", uuid) != null);
        ex.add("posterPanelData", poster);
        JsonObject aboutMe = new JsonObject();
        String desc = Store.str(p, "description");
        if (desc != null && desc.startsWith("{")) {
            JsonObject d = JsonParser.parseString(desc).getAsJsonObject();
            aboutMe.add("mainDescription", d.get("main"));
            aboutMe.add("hobbyDescription", d.get("hobby"));
        }
        aboutMe.add("imageUrls", p.has("descriptionUrlList") ? p.get("descriptionUrlList") : new JsonArray());
        ex.add("aboutMePanelData", aboutMe);
        JsonObject family = new JsonObject();
        family.add("familyDescription", p.get("familyDescription"));
        family.add("imageUrls", p.has("familyDescriptionUrlList") ? p.get("familyDescriptionUrlList") : new JsonArray());
        ex.add("aboutFamilyPanelData", family);
        JsonObject other = new JsonObject();
        other.add("otherDescription", p.get("otherDescription"));
        other.add("imageUrls", p.has("otherDescriptionUrlList") ? p.get("otherDescriptionUrlList") : new JsonArray());
        ex.add("aboutOtherPanelData", other);
        JsonObject index = new JsonObject(), d = new JsonObject(), tp = new JsonObject();
        index.add("userExhibitionPanelData", ex);
        d.add("userIndexPanelData", index);
        boolean tabooed = me != null && findTaboo(me, uuid) != null;
        tp.addProperty("tabooGuest", tabooed);
        tp.addProperty("text", tabooed ? "解除屏蔽" : "屏蔽对方");
        d.add("tabooPanelData", tp);
        return d;
    }

    static JsonObject preference(JsonObject a) {
        JsonObject p = own(a, "userPreference");
        if (!p.has("annualIncomeAuth")) {
            p.addProperty("userUuid", Store.str(a.getAsJsonObject("user"), "uuid"));
            p.addProperty("annualIncomeAuth", "FRIEND_ONLY");
        }
        return wrap("userPreference", p);
    }

    static JsonArray subscribeGroups(JsonObject a) {
        JsonObject off = own(a, "subscribeOff");
        JsonArray groups = new JsonArray();
        String[] items = SUBSCRIBE.split(";");
        for (int g = 0; g < 2; g++) {
            JsonArray list = new JsonArray();
            for (int i = g == 0 ? 0 : 2; i < (g == 0 ? 2 : items.length); i++) {
                String[] f = (items[i] + " ").split(":");
                JsonObject it = new JsonObject();
                it.addProperty("code", f[0]);
                it.addProperty("title", f[1]);
                it.addProperty("note", f[2]);
                it.addProperty("closeDescription", f[3].trim());
                it.addProperty("isSubscribe", !off.has(f[0]));
                list.add(it);
            }
            JsonObject group = new JsonObject();
            group.addProperty("title", g == 0 ? "重要消息" : "其他消息");
            group.add("items", list);
            groups.add(group);
        }
        return groups;
    }

    static void answer(JsonObject a, String question, String answer) {
        JsonObject an = Store.entity(Store.id());
        an.addProperty("userUuid", Store.str(a.getAsJsonObject("user"), "uuid"));
        an.addProperty("questionUuid", question);
        an.addProperty("answer", Integer.parseInt(answer));
        own(a, "threeViewAnswers").add(question, an);
    }

    static JsonObject findTaboo(JsonObject a, String guest) {
        return findBy(list(a, "taboos"), "guestUserUuid", guest);
    }

    static JsonObject none(StandInServer.Req r) {
        JsonObject t = new JsonObject();
        t.addProperty("uuid", "");
        t.addProperty("userUuid", r.uuid());
        t.addProperty("guestUserUuid", r.q("guestUserUuid"));
        return t;
    }

    static JsonObject taboo(Store st, JsonObject t) {
        JsonObject d = wrap("taboo", t);
        JsonObject u = st.accounts.get(Store.str(t, "userUuid")), g = st.accounts.get(Store.str(t, "guestUserUuid"));
        if (u != null) d.add("user", st.userDTO(u, null));
        if (g != null) d.add("guestUser", st.userDTO(g, null));
        return d;
    }

    static JsonObject collect(Store st, JsonObject me, JsonObject c) {
        JsonObject d = wrap("collectGuest", c);
        d.add("user", me.get("user"));
        JsonObject g = st.accounts.get(Store.str(c, "guestUserUuid"));
        if (g != null) d.add("guestUser", st.userDTO(g, null));
        return d;
    }

    static JsonObject unlockDTO(Store st, JsonObject b) {
        JsonObject d = wrap("unlockCommentUserBill", b);
        JsonObject c = st.accounts.get(Store.str(b, "commentUserUuid"));
        if (c != null) d.add("user", st.userDTO(c, null));
        return d;
    }

    static JsonObject wrap(String name, JsonElement e) {
        JsonObject d = new JsonObject();
        d.add(name, e);
        return d;
    }

    /** A user's own array or object in the account, made on first use. */
    static JsonArray list(JsonObject a, String name) {
        if (!a.has(name)) a.add(name, new JsonArray());
        return a.getAsJsonArray(name);
    }

    static JsonObject own(JsonObject a, String name) {
        if (!a.has(name)) a.add(name, new JsonObject());
        return a.getAsJsonObject(name);
    }

    static JsonObject findBy(JsonArray list, String field, String value) {
        for (JsonElement e : list) if (value != null && value.equals(Store.str(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        return null;
    }

    static boolean remove(JsonArray list, String uuid) {
        for (int i = 0; i < list.size(); i++) {
            if (uuid != null && uuid.equals(Store.str(list.get(i).getAsJsonObject(), "uuid"))) {
                list.remove(i);
                return true;
            }
        }
        return false;
    }
}
