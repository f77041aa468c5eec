// Stand-in for the app's backend: gift panel, gift sending (coins to income), backpack, TV wall and wishes.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Random;

import static standin.backend.Req.*;

/**
 * Gift records: {from, to, giftCode, num, cost, callId, time}.
 * A user's "backpack" holds {giftCode, num, failureTime}; "wishes" rows are {wishId, uid, giftCode, giftNum, giveNum, finish, claimed}.
 */
final class GiftRoutes {
    private static final Random RANDOM = new Random();

    private GiftRoutes() {
    }

    static void register(StandInBackend b) {
        b.on("api/gift/list", r -> {
            JsonArray backpack = new JsonArray();
            for (JsonElement e : arr(r.me, "backpack")) {
                JsonObject item = e.getAsJsonObject(), g = gift(r, (int) num(item, "giftCode"));
                if (g == null || num(item, "num") <= 0) continue;
                JsonObject c = g.deepCopy();
                c.addProperty("num", num(item, "num"));
                c.addProperty("failureTime", num(item, "failureTime"));
                c.addProperty("type", 1);
                backpack.add(c);
            }
            JsonObject o = ok();
            o.add("list", r.arr("gifts"));
            o.add("backpackList", backpack);
            o.addProperty("intimacyRate", r.config().has("sendGiftPercent") ? r.config().get("sendGiftPercent").getAsDouble() : 1.0);
            o.addProperty("balance", num(r.me, "jewel") + num(r.me, "freeJewel"));
            return o;
        });
        b.on("api/gift/user/send", GiftRoutes::send);
        b.on("api/gift/call/send", GiftRoutes::send);
        b.on("api/gift/backpack/send", r -> {
            JsonObject t = r.target("toUid"), g = gift(r, r.i("giftCode"));
            int n = Math.max(1, r.i("giftNum"));
            if (t == null || t == r.me || g == null) return fail(1, "礼物或用户不存在");
            JsonObject item = null;
            for (JsonElement e : arr(r.me, "backpack")) if (num(e.getAsJsonObject(), "giftCode") == num(g, "giftCode")) item = e.getAsJsonObject();
            if (item == null || num(item, "num") < n) return fail(1, "背包礼物不足");
            item.addProperty("num", num(item, "num") - n);
            give(r, t, g, n, 0);
            return ok();
        });
        b.on("api/gift/getSendGiftRemind", r -> {
            JsonObject g = gift(r, r.i("giftCode"));
            long min = num(r.config(), "giftRemindMinPrice");
            return ok(g != null && min > 0 && num(g, "price") >= min ? "确定赠送" + str(g, "giftName") + "（" + num(g, "price") + "钻石）吗？" : "");
        });
        b.on("api/gift/getTVList", r -> {
            List<JsonObject> rows = r.find("tvWall", o -> true);
            return ok(array(page(rows, 1, 20)));
        });
        b.on("api/gift/setAnonymityGift", r -> {
            r.me.addProperty("anonymityGift", r.i("anonymityGift"));
            return ok();
        });
        b.on("api/user/getWishGifts", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : page(r.find("gifts", g -> num(g, "price") > 0), r.i("page"), r.i("pageSize") > 0 ? r.i("pageSize") : 10)) {
                JsonObject g = e.getAsJsonObject();
                out.add(obj("giftCode", num(g, "giftCode"), "name", str(g, "giftName"), "iconUrl", str(g, "giftIcon"),
                        "gifUrl", str(g, "gifUrl"), "expensePrice", num(g, "price"), "giftType", num(g, "giftType"), "giftNum", 1));
            }
            JsonObject o = ok();
            o.add("list", out);
            return o;
        });
        b.on("api/user/addWish", r -> {
            int added = 0;
            for (long code : r.ids("giftCodes")) {
                if (gift(r, (int) code) == null) continue;
                JsonObject w = r.first("wishes", o -> num(o, "uid") == r.uid() && num(o, "giftCode") == code && num(o, "finish") == 0);
                if (w != null) w.addProperty("giftNum", num(w, "giftNum") + 1);
                else r.arr("wishes").add(obj("wishId", r.nextId("wish"), "uid", r.uid(), "giftCode", code, "giftNum", 1,
                        "giveNum", 0, "finish", 0, "claimed", false, "time", now()));
                added++;
            }
            return added == 0 ? fail(1, "请选择礼物") : ok();
        });
        b.on("api/user/checkUserWish", r -> wishes(r, r.target("tid", "toUid")));
        b.on("api/user/checkOwnWish", r -> wishes(r, r.me));
        b.on("api/user/implementWish", r -> {
            JsonObject t = r.target("tid");
            if (t == null || t == r.me) return fail(1, "用户不存在");
            int done = 0;
            for (long id : r.ids("wishIds")) {
                JsonObject w = r.first("wishes", o -> num(o, "wishId") == id && num(o, "uid") == num(t, "uid") && num(o, "finish") == 0);
                JsonObject g = w == null ? null : gift(r, (int) num(w, "giftCode"));
                if (g == null) continue;
                if (!r.spend(r.me, num(g, "price"), "助力心愿")) return noCoins();
                give(r, t, g, 1, r.l("callId"));
                w.addProperty("giveNum", num(w, "giveNum") + 1);
                if (num(w, "giveNum") >= num(w, "giftNum")) w.addProperty("finish", 1);
                done++;
            }
            return done == 0 ? fail(1, "心愿已完成") : ok();
        });
        b.on("api/user/wishPopup", r -> ok(num(r.config(), "wishSwitch") == 1 && num(r.me, "gender") == 2
                && r.first("wishes", o -> num(o, "uid") == r.uid() && num(o, "finish") == 0) == null ? 1 : 0));
        b.on("api/user/getWishAwards", r -> ok(obj("wishRewardId", r.uid(), "rewardNum", unclaimed(r, r.uid()).size(), "list", r.arr("wishAwards"))));
        b.on("api/user/finishWishRewards", r -> {
            List<JsonObject> open = unclaimed(r, r.uid());
            JsonArray awards = r.arr("wishAwards");
            if (open.isEmpty() || awards.size() == 0) return fail(1, "暂无可领取的奖励");
            open.get(0).addProperty("claimed", true);
            double roll = RANDOM.nextDouble(), acc = 0; // probabilities are fractions, as the wish screen shows them
            JsonObject won = awards.get(awards.size() - 1).getAsJsonObject();
            for (JsonElement e : awards) {
                acc += e.getAsJsonObject().get("probability").getAsDouble();
                if (roll < acc) {
                    won = e.getAsJsonObject();
                    break;
                }
            }
            if (num(won, "type") == 1) r.me.addProperty("freeJewel", num(r.me, "freeJewel") + num(won, "awardNum"));
            else addBackpack(r.me, num(won, "giftCode"), num(won, "awardNum"));
            return ok(num(won, "id"));
        });
    }

    static JsonObject gift(Req r, int code) {
        return r.first("gifts", g -> num(g, "giftCode") == code);
    }

    static void addBackpack(JsonObject u, long code, long n) {
        for (JsonElement e : arr(u, "backpack")) if (num(e.getAsJsonObject(), "giftCode") == code) {
            e.getAsJsonObject().addProperty("num", num(e.getAsJsonObject(), "num") + n);
            return;
        }
        arr(u, "backpack").add(obj("giftCode", code, "num", n, "failureTime", 0));
    }

    /** Gifts a user received, summed by gift (UserGiftInfo rows of the user detail). */
    static JsonArray received(Req r, long uid) {
        JsonArray out = new JsonArray();
        for (JsonObject rec : r.find("giftRecords", o -> num(o, "to") == uid)) {
            JsonObject row = null;
            for (JsonElement e : out) if (num(e.getAsJsonObject(), "giftCode") == num(rec, "giftCode")) row = e.getAsJsonObject();
            if (row == null) {
                JsonObject g = gift(r, (int) num(rec, "giftCode"));
                out.add(row = obj("giftCode", num(rec, "giftCode"), "giftName", str(g, "giftName"), "giftIcon", str(g, "giftIcon"), "num", 0));
            }
            row.addProperty("num", num(row, "num") + num(rec, "num"));
        }
        return out;
    }

    private static JsonObject send(Req r) {
        JsonObject t = r.target("toUid"), g = gift(r, r.i("giftCode"));
        int n = Math.max(1, r.i("giftNum"));
        if (t == null || t == r.me || g == null) return fail(1, "礼物或用户不存在");
        if (!r.spend(r.me, num(g, "price") * n, "赠送" + str(g, "giftName"))) return noCoins();
        give(r, t, g, n, r.l("callId"));
        JsonObject o = ok();
        o.addProperty("balance", num(r.me, "jewel") + num(r.me, "freeJewel"));
        o.add("detail", obj("exp", num(g, "exp") * n));
        return o;
    }

    /** The receiving side of a gift: income, intimacy, the record and the TV wall. */
    private static void give(Req r, JsonObject t, JsonObject g, int n, long callId) {
        long cost = num(g, "price") * n;
        r.earn(t, num(g, "moneyValue") * n, "收到" + str(g, "giftName"));
        double rate = r.config().has("sendGiftPercent") ? r.config().get("sendGiftPercent").getAsDouble() : 1.0;
        r.addIntimacy(r.uid(), num(t, "uid"), cost * rate);
        r.arr("giftRecords").add(obj("from", r.uid(), "to", num(t, "uid"), "giftCode", num(g, "giftCode"), "num", n,
                "cost", cost, "callId", callId, "time", now()));
        long min = num(r.config(), "giftBroadcastMin");
        if (min > 0 && cost >= min) {
            boolean anon = num(r.me, "anonymityGift") == 1;
            r.arr("tvWall").add(obj("name", anon ? "神秘人" : str(r.me, "name"), "head", anon ? "" : str(r.me, "head"),
                    "toName", str(t, "name"), "giftName", str(g, "giftName"), "giftIcon", str(g, "giftIcon"), "giftNum", n,
                    "tvWallStatue", anon ? 1 : 0, "time", now()));
        }
    }

    private static List<JsonObject> unclaimed(Req r, long uid) {
        return r.find("wishes", o -> num(o, "uid") == uid && num(o, "finish") == 1 && !bool(o, "claimed"));
    }

    private static JsonObject wishes(Req r, JsonObject t) {
        if (t == null) return fail(1, "用户不存在");
        JsonArray list = new JsonArray();
        for (JsonObject w : r.find("wishes", o -> num(o, "uid") == num(t, "uid"))) {
            JsonObject g = gift(r, (int) num(w, "giftCode"));
            list.add(obj("wishId", num(w, "wishId"), "uid", num(t, "uid"), "iconUrl", str(t, "head"), "name", str(t, "name"),
                    "giftCode", num(w, "giftCode"), "expensePrice", num(g, "price"), "giveNum", num(w, "giveNum"), "finish", num(w, "finish"),
                    "giftType", num(g, "giftType"), "gifTime", num(g, "gifTime"), "price", num(g, "price"), "giftIcon", str(g, "giftIcon"),
                    "giftName", str(g, "giftName"), "giftNum", num(w, "giftNum"), "gifUrl", str(g, "gifUrl"), "state", 0, "status", 0));
        }
        JsonObject attrs = t.has("attrs") ? t.getAsJsonObject("attrs") : new JsonObject();
        boolean any = list.size() > 0;
        return ok(obj("wishSwitch", attrs.has("wishSwitch") ? attrs.get("wishSwitch").getAsInt() : num(r.config(), "wishSwitch"),
                "wishFlag", !unclaimed(r, r.uid()).isEmpty() ? 1 : any ? 2 : 0, "wishRewardId", num(t, "uid"), "dayTxt", "", "txt", str(r.config(), "wishTxt"),
                "finishText", unclaimed(r, num(t, "uid")).isEmpty() ? "" : "心愿已完成，快去领取奖励", "list", list));
    }
}
