// Stand-in for the app's backend: login, session, registration profile, real-name check and account deletion.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Random;
import java.util.UUID;

import static standin.backend.Req.*;

final class AccountRoutes {
    private static final Random RANDOM = new Random();

    private AccountRoutes() {
    }

    static void register(StandInBackend b) {
        b.open("api/phone/checkcode", r -> {
            String number = r.s("number");
            if (!number.matches("\\d{11}")) return fail(1, "请输入正确的手机号码");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            sub(r.state, "smsCodes").addProperty(number, code);
            // The code goes only to standard output, where a test can read it; no text message is
            // sent.
            System.out.println("stand-in backend: SMS code for " + number + " is " + code);
            return ok(obj("checkCode", 1));
        });
        b.open("api/user/login", r -> {
            if (!takeCode(r, r.s("number"), r.s("CheckCode"))) return fail(1, "验证码错误");
            JsonObject u = r.first("users", o -> str(o, "number").equals(r.s("number")));
            return login(r, u != null ? u : create(r, "number", r.s("number")));
        });
        b.open("api/user/oauth", r -> {
            if (r.s("srcId").isEmpty()) return fail(1, "授权失败");
            String id = r.i("srcType") + ":" + r.s("srcId");
            JsonObject u = r.first("users", o -> str(o, "oauth").equals(id));
            return login(r, u != null ? u : create(r, "oauth", id));
        });
        b.open("api/user/fastLogin", r -> {
            // The carrier resolves the one-key token to a number; here the state's "carrierTokens" map does.
            String number = str(sub(r.state, "carrierTokens"), r.s("token"));
            if (number.isEmpty()) return fail(1, "一键登录失败，请使用验证码登录");
            JsonObject u = r.first("users", o -> str(o, "number").equals(number));
            return login(r, u != null ? u : create(r, "number", number));
        });
        b.on("api/user/check", r -> r.me.has("forbid") ? banned(r, r.me) : detail(r, r.me));
        b.open("api/user/loginOut", r -> {
            if (r.me != null) r.me.addProperty("loginKey", "");
            return ok();
        });
        b.on("api/phone/bind", r -> {
            String number = r.s("number");
            if (!takeCode(r, number, r.s("checkCode"))) return fail(1, "验证码错误");
            JsonObject other = r.first("users", o -> str(o, "number").equals(number));
            if (other != null && other != r.me) return fail(1, "该手机号已绑定其他账号");
            r.me.addProperty("number", number);
            JsonObject o = ok(obj("number", number));
            o.addProperty("loginKey", str(r.me, "loginKey"));
            return o;
        });
        b.on("api/user/updateAsk", r -> {
            // A man's greeting (content) stands as his about; a woman sends her about itself.
            if (!r.s("content").isEmpty()) r.me.addProperty("about", r.s("content"));
            for (String k : new String[]{"head", "name", "canSex", "about", "height", "emotion", "job"}) if (!r.s(k).isEmpty()) r.me.addProperty(k, r.s(k));
            if (r.l("age") > 0) r.me.addProperty("age", r.l("age"));
            if (num(r.me, "gender") == 0 && (r.i("gender") == 1 || r.i("gender") == 2)) r.me.addProperty("gender", r.i("gender"));
            if (!r.s("canSex").isEmpty()) {
                JsonArray tags = new JsonArray();
                for (String id : r.s("canSex").split(",")) {
                    JsonObject t = r.first("tags", o -> str(o, "id").equals(id.trim()));
                    if (t != null) tags.add(t);
                }
                r.me.add("purPoseListIds", tags);
            }
            return detail(r, r.me);
        });
        b.on("api/user/updateGender", r -> {
            r.me.addProperty("gender", r.i("gender"));
            return detail(r, r.me);
        });
        b.open("api/user/purpose", r -> ok(r.arr("tags")));
        b.open("api/user/v2/getRandomName", r -> {
            JsonArray names = r.arr("randomNames");
            List<JsonObject> users = r.find("users", o -> true);
            for (int tries = 0; tries < 20 && names.size() > 0; tries++) {
                String name = names.get(RANDOM.nextInt(names.size())).getAsString();
                if (users.stream().noneMatch(u -> str(u, "name").equals(name))) return ok(name);
            }
            return ok("用户" + (1000 + RANDOM.nextInt(9000)));
        });
        b.on("api/user/userCertify", r -> {
            if (r.s("certName").isEmpty() || r.s("certNo").isEmpty()) return fail(1, "请填写姓名和身份证号");
            String id = UUID.randomUUID().toString().replace("-", "");
            r.arr("certifies").add(obj("certifyId", id, "uid", r.uid(), "certName", r.s("certName"), "certNo", r.s("certNo"), "passed", false, "time", now()));
            JsonObject o = ok();
            o.addProperty("certifyId", id);
            o.addProperty("url", r.backend.baseUrl() + "/certify/" + id);
            return o;
        });
        b.on("api/user/certifyQuery", r -> {
            // Only the face-check service marks a check passed; here a test sets "passed" in the state.
            JsonObject c = r.first("certifies", o -> str(o, "certifyId").equals(r.s("certifyId")) && num(o, "uid") == r.uid());
            if (c == null || !bool(c, "passed")) return fail(1, "认证未通过");
            r.me.addProperty("certifyState", 1);
            r.me.addProperty("authenticate", 1);
            return ok(obj("head", str(r.me, "head").isEmpty() ? 0 : 1));
        });
        b.on("api/user/delUser", r -> {
            r.me.addProperty("delTime", now());
            r.me.addProperty("loginKey", "");
            return ok();
        });
        b.on("api/user/delUserText", r -> ok(sub(r.state, "logoffText")));
        b.open("api/user/updateDel", r -> {
            JsonObject u = r.user(r.l("updateUid"));
            if (u == null || !u.has("delTime")) return fail(1, "账号不在注销期");
            u.remove("delTime");
            return ok(obj("uid", num(u, "uid")));
        });
        b.on("api/yidun/check", r -> record(r, "riskReports"));
        b.open("api/antian/check", r -> record(r, "riskReports"));
        b.open("idfa-api/idfa/boot", r -> record(r, "boots"));
        b.on("api/version/push/updateToken", r -> {
            r.me.addProperty("pushToken", r.s("pushToken"));
            return ok();
        });
        b.on("api/user/switchCount", r -> {
            JsonObject counts = sub(r.state, "switchCounts");
            counts.addProperty(String.valueOf(r.i("type")), num(counts, String.valueOf(r.i("type"))) + 1);
            return ok();
        });
    }

