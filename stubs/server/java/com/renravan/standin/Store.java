// Backend stand-in: the in-memory store behind StandInServer (accounts as the JSON the app parses, tokens, SMS codes, chat records, uploaded files) with a few sample users.
package com.renravan.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class Store {
    /** uuid -> {user, userProfile, userPortrait, userPoster, userEducation}, the shapes of the app's User* classes. */
    public final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    public final Map<String, String> tokens = new HashMap<>();
    public final Map<String, String> smsCodes = new HashMap<>();
    public final List<JsonObject> chatRecords = new ArrayList<>();
    public final Map<String, String> friends = new HashMap<>();
    public final Map<String, JsonObject> matters = new HashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new Random();

    public Store() {
        sample(1, "13800000001", "晓雨", "FEMALE", "1995-05-01", 165, "上海 上海");
        sample(2, "13800000002", "子墨", "MALE", "1992-09-12", 178, "北京 北京");
        sample(3, "13800000003", "思琪", "FEMALE", "1997-03-20", 162, "广东 深圳");
        sample(4, "13800000004", "浩然", "MALE", "1990-11-08", 181, "浙江 杭州");
    }

    private void sample(int n, String phone, String nickname, String gender, String birthday, int height, String region) {
        JsonObject a = newAccount(String.format("%032d", n), phone);
        JsonObject u = a.getAsJsonObject("user"), p = a.getAsJsonObject("userProfile");
        u.addProperty("nickname", nickname);
        u.addProperty("gender", gender);
        u.addProperty("status", "OK");
        u.addProperty("acceptPrivacy", true);
        p.addProperty("birthday", birthday + " 00:00:00");
        p.addProperty("height", height);
        p.addProperty("countryRegion", region);
        p.addProperty("marriage", "SINGLE");
        p.addProperty("highestDegree", "UNDERGRADUATE");
    }

    public static String id() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    static JsonObject entity(String uuid) {
        JsonObject o = new JsonObject();
        o.addProperty("uuid", uuid);
        o.addProperty("createTime", now());
        o.addProperty("updateTime", now());
        o.addProperty("sort", System.currentTimeMillis());
        return o;
    }

    /** A new account is unregistered until /api/user/register. */
    public JsonObject newAccount(String uuid, String phone) {
        JsonObject u = entity(uuid);
        u.addProperty("phone", phone);
        u.addProperty("phoneValidate", phone != null);
        u.addProperty("status", "UNREGISTER");
        JsonObject a = new JsonObject();
        a.add("user", u);
        for (String k : new String[]{"userProfile", "userPortrait", "userPoster", "userEducation"}) {
            JsonObject o = entity(id());
            o.addProperty("userUuid", uuid);
            a.add(k, o);
        }
        a.getAsJsonObject("userProfile").addProperty("uuid", uuid);
        // The work fields are answered as empty text until set (the edit screen reads them as non-null).
        for (String k : new String[]{"workField", "workCompany", "workTitle"}) a.getAsJsonObject("userProfile").addProperty(k, "");
        u.addProperty("userProfileUuid", uuid);
        a.getAsJsonObject("userPoster").addProperty("status", "NEW");
        accounts.put(uuid, a);
        return a;
    }

    public JsonObject byPhone(String phone) {
        for (JsonObject a : accounts.values()) {
            if (phone != null && phone.equals(str(a.getAsJsonObject("user"), "phone"))) return a;
        }
        return null;
    }

    public synchronized String login(String uuid) {
        String t = id();
        tokens.put(t, uuid);
        return t;
    }

    public JsonObject accountOfToken(String token) {
        String uuid = token == null ? null : tokens.get(token);
        return uuid == null ? null : accounts.get(uuid);
    }

    public String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[stand-in] SMS code for " + phone + ": " + code);
        return code;
    }

    public boolean checkSms(String phone, String code) {
        return code != null && code.equals(smsCodes.get(phone));
    }

    public String friendUuid(String a, String b) {
        return friends.computeIfAbsent(a.compareTo(b) < 0 ? a + "," + b : b + "," + a, k -> id());
    }

    public JsonObject chatRecord(String uuid) {
        for (JsonObject r : chatRecords) if (uuid.equals(str(r, "uuid"))) return r;
        return null;
    }

    public int unreadChats(String uuid) {
        int n = 0;
        for (JsonObject r : chatRecords) {
            if (uuid.equals(str(r, "toUserUuid")) && !r.get("read").getAsBoolean() && !r.get("recalled").getAsBoolean()) n++;
        }
        return n;
    }

    public JsonObject userDTO(JsonObject a, String token) {
        JsonObject d = new JsonObject();
        d.add("user", a.get("user"));
        d.add("userProfile", profile(a));
        d.add("userPortrait", a.get("userPortrait"));
        d.addProperty("hasReviewingUserPosterSheet", false);
        if (token != null) d.addProperty("token", token);
        return d;
    }

    public JsonObject userProfileDTO(JsonObject a) {
        JsonObject d = new JsonObject();
        d.add("user", a.get("user"));
        d.add("userProfile", profile(a));
        return d;
    }

    /** The account's profile as it is answered: its completeness (%) is the share of ProfileApi's profile items filled. */
    static JsonObject profile(JsonObject a) {
        JsonObject p = a.getAsJsonObject("userProfile");
        int filled = 0;
        for (int i = 0; i < ProfileApi.PROFILE_FIELDS.length; i++) {
            String v = str(a.getAsJsonObject(i < 2 ? "user" : "userProfile"), ProfileApi.PROFILE_FIELDS[i]);
            if (v != null && !v.isEmpty()) filled++;
        }
        p.addProperty("completeness", filled * 100 / ProfileApi.PROFILE_FIELDS.length);
        return p;
    }

    public JsonObject userPosterDTO(JsonObject a) {
        JsonObject d = new JsonObject();
        d.add("user", a.get("user"));
        d.add("userPoster", a.get("userPoster"));
        return d;
    }

    /** Sets a field from a request value: a JSON string literal is unwrapped, a JSON array also fills its *List twin. */
    public static void set(JsonObject o, String name, String value) {
        if (value != null && value.startsWith("\"")) value = JsonParser.parseString(value).getAsString();
        o.addProperty(name, value);
        if (value != null && value.startsWith("[")) {
            JsonArray list = JsonParser.parseString(value).getAsJsonArray();
            String twin = name.endsWith("Urls") ? name.substring(0, name.length() - 4) + "UrlList"
                    : name.endsWith("Tags") || name.equals("tags") ? name.substring(0, name.length() - 1) + "List" : null;
            if (twin != null) o.add(twin, list);
            if (name.equals("posterUrls")) o.add("originPosterUrlList", list);
        }
        o.addProperty("updateTime", now());
    }

    public static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    // Accessors for tests.
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public synchronized JsonObject userOfToken(String token) {
        JsonObject a = accountOfToken(token);
        return a == null ? null : a.getAsJsonObject("user");
    }

    public synchronized JsonObject account(String uuid) {
        return accounts.get(uuid);
    }
}
