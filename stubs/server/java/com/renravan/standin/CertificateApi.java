// Backend stand-in: certification area: the certificate index, wizard and step pages, ID card, passport, real-human photo,
// face scan (operations only: no face is verified here) and the compass guide. A user's certificates are kept in the
// account (userCertificateIdCard, userCertificatePassport, userCertificatePhoto); what is submitted waits for review (NEW).
package com.renravan.standin;

import com.google.gson.JsonObject;

import java.util.regex.Pattern;

import static com.renravan.standin.StandInServer.err;

class CertificateApi {
    /** 17 digits and a digit or X. */
    static final Pattern ID_NO = Pattern.compile("\\d{17}[\\dXx]");
    static final int SCAN_FACE_BIT = 1 << 7;
    static final String REALNAME_PATH = "/pages/rest/user/certificate/realname/Index", PHOTO_PATH = "/pages/rest/user/certificate/photo/Index",
            EDUCATION_PATH = "/pages/rest/user/education/certificate/Guide";

    static void register(StandInServer s) {
        Store st = s.store;
        s.on("GET /api/bff/certificate/index", r -> wrap("certificateIndexData", index(r.account)));
        s.on("GET /api/bff/certificate/realname/index", r -> wrap("certificateRealnameData", realname(r.account)));
        s.on("GET /api/bff/certificate/photo/index", r -> wrap("certificatePhotoData", photo(r.account)));
        s.on("GET /api/bff/certificate/wizard", r -> {
            JsonObject a = r.account, d = new JsonObject();
            String step = !submitted(realnameStatus(a)) ? "CERTIFICATE_REALNAME" : !submitted(status(a, "userCertificatePhoto"))
                    ? "CERTIFICATE_PHOTO" : !submitted(educationStatus(a)) ? "CERTIFICATE_EDUCATION" : "FINISH";
            d.addProperty("certificateWizardStep", step);
            d.add("certificateIndexData", index(a));
            d.add("certificateRealnameData", realname(a));
            d.add("certificatePhotoData", photo(a));
            d.add("certificateEducationData", UserApi.education(a));
            return d;
        });

        s.on("GET /api/user/certificate/id/card/fetch", r -> wrap("userCertificateIdCard", cert(r.account, "userCertificateIdCard")));
        s.on("GET /api/user/certificate/id/card/prerequisite", r -> prerequisite("OK", null));
        s.on("GET /api/user/certificate/id/card/update", r -> {
            JsonObject c = cert(r.account, "userCertificateIdCard");
            if (locked(r.account)) return err("DUPLICATED", "请勿重复操作");
            if (empty(r.q("idNo")) || empty(r.q("realname"))) return err("PARAMS_ERROR", "请求参数错误");
            Store.set(c, "idNo", r.q("idNo"));
            Store.set(c, "realname", r.q("realname"));
            // A number that is no ID number is refused at once; a well-formed one waits for review.
            boolean ok = ID_NO.matcher(r.q("idNo")).matches();
            c.addProperty("status", ok ? "NEW" : "REJECT");
            c.addProperty("remark", ok ? null : "身份证号格式错误");
            return wrap("userCertificateIdCard", c);
        });
        s.on("GET /api/user/certificate/passport/fetch", r -> wrap("userCertificatePassport", cert(r.account, "userCertificatePassport")));
        s.on("GET /api/user/certificate/passport/update", r -> {
            JsonObject c = cert(r.account, "userCertificatePassport");
            if (locked(r.account)) return err("DUPLICATED", "请勿重复操作");
            for (String k : new String[]{"idNo", "realname", "passportType", "birthday", "imageUrls"}) Store.set(c, k, r.q(k));
            c.addProperty("status", "NEW");
            c.add("remark", null);
            return wrap("userCertificatePassport", c);
        });

        s.on("GET /api/user/certificate/photo/fetch", r -> wrap("userCertificatePhoto", cert(r.account, "userCertificatePhoto")));
        s.on("GET /api/user/certificate/photo/update", r -> {
            JsonObject c = cert(r.account, "userCertificatePhoto");
            if (empty(r.q("photoUrl")) || r.q("photoUrl").equals("[]")) return err("PARAMS_ERROR", "请上传照片");
            Store.set(c, "imageUrls", r.q("photoUrl"));
            c.addProperty("status", "NEW");
            c.add("remark", null);
            return wrap("userCertificatePhoto", c);
        });

        // Face scan: an operation is handed out for the face service; its result is never confirmed here.
        s.on("GET /api/user/certificate/scan/face/prerequisite", r -> empty(Store.str(cert(r.account, "userCertificateIdCard"), "idNo"))
                ? prerequisite("REQUIRE_ID_CARD_CERTIFICATE", "请先进行身份认证") : prerequisite("OK", null));
        s.on("GET /api/user/certificate/scan/face/app/start", r -> operation(r.uuid()));
        s.on("GET /api/user/certificate/scan/face/app/confirm", r -> err("UNAUTHORIZED", "刷脸未通过"));
        s.on("GET /api/user/certificate/scan/face/login/start", r -> {
            JsonObject a = st.byPhone(r.q("phone"));
            if (!st.checkSms(r.q("phone"), r.q("typedCode"))) return err("CAPTCHA_ERROR", "验证码错误");
            return a == null ? UserApi.NOT_FOUND : operation(Store.str(UserApi.user(a), "uuid"));
        });
        s.on("GET /api/user/certificate/scan/face/login/confirm", r -> err("UNAUTHORIZED", "刷脸未通过"));

        s.on("GET /api/bff/compass/guide", r -> {
            JsonObject u = UserApi.user(r.account), p = new JsonObject(), pay = new JsonObject(), action = new JsonObject(), d = new JsonObject();
            String status = Store.str(u, "status");
            p.add("prerequisite", "UNREGISTER".equals(status) ? prerequisite("USER_UNREGISTER", "未注册")
                    : empty(Store.str(u, "phone")) ? prerequisite("REQUIRE_PHONE", "必须首先认证手机") : prerequisite("OK", null));
            p.addProperty("title", "指南针");
            p.addProperty("desc", "专属推荐官为你一对一牵线");
            p.addProperty("content", "<p>专属推荐官为你一对一牵线</p>");
            p.addProperty("floatImageUrl", r.base() + "/matter/compass-service");
            action.addProperty("actionType", "JUMP_INNER");
            action.addProperty("path", "/pages/rest/customize/Intro");
            pay.addProperty("text", "立即定制");
            pay.add("clickAction", action);
            p.add("payButton", pay);
            d.add("introPanelData", p);
            d.addProperty("hasInProcedureCustomize", false);
            return d;
        });
    }