    private static JsonObject record(Req r, String list) {
        JsonObject row = r.body.deepCopy();
        row.add("head", r.head);
        row.addProperty("time", now());
        r.arr(list).add(row);
        return ok();
    }

    private static boolean takeCode(Req r, String number, String code) {
        JsonObject codes = sub(r.state, "smsCodes");
        if (code.isEmpty() || !str(codes, number).equals(code)) return false;
        codes.remove(number);
        return true;
    }

    private static JsonObject create(Req r, String key, String value) {
        long uid = r.nextId("uid");
        JsonObject u = obj("uid", uid, "shortId", 10000000 + uid % 10000000, key, value, "name", "", "head", "", "headHD", "",
                "gender", 0, "age", 0, "about", "", "city", "", "jewel", 0, "freeJewel", 0, "score", 0, "status", 1, "valid", 1,
                "authenticate", 0, "certifyState", 0, "voicePrice", 0, "videoPrice", 0, "chatPrice", 0, "userType", 0,
                "informMessage", 1, "informShake", 1, "informVoice", 1, "doNotDisturb", 0, "searchSwitch", 1, "registerTime", now());
        if (!"number".equals(key)) u.addProperty("number", "");
        r.arr("users").add(u);
        return u;
    }

    /** The ban answer: "forbid" holds the ban (ForbidInfo's JSON) with the user's reason and the config's customer-service page. */
    private static JsonObject banned(Req r, JsonObject u) {
        JsonObject o = fail(120, "账号已被封禁");
        o.addProperty("forbid", obj("uid", num(u, "uid"), "content", str(u, "forbid"), "waiterUrl", str(r.config(), "waiterUrl")).toString());
        return o;
    }

    private static JsonObject login(Req r, JsonObject u) {
        if (u.has("forbid")) return banned(r, u);
        if (u.has("delTime")) {
            JsonObject o = fail(-107, "账号处于注销期，是否恢复账号？");
            o.add("data", obj("uid", num(u, "uid")));
            return o;
        }
        u.addProperty("loginKey", UUID.randomUUID().toString().replace("-", ""));
        u.addProperty("lastLogin", now());
        Req as = new Req(r.backend, r.path, r.body, obj("uid", num(u, "uid"), "loginKey", str(u, "loginKey")));
        return detail(as, u);
    }

