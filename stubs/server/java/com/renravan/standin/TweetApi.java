// Backend stand-in: community endpoints (tweets, topics, comments, replies, agrees, notices, link cards, banners).
package com.renravan.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.renravan.standin.StandInServer.err;

public class TweetApi {
    static final Object NOT_FOUND = err("NOT_FOUND", "内容不存在");
    static final Object FORBIDDEN = err("UNAUTHORIZED", "没有权限，禁止访问");
    static final Pattern AT_USER = Pattern.compile("<span uid=\"([^\"]*)\">");
    /** name|text of the sample topics; the app can't create topics, and a tweet needs one. */
    static final String[] TOPICS = {"脱单日记|<p>晒出你的脱单故事</p>", "周末去哪儿|<p>分享周末的好去处</p>", "读书分享|<p>最近在读什么书</p>"};
    static final Map<StandInServer, TweetApi> BY_SERVER = new HashMap<>();

    public final Map<String, JsonObject> topics = new LinkedHashMap<>();
    public final Map<String, JsonObject> tweets = new LinkedHashMap<>();
    public final Map<String, JsonObject> comments = new LinkedHashMap<>();
    public final Map<String, JsonObject> replies = new LinkedHashMap<>();
    public final List<JsonObject> notices = new ArrayList<>();
    /** "kind:userUuid:entityUuid" of every agree (kind tweet, comment or reply). */
    public final Set<String> agrees = new HashSet<>();
    public final List<JsonObject> agreeRecords = new ArrayList<>();
    final Store st;
    long lastSort;

    /** The tweet store of a running stand-in (for tests). */
    public static synchronized TweetApi of(StandInServer s) {
        return BY_SERVER.get(s);
    }

    TweetApi(Store st) {
        this.st = st;
        for (String t : TOPICS) {
            JsonObject o = entity();
            o.addProperty("name", t.split("\\|")[0]);
            o.addProperty("text", t.split("\\|")[1]);
            topics.put(Store.str(o, "uuid"), o);
        }
    }

