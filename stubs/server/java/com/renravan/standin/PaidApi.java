// Backend stand-in: paid services and help: coin bags, bills and water, coupon cards and tickets, 1v1 matchmaking
// (customize), brokers, sign-in and fission marketing, share, report summary, and the help centre (articles,
// dictionary, questions, dog food). Every order is created unpaid and stays unpaid: no WeChat merchant answers here.
package com.renravan.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import static com.renravan.standin.StandInServer.err;

/**
 * Gives each Store one PaidApi: the constructor turns the static tables into catalogue entities,
 * and register files the instance in OF under its store and binds the routes. Money orders go
 * through pay, which records the payment in pays under its uuid, then bill, which adds a bill to
 * the list it is given and links back with payUuid; payDTO and mine answer only the owner of a
 * payment or bill. Coins live on the user object as gainCoin and buyCoin: gain adds to gainCoin
 * and puts a water entry at the head of the list, and spend takes gainCoin first and then buyCoin.
 * Brokers pass onlyBuy, so they use bought coins alone. sign creates a user's sign state on first
 * use and sets successionDays back to zero after a skipped day or a finished round of seven. This
 * keeps it a valid index into SIGN_AWARDS when punch uses it.
 */
public class PaidApi {
    static final Map<Store, PaidApi> OF = Collections.synchronizedMap(new WeakHashMap<>());
    static final Object NOT_FOUND = err("NOT_FOUND", "内容不存在");
    /** Coin bags: coin, fee (fen), original fee (fen, 0 = none). */
    static final int[][] BAGS = {{6, 600, 0}, {30, 3000, 0}, {68, 6800, 7800}, {128, 12800, 15800}};
    /** Coupon cards: category, price (yuan). */
    static final Object[][] CARDS = {{"NORMAL", 99}, {"PLATINUM", 299}};
    /** Ticket bags: code, name, ticket type, reduction method, reduction value JSON. */
    static final String[][] TICKET_BAGS = {{"TAOHUA30", "30限时桃花兑换券", "GAIN_COIN_EXCHANGER", "EXCHANGE_COIN", "{\"coin\":30}"},
            {"JINTAO50", "金桃主50元代金券", "PLATINUM_VOUCHER", "INSTANT_REDUCTION", "{\"discountAmount\":5000}"}};
    /** Brokers: name, region, job, price (coins). */
    static final String[][] BROKERS = {{"小桃", "上海 上海", "资深红娘", "99"}, {"阿满", "北京 北京", "情感顾问", "199"}};
    static final int[] SIGN_AWARDS = {5, 5, 10, 10, 15, 15, 30};
    static final int CUSTOMIZE_FEE = 99900;
    /** Article types the app asks for, with their titles (as the app's HelpArticleType). */
    static final String[][] ARTICLES = {{"USER_PROTOCOL", "用户协议"}, {"PRIVACY_PROTOCOL", "个人信息保护政策"},
            {"ANDROID_USER_PROTOCOL", "Android用户协议"}, {"ANDROID_PRIVACY_PROTOCOL", "Android个人信息保护政策"},
            {"NEW_USER_GUIDE", "新人使用指南"}, {"ABOUT_COIN", "桃花说明"}, {"ABOUT_COUPON", "桃主权益"},
            {"ABOUT_MARKETING_SIGN", "关于签到送桃花"}, {"ABOUT_LOVE_LUCK", "分享桃花运规则介绍"}, {"BROKER_INTRODUCE", "金牌小编介绍"},
            {"BROKER_GUIDE", "金牌小编说明"}, {"VIP_PROTOCOL", "会员协议"}, {"SCAN_FACE_PROTOCOL", "人脸识别协议"},
            {"ABOUT_APPLICANT", "应征说明"}, {"ABOUT_ACCOUNT", "账户须知"}, {"USER_MANAGEMENT_RULE", "用户管理规则"},
            {"CERTIFICATE_HELP", "学历认证示例"}, {"ABOUT_RED_HEART", "关于红桃"}, {"ABOUT_SUPER_COUPON", "1v1"},
            {"ABOUT_ENGAGEMENT", "关于约嘛"}, {"GUEST_GUIDE", "挂牌说明"}, {"TXY_SERVICE_PROTOCOL", "公证处服务协议"}};
    /** Question categories with their questions. */
    static final String[][] QUESTIONS = {{"账号与资料", "如何修改昵称？", "如何注销账号？"}, {"应征与聊天", "什么是应征？", "为什么发不了消息？"},
            {"桃花与会员", "桃花有什么用？", "如何成为金桃主？"}};
    static final String[][] DOG_FOOD = {{"我们在这里相遇", "2023年春 上海"}, {"从应征到牵手", "2023年夏 杭州"}};
    /** Dictionary content of the JSON-array keys the app shows as options. */
    static final Map<String, String[]> OPTIONS = Map.of(
            "REFUSE_REASON", new String[]{"年龄不合适", "距离太远", "其他原因"},
            "DISPLAY_PAUSE_REASON", new String[]{"已脱单", "暂时休息", "其他原因"},
            "CHAT_ICE_BREAKING", new String[]{"周末一般怎么度过？", "最近在看什么书？", "喜欢旅行吗？"});
    /** Dictionary keys with another content type than JSON_ARRAY: key -> default content. */
    static final Map<String, String> DICTIONARY = new HashMap<>();