    /** UserDetailInfo for user t as the caller sees it (whole body; own view adds loginKey and counters). */
    static JsonObject detail(Req r, JsonObject t) {
        long me = r.uid(), id = num(t, "uid");
        JsonObject o = ok();
        o.add("user", r.pub(t));
        o.add("anchor", obj("uid", id, "name", str(t, "name"), "head", str(t, "head"), "headHD", str(t, "headHD"),
                "voicePrice", num(t, "voicePrice"), "videoPrice", num(t, "videoPrice"), "chatPrice", num(t, "chatPrice"),
                "authenticate", num(t, "authenticate"), "certifyState", num(t, "certifyState"), "anchorLevel", num(t, "anchorLevel"),
                "score", 5.0, "successRate", 1.0, "userLabels", new JsonArray(), "verify_status", num(t, "verifyStatus")));
        o.addProperty("anchorStatus", num(t, "authenticate"));
        o.addProperty("authenticationSwitch", num(r.config(), "authenticationSwitch"));
        o.addProperty("auchorAudit", bool(t, "auchorAudit"));
        // Profile review: "auditText" and "verifyStatus" (1 waiting, 3 refused) are set in the state by the reviewer.
        o.addProperty("auchorAuditText", str(t, "auditText"));
        // The screens read odooInfoVO.headUrl without a null check on the object: it is always there, headUrl only with a head.
        o.add("odooInfoVO", str(t, "head").isEmpty() ? obj("uid", id) : obj("uid", id, "headUrl", str(t, "head")));
        o.addProperty("haveHead", str(t, "head").isEmpty() ? 0 : 1);
        o.addProperty("followFlag", r.rel("follows", me, id));
        // The chat screens read -1 none, 0 the other asked me, 1 friends, 2 I asked (a refused ask is removed).
        o.addProperty("friendFlag", RelationRoutes.friends(r, me, id) ? 1
                : r.first("friends", f -> num(f, "from") == me && num(f, "to") == id) != null ? 2
                : r.first("friends", f -> num(f, "from") == id && num(f, "to") == me) != null ? 0 : -1);
        o.addProperty("pullblackFlag", r.rel("blacks", me, id));
        o.addProperty("pullInvisibleFlag", r.rel("invisibles", me, id) ? 1 : 2);
        JsonArray photos = new JsonArray();
        if (t.has("photos")) for (JsonElement p : t.getAsJsonArray("photos")) photos.add(obj("pic", p.getAsString()));
        o.add("photeList", photos);
        List<JsonObject> zones = r.find("moments", m -> num(m, "uid") == id);
        JsonArray zoneImgs = new JsonArray();
        for (JsonObject m : zones) for (JsonElement img : arr(m, "imgs")) if (zoneImgs.size() < 4)
            zoneImgs.add(obj("img", img.getAsString(), "video", "", "likeNum", MomentRoutes.likes(r, num(m, "id"))));
        o.add("zoneImgs", zoneImgs);
        o.addProperty("zoneNum", zones.size());
        o.add("giftList", GiftRoutes.received(r, id));
        JsonObject guard = r.first("guards", g -> num(g, "from") == me && num(g, "to") == id && num(g, "until") > now());
        o.addProperty("guardFlag", guard != null ? 1 : 0);
        o.addProperty("guardTime", guard != null ? num(guard, "until") : 0);
        o.add("intimacyInfo", obj("intimacy", r.intimacy(me, id), "hint", "亲密度" + r.intimacy(me, id)));
        o.add("rcIMInfo", obj("userId", String.valueOf(id)));
        o.addProperty("weChatIdState", str(t, "wechat").isEmpty() ? 1 : 0);
        o.addProperty("videoCardNum", num(t, "videoCardNum"));
        o.addProperty("rigorous", num(t, "rigorous"));
        o.addProperty("bindNumberPopUp", 0);
        o.addProperty("showBindNumber", str(t, "number").isEmpty() ? 1 : 2);
        if (me == id) {
            o.addProperty("loginKey", str(t, "loginKey"));
            o.addProperty("newFansNum", r.find("follows", f -> num(f, "to") == id && num(f, "time") > num(t, "fansSeen")).size());
            o.addProperty("newVisitNum", r.find("visits", v -> num(v, "to") == id && num(v, "time") > num(t, "visitsSeen")).size());
            o.addProperty("everydayGift", num(r.config(), "everydayGift"));
            o.addProperty("earningShow", num(t, "gender") == 2 ? 1 : 0);
            o.add("inviteInfoVO", obj("inviteCode", TaskRoutes.inviteCode(t), "inviteUrl", TaskRoutes.inviteLink(r, t)));
        }
        return o;
    }
}