    static JsonObject wrap(String name, JsonObject o) {
        JsonObject d = new JsonObject();
        d.add(name, o);
        return d;
    }

    static boolean empty(String v) {
        return v == null || v.isEmpty();
    }

    static boolean submitted(String status) {
        return status.equals("NEW") || status.equals("PASS");
    }

    /** The account's certificate of that kind, made (not submitted) on first use. */
    static JsonObject cert(JsonObject a, String kind) {
        JsonObject c = a.getAsJsonObject(kind);
        if (c == null) {
            c = Store.entity(Store.id());
            c.add("userUuid", UserApi.user(a).get("uuid"));
            c.addProperty("status", "NONE");
            if (!kind.equals("userCertificateIdCard")) c.addProperty("imageUrls", "[]");
            if (kind.equals("userCertificatePassport")) c.addProperty("passportType", "HONGKONG_MACAO_PASS_ID_CARD");
            if (kind.equals("userCertificatePhoto")) c.addProperty("sampleUrl", "https://backend.example/matter/photo-sample");
            a.add(kind, c);
        }
        return c;
    }

    static String status(JsonObject a, String kind) {
        return Store.str(cert(a, kind), "status");
    }

    /** Only one real-name way: an ID card or passport under review or passed holds both forms. */
    static boolean locked(JsonObject a) {
        return submitted(status(a, "userCertificateIdCard")) || submitted(status(a, "userCertificatePassport"));
    }