    static {
        for (String k : "DISPLAY_STATUS_PAUSE_LOVE HELP_HAND_IN_HAND_IMAGE GUEST_BROKER_CONTACT_IMAGE ONE_TO_ONE_CONTACT_IMAGE PAY_SUCCESS_CONTACT_IMAGE EDUCATION_CERTIFICATION_SUCCESS_CONTACT_IMAGE OFFICIAL_RECOMMENDER_QRCODE".split(" "))
            DICTIONARY.put(k, "https://images.example/dev/2022/03/08/1646703107469/logo.png");
        DICTIONARY.put("ALLOW_IOS_RECHARGE", "1");
        DICTIONARY.put("ALLOW_INFO_GATHER", "1");
        DICTIONARY.put("MP_BUILD_VERSION", "0");
        DICTIONARY.put("ACMP_BUILD_VERSION", "0");
        for (String k : "EDUCATION_CERTIFICATION IN_LOVE_TRAINING_CAMP".split(" ")) DICTIONARY.put(k, "暂无内容");
    }

    final Store st;
    public final List<JsonObject> coinBags = new ArrayList<>(), cards = new ArrayList<>(), ticketBags = new ArrayList<>(),
            brokers = new ArrayList<>(), articles = new ArrayList<>(), categories = new ArrayList<>(), questions = new ArrayList<>(),
            dogFood = new ArrayList<>();
    /** All orders' pays (CoinPay), bills of coins, cards, 1v1 and brokers; tickets; coin water; fissions; matches. */
    public final Map<String, JsonObject> pays = new HashMap<>();
    public final List<JsonObject> coinBills = new ArrayList<>(), cardBills = new ArrayList<>(), customizeBills = new ArrayList<>(),
            brokerBills = new ArrayList<>(), tickets = new ArrayList<>(), water = new ArrayList<>(), fissions = new ArrayList<>(),
            matches = new ArrayList<>();
    /** user uuid -> MarketingSign. */
    public final Map<String, JsonObject> signs = new HashMap<>();
    final JsonObject customize = Store.entity("customize-standard");

    PaidApi(Store st) {
        this.st = st;
        for (int[] b : BAGS) {
            JsonObject o = Store.entity(Store.id());
            o.addProperty("coin", b[0]);
            o.addProperty("fee", b[1]);
            if (b[2] > 0) o.addProperty("originFee", b[2]);
            coinBags.add(o);
        }
        for (Object[] c : CARDS) {
            JsonObject o = Store.entity("card-" + c[0]);
            o.addProperty("category", (String) c[0]);
            o.addProperty("coin", (Integer) c[1]);
            cards.add(o);
        }
        for (String[] t : TICKET_BAGS) {
            JsonObject o = Store.entity(Store.id());
            o.addProperty("code", t[0]);
            o.addProperty("name", t[1]);
            o.addProperty("couponTicketType", t[2]);
            o.addProperty("reduction", "{\"method\":\"" + t[3] + "\",\"value\":" + t[4] + "}");
            o.addProperty("status", "OK");
            ticketBags.add(o);
        }
        for (String[] b : BROKERS) {
            JsonObject o = Store.entity(Store.id());
            o.addProperty("name", b[0]);
            o.addProperty("countryRegion", b[1]);
            o.addProperty("job", b[2]);
            o.addProperty("coin", Integer.parseInt(b[3]));
            o.addProperty("description", b[2] + "，帮你找到合适的TA");
            o.addProperty("tags", "[\"" + b[2] + "\"]");
            o.add("tagList", JsonParser.parseString("[\"" + b[2] + "\"]"));
            brokers.add(o);
        }
        for (String[] a : ARTICLES) {
            JsonObject o = Store.entity(Store.id());
            o.addProperty("type", a[0]);
            o.addProperty("title", a[1]);
            o.addProperty("html", "<h3>" + a[1] + "</h3><p>" + a[1] + "的内容。</p>");
            o.addProperty("show", true);
            o.addProperty("special", false);
            articles.add(o);
        }
        for (String[] q : QUESTIONS) {
            JsonObject c = Store.entity(Store.id());
            c.addProperty("name", q[0]);
            c.addProperty("status", "OK");
            categories.add(c);
            for (int i = 1; i < q.length; i++) {
                JsonObject o = Store.entity(Store.id());
                o.addProperty("title", q[i]);
                o.addProperty("jumpType", "NONE");
                o.add("category", c);
                questions.add(o);
            }
        }
        for (String[] d : DOG_FOOD) {
            JsonObject o = Store.entity(Store.id());
            o.addProperty("title", d[0]);
            o.addProperty("remark", d[1]);
            o.addProperty("jumpType", "NONE");
            dogFood.add(o);
        }
        customize.addProperty("content", "1v1专属红娘：测评、推荐、约见与反馈");
    }

