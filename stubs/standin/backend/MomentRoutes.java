// Stand-in for the app's backend: moments (zone) feed, publishing, likes and like notifications.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.rong.imlib.RongIMClient;
import io.rong.message.CommandMessage;

import java.util.List;

import static standin.backend.Req.*;

/** Moments: {id, uid, msg, imgs [url], thumbnail, type, time}; likes: {zoneId, uid, time, read}. */
final class MomentRoutes {
    private MomentRoutes() {
    }

    static void register(StandInBackend b) {
        b.on("api/zone/getZoneList", r -> {
            long tid = r.has("tid") ? r.l("tid") : 0;
            return feed(r, m -> tid > 0 ? num(m, "uid") == tid : visible(r, num(m, "uid")));
        });
        b.on("api/zone/getFollowZoneList", r -> feed(r, m -> r.rel("follows", r.uid(), num(m, "uid")) && visible(r, num(m, "uid"))));
        b.on("api/zone/getZone", r -> {
            JsonObject m = r.first("moments", x -> num(x, "id") == r.l("zoneId"));
            return m == null ? fail(1, "动态已删除") : ok(bean(r, m, true));
        });
        b.on("api/zone/addZone", r -> {
            JsonArray imgs = new JsonArray();
            for (String s : r.s("imgs").split(",")) if (!s.trim().isEmpty()) imgs.add(s.trim());
            if (r.s("msg").trim().isEmpty() && imgs.size() == 0) return fail(1, "请输入内容");
            long id = r.nextId("moment");
            r.arr("moments").add(obj("id", id, "uid", r.uid(), "msg", r.s("msg"), "imgs", imgs, "thumbnail", r.s("thumbnail"),
                    "type", r.i("type"), "isGreetMsg", r.i("isGreetMsg"), "time", now()));
            return ok(obj("zoneId", id));
        });
        b.on("api/zone/likeZone", r -> {
            long id = r.l("zoneId");
            JsonObject m = r.first("moments", x -> num(x, "id") == id);
            if (m == null) return fail(1, "动态已删除");
            r.remove("likes", x -> num(x, "zoneId") == id && num(x, "uid") == r.uid());
            boolean like = r.i("type") == 0;
            if (like) r.arr("likes").add(obj("zoneId", id, "uid", r.uid(), "time", now(), "read", false));
            // the author hears of another's like over IM, at once or when next connected (the moments tab's bell counts it)
            if (like && num(m, "uid") != r.uid())
                RongIMClient.getInstance().deliverFrom(String.valueOf(r.uid()), String.valueOf(num(m, "uid")), CommandMessage.obtain("zoneLike", obj("zoneId", id).toString()));
            return ok(like ? 1 : 0);
        });
        b.on("api/zone/delZone", r -> {
            long id = r.l("zoneId");
            if (r.first("moments", x -> num(x, "id") == id && num(x, "uid") == r.uid()) == null) return fail(1, "动态不存在");
            r.remove("moments", x -> num(x, "id") == id);
            r.remove("likes", x -> num(x, "zoneId") == id);
            return ok();
        });
        b.on("api/zone/likeList", r -> {
            JsonArray out = new JsonArray();
            List<JsonObject> rows = r.find("likes", l -> {
                JsonObject m = r.first("moments", x -> num(x, "id") == num(l, "zoneId"));
                return m != null && num(m, "uid") == r.uid() && num(l, "uid") != r.uid();
            });
            for (JsonObject l : page(rows, r.i("page"), 20)) {
                JsonObject u = r.user(num(l, "uid")), m = r.first("moments", x -> num(x, "id") == num(l, "zoneId"));
                String thumb = str(m, "thumbnail").isEmpty() && arr(m, "imgs").size() > 0 ? arr(m, "imgs").get(0).getAsString() : str(m, "thumbnail");
                out.add(obj("uid", num(u, "uid"), "name", str(u, "name"), "head", str(u, "head"), "gender", num(u, "gender"),
                        "msg", str(m, "msg"), "zoneId", num(l, "zoneId"), "updateTime", num(l, "time"), "thumbnail", thumb,
                        "isRead", bool(l, "read") ? 1 : 0));
                l.addProperty("read", true);
            }
            return ok(out);
        });
        b.on("api/zone/checkShowZoneTip", r -> ok(r.first("moments", x -> num(x, "uid") == r.uid()) == null ? 1 : 0));
    }

    static int likes(Req r, long zoneId) {
        return r.find("likes", l -> num(l, "zoneId") == zoneId).size();
    }

    private static boolean visible(Req r, long uid) {
        JsonObject u = r.user(uid);
        return u != null && !u.has("delTime") && !r.rel("blacks", r.uid(), uid) && !r.rel("blacks", uid, r.uid());
    }

    private static JsonObject feed(Req r, java.util.function.Predicate<JsonObject> p) {
        long min = r.l("minId");
        List<JsonObject> rows = r.find("moments", m -> (min <= 0 || num(m, "id") < min) && p.test(m));
        rows.sort((x, y) -> Long.compare(num(y, "id"), num(x, "id")));
        JsonArray out = new JsonArray();
        for (JsonObject m : page(rows, 1, 20)) out.add(bean(r, m, false));
        return ok(out);
    }

    /** DynamicBean for a moment. */
    private static JsonObject bean(Req r, JsonObject m, boolean withLikes) {
        JsonObject u = r.user(num(m, "uid"));
        long id = num(m, "id");
        JsonArray imgs = new JsonArray(), likeList = new JsonArray();
        for (JsonElement e : arr(m, "imgs")) imgs.add(obj("img", e.getAsString()));
        if (withLikes) for (JsonObject l : page(r.find("likes", l -> num(l, "zoneId") == id), r.i("page"), r.has("size") ? r.i("size") : 20)) {
            JsonObject lu = r.user(num(l, "uid"));
            if (lu != null) likeList.add(obj("uid", num(lu, "uid"), "name", str(lu, "name"), "head", str(lu, "head"),
                    "gender", num(lu, "gender"), "updateTime", num(l, "time"), "zoneId", id));
        }
        JsonObject attrs = u != null && u.has("attrs") ? u.getAsJsonObject("attrs") : new JsonObject();
        return obj("id", id, "uid", num(u, "uid"), "name", str(u, "name"), "head", str(u, "head"), "msg", str(m, "msg"),
                "gender", num(u, "gender"), "isLike", r.first("likes", l -> num(l, "zoneId") == id && num(l, "uid") == r.uid()) != null ? 1 : 0,
                "likeNum", likes(r, id), "isGreet", DiscoveryRoutes.greeted(r, num(u, "uid")) ? 1 : 0, "createTime", num(m, "time"),
                "city", str(u, "city"), "age", num(u, "age"), "about", str(u, "about"),
                "showCity", attrs.has("showCity") ? attrs.get("showCity").getAsInt() : 1, "emotion", str(u, "emotion"),
                "home", str(u, "home"), "status", num(u, "status"), "isRecommend", 0, "type", num(m, "type") > 0 ? num(m, "type") : 1,
                "likeList", likeList, "zoneImgList", imgs);
    }
}