    static String realnameStatus(JsonObject a) {
        String id = status(a, "userCertificateIdCard"), pp = status(a, "userCertificatePassport");
        for (String s : new String[]{"PASS", "NEW", "REJECT"}) if (id.equals(s) || pp.equals(s)) return s;
        return "NONE";
    }

    static String educationStatus(JsonObject a) {
        JsonObject e = a.getAsJsonObject("userEducation");
        for (String s : new String[]{"PASS", "NEW", "REJECT"}) {
            for (String p : new String[]{"undergraduate", "master", "phd"}) if (s.equals(Store.str(e, p + "EducationStatus"))) return s;
        }
        return "NONE";
    }

    static boolean scanFaced(JsonObject a) {
        JsonObject u = UserApi.user(a);
        return u.has("vipBits") && (u.get("vipBits").getAsInt() & SCAN_FACE_BIT) != 0;
    }

    static JsonObject index(JsonObject a) {
        JsonObject d = new JsonObject();
        d.add("certificateRealnameBarData", bar(realnameStatus(a), REALNAME_PATH));
        d.add("certificatePhotoBarData", bar(status(a, "userCertificatePhoto"), PHOTO_PATH));
        d.add("certificateEducationBarData", bar(educationStatus(a), EDUCATION_PATH));
        return d;
    }

    static JsonObject bar(String status, String path) {
        JsonObject b = new JsonObject(), button = new JsonObject(), action = new JsonObject();
        action.addProperty("actionType", "JUMP_INNER");
        action.addProperty("path", path);
        button.addProperty("text", status.equals("NEW") ? "审核中" : status.equals("PASS") ? "已通过" : status.equals("REJECT") ? "重新认证" : "去认证");
        button.add("clickAction", action);
        b.addProperty("status", status);
        b.add("button", button);
        return b;
    }

    static JsonObject realname(JsonObject a) {
        JsonObject d = new JsonObject();
        String id = status(a, "userCertificateIdCard"), pp = status(a, "userCertificatePassport");
        String step = pp.equals("PASS") || id.equals("PASS") && scanFaced(a) ? "FINISH" : id.equals("PASS") ? "CERTIFICATE_SCAN_FACE"
                : !pp.equals("NONE") && id.equals("NONE") ? "CERTIFICATE_PASSPORT" : "CERTIFICATE_ID_CARD";
        d.add("prerequisite", prerequisite("OK", null));
        d.add("userCertificateIdCard", cert(a, "userCertificateIdCard"));
        d.add("userCertificatePassport", cert(a, "userCertificatePassport"));
        d.addProperty("certificateRealnameStep", step);
        return d;
    }

    /** Face scan (or an overseas photo) first, then the cover photo, then the photo's review. */
    static JsonObject photo(JsonObject a) {
        JsonObject d = new JsonObject(), c = cert(a, "userCertificatePhoto");
        String status = Store.str(c, "status");
        String step = !scanFaced(a) && !submitted(status) ? "CERTIFICATE_REALNAME"
                : !"PASS".equals(Store.str(a.getAsJsonObject("userPoster"), "status")) ? "CERTIFICATE_POSTER"
                : status.equals("PASS") ? "FINISH" : "CERTIFICATE_PHOTO";
        d.add("userPoster", a.get("userPoster"));
        d.add("userCertificatePhoto", c);
        d.addProperty("certificatePhotoStep", step);
        return d;
    }

    static JsonObject prerequisite(String code, String msg) {
        JsonObject p = new JsonObject();
        p.addProperty("code", code);
        p.addProperty("msg", msg);
        return p;
    }

    static JsonObject operation(String userUuid) {
        JsonObject o = Store.entity(Store.id()), d = new JsonObject();
        for (String k : new String[]{"faceId", "orderNo", "nonce", "sign"}) o.addProperty(k, Store.id());
        o.addProperty("appid", "stand-in");
        o.addProperty("appVersion", "1.0.0");
        o.addProperty("userId", userUuid);
        o.addProperty("licence", "stand-in");
        d.add("userCertificateScanFaceOperation", o);
        return d;
    }
}
