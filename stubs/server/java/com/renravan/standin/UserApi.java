// Backend stand-in: sign-in (tiny, SMS code, local), register and fill-profile steps, user, profile, poster and education endpoints.
package com.renravan.standin;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.regex.Pattern;

import static com.renravan.standin.StandInServer.err;

/**
 * Registers handlers on the server, each keyed by method and path, taking a request and answering
 * with a result, an error from err, or null, while reading and changing the JSON accounts held in
 * the shared Store. Phone sign-in checks the number's pattern and the SMS code, creates an account
 * when none has that number, refuses a canceled one, and only then has Store.login issue a token,
 * which goes on the request's newToken and into the returned user. The profile, poster and
 * education handlers write query values into the signed-in account's nested objects. An education
 * change also copies its college and major onto the profile when the profile has no highest degree
 * yet, has UNKNOWN, or has that same degree.
 */
class UserApi {
    static final Object NOT_FOUND = err("NOT_FOUND", "内容不存在");
    /** A mainland mobile number, or an international one with its 00 prefix. */
    static final Pattern PHONE = Pattern.compile("1\\d{10}|00\\d{7,15}");
    static final Object BAD_PHONE = err("PARAMS_ERROR", "手机号格式错误");

    static void register(StandInServer s) {
        Store st = s.store;
        s.on("GET /api/user/tiny/login", r -> r.account == null ? new JsonObject() : st.userDTO(r.account, r.token));
        s.on("GET /api/user/login", r -> err("UNSUPPORTED", "微信登录不可用，请用手机号登录"));
        s.on("GET /api/support/sms/fetch", r -> {
            if (r.q("phone") == null || r.q("phone").isEmpty()) return err("PARAMS_ERROR", "请填写手机号");
            if (!PHONE.matcher(r.q("phone")).matches()) return BAD_PHONE;
            st.sendSms(r.q("phone"));
            return null;
        });
        s.on("GET /api/user/phone/login", r -> {
            if (r.q("phone") == null || !PHONE.matcher(r.q("phone")).matches()) return BAD_PHONE;
            if (!st.checkSms(r.q("phone"), r.q("typedCode"))) return err("CAPTCHA_ERROR", "验证码错误");
            JsonObject a = st.byPhone(r.q("phone"));
            if (a == null) a = st.newAccount(Store.id(), r.q("phone"));
            if ("CANCELED".equals(Store.str(user(a), "status"))) return err("USER_REVOCABLE", "15天内注销的账号可恢复");
            return login(st, r, a);
        });
        s.on("GET /api/user/local/login", r -> {
            JsonObject a = r.q("uuid") != null ? st.accounts.get(r.q("uuid")) : st.byPhone(r.q("phone"));
            return a == null ? NOT_FOUND : login(st, r, a);
        });
        s.on("GET /api/user/logout", r -> {
            st.tokens.remove(r.token);
            return null;
        });
        s.on("GET /api/user/change/phone", r -> {
            if (!st.checkSms(r.q("phone"), r.q("typedCode"))) return err("CAPTCHA_ERROR", "验证码错误");
            user(r).addProperty("phone", r.q("phone"));
            user(r).addProperty("phoneValidate", true);
            return st.userDTO(r.account, null);
        });
        s.on("POST /api/user/register", r -> {
            user(r).addProperty("status", "OK");
            user(r).addProperty("src", r.q("src"));
            return st.userDTO(r.account, null);
        });
        s.on("POST /api/user/accept/privacy", r -> {
            user(r).addProperty("acceptPrivacy", true);
            return st.userDTO(r.account, null);
        });
        s.on("GET /api/user/change/nickname", r -> change(st, r, "nickname", r.q("nickname")));
        s.on("GET /api/user/change/gender", r -> change(st, r, "gender", r.q("gender")));
        s.on("GET /api/user/change/avatar/url", r -> change(st, r, "avatarUrl", r.q("avatarUrl")));
        s.on("GET /api/user/fetch", r -> {
            JsonObject a = st.accounts.containsKey(r.q("keyword")) ? st.accounts.get(r.q("keyword")) : st.byPhone(r.q("keyword"));
            return a == null ? NOT_FOUND : st.userDTO(a, null);
        });
        s.on("GET /api/user/browse", r -> st.accounts.containsKey(r.q("uuid")) ? st.userDTO(st.accounts.get(r.q("uuid")), null) : NOT_FOUND);

        s.on("GET /api/user/profile/fetch", r -> st.userProfileDTO(r.account));
        s.on("GET /api/user/profile/change/*", r -> {
            for (Map.Entry<String, String> e : r.query().entrySet()) {
                if (!e.getKey().equals("needReview")) Store.set(r.account.getAsJsonObject("userProfile"), e.getKey(), e.getValue());
            }
            // The city is the last part of the region ("广东 深圳" -> "深圳").
            String region = r.q("countryRegion");
            if (region != null) r.account.getAsJsonObject("userProfile").addProperty("city", region.substring(region.lastIndexOf(' ') + 1));
            return st.userProfileDTO(r.account);
        });
        s.on("GET /api/user/profile/annual/income", r -> {
            JsonObject a = st.accounts.get(r.q("userUuid"));
            return a == null ? NOT_FOUND : a.getAsJsonObject("userProfile").get("annualIncome");
        });

        s.on("GET /api/user/poster/fetch", r -> st.userPosterDTO(r.account));
        // A changed cover waits for the staff's review, which nothing here passes.
        s.on("GET /api/user/poster/change/cover/photo", r -> {
            JsonObject p = r.account.getAsJsonObject("userPoster");
            Store.set(p, "coverUrl", r.q("coverPhoto"));
            p.addProperty("status", "STAFF_REVIEWING");
            return st.userPosterDTO(r.account);
        });
        s.on("GET /api/user/poster/change/life/photos", r -> {
            Store.set(r.account.getAsJsonObject("userPoster"), "lifeUrls", r.q("lifePhotos"));
            return null;
        });

        s.on("GET /api/user/education/fetch", r -> {
            JsonObject a = st.accounts.getOrDefault(r.q("userUuid"), r.account);
            return education(a);
        });
        s.on("GET /api/user/education/change/info", r -> {
            String degree = r.q("educationDegree");
            if (degree == null || degree.equals("UNKNOWN")) return err("PARAMS_ERROR", "请求参数错误");
            String p = degree.equals("UNDERGRADUATE") ? "undergraduate" : degree.toLowerCase();
            JsonObject e = r.account.getAsJsonObject("userEducation");
            Store.set(e, p + "CollegeUuid", r.q("collegeUuid"));
            Store.set(e, p + "College", r.q("college"));
            Store.set(e, p + "Major", r.q("major"));
            if (r.q("readingStatus") != null) Store.set(e, p + "Progress", r.q("readingStatus"));
            // The highest degree's college and major show on the profile.
            JsonObject pr = r.account.getAsJsonObject("userProfile");
            String highest = Store.str(pr, "highestDegree");
            if (highest == null || highest.equals("UNKNOWN") || highest.equals(degree)) {
                pr.addProperty("highestDegree", degree);
                Store.set(pr, "highestCollege", r.q("college"));
                Store.set(pr, "highestMajor", r.q("major"));
            }
            return education(r.account);
        });
    }

    static JsonObject user(StandInServer.Req r) {
        return user(r.account);
    }

    static JsonObject user(JsonObject account) {
        return account.getAsJsonObject("user");
    }

    static Object login(Store st, StandInServer.Req r, JsonObject a) {
        r.newToken = st.login(Store.str(a.getAsJsonObject("user"), "uuid"));
        return st.userDTO(a, r.newToken);
    }

    static Object change(Store st, StandInServer.Req r, String field, String value) {
        Store.set(user(r), field, value);
        return st.userDTO(r.account, null);
    }

    static JsonObject education(JsonObject a) {
        JsonObject d = new JsonObject();
        d.add("userEducation", a.get("userEducation"));
        return d;
    }
}