    static void register(StandInServer s) {
        TweetApi t = new TweetApi(s.store);
        synchronized (TweetApi.class) {
            BY_SERVER.put(s, t);
        }
        s.on("GET /api/tweet/prerequisite", t::prerequisite);
        s.on("GET /api/tweet/agree/prerequisite", t::prerequisite);
        s.on("GET /api/bff/tweet/recommend", r -> t.panels(r, new JsonObject()));
        s.on("GET /api/bff/tweet/home/index", r -> {
            JsonObject d = t.panels(r, new JsonObject());
            d.add("tweetFeeder", t.feeder(t.tweetPage(r.uuid(), 0)));
            return d;
        });
        s.on("GET /api/bff/tweet/topic/recommend", r -> {
            JsonObject d = new JsonObject();
            d.add("tweetList", StandInServer.GSON.toJsonTree(t.tweetPage(r.uuid(), Long.parseLong(r.q("cursor")))));
            return d;
        });
        s.on("GET /api/tweet/create", r -> t.create(r.uuid(), r::q));
        s.on("GET /api/tweet/detail", r -> t.tweets.containsKey(r.q("uuid")) ? t.tweetDTO(r.uuid(), t.tweets.get(r.q("uuid"))) : NOT_FOUND);
        s.on("GET /api/tweet/list", r -> {
            List<JsonObject> list = t.select(t.tweets.values(), o -> (blank(r.q("userUuid")) || r.q("userUuid").equals(Store.str(o, "userUuid")))
                    && (blank(r.q("tweetTopicUuid")) || r.q("tweetTopicUuid").equals(Store.str(o, "topicUuid"))), "ASC".equals(r.q("orderCreateTime")));
            List<JsonObject> dtos = new ArrayList<>();
            for (JsonObject o : list) dtos.add(t.tweetDTO(r.uuid(), o));
            return StandInServer.pager(dtos, r);
        });
        s.on("GET /api/tweet/delete", r -> {
            JsonObject o = t.tweets.get(r.q("uuid"));
            if (o == null) return NOT_FOUND;
            if (!Store.str(o, "userUuid").equals(r.uuid())) return FORBIDDEN;
            t.tweets.remove(r.q("uuid"));
            return r.q("uuid");
        });
        s.on("GET /api/tweet/topic/list", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : t.topics.values()) list.add(t.topicDTO(o));
            return StandInServer.pager(list, r);
        });
        s.on("GET /api/tweet/topic/detail", r -> t.topics.containsKey(r.q("uuid")) ? t.topicDTO(t.topics.get(r.q("uuid"))) : NOT_FOUND);
        s.on("GET /api/tweet/comment/create", r -> t.commentCreate(r.uuid(), r::q));
        s.on("GET /api/tweet/comment/list", r -> {
            boolean deleted = "true".equals(r.q("deleted"));
            List<JsonObject> list = t.select(t.comments.values(), o -> (blank(r.q("tweetUuid")) || r.q("tweetUuid").equals(Store.str(o, "tweetUuid")))
                    && (blank(r.q("userUuid")) || r.q("userUuid").equals(Store.str(o, "userUuid")))
                    && o.get("deleted").getAsBoolean() == deleted, "ASC".equals(r.q("orderCreateTime")));
            return StandInServer.pager(t.commentDTOs(r.uuid(), list), r);
        });
        s.on("GET /api/tweet/comment/delete", r -> {
            JsonObject o = t.comments.get(r.q("uuid"));
            if (o == null || o.get("deleted").getAsBoolean()) return NOT_FOUND;
            if (!Store.str(o, "userUuid").equals(r.uuid())) return FORBIDDEN;
            o.addProperty("deleted", true);
            JsonObject tweet = t.tweets.get(Store.str(o, "tweetUuid"));
            if (tweet != null) add(tweet, "commentNum", -1);
            return r.q("uuid");
        });
        s.on("GET /api/tweet/comment/record/list", r -> {
            List<JsonObject> list = t.select(t.comments.values(), o -> !o.get("deleted").getAsBoolean() && t.tweetOwnedBy(Store.str(o, "tweetUuid"), r.uuid())
                    && !r.uuid().equals(Store.str(o, "userUuid")), "ASC".equals(r.q("orderCreateTime")));
            return StandInServer.pager(t.commentDTOs(r.uuid(), list), r);
        });
        s.on("GET /api/tweet/reply/create", r -> t.replyCreate(r.uuid(), r::q));
        s.on("GET /api/tweet/reply/list", r -> {
            List<JsonObject> list = t.select(t.replies.values(), o -> blank(r.q("tweetCommentUuid")) || r.q("tweetCommentUuid").equals(Store.str(o, "tweetCommentUuid")),
                    !"DESC".equals(r.q("orderCreateTime")));
            List<JsonObject> dtos = new ArrayList<>();
            for (JsonObject o : list) dtos.add(t.replyDTO(r.uuid(), o));
            return StandInServer.pager(dtos, r);
        });
        s.on("GET /api/tweet/reply/delete", r -> {
            JsonObject o = t.replies.get(r.q("uuid"));
            if (o == null) return NOT_FOUND;
            if (!Store.str(o, "userUuid").equals(r.uuid())) return FORBIDDEN;
            t.replies.remove(r.q("uuid"));
            return r.q("uuid");
        });
        s.on("GET /api/tweet/agree/agree", r -> t.agree(r.uuid(), "tweet", r.q("tweetUuid"), true));
        s.on("GET /api/tweet/agree/cancel", r -> t.agree(r.uuid(), "tweet", r.q("tweetUuid"), false));
        s.on("GET /api/tweet/comment/agree/agree", r -> t.agree(r.uuid(), "comment", r.q("tweetCommentUuid"), true));
        s.on("GET /api/tweet/comment/agree/cancel", r -> t.agree(r.uuid(), "comment", r.q("tweetCommentUuid"), false));
        s.on("GET /api/tweet/reply/agree/agree", r -> t.agree(r.uuid(), "reply", r.q("tweetReplyUuid"), true));
        s.on("GET /api/tweet/reply/agree/cancel", r -> t.agree(r.uuid(), "reply", r.q("tweetReplyUuid"), false));
        s.on("GET /api/tweet/agree/record/list", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : t.agreeRecords) {
                if (t.tweetOwnedBy(Store.str(a, "tweetUuid"), r.uuid()) && !r.uuid().equals(Store.str(a, "userUuid"))) list.add(0, t.agreeDTO(a));
            }
            return StandInServer.pager(list, r);
        });
        s.on("GET /api/tweet/notice/list", r -> {
            List<String> types = r.raw.getRequestUrl().queryParameterValues("tweetNoticeTypes");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject n : t.notices) {
                if (r.uuid().equals(Store.str(n, "userUuid")) && types.contains(Store.str(n, "type"))) list.add(0, n);
            }
            JsonObject page = StandInServer.pager(list, r);
            JsonArray dtos = new JsonArray();
            for (JsonElement e : page.getAsJsonArray("data")) {
                JsonObject n = t.noticeByUuid(Store.str(e.getAsJsonObject(), "uuid"));
                dtos.add(t.noticeDTO(n));
                n.addProperty("read", true);
            }
            page.add("data", dtos);
            return page;
        });
        s.on("GET /api/tweet/message/index", r -> {
            JsonObject d = new JsonObject();
            JsonObject f = new JsonObject();
            f.add("data", new JsonArray());
            f.addProperty("hasMore", false);
            f.addProperty("cursor", 0);
            d.add("tweetInboxFeeder", f);
            d.addProperty("notifyCommentUnreadCount", t.unread(r.uuid(), "COMMENT"));
            d.addProperty("notifyAgreeUnreadCount", t.unread(r.uuid(), "TWEET_AGREE", "COMMENT_AGREE"));
            return d;
        });
        s.on("GET /api/tweet/analyze/link", r -> {
            String host;
            try {
                URI u = new URI(r.q("url").trim());
                host = u.getHost();
                if (host == null || !("http".equals(u.getScheme()) || "https".equals(u.getScheme()))) return err("PARAMS_ERROR", "链接格式错误");
            } catch (Exception e) {
                return err("PARAMS_ERROR", "链接格式错误");
            }
            // No page is fetched here: the card is titled by the link's host, with a placeholder cover.
            JsonObject d = new JsonObject();
            d.addProperty("url", r.q("url").trim());
            d.addProperty("title", host);
            d.addProperty("coverImage", r.base() + "/matter/link-" + host);
            return d;
        });
    }

    static boolean blank(String s) {
        return s == null || s.isEmpty();
    }

    static void add(JsonObject o, String name, int n) {
        o.addProperty(name, Math.max(0, o.get(name).getAsInt() + n));
    }

    /** An entity whose sort grows with each one made, so cursors page without gaps. */
    JsonObject entity() {
        JsonObject o = Store.entity(Store.id());
        lastSort = Math.max(lastSort + 1, o.get("sort").getAsLong());
        o.addProperty("sort", lastSort);
        return o;
    }

    Object prerequisite(StandInServer.Req r) {
        JsonObject p = new JsonObject();
        String status = Store.str(UserApi.user(r), "status");
        p.addProperty("code", "OK".equals(status) ? "OK" : "REQUIRE_REGISTER");
        if (!"OK".equals(status)) p.addProperty("msg", "必须先完成注册");
        return p;
    }

    JsonObject panels(StandInServer.Req r, JsonObject d) {
        JsonArray slides = new JsonArray();
        for (JsonObject topic : topics.values()) {
            JsonObject icon = new JsonObject(), action = new JsonObject();
            icon.addProperty("url", r.base() + "/matter/banner-" + Store.str(topic, "uuid"));
            icon.add("text", topic.get("name"));
            action.addProperty("actionType", "JUMP_INNER");
            action.addProperty("path", "/pages/rest/tweet/Topic?tweetTopicUuid=" + Store.str(topic, "uuid"));
            icon.add("clickAction", action);
            slides.add(icon);
        }
        JsonObject slide = new JsonObject();
        slide.add("slides", slides);
        d.add("tweetSlidePanelData", slide);
        d.addProperty("unreadNotifyCount", unread(r.uuid(), "COMMENT", "REPLY", "TWEET_AGREE", "COMMENT_AGREE", "REPLY_AGREE", "AT_USER"));
        return d;
    }

    JsonObject feeder(List<JsonObject> page) {
        JsonObject f = new JsonObject();
        f.add("data", StandInServer.GSON.toJsonTree(page));
        f.addProperty("hasMore", page.size() == 5);
        f.addProperty("cursor", page.isEmpty() ? 0 : page.get(page.size() - 1).getAsJsonObject("tweet").get("sort").getAsLong());
        return f;
    }

    /** Five tweets, newest first, below the cursor (0: from the newest). */
    List<JsonObject> tweetPage(String me, long cursor) {
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject o : select(tweets.values(), o -> cursor <= 0 || o.get("sort").getAsLong() < cursor, false)) {
            if (page.size() == 5) break;
            page.add(tweetDTO(me, o));
        }
        return page;
    }

    List<JsonObject> select(java.util.Collection<JsonObject> all, Predicate<JsonObject> p, boolean ascending) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : all) if (p.test(o)) list.add(o);
        Comparator<JsonObject> c = Comparator.comparingLong(o -> o.get("sort").getAsLong());
        list.sort(ascending ? c : c.reversed());
        return list;
    }

    public Object create(String me, Function<String, String> q) {
        String text = q.apply("text") == null ? "" : q.apply("text");
        JsonArray pictures = json(q.apply("pictureUrls")).isJsonArray() ? json(q.apply("pictureUrls")).getAsJsonArray() : new JsonArray();
        if (text.trim().isEmpty() && pictures.size() == 0) return err("PARAMS_ERROR", "请输入动态内容");
        if (!topics.containsKey(q.apply("topicUuid"))) return err("PARAMS_ERROR", "请选择话题");
        JsonObject o = entity();
        o.addProperty("userUuid", me);
        o.addProperty("text", text);
        o.addProperty("pictureUrls", pictures.toString());
        o.addProperty("cardLinks", q.apply("cardLinks"));
        o.addProperty("underwater", "true".equals(q.apply("underwater")));
        o.addProperty("commentNum", 0);
        o.addProperty("agreeNum", 0);
        o.addProperty("topicUuid", q.apply("topicUuid"));
        tweets.put(Store.str(o, "uuid"), o);
        Matcher m = AT_USER.matcher(text);
        while (m.find()) {
            if (st.accounts.containsKey(m.group(1))) notice(m.group(1), me, "AT_USER", Store.str(o, "uuid"), null, null);
        }
        return tweetDTO(me, o);
    }

    public Object commentCreate(String me, Function<String, String> q) {
        JsonObject tweet = tweets.get(q.apply("tweetUuid"));
        if (tweet == null) return NOT_FOUND;
        if (blank(q.apply("text")) || q.apply("text").trim().isEmpty()) return err("PARAMS_ERROR", "请输入评论内容");
        JsonObject c = entity();
        c.add("tweetUuid", tweet.get("uuid"));
        c.addProperty("userUuid", me);
        c.addProperty("text", q.apply("text"));
        c.addProperty("agreeNum", 0);
        c.addProperty("deleted", false);
        comments.put(Store.str(c, "uuid"), c);
        add(tweet, "commentNum", 1);
        notice(Store.str(tweet, "userUuid"), me, "COMMENT", Store.str(tweet, "uuid"), Store.str(c, "uuid"), null);
        return commentDTO(me, c);
    }

    public Object replyCreate(String me, Function<String, String> q) {
        JsonObject c = comments.get(q.apply("tweetCommentUuid"));
        if (c == null || c.get("deleted").getAsBoolean()) return NOT_FOUND;
        JsonObject to = blank(q.apply("tweetReplyUuid")) ? null : replies.get(q.apply("tweetReplyUuid"));
        if (!blank(q.apply("tweetReplyUuid")) && to == null) return NOT_FOUND;
        if (blank(q.apply("text")) || q.apply("text").trim().isEmpty()) return err("PARAMS_ERROR", "请输入回复内容");
        JsonObject o = entity();
        o.addProperty("userUuid", me);
        o.add("tweetCommentUuid", c.get("uuid"));
        o.add("tweetUuid", c.get("tweetUuid"));
        o.addProperty("tweetReplyUuid", q.apply("tweetReplyUuid"));
        o.addProperty("replyUserUuid", Store.str(to != null ? to : c, "userUuid"));
        o.addProperty("text", q.apply("text"));
        o.addProperty("agreeNum", 0);
        replies.put(Store.str(o, "uuid"), o);
        notice(Store.str(o, "replyUserUuid"), me, "REPLY", Store.str(c, "tweetUuid"), Store.str(c, "uuid"), Store.str(o, "uuid"));
        return replyDTO(me, o);
    }

    public Object agree(String me, String kind, String uuid, boolean on) {
        JsonObject target = "tweet".equals(kind) ? tweets.get(uuid) : "comment".equals(kind) ? comments.get(uuid) : replies.get(uuid);
        if (target == null) return NOT_FOUND;
        String key = kind + ":" + me + ":" + uuid;
        String tweetUuid = "tweet".equals(kind) ? uuid : Store.str(target, "tweetUuid");
        if (on && agrees.add(key)) {
            add(target, "agreeNum", 1);
            String type = "tweet".equals(kind) ? "TWEET_AGREE" : "comment".equals(kind) ? "COMMENT_AGREE" : "REPLY_AGREE";
            notice(Store.str(target, "userUuid"), me, type, tweetUuid, "comment".equals(kind) ? uuid : Store.str(target, "tweetCommentUuid"),
                    "reply".equals(kind) ? uuid : null);
            if ("tweet".equals(kind)) {
                JsonObject a = entity();
                a.addProperty("tweetUuid", uuid);
                a.addProperty("userUuid", me);
                a.addProperty("agree", true);
                agreeRecords.add(a);
            }
        } else if (!on && agrees.remove(key)) {
            add(target, "agreeNum", -1);
            agreeRecords.removeIf(a -> uuid.equals(Store.str(a, "tweetUuid")) && me.equals(Store.str(a, "userUuid")));
        }
        JsonObject a = new JsonObject();
        a.addProperty("tweetUuid", tweetUuid);
        a.addProperty("userUuid", me);
        a.addProperty("agree", agrees.contains(key));
        JsonObject d = new JsonObject();
        d.add("tweetAgree", a);
        d.add("user", userDTO(me));
        return d;
    }

    void notice(String to, String from, String type, String tweetUuid, String commentUuid, String replyUuid) {
        if (to == null || to.equals(from)) return;
        JsonObject n = entity();
        n.addProperty("userUuid", to);
        n.addProperty("senderUuid", from);
        n.addProperty("tweetUuid", tweetUuid);
        n.addProperty("tweetCommentUuid", commentUuid);
        n.addProperty("tweetReplyUuid", replyUuid);
        n.addProperty("type", type);
        n.addProperty("read", false);
        n.addProperty("deleted", false);
        notices.add(n);
    }

    JsonObject noticeByUuid(String uuid) {
        for (JsonObject n : notices) if (uuid.equals(Store.str(n, "uuid"))) return n;
        return null;
    }

    int unread(String uuid, String... types) {
        int n = 0;
        for (JsonObject o : notices) {
            if (uuid.equals(Store.str(o, "userUuid")) && !o.get("read").getAsBoolean() && Arrays.asList(types).contains(Store.str(o, "type"))) n++;
        }
        return n;
    }

    boolean tweetOwnedBy(String tweetUuid, String userUuid) {
        JsonObject t = tweets.get(tweetUuid);
        return t != null && userUuid.equals(Store.str(t, "userUuid"));
    }

    static JsonElement json(String s) {
        try {
            return s == null ? new JsonObject() : JsonParser.parseString(s);
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    static String city(JsonObject profile) {
        String city = Store.str(profile, "city"), region = Store.str(profile, "countryRegion");
        return city != null ? city : region == null ? null : region.substring(region.lastIndexOf(' ') + 1);
    }

    JsonObject userDTO(String uuid) {
        JsonObject a = st.accounts.get(uuid);
        return a == null ? null : st.userDTO(a, null);
    }

    JsonObject tweetDTO(String me, JsonObject o) {
        JsonObject d = new JsonObject(), a = st.accounts.get(Store.str(o, "userUuid"));
        d.add("tweet", o);
        JsonObject user = a.getAsJsonObject("user"), profile = Store.profile(a);
        // An underwater tweet hides its author from everyone else.
        if (o.get("underwater").getAsBoolean() && !Store.str(user, "uuid").equals(me)) {
            user = user.deepCopy();
            user.addProperty("nickname", "匿名用户");
            user.remove("avatarUrl");
            profile = null;
        }
        d.add("user", user);
        d.add("userProfile", profile);
        String mine = city(st.accounts.get(me).getAsJsonObject("userProfile")), theirs = city(a.getAsJsonObject("userProfile"));
        d.addProperty("sameCity", profile != null && mine != null && mine.equals(theirs));
        d.addProperty("agree", agrees.contains("tweet:" + me + ":" + Store.str(o, "uuid")));
        JsonArray topicList = new JsonArray();
        JsonObject topic = topics.get(Store.str(o, "topicUuid"));
        if (topic != null) {
            JsonObject link = new JsonObject();
            link.add("tweetTopicUuid", topic.get("uuid"));
            link.add("tweetUuid", o.get("uuid"));
            link.add("name", topic.get("name"));
            topicList.add(link);
        }
        d.add("topicList", topicList);
        List<JsonObject> first = select(comments.values(), c -> Store.str(o, "uuid").equals(Store.str(c, "tweetUuid")) && !c.get("deleted").getAsBoolean(), false);
        d.add("commentDTOList", StandInServer.GSON.toJsonTree(commentDTOs(me, first.subList(0, Math.min(2, first.size())))));
        return d;
    }

    List<JsonObject> commentDTOs(String me, List<JsonObject> list) {
        List<JsonObject> dtos = new ArrayList<>();
        for (JsonObject c : list) dtos.add(commentDTO(me, c));
        return dtos;
    }

    JsonObject commentDTO(String me, JsonObject c) {
        JsonObject d = new JsonObject(), tweet = tweets.get(Store.str(c, "tweetUuid"));
        d.add("tweetComment", c);
        d.add("user", userDTO(Store.str(c, "userUuid")));
        d.addProperty("agree", agrees.contains("comment:" + me + ":" + Store.str(c, "uuid")));
        d.addProperty("delete", c.get("deleted").getAsBoolean());
        d.addProperty("tweetPictureUrls", tweet == null ? "[]" : Store.str(tweet, "pictureUrls"));
        return d;
    }

    JsonObject replyDTO(String me, JsonObject o) {
        JsonObject d = new JsonObject();
        d.add("tweetReply", o);
        d.add("user", userDTO(Store.str(o, "userUuid")));
        d.add("replyUser", userDTO(Store.str(o, "replyUserUuid")));
        d.addProperty("agree", agrees.contains("reply:" + me + ":" + Store.str(o, "uuid")));
        return d;
    }

    JsonObject topicDTO(JsonObject topic) {
        JsonObject d = new JsonObject();
        d.add("tweetTopic", topic);
        int n = 0;
        for (JsonObject o : tweets.values()) if (Store.str(topic, "uuid").equals(Store.str(o, "topicUuid"))) n++;
        d.addProperty("interactiveNum", n);
        d.addProperty("externalViewNum", n);
        return d;
    }

    JsonObject agreeDTO(JsonObject a) {
        JsonObject d = new JsonObject(), tweet = tweets.get(Store.str(a, "tweetUuid"));
        d.add("tweetAgree", a);
        d.add("user", userDTO(Store.str(a, "userUuid")));
        d.addProperty("tweetPictureUrls", tweet == null ? "[]" : Store.str(tweet, "pictureUrls"));
        return d;
    }

    JsonObject noticeDTO(JsonObject n) {
        JsonObject d = new JsonObject(), tweet = tweets.get(Store.str(n, "tweetUuid"));
        JsonObject sender = st.accounts.get(Store.str(n, "senderUuid")), to = st.accounts.get(Store.str(n, "userUuid"));
        d.add("tweetNotice", n);
        String c = Store.str(n, "tweetCommentUuid");
        if (c != null && comments.containsKey(c)) {
            JsonObject comment = comments.get(c);
            // A reply notice shows the reply's text.
            if (Store.str(n, "tweetReplyUuid") != null && replies.containsKey(Store.str(n, "tweetReplyUuid"))) {
                comment = comment.deepCopy();
                comment.add("text", replies.get(Store.str(n, "tweetReplyUuid")).get("text"));
            }
            d.add("tweetComment", comment);
        }
        d.addProperty("tweetPictureUrls", tweet == null ? "[]" : Store.str(tweet, "pictureUrls"));
        d.addProperty("tweetDelete", tweet == null);
        d.add("user", to == null ? null : to.get("user"));
        d.add("sender", sender == null ? null : sender.get("user"));
        d.add("senderProfile", sender == null ? null : Store.profile(sender));
        return d;
    }
}
