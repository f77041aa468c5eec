// Stand-in for the app's backend: recharge catalog, unpaid orders and the bill lists.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

import static standin.backend.Req.*;

/**
 * Orders are created unpaid: {orderId, uid, code, price, jewel, chargeType, paid false, credited false}.
 * Nothing the app can reach marks an order paid; only a test may set "paid": true in the state, and the coins are
 * credited on the next request ({@link #settle}).
 */
final class PayRoutes {
    /** The bill pages: coins 0 income (recharges), 1 spending; score 0 withdrawals, 1 income. */
    private static final int[] COIN_PAGES = {3, 1}, SCORE_PAGES = {4, 2};

    private PayRoutes() {
    }

    static void register(StandInBackend b) {
        b.on("api/charge/getCatalogList", r -> {
            JsonObject rc = sub(r.state, "recharge");
            JsonObject o = ok();
            o.add("catalogs", arr(rc, "catalogs"));
            o.add("specialCatalogs", arr(rc, "specialCatalogs"));
            o.addProperty("headText", str(rc, "headText"));
            o.addProperty("freeText", str(rc, "freeText"));
            o.addProperty("defaultAlipay", num(rc, "defaultAlipay"));
            o.addProperty("wxPaySwitch", rc.has("wxPaySwitch") ? num(rc, "wxPaySwitch") : 1);
            o.addProperty("jewel", num(r.me, "jewel"));
            o.addProperty("freeJewel", num(r.me, "freeJewel"));
            o.addProperty("freeNum", num(r.me, "freeJewel"));
            return o;
        });
        b.on("api/charge/getPreOrderH5", r -> {
            JsonObject order = order(r);
            if (order == null) return fail(1, "充值项不存在");
            JsonObject o = ok();
            o.addProperty("payUrl", r.backend.baseUrl() + "/pay/" + str(order, "orderId"));
            o.addProperty("payReferer", r.backend.baseUrl());
            return o;
        });
        b.on("api/charge/getPreOrder", r -> {
            JsonObject order = order(r);
            if (order == null) return fail(1, "充值项不存在");
            JsonObject o = ok();
            o.addProperty("wxRes", StandInBackend.GSON.toJson(obj("orderId", str(order, "orderId"), "price", num(order, "price"))));
            return o;
        });
        b.on("api/charge/getFirstChargelist", r -> {
            JsonObject fr = sub(r.state, "firstRecharge").deepCopy();
            boolean never = r.first("orders", o -> num(o, "uid") == r.uid() && bool(o, "paid")) == null;
            // The offer runs for "duration" ms from the first time the user is asked ("time" is its end).
            JsonObject until = sub(r.state, "firstRechargeUntil");
            if (!until.has(String.valueOf(r.uid()))) until.addProperty(String.valueOf(r.uid()), now() + num(fr, "duration"));
            fr.addProperty("time", num(until, String.valueOf(r.uid())));
            fr.addProperty("popUp", never && num(r.me, "gender") == 1 && num(fr, "time") > now() ? 1 : 0);
            return ok(fr);
        });
        b.on("api/trade/getRecords", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject bill : page(bills(r, COIN_PAGES[r.i("tradeType") & 1]), r.i("page"), 20)) out.add(bill);
            JsonObject o = ok();
            o.add("records", out);
            return o;
        });
        b.on("api/trade/delRecords", r -> {
            long last = r.l("lastId");
            int type = COIN_PAGES[r.i("tradeType") & 1];
            r.remove("bills", x -> num(x, "uid") == r.uid() && num(x, "tradeType") == type && (last <= 0 || num(x, "id") <= last));
            return ok();
        });
        b.on("api/trade/getMonthlyBills", r -> {
            long monthStart = LocalDate.now().withDayOfMonth(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            List<JsonObject> rows = bills(r, SCORE_PAGES[r.i("billType") & 1]);
            rows.removeIf(x -> num(x, "tradeTime") < monthStart);
            double total = 0;
            for (JsonObject x : rows) total += num(x, "score") != 0 ? num(x, "score") : Math.abs(num(x, "cost"));
            JsonObject o = ok();
            o.addProperty("totalValue", total);
            o.add("records", array(page(rows, r.i("page"), 20)));
            return o;
        });
    }

    /** Credits the coins of orders a test marked paid. */
    static void settle(JsonObject state) {
        for (com.google.gson.JsonElement e : arr(state, "orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!bool(o, "paid") || bool(o, "credited")) continue;
            o.addProperty("credited", true);
            for (com.google.gson.JsonElement u : arr(state, "users")) if (num(u.getAsJsonObject(), "uid") == num(o, "uid")) {
                JsonObject user = u.getAsJsonObject();
                user.addProperty("jewel", num(user, "jewel") + num(o, "jewel"));
                user.addProperty("freeJewel", num(user, "freeJewel") + num(o, "awardExtra"));
            }
            JsonObject bill = obj("id", num(sub(state, "counters"), "bill") + 1, "uid", num(o, "uid"), "tradeType", 3,
                    "cost", num(o, "jewel"), "score", 0, "desc", "充值", "remark", "充值" + num(o, "price") + "元", "icon", "",
                    "redpacketAmt", 0, "auditFlag", 0, "tradeTime", now(), "time", now());
            sub(state, "counters").addProperty("bill", num(bill, "id"));
            arr(state, "bills").add(bill);
        }
    }

    private static JsonObject order(Req r) {
        JsonObject item = null;
        JsonObject rc = sub(r.state, "recharge");
        for (String list : new String[]{"catalogs", "specialCatalogs"})
            for (com.google.gson.JsonElement e : arr(rc, list)) if (str(e.getAsJsonObject(), "code").equals(r.s("code"))) item = e.getAsJsonObject();
        JsonObject fr = sub(r.state, "firstRecharge");
        if (item == null && !r.s("code").isEmpty() && str(fr, "chargeCode").equals(r.s("code"))) item = fr;
        if (item == null) return null;
        JsonObject order = obj("orderId", "O" + r.nextId("order"), "uid", r.uid(), "code", r.s("code"), "price", num(item, "price"),
                "jewel", num(item, "jewel"), "awardExtra", num(item, "awardExtra"), "chargeType", r.i("chargeType"),
                "paid", false, "credited", false, "time", now());
        r.arr("orders").add(order);
        return order;
    }

    private static List<JsonObject> bills(Req r, int tradeType) {
        return r.find("bills", x -> num(x, "uid") == r.uid() && num(x, "tradeType") == tradeType);
    }
}
