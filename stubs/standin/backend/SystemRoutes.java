// Stand-in for the app's backend: teen mode, system config, version, downloads, help, reports and upload tokens.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

import static standin.backend.Req.*;

/** Asset list, gift cache list, Qiniu upload token. */
final class SystemRoutes {
    private SystemRoutes() {
    }

    static void register(StandInBackend b) {
        b.on("api/UserTeenMode/checkTeenMode", r -> {
            boolean show = num(r.me, "teenMode") == 0 && !TaskRoutes.today().equals(str(r.me, "teenPopupDay"));
            r.me.addProperty("teenPopupDay", TaskRoutes.today());
            return ok(obj("isTeenMode", num(r.me, "teenMode"), "showTeenMode", show ? 1 : 0));
        });
        b.on("api/UserTeenMode/updateTeenMode", r -> {
            if (r.s("password").length() < 4) return fail(-1, "请输入4位密码");
            if (r.i("isTeenMode") == 1) {
                r.me.addProperty("teenMode", 1);
                r.me.addProperty("teenPwd", r.s("password"));
                return msg("青少年模式已开启");
            }
            if (!r.s("password").equals(str(r.me, "teenPwd"))) return fail(-1, "密码错误");
            r.me.addProperty("teenMode", 0);
            r.me.addProperty("teenPopupDay", TaskRoutes.today());
            return msg("青少年模式已关闭");
        });
        b.on("api/version/getSystemConfig", r -> ok(r.config()));
        b.on("api/version/info", r -> {
            JsonObject v = sub(r.state, "version").deepCopy();
            JsonObject o = ok();
            if (num(v, "versionCode") > num(r.head, "version")) {
                if (v.has("file")) v.addProperty("downloadUrl", r.backend.fileUrl(str(v, "file")));
                v.remove("file");
                o.add("versionInfo", v);
            }
            o.add("bootimgs", r.arr("bootimgs"));
            return o;
        });
        b.on("api/version/getCacheUrl", r -> {
            JsonArray urls = new JsonArray();
            for (JsonElement e : r.arr("cacheFiles")) urls.add(r.backend.fileUrl(e.getAsString()));
            JsonObject o = ok();
            o.add("urls", urls);
            return o;
        });
        b.open("api/version/getLottieUrl", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : r.arr("assets")) {
                JsonObject a = e.getAsJsonObject();
                if (r.s("name").isEmpty() || r.s("name").equals(str(a, "name")))
                    out.add(obj("name", str(a, "name"), "url", r.backend.fileUrl(str(a, "file")), "urlMD5", str(a, "urlMD5")));
            }
            return ok(out);
        });
        b.on("api/version/getImportantNotice", r -> {
            String notice = str(r.state, "notice");
            if (notice.equals(str(r.me, "noticeRead"))) return ok("");
            r.me.addProperty("noticeRead", notice);
            return ok(notice);
        });
        b.on("api/question/getCommonQuestion", r -> {
            JsonArray vo = new JsonArray();
            for (JsonElement e : r.arr("faq")) {
                JsonObject q = e.getAsJsonObject();
                if (r.l("id") == 0 || num(q, "category") == r.l("id")) vo.add(obj("question", str(q, "question"), "answer", str(q, "answer")));
            }
            return ok(obj("vo", vo));
        });
        b.on("api/accusation/report", r -> {
            if (r.user(r.l("tid")) == null) return fail(1, "用户不存在");
            JsonObject row = r.body.deepCopy();
            row.addProperty("from", r.uid());
            row.addProperty("time", now());
            r.arr("reports").add(row);
            return msg("举报成功，我们会尽快处理");
        });
        b.on("api/accusation/feedback", r -> {
            if (r.s("suggestion").trim().isEmpty()) return fail(1, "请填写反馈内容");
            JsonObject row = r.body.deepCopy();
            row.addProperty("from", r.uid());
            row.addProperty("time", now());
            r.arr("feedback").add(row);
            return ok();
        });
        b.on("api/qiniu/getToken", r -> {
            // In this stub the token's middle part is a random UUID in hex, unlike a real Qiniu
            // upload token, whose middle part is the URL-safe Base64 HMAC-SHA1 of the encoded put
            // policy under the secret key, so Qiniu itself would reject it; this server's upload
            // handler accepts it only because it matches the token against the issued uploadTokens
            // list.
            int type = r.i("type");
            // Qiniu's form: access key, signature, URL-safe Base64 of the put policy (the SDK reads its scope)
            String token = "standin:" + UUID.randomUUID().toString().replace("-", "") + ":" + java.util.Base64.getUrlEncoder().encodeToString(
                    ("{\"scope\":\"standin\",\"deadline\":" + (now() / 1000 + 3600) + "}").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            boolean voice = type == 6 || type == 7 || type == 8 || type == 11;
            String fileName = r.uid() + "_" + r.nextId("upload") + (voice ? ".aac" : ".jpg");
            r.arr("uploadTokens").add(obj("token", token, "uid", r.uid(), "type", type, "fileName", fileName, "time", now()));
            JsonObject o = ok();
            o.addProperty("uptoken", token);
            o.addProperty("fileName", fileName);
            o.addProperty("key", r.backend.fileUrl("up/"));
            return o;
        });
    }

    private static JsonObject msg(String text) {
        JsonObject o = ok();
        o.addProperty("msg", text);
        return o;
    }
}