    public static PaidApi of(StandInServer s) {
        return OF.get(s.store);
    }

    static JsonObject dto(String name, JsonElement value) {
        return MainApi.dto(name, value);
    }

    static List<JsonObject> dtos(String name, List<JsonObject> items) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : items) l.add(dto(name, o));
        return l;
    }

    static JsonObject find(List<JsonObject> items, String uuid) {
        for (JsonObject o : items) if (uuid != null && uuid.equals(Store.str(o, "uuid"))) return o;
        return null;
    }

    static int num(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static String later(int days) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(System.currentTimeMillis() + days * 86400000L));
    }

    /** A new order's pay: always WeChat, unpaid. */
    JsonObject pay(String userUuid, String name, String product, int amount, int coin) {
        JsonObject p = Store.entity(Store.id());
        p.addProperty("userUuid", userUuid);
        p.addProperty("name", name);
        p.addProperty("method", "WEIXIN");
        p.addProperty("amount", amount);
        p.addProperty("coin", coin);
        p.addProperty("productType", product);
        p.addProperty("status", "UNPAID");
        pays.put(Store.str(p, "uuid"), p);
        return p;
    }

    JsonObject bill(List<JsonObject> into, String userUuid, JsonObject pay) {
        JsonObject b = Store.entity(Store.id());
        b.addProperty("userUuid", userUuid);
        b.addProperty("status", "UNPAID");
        b.add("amount", pay.get("amount"));
        b.add("payUuid", pay.get("uuid"));
        into.add(b);
        return b;
    }

    /** Adds free coins to the user, with its coin water. */
    void gain(StandInServer.Req r, int coin, String name, String changeType) {
        JsonObject u = UserApi.user(r);
        u.addProperty("gainCoin", num(u, "gainCoin") + coin);
        JsonObject w = Store.entity(Store.id());
        w.addProperty("userUuid", r.uuid());
        w.addProperty("name", name);
        w.addProperty("coin", coin);
        w.addProperty("gainCoin", coin);
        w.addProperty("buyCoin", 0);
        w.addProperty("changeType", changeType);
        water.add(0, w);
    }

    /** What a price in coins finds in the coins the user holds (as the app's CoinPrerequisite): the bought coins count, and the
     *  limited ones too unless only bought ones may pay. OK when they cover it, else COIN_NOT_ENOUGH with what they lack. */
    static JsonObject coinPrerequisite(JsonObject user, int coin, boolean onlyBuy) {
        int lack = Math.max(0, coin - num(user, "buyCoin") - (onlyBuy ? 0 : num(user, "gainCoin")));
        JsonObject p = new JsonObject();
        p.addProperty("code", lack == 0 ? "OK" : "COIN_NOT_ENOUGH");
        if (lack > 0) p.addProperty("msg", "桃花不足");
        p.addProperty("productCoin", coin);
        p.addProperty("lackCoin", lack);
        p.addProperty("remainBuyCoin", num(user, "buyCoin"));
        p.addProperty("remainGainCoin", num(user, "gainCoin"));
        p.addProperty("onlyBuyCoin", onlyBuy);
        return p;
    }

    /** Takes a price from the coins the user holds, as coinPrerequisite counts them: the limited ones first (they expire),
     *  then the bought ones. Takes nothing and answers false when they lack it. */
    static boolean spend(JsonObject user, int coin, boolean onlyBuy) {
        int gain = onlyBuy ? 0 : Math.min(coin, num(user, "gainCoin"));
        if (num(user, "buyCoin") < coin - gain) return false;
        user.addProperty("gainCoin", num(user, "gainCoin") - gain);
        user.addProperty("buyCoin", num(user, "buyCoin") - (coin - gain));
        return true;
    }

    JsonObject card(String category) {
        for (JsonObject c : cards) if (Store.str(c, "category").equals(category)) return c;
        return null;
    }

    /** The user's new voucher for a card category, by uuid. */
    JsonObject voucher(StandInServer.Req r, String category, String uuid) {
        JsonObject t = find(tickets, uuid);
        return t != null && r.uuid().equals(Store.str(t, "userUuid")) && "NEW".equals(Store.str(t, "status"))
                && Store.str(t, "type").equals(category + "_VOUCHER") ? t : null;
    }

    static int discount(JsonObject ticket) {
        if (ticket == null) return 0;
        JsonObject v = JsonParser.parseString(Store.str(ticket, "reduction")).getAsJsonObject().getAsJsonObject("value");
        return num(v, "discountAmount");
    }

    Object cardPrerequisite(StandInServer.Req r) {
        JsonObject card = card(r.q("category"));
        if (card == null) return err("PARAMS_ERROR", "请求参数错误");
        JsonObject ticket = voucher(r, r.q("category"), r.q("couponTicketUuid")), p = new JsonObject();
        p.addProperty("code", "OK");
        p.add("couponCard", card);
        p.addProperty("payStrategy", "MONEY");
        p.addProperty("amount", Math.max(0, num(card, "coin") * 100 - discount(ticket)));
        if (ticket != null) p.add("couponTicket", ticket);
        return p;
    }

    Object cardOrder(StandInServer.Req r) {
        Object pre = cardPrerequisite(r);
        if (!(pre instanceof JsonObject)) return pre;
        JsonObject p = (JsonObject) pre, card = p.getAsJsonObject("couponCard");
        JsonObject pay = pay(r.uuid(), "桃主卡", "COUPON_CARD", num(p, "amount"), 0), b = bill(cardBills, r.uuid(), pay);
        b.addProperty("category", Store.str(card, "category"));
        b.add("couponCardUuid", card.get("uuid"));
        b.add("coin", card.get("coin"));
        JsonObject d = dto("coinPay", pay);
        d.add("couponCardBill", b);
        return d;
    }

    JsonObject ticketDTO(JsonObject t) {
        JsonObject d = dto("couponTicket", t);
        d.add("couponTicketBag", find(ticketBags, Store.str(t, "bagUuid")));
        return d;
    }

    JsonObject customizeBillDTO(JsonObject b) {
        JsonObject d = dto("customizeBill", b), a = st.accounts.get(Store.str(b, "userUuid"));
        d.add("customize", customize);
        if (a != null) {
            d.add("user", a.get("user"));
            d.add("userProfile", Store.profile(a));
        }
        return d;
    }

    /** The user's sign state as of today: {successionDays, signedToday}. */
    JsonObject sign(String uuid) {
        JsonObject s = signs.computeIfAbsent(uuid, u -> {
            JsonObject o = Store.entity(Store.id());
            o.addProperty("userUuid", u);
            o.addProperty("successionDays", 0);
            o.addProperty("awards", SIGN_AWARDS_JSON);
            return o;
        });
        String last = Store.str(s, "lastSignDay"), today = MainApi.day(new Date()),
                yesterday = MainApi.day(new Date(System.currentTimeMillis() - 86400000L));
        if (last != null && !last.startsWith(today) && !last.startsWith(yesterday)) s.addProperty("successionDays", 0);
        // A full round of seven days starts again.
        if (last != null && !last.startsWith(today) && num(s, "successionDays") >= SIGN_AWARDS.length) s.addProperty("successionDays", 0);
        return s;
    }

    boolean signedToday(String uuid) {
        String last = Store.str(sign(uuid), "lastSignDay");
        return last != null && last.startsWith(MainApi.day(new Date()));
    }

    static final String SIGN_AWARDS_JSON = java.util.Arrays.toString(SIGN_AWARDS).replace(" ", "");

    static void register(StandInServer s) {
        Store st = s.store;
        PaidApi m = new PaidApi(st);
        OF.put(st, m);

        // coins
        s.on("GET /api/coin/bag/list", r -> StandInServer.pager(dtos("coinBag", m.coinBags), r));
        s.on("GET /api/coin/bill/apply", r -> {
            JsonObject bag = find(m.coinBags, r.q("coinBagUuid"));
            if (bag == null) return NOT_FOUND;
            return m.coinOrder(r, num(bag, "coin"), num(bag, "fee"));
        });
        s.on("GET /api/coin/bill/custom/apply", r -> {
            int coin = r.q("coin") == null ? 0 : Integer.parseInt(r.q("coin"));
            return coin <= 0 ? err("PARAMS_ERROR", "请输入充值数量") : m.coinOrder(r, coin, coin * 100);
        });
        s.on("GET /api/coin/pay/confirm", r -> m.payDTO(r, r.q("coinPayUuid")));
        s.on("GET /api/coin/pay/detail", r -> m.payDTO(r, r.q("uuid")));
        s.on("GET /api/coin/water/list", r -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject w : m.water) if (r.uuid().equals(Store.str(w, "userUuid"))) mine.add(dto("coinWater", w));
            return StandInServer.pager(mine, r);
        });

        // coupon cards and tickets
        s.on("GET /api/coupon/card/fetch", r -> dto("couponCard", m.card("NORMAL")));
        s.on("GET /api/coupon/card/category/fetch", r -> m.card(r.q("category")) == null ? NOT_FOUND : dto("couponCard", m.card(r.q("category"))));
        s.on("GET /api/coupon/card/right/fetch", r -> NOT_FOUND);
        s.on("GET /api/coupon/card/bill/prerequisite", m::cardPrerequisite);
        s.on("GET /api/coupon/card/bill/create/order", m::cardOrder);
        s.on("GET /api/coupon/ticket/list", r -> {
            List<String> statuses = List.of((r.q("statuses") == null ? "" : r.q("statuses")).split(","));
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject t : m.tickets) {
                if (r.uuid().equals(Store.str(t, "userUuid")) && statuses.contains(Store.str(t, "status"))) mine.add(m.ticketDTO(t));
            }
            return StandInServer.pager(mine, r);
        });
        s.on("GET /api/coupon/ticket/coupon/card/list", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject t : m.tickets) if (m.voucher(r, r.q("couponCardCategory"), Store.str(t, "uuid")) != null) list.add(m.ticketDTO(t));
            return list;
        });
        s.on("GET /api/coupon/ticket/fetch", r -> {
            for (JsonObject t : m.tickets) {
                if (Store.str(t, "userUuid").equals(r.q("userUuid")) && "NEW".equals(Store.str(t, "status"))) return m.ticketDTO(t);
            }
            return NOT_FOUND;
        });
        s.on("GET /api/coupon/ticket/bag/code/distribute", r -> {
            String code = r.q("code") == null ? "" : r.q("code").trim();
            JsonObject bag = null;
            for (JsonObject b : m.ticketBags) if (Store.str(b, "code").equalsIgnoreCase(code)) bag = b;
            if (bag == null) return err("NOT_FOUND", "兑换码无效");
            for (JsonObject t : m.tickets) {
                if (r.uuid().equals(Store.str(t, "userUuid")) && Store.str(bag, "uuid").equals(Store.str(t, "bagUuid"))) return err("PARAMS_ERROR", "您已领取过该券");
            }
            JsonObject t = Store.entity(Store.id());
            t.add("name", bag.get("name"));
            t.addProperty("userUuid", r.uuid());
            t.addProperty("status", "NEW");
            t.add("type", bag.get("couponTicketType"));
            t.add("reduction", bag.get("reduction"));
            t.add("bagUuid", bag.get("uuid"));
            t.addProperty("startTime", Store.now());
            t.addProperty("endTime", later(30));
            m.tickets.add(0, t);
            bag.addProperty("distributedNum", num(bag, "distributedNum") + 1);
            return m.ticketDTO(t);
        });
        s.on("GET /api/coupon/ticket/use/exchanger", r -> {
            JsonObject t = find(m.tickets, r.q("couponTicketUuid"));
            if (t == null || !r.uuid().equals(Store.str(t, "userUuid"))) return NOT_FOUND;
            if (!Store.str(t, "type").endsWith("_EXCHANGER")) return err("PARAMS_ERROR", "该券不可兑换");
            if (!"NEW".equals(Store.str(t, "status"))) return err("PARAMS_ERROR", "该券已使用");
            t.addProperty("status", "USED");
            t.addProperty("updateTime", Store.now());
            JsonObject v = JsonParser.parseString(Store.str(t, "reduction")).getAsJsonObject().getAsJsonObject("value");
            if (Store.str(t, "type").equals("GAIN_COIN_EXCHANGER")) m.gain(r, num(v, "coin"), Store.str(t, "name"), "PRESENT");
            return m.ticketDTO(t);
        });

        // 1v1 matchmaking
        s.on("GET /api/customize/standard", r -> dto("customize", m.customize));
        s.on("GET /api/bff/customize/guide", r -> {
            JsonObject g = new JsonObject(), one = new JsonObject(), single = new JsonObject();
            one.addProperty("title", "1v1红娘服务");
            one.addProperty("desc", m.customize.get("content").getAsString());
            one.addProperty("content", "<p>" + m.customize.get("content").getAsString() + "</p>");
            one.add("payButton", button("￥" + CUSTOMIZE_FEE / 100 + " 立即预约", "/pages/rest/customize/Accurate"));
            one.add("customizeUuid", m.customize.get("uuid"));
            single.addProperty("content", "https://images.example/customize/single.png");
            single.add("payButton", button("联系红娘", "/pages/rest/customize/Accurate"));
            g.add("one2OnePanelData", one);
            g.add("singleServicePanelData", single);
            g.addProperty("floatImageUrl", DICTIONARY.get("ONE_TO_ONE_CONTACT_IMAGE"));
            JsonObject running = m.runningBill(r.uuid());
            g.addProperty("hasInProcedureCustomize", running != null);
            if (running != null) g.add("customizeBillUuid", running.get("uuid"));
            return g;
        });
        s.on("GET /api/customize/bill/prerequisite", r -> {
            JsonObject p = new JsonObject();
            boolean running = m.runningBill(r.uuid()) != null;
            p.addProperty("code", running ? "DUPLICATED" : "OK");
            p.addProperty("msg", running ? "您已有进行中的1v1服务" : "");
            return p;
        });
        s.on("GET /api/customize/bill/create/order", r -> {
            if (!Store.str(m.customize, "uuid").equals(r.q("customizeUuid"))) return NOT_FOUND;
            if (m.runningBill(r.uuid()) != null) return err("DUPLICATED", "您已有进行中的1v1服务");
            JsonObject pay = m.pay(r.uuid(), "1v1红娘服务", "CUSTOMIZE", CUSTOMIZE_FEE, 0), b = m.bill(m.customizeBills, r.uuid(), pay);
            b.add("customizeUuid", m.customize.get("uuid"));
            b.addProperty("category", "STANDARD");
            b.addProperty("procedure", "NEW");
            b.addProperty("reviewStatus", "NEW");
            JsonObject d = dto("customizeBill", b);
            d.add("coinPay", pay);
            return d;
        });
        s.on("GET /api/customize/bill/list", r -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject b : m.customizeBills) {
                if (r.uuid().equals(Store.str(b, "userUuid")) && !"UNPAID".equals(Store.str(b, "status"))) mine.add(m.customizeBillDTO(b));
            }
            return StandInServer.pager(mine, r);
        });
        s.on("GET /api/customize/bill/fetch", r -> {
            JsonObject b = m.runningBill(r.uuid());
            return b == null ? null : m.customizeBillDTO(b);
        });
        s.on("GET /api/customize/bill/detail", r -> {
            JsonObject b = m.mine(m.customizeBills, r, r.q("uuid"));
            return b == null ? NOT_FOUND : m.customizeBillDTO(b);
        });
        s.on("GET /api/customize/bill/comment", r -> {
            JsonObject b = m.mine(m.customizeBills, r, r.q("customizeBillUuid"));
            if (b == null) return NOT_FOUND;
            if (!"WAIT_COMMENT".equals(Store.str(b, "procedure"))) return err("PARAMS_ERROR", "当前阶段不可评价");
            for (String k : new String[]{"commentOverallStar", "commentBrokerStar", "commentTargetStar", "commentFriendStar"}) {
                b.addProperty(k, Integer.parseInt(r.q(k)));
            }
            b.addProperty("commentRepurchase", r.q("commentRepurchase"));
            b.addProperty("commentDescription", r.q("commentDescription"));
            b.addProperty("commentStatus", "FINISH");
            b.addProperty("procedure", "WAIT_REVIEW");
            return m.customizeBillDTO(b);
        });
        s.on("GET /api/customize/match/list", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject x : m.matches) if (Store.str(x, "customizeBillUuid").equals(r.q("customizeBillUuid"))) list.add(m.matchDTO(x));
            return StandInServer.pager(list, r);
        });
        s.on("GET /api/customize/match/fetch", r -> {
            for (JsonObject x : m.matches) {
                if (Store.str(x, "targetUserUuid").equals(r.q("userUuid")) && Store.str(x, "customizeBillUuid").equals(r.q("customizeBillUuid"))) return m.matchDTO(x);
            }
            return NOT_FOUND;
        });
        s.on("GET /api/customize/match/mark/candidate", r -> {
            for (JsonObject x : m.matches) {
                if (Store.str(x, "targetUserUuid").equals(r.q("userUuid")) && r.uuid().equals(Store.str(x, "userUuid"))) {
                    x.addProperty("markCandidate", true);
                    return m.matchDTO(x);
                }
            }
            return NOT_FOUND;
        });

        // brokers
        s.on("GET /api/broker/list", r -> StandInServer.pager(dtos("broker", m.brokers), r));
        s.on("GET /api/broker/bill/apply", r -> {
            JsonObject b = find(m.brokers, r.q("brokerUuid")), u = UserApi.user(r);
            if (b == null) return NOT_FOUND;
            if (!spend(u, num(b, "coin"), true)) return err("COIN_NOT_ENOUGH", "桃花不足");
            JsonObject bill = Store.entity(Store.id());
            bill.addProperty("userUuid", r.uuid());
            bill.add("brokerUuid", b.get("uuid"));
            bill.add("coin", b.get("coin"));
            bill.addProperty("status", "PAID");
            m.brokerBills.add(bill);
            JsonObject d = dto("brokerBill", bill);
            d.add("broker", b);
            return d;
        });

        // marketing
        s.on("GET /api/marketing/sign/prerequisite", r -> {
            JsonObject sg = m.sign(r.uuid()), p = new JsonObject();
            boolean signed = m.signedToday(r.uuid());
            int days = num(sg, "successionDays");
            p.addProperty("code", signed ? "MARKETING_SIGNED" : "OK");
            p.addProperty("msg", signed ? "今日已签到" : "");
            p.addProperty("successionDays", days);
            p.addProperty("awardIndex", Math.max(0, days - 1));
            p.add("awards", JsonParser.parseString(SIGN_AWARDS_JSON));
            return p;
        });
        s.on("GET /api/marketing/sign/punch", r -> {
            JsonObject sg = m.sign(r.uuid());
            if (m.signedToday(r.uuid())) return err("MARKETING_SIGNED", "今日已签到");
            int days = num(sg, "successionDays");
            sg.addProperty("awardIndex", days);
            sg.addProperty("successionDays", days + 1);
            sg.addProperty("lastSignDay", Store.now());
            m.gain(r, SIGN_AWARDS[days], "签到送桃花", "MARKETING_SIGN");
            JsonObject d = dto("marketingSign", sg);
            d.add("user", UserApi.user(r));
            return d;
        });
        s.on("GET /api/marketing/fission/list", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject f : m.fissions) {
                if (!r.uuid().equals(Store.str(f, "inviterUuid"))) continue;
                if (r.q("inviteeRedHeart") != null && !r.q("inviteeRedHeart").equals(String.valueOf(f.get("inviteeRedHeart")))) continue;
                JsonObject d = dto("marketingFission", f);
                JsonObject invitee = st.accounts.get(Store.str(f, "inviteeUuid"));
                if (invitee != null) d.add("invitee", invitee.get("user"));
                list.add(d);
            }
            return StandInServer.pager(list, r);
        });

        // share and report
        s.on("GET /api/share/guest/create", r -> {
            JsonObject guest = st.accounts.get(r.q("guestUserUuid"));
            if (guest == null) return NOT_FOUND;
            JsonObject g = Store.entity(Store.id());
            g.addProperty("sharerUuid", r.q("sharerUuid"));
            g.addProperty("guestUserUuid", r.q("guestUserUuid"));
            JsonObject d = dto("shareGuest", g);
            JsonObject sharer = st.accounts.get(r.q("sharerUuid"));
            if (sharer != null) d.add("sharerUser", sharer.get("user"));
            d.add("guestUser", guest.get("user"));
            return d;
        });
        s.on("GET /api/report/user/summary/fetch", r -> {
            if (!st.accounts.containsKey(r.q("userUuid"))) return NOT_FOUND;
            JsonObject o = Store.entity(Store.id());
            o.addProperty("userUuid", r.q("userUuid"));
            o.addProperty("ds", MainApi.day(new Date()));
            o.addProperty("recentWeekActive", st.tokens.containsValue(r.q("userUuid")));
            o.addProperty("activeTimeSlot", "暂无");
            o.addProperty("applicantHandleTime", "暂无");
            return o;
        });

        // help
        s.on("GET /api/help/article/fetch", r -> {
            for (JsonObject a : m.articles) if (Store.str(a, "type").equals(r.q("type"))) return dto("helpArticle", a);
            return NOT_FOUND;
        });
        s.on("GET /api/help/article/detail", r -> find(m.articles, r.q("uuid")) == null ? NOT_FOUND : dto("helpArticle", find(m.articles, r.q("uuid"))));
        s.on("GET /api/help/article/list", r -> StandInServer.pager(dtos("helpArticle", m.articles), r));
        s.on("GET /api/help/dictionary/fetch", r -> {
            String key = r.q("key");
            JsonObject d = Store.entity("dictionary-" + key);
            d.addProperty("key", key);
            if (DICTIONARY.containsKey(key)) {
                d.addProperty("contentType", key.endsWith("IMAGE") || key.endsWith("QRCODE") || key.equals("DISPLAY_STATUS_PAUSE_LOVE") ? "IMAGE"
                        : key.contains("BUILD_VERSION") ? "INT" : key.startsWith("ALLOW") ? "BOOLEAN" : "LONG_TEXT");
                d.addProperty("content", DICTIONARY.get(key));
            } else {
                JsonArray options = new JsonArray();
                for (String o : OPTIONS.getOrDefault(key, new String[0])) {
                    JsonObject so = new JsonObject();
                    so.addProperty("name", o);
                    so.addProperty("value", o);
                    options.add(so);
                }
                d.addProperty("contentType", "JSON_ARRAY");
                d.addProperty("content", options.toString());
            }
            return dto("helpDictionary", d);
        });
        s.on("GET /api/help/question/category/list", r -> StandInServer.pager(dtos("helpQuestionCategory", m.categories), r));
        s.on("GET /api/help/question/list", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject q : m.questions) {
                JsonObject c = q.getAsJsonObject("category");
                if (Store.str(c, "uuid").equals(r.q("categoryUuid"))) {
                    JsonObject d = dto("helpQuestion", q);
                    d.add("category", c);
                    list.add(d);
                }
            }
            return StandInServer.pager(list, r);
        });
        s.on("GET /api/help/dog/food/list", r -> StandInServer.pager(dtos("helpDogFood", m.dogFood), r));
    }

    static JsonObject button(String text, String path) {
        JsonObject b = new JsonObject(), a = new JsonObject();
        a.addProperty("actionType", "JUMP_INNER");
        a.addProperty("path", path);
        b.addProperty("text", text);
        b.add("clickAction", a);
        return b;
    }

    Object coinOrder(StandInServer.Req r, int coin, int fee) {
        JsonObject pay = pay(r.uuid(), coin + "桃花", "COIN", fee, coin), b = bill(coinBills, r.uuid(), pay);
        b.addProperty("coin", coin);
        JsonObject d = dto("coinBill", b);
        d.add("coinPay", pay);
        return d;
    }

    Object payDTO(StandInServer.Req r, String uuid) {
        JsonObject p = pays.get(uuid);
        if (p == null || !r.uuid().equals(Store.str(p, "userUuid"))) return NOT_FOUND;
        JsonObject d = dto("coinPay", p);
        d.add("user", UserApi.user(r));
        return d;
    }

    JsonObject mine(List<JsonObject> bills, StandInServer.Req r, String uuid) {
        JsonObject b = find(bills, uuid);
        return b != null && r.uuid().equals(Store.str(b, "userUuid")) ? b : null;
    }

    /** The user's paid 1v1 bill still in service. */
    public JsonObject runningBill(String uuid) {
        for (JsonObject b : customizeBills) {
            if (uuid.equals(Store.str(b, "userUuid")) && !"UNPAID".equals(Store.str(b, "status"))
                    && !List.of("FINISH", "HALT").contains(Store.str(b, "procedure"))) return b;
        }
        return null;
    }

    JsonObject matchDTO(JsonObject x) {
        JsonObject d = dto("customizeMatch", x), t = st.accounts.get(Store.str(x, "targetUserUuid"));
        if (t != null) {
            d.add("targetUser", st.userDTO(t, null));
            d.add("targetUserProfile", Store.profile(t));
        }
        return d;
    }
}
