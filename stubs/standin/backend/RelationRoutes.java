// Stand-in for the app's backend: follows, fans, blacklist, hiding, friends, intimacy and guards.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import static standin.backend.Req.*;

/** Relation rows are {from, to, time}; friend rows also carry state 0 asked / 1 friends. */
final class RelationRoutes {
    private static final long GUARD_DAYS_MS = 30L * 24 * 3600 * 1000;

    private RelationRoutes() {
    }

    static void register(StandInBackend b) {
        b.on("api/relation/follow", r -> {
            JsonObject t = r.target("tid");
            if (t == null || t == r.me) return fail(1, "用户不存在");
            r.setRel("follows", r.uid(), num(t, "uid"), r.i("flag") == 1);
            return ok();
        });
        b.on("api/relation/fansList", r -> fanList(r, true));
        b.on("api/relation/followList", r -> fanList(r, false));
        b.on("api/relation/recommendFollowList", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject u : DiscoveryRoutes.opposite(r, true))
                if (!r.rel("follows", r.uid(), num(u, "uid")) && list.size() < 6)
                    list.add(obj("uid", num(u, "uid"), "name", str(u, "name"), "head", str(u, "head")));
            return ok(obj("followNum", r.find("follows", f -> num(f, "from") == r.uid()).size(), "recommendFollowList", list));
        });
        b.on("api/relation/oneKeyFollow", r -> {
            int n = 0;
            for (long id : r.ids("tids")) if (r.user(id) != null && id != r.uid()) {
                r.setRel("follows", r.uid(), id, true);
                n++;
            }
            return ok("已关注" + n + "人");
        });
        b.on("api/relation/pullblack", r -> flagRel(r, "blacks"));
        b.on("api/relation/pullblackList", r -> relList(r, "blacks"));
        b.on("api/relation/pullInvisible", r -> flagRel(r, "invisibles"));
        b.on("api/relation/pullInvisibleList", r -> relList(r, "invisibles"));
        b.on("api/relation/addFriend", r -> {
            JsonObject t = r.target("tid");
            long to = num(t, "uid");
            if (t == null || t == r.me) return fail(1, "用户不存在");
            if (friends(r, r.uid(), to)) return fail(1, "你们已经是好友了");
            if (r.first("friends", f -> num(f, "from") == r.uid() && num(f, "to") == to) != null) return fail(1, "已发送过好友申请");
            if (!r.spend(r.me, num(r.config(), "addFriendPrice"), "好友申请")) return noCoins();
            r.arr("friends").add(obj("from", r.uid(), "to", to, "state", 0, "time", now()));
            return ok();
        });
        b.on("api/relation/updateFriend", r -> {
            long from = r.l("tid");
            JsonObject f = r.first("friends", o -> num(o, "from") == from && num(o, "to") == r.uid() && num(o, "state") == 0);
            if (f == null) return fail(1, "好友申请不存在");
            if (r.i("type") == 1) f.addProperty("state", 1);
            else r.remove("friends", o -> o == f);
            return ok();
        });
        b.on("api/relation/friendApplyList", r -> friendList(r, r.find("friends", f -> num(f, "to") == r.uid() && num(f, "state") == 0)));
        b.on("api/relation/friendList", r -> friendList(r, r.find("friends", f -> num(f, "state") == 1
                && (num(f, "to") == r.uid() || num(f, "from") == r.uid()))));
        b.on("api/relation/relieveFriend", r -> {
            long t = r.l("tid");
            r.remove("friends", f -> (num(f, "from") == r.uid() && num(f, "to") == t) || (num(f, "from") == t && num(f, "to") == r.uid()));
            return ok();
        });
        b.on("api/relation/addFriendPriceTxt", r -> ok(obj("text", "添加好友需要" + num(r.config(), "addFriendPrice") + "钻石")));
        b.on("api/user/getIntimacyInfo", r -> {
            double v = r.intimacy(r.uid(), r.l("tid"));
            return ok(obj("intimacy", v, "hint", "亲密度" + v));
        });
        b.on("api/guard/addUserGuardConfig", r -> {
            JsonObject t = r.target("tid");
            if (t == null) return fail(1, "用户不存在");
            return ok(obj("gender", num(t, "gender"), "jewel", num(r.config(), "guardPrice"),
                    "guardTxt", str(r.config(), "guardTxt"), "uid", num(t, "uid")));
        });
        b.on("api/guard/getGuardPrice", r -> ok(obj("text", "守护TA需要" + num(r.config(), "guardPrice") + "钻石/30天",
                "userjewel", num(r.me, "jewel"), "userfreeJewel", num(r.me, "freeJewel"), "jewel", num(r.config(), "guardPrice"))));
        b.on("api/guard/updateUserGuard", r -> {
            JsonObject g = r.first("guards", o -> num(o, "from") == r.uid() && num(o, "to") == r.l("tid"));
            if (g == null) return fail(1, "尚未守护TA");
            g.addProperty("off", r.i("type") == 0);
            return ok();
        });
        b.on("api/guard/addUserGuard", r -> {
            JsonObject t = r.target("tid");
            if (t == null || t == r.me) return fail(1, "用户不存在");
            long price = num(r.config(), "guardPrice");
            if (!r.spend(r.me, price, "守护" + str(t, "name"))) return noCoins();
            r.earn(t, price * num(r.config(), "incomePercent") / 100, "被守护");
            JsonObject g = r.first("guards", o -> num(o, "from") == r.uid() && num(o, "to") == num(t, "uid"));
            if (g == null) r.arr("guards").add(g = obj("from", r.uid(), "to", num(t, "uid"), "time", now()));
            g.addProperty("until", Math.max(num(g, "until"), now()) + GUARD_DAYS_MS);
            g.addProperty("off", false);
            return ok();
        });
        b.on("api/guard/guardList", r -> {
            boolean mine = num(r.me, "gender") != 2;
            JsonArray out = new JsonArray();
            for (JsonObject g : page(r.find("guards", o -> num(o, mine ? "from" : "to") == r.uid() && num(o, "until") > now()), r.i("page"), 20)) {
                JsonObject u = r.user(num(g, mine ? "to" : "from"));
                if (u != null) out.add(obj("uid", num(u, "uid"), "name", str(u, "name"), "head", str(u, "head"), "about", str(u, "about"),
                        "status", num(u, "status"), "intimacy", r.intimacy(r.uid(), num(u, "uid"))));
            }
            return ok(out);
        });
    }

    static boolean friends(Req r, long a, long b) {
        return r.first("friends", f -> num(f, "state") == 1
                && ((num(f, "from") == a && num(f, "to") == b) || (num(f, "from") == b && num(f, "to") == a))) != null;
    }

    private static JsonObject flagRel(Req r, String list) {
        JsonObject t = r.target("tid");
        if (t == null || t == r.me) return fail(1, "用户不存在");
        r.setRel(list, r.uid(), num(t, "uid"), r.i("flag") == 1);
        if ("blacks".equals(list) && r.i("flag") == 1) r.setRel("follows", r.uid(), num(t, "uid"), false);
        return ok();
    }

    private static JsonObject relList(Req r, String list) {
        JsonArray out = new JsonArray();
        for (JsonObject row : page(r.find(list, o -> num(o, "from") == r.uid()), r.i("page"), 20)) {
            JsonObject u = r.user(num(row, "to"));
            if (u != null) out.add(r.pub(u));
        }
        return ok(out);
    }

    private static JsonObject fanList(Req r, boolean fans) {
        long seen = num(r.me, "fansSeen");
        List<JsonObject> rows = r.find("follows", f -> num(f, fans ? "to" : "from") == r.uid());
        JsonArray out = new JsonArray();
        for (JsonObject f : page(rows, r.i("page"), 20)) {
            JsonObject u = r.user(num(f, fans ? "from" : "to"));
            if (u == null) continue;
            out.add(obj("uid", num(u, "uid"), "shortId", num(u, "shortId"), "name", str(u, "name"), "gender", num(u, "gender"),
                    "head", str(u, "head"), "age", num(u, "age"), "city", str(u, "city"), "about", str(u, "about"),
                    "level", num(u, "level"), "point", fans && num(f, "time") > seen ? 1 : 0,
                    "isFollow", r.rel("follows", r.uid(), num(u, "uid")) ? 1 : 0, "status", num(u, "status"), "valid", num(u, "valid")));
        }
        if (fans) r.me.addProperty("fansSeen", now());
        JsonObject o = ok();
        o.add("list", out);
        return o;
    }

    private static JsonObject friendList(Req r, List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject f : page(rows, r.i("page"), 20)) {
            JsonObject u = r.user(num(f, "from") == r.uid() ? num(f, "to") : num(f, "from"));
            if (u != null) out.add(obj("uid", num(u, "uid"), "name", str(u, "name"), "head", str(u, "head"), "about", str(u, "about"),
                    "status", num(u, "status"), "flag", num(f, "state"), "type", 0));
        }
        return ok(out);
    }
}
