// Stand-in for the app's backend: own and other users' profiles, settings, prices and WeChat card.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;

import static standin.backend.Req.*;

final class ProfileRoutes {
    private static final String[] EDITABLE = {"name", "about", "wechat", "qq", "emotion", "height", "home", "city", "job",
            "birthday", "head", "voice", "salary", "buyCar", "buyHouse", "kind"};
    private static final String[] PRICE_KEYS = {"", "voicePrice", "videoPrice", "chatPrice"};

    private ProfileRoutes() {
    }

    static void register(StandInBackend b) {
        b.on("api/user/self", r -> AccountRoutes.detail(r, r.me));
        b.on("api/user/info", r -> {
            JsonObject t = r.target("tid");
            return t == null || t.has("delTime") ? fail(1, "用户不存在") : AccountRoutes.detail(r, t);
        });
        b.on("api/user/update", r -> {
            for (String k : EDITABLE) if (r.has(k)) r.me.addProperty(k, r.s(k));
            if (r.has("age")) r.me.addProperty("age", r.l("age"));
            if (r.has("birthday")) r.me.addProperty("age", Period.between(LocalDate.parse(r.s("birthday")), LocalDate.now()).getYears());
            return ok();
        });
        b.on("api/user/photo/del", r -> {
            JsonArray photos = arr(r.me, "photos");
            for (int i = 0; i < photos.size(); i++) if (photos.get(i).getAsString().equals(r.s("pic"))) photos.remove(i--);
            return ok();
        });
        b.on("api/user/updatePosition", r -> {
            for (String k : new String[]{"city", "longitude", "latitude"}) if (r.has(k)) r.me.addProperty(k, r.s(k));
            return ok();
        });
        b.on("api/user/addUserNotes", r -> {
            long to = r.l("toUid");
            r.remove("notes", o -> num(o, "from") == r.uid() && num(o, "to") == to);
            r.arr("notes").add(obj("from", r.uid(), "to", to, "notes", r.s("notes"), "time", now()));
            return ok(r.s("notes"));
        });
        b.on("api/user/updateNewMsgInform", r -> {
            for (String k : new String[]{"informVoice", "informShake", "informMessage", "doNotDisturb"})
                if (r.has(k)) r.me.addProperty(k, r.i(k));
            return ok();
        });
        b.on("api/user/addUserVisit", r -> {
            long to = r.l("tid");
            if (r.user(to) == null || to == r.uid()) return ok();
            r.remove("visits", o -> num(o, "from") == r.uid() && num(o, "to") == to);
            r.arr("visits").add(obj("from", r.uid(), "to", to, "time", now()));
            return ok();
        });
        b.on("api/user/manHomeOnlineSwitch", r -> ok(num(r.config(), "manHomeOnlineSwitch") == 1
                && !r.others(u -> num(u, "gender") == 2 && num(u, "status") == 1 && num(u, "authenticate") == 1).isEmpty() ? 1 : 0));
        b.on("api/user/getOnlineStatus", r -> {
            JsonArray out = new JsonArray();
            for (long id : r.ids("uids")) {
                JsonObject u = r.user(id);
                if (u != null) out.add(obj("uid", id, "status", r.rel("invisibles", id, r.uid()) ? 0 : num(u, "status")));
            }
            return ok(out);
        });
        b.on("api/user/getSimpleUser", r -> {
            JsonObject u = r.target("tid");
            return u == null ? fail(1, "用户不存在") : ok(obj("uid", num(u, "uid"), "name", str(u, "name"), "head", str(u, "head"), "extra", ""));
        });
        b.on("api/user/searchUser", r -> {
            String q = r.s("searchValue").trim();
            java.util.List<JsonObject> hits = r.others(u -> !q.isEmpty() && (String.valueOf(num(u, "shortId")).equals(q)
                    || String.valueOf(num(u, "uid")).equals(q) || str(u, "name").equals(q) || str(u, "number").equals(q)));
            return hits.isEmpty() ? fail(1, "未找到该用户") : ok(r.pub(hits.get(0)));
        });
        b.on("api/user/getAnchorPriceList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(sub(r.state, "anchorPrices"), String.valueOf(r.i("type")))) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                // optional: the user's level is high enough for this price
                p.addProperty("optional", num(r.me, "level") >= num(p, "level") ? 1 : 0);
                out.add(p);
            }
            return ok(out);
        });
        b.on("api/user/updateAnchorPrice", r -> {
            for (int type = 1; type <= 3; type++) {
                String key = PRICE_KEYS[type];
                if (!r.has(key)) continue;
                boolean listed = false;
                for (JsonElement e : arr(sub(r.state, "anchorPrices"), String.valueOf(type)))
                    listed |= num(e.getAsJsonObject(), "price") == r.l(key) && num(r.me, "level") >= num(e.getAsJsonObject(), "level");
                if (!listed) return fail(1, "等级不够");
                r.me.addProperty(key, r.l(key));
                return ok();
            }
            return fail(1, "参数错误");
        });
        b.on("api/user/myWechat", r -> wechat(r));
        b.on("api/user/setWechat", r -> {
            if (r.s("wechatId").isEmpty()) return fail(1, "请输入微信号");
            r.me.addProperty("wechat", r.s("wechatId"));
            r.me.addProperty("wechatDiamond", r.l("diamondNum"));
            return wechat(r);
        });
        b.on("api/user/updateAttribute", r -> {
            for (String k : new String[]{"showWeChat", "showGreetList", "showCity", "wishSwitch"})
                if (r.has(k)) sub(r.me, "attrs").addProperty(k, r.i(k));
            return ok();
        });
        b.on("api/user/getUserAttribute", r -> ok(obj("showWeChat", attr(r.me, "showWeChat"),
                "showGreetList", attr(r.me, "showGreetList"), "showCity", attr(r.me, "showCity"))));
        b.on("api/user/lookWechatId", r -> {
            JsonObject t = r.target("toUid");
            if (t == null || t == r.me) return fail(1, "用户不存在");
            double have = r.intimacy(r.uid(), num(t, "uid"));
            double need = num(r.config(), "wechatMinIntimacy");
            boolean open = have >= need && !str(t, "wechat").isEmpty() && attr(t, "showWeChat") == 1;
            JsonObject d = obj("lookState", open ? 1 : 0, "remind", open ? "" : "亲密度达到" + (long) need + "可查看微信",
                    "intimacy", have, "needIntimacy", need);
            if (open) d.addProperty("wechatId", str(t, "wechat"));
            else d.addProperty("hint", str(t, "wechat").isEmpty() ? "TA还没有填写微信" : "还差" + (long) Math.ceil(need - have) + "亲密度");
            return ok(d);
        });
        b.on("api/user/updateRigorous", r -> {
            r.me.addProperty("rigorous", r.i("rigorous"));
            return ok();
        });
        b.on("api/user/updatePositionPopUps", r -> ok(once(r.me, "positionPopupDay", LocalDate.now().toString())));
        b.on("api/user/getShowIpCityPopup", r -> ok(once(r.me, "ipCityPopupDay", "shown") ? 1 : 0));
    }

    private static int attr(JsonObject u, String k) {
        JsonObject a = u.has("attrs") ? u.getAsJsonObject("attrs") : new JsonObject();
        return a.has(k) ? a.get(k).getAsInt() : 1;
    }

    /** True the first time the user's field takes this value (a popup shown once per value). */
    private static boolean once(JsonObject u, String k, String value) {
        if (str(u, k).equals(value)) return false;
        u.addProperty(k, value);
        return true;
    }

    private static JsonObject wechat(Req r) {
        JsonObject o = ok();
        o.add("userWechat", obj("wechatId", str(r.me, "wechat"), "state", str(r.me, "wechat").isEmpty() ? 0 : 1,
                "diamondNum", num(r.me, "wechatDiamond")));
        return o;
    }
}
