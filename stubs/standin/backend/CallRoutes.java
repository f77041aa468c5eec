// Stand-in for the app's backend: call state and per-minute call billing (the media runs elsewhere).
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.rong.imlib.RongIMClient;
import io.rong.message.CommandMessage;

import static standin.backend.Req.*;

/**
 * Call rows: {callId, from, to, callType 1 voice / 2 video, status asking|talking|rejected|canceled|ended,
 * payer, earner, price, startTime, billed (minutes paid), time}. The male side pays the other side's per-minute price;
 * each started minute is paid when the call is accepted, on each status report and at the hang-up. A cancel, a reject
 * and a hang-up send the other side a call signal through the IM stand-in (20008, 20002, 20006 with the summary); each status
 * report sends the earner her income from the call as a room message (2203).
 */
final class CallRoutes {
    private CallRoutes() {
    }

    static void register(StandInBackend b) {
        b.on("api/call/ask", r -> {
            JsonObject t = r.target("toUid");
            if (t == null || t == r.me) return fail(1, "用户不存在");
            long to = num(t, "uid");
            if (r.rel("blacks", to, r.uid())) return fail(1, "对方已将你拉黑");
            if (num(t, "doNotDisturb") == 1) return fail(1, "对方开启了免打扰");
            if (r.first("calls", c -> busy(c, to)) != null) return fail(1, "对方正在通话中");
            // The voice screen sends callType 1; the video screen sends none.
            int callType = r.i("callType") == 1 ? 1 : 2;
            boolean iPay = num(r.me, "gender") == 1 || num(t, "gender") != 1;
            JsonObject payer = iPay ? r.me : t, earner = iPay ? t : r.me;
            long price = num(earner, callType == 2 ? "videoPrice" : "voicePrice");
            if (iPay && !canPay(payer, price)) return noCoins();
            long id = r.nextId("call");
            r.arr("calls").add(obj("callId", id, "from", r.uid(), "to", to, "callType", callType, "status", "asking",
                    "payer", num(payer, "uid"), "earner", num(earner, "uid"), "price", price, "billed", 0, "callTimeId", r.s("callTimeId"), "time", now()));
            JsonObject o = ok();
            o.addProperty("callId", id);
            o.addProperty("isFollow", r.rel("follows", r.uid(), to));
            o.add("userSimple", r.pub(r.me)); // the caller's app packs it into the call as the caller
            o.addProperty("callPriceText", price + "钻石/分钟");
            return o;
        });
        b.on("api/call/accept", r -> {
            JsonObject c = call(r);
            if (c == null || num(c, "to") != r.uid() || !str(c, "status").equals("asking")) return fail(1, "通话已结束");
            JsonObject payer = r.user(num(c, "payer"));
            if (!canPay(payer, num(c, "price"))) return noCoins(); // the call keeps ringing
            c.addProperty("status", "talking");
            c.addProperty("startTime", now());
            bill(r, c);
            return ok();
        });
        b.on("api/call/reject", r -> close(r, "rejected", "to", 20002, "对方拒绝收到的通话请求"));
        b.on("api/call/cancel", r -> close(r, "canceled", "from", 20008, "对方取消已发出的通话请求"));
        b.on("api/call/disconnect", r -> {
            JsonObject c = call(r);
            if (c == null) return fail(1, "通话不存在");
            if (str(c, "status").equals("talking")) bill(r, c);
            JsonObject o = end(r, c, "");
            JsonObject finish = o.deepCopy();
            finish.add("userSimple", r.pub(r.me));
            signal(r, c, 20006, "对方挂断", finish);
            long other = num(c, "from") == r.uid() ? num(c, "to") : num(c, "from");
            JsonObject u = r.user(other);
            if (u != null) o.add("userSimple", r.pub(u));
            return o;
        });
        b.on("api/call/getCallingPageInfo", r -> {
            JsonObject t = r.target("toUid");
            if (t == null) return fail(1, "用户不存在");
            long price = num(t, r.i("callType") == 1 ? "voicePrice" : "videoPrice");
            JsonObject o = ok();
            o.add("info", obj("callPriceText", price + "钻石/分钟", "isFollow", r.rel("follows", r.uid(), num(t, "uid")),
                    "isNewcomer", false, "newcomerDesc", "", "newcomerTitle", "", "newcomerWelfare", "", "score", (double) price,
                    "userSimple", r.pub(t)));
            return o;
        });
        b.on("api/call/startingCall", r -> {
            JsonObject c = call(r);
            if (c == null) return fail(1, "通话不存在");
            c.addProperty("roomId", r.s("roomId"));
            c.addProperty("sessionId", r.s("sessionId"));
            JsonObject o = ok();
            o.add("banners", r.arr("callBanners"));
            return o;
        });
        b.on("api/call/reportStatus", r -> {
            JsonObject c = call(r);
            if (c == null || !str(c, "status").equals("talking")) return fail(1, "通话已结束");
            if (!bill(r, c)) {
                end(r, c, "余额不足，通话已结束");
                return noCoins();
            }
            income(r, c);
            return ok();
        });
        b.on("api/call/check", r -> {
            JsonObject c = call(r);
            return c == null ? fail(1, "通话不存在") : ok(obj("status", str(c, "status")));
        });
        b.on("api/call/records", r -> {
            long last = r.l("lastCallId");
            JsonArray out = new JsonArray();
            for (JsonObject c : r.find("calls", c -> (num(c, "from") == r.uid() || num(c, "to") == r.uid())
                    && (last <= 0 || num(c, "callId") < last) && !arr(c, "deletedBy").contains(json(r.uid())))) {
                JsonObject u = r.user(num(c, "from") == r.uid() ? num(c, "to") : num(c, "from"));
                if (u == null || out.size() >= 20) continue;
                out.add(obj("callId", num(c, "callId"), "uid", num(u, "uid"), "name", str(u, "name"), "head", str(u, "head"),
                        "status", str(c, "status").equals("ended") ? 1 : 0, "callTime", num(c, "time"),
                        "callDurationStr", duration(c), "callType", num(c, "callType")));
            }
            JsonObject o = ok();
            o.add("records", out);
            return o;
        });
        b.on("api/call/delRecord", r -> {
            JsonObject c = call(r);
            if (c == null) return fail(1, "记录不存在");
            arr(c, "deletedBy").add(r.uid());
            return ok();
        });
    }

    private static boolean busy(JsonObject c, long uid) {
        String s = str(c, "status");
        return (s.equals("asking") || s.equals("talking")) && (num(c, "from") == uid || num(c, "to") == uid);
    }

    private static JsonObject call(Req r) {
        return r.first("calls", c -> num(c, "callId") == r.l("callId") && (num(c, "from") == r.uid() || num(c, "to") == r.uid()));
    }

    private static JsonObject close(Req r, String status, String side, int subType, String text) {
        JsonObject c = call(r);
        if (c == null || num(c, side) != r.uid() || !str(c, "status").equals("asking")) return fail(1, "通话已结束");
        c.addProperty("status", status);
        signal(r, c, subType, text, null);
        JsonObject o = ok();
        o.addProperty("roomKey", str(c, "roomId"));
        return o;
    }

    /**
     * Sends the call's other side a call signal (CallSignalMessageInfo: subType, callId, fromUid, content, callFinishInfo)
     * as an IM command message from the caller of this route; the IM stand-in hands it over when that side connects.
     */
    private static void signal(Req r, JsonObject c, int subType, String text, JsonObject finish) {
        long to = num(c, "from") == r.uid() ? num(c, "to") : num(c, "from");
        JsonObject s = obj("subType", subType, "callId", num(c, "callId"), "callType", num(c, "callType"), "fromUid", r.uid(),
                "toUid", to, "content", text, "time", now(), "callFinishInfo", finish);
        RongIMClient.getInstance().deliverFrom(String.valueOf(r.uid()), String.valueOf(to), CommandMessage.obtain("callSignal", s.toString()));
    }

    /**
     * Tells the earner her income from this call so far as a room message (subType 2203, body ChannelMsgIncome: liveScore from
     * the minutes, giftScore from the gifts of this call), as an IM command message "roomMessage" from the payer.
     */
    private static void income(Req r, JsonObject c) {
        long gifts = 0;
        for (JsonObject g : r.find("giftRecords", x -> num(x, "callId") == num(c, "callId") && num(x, "to") == num(c, "earner"))) {
            gifts += num(GiftRoutes.gift(r, (int) num(g, "giftCode")), "moneyValue") * num(g, "num");
        }
        JsonObject body = obj("liveScore", num(c, "billed") * (num(c, "price") * num(r.config(), "incomePercent") / 100), "giftScore", gifts);
        RongIMClient.getInstance().deliverFrom(String.valueOf(num(c, "payer")), String.valueOf(num(c, "earner")),
                CommandMessage.obtain("roomMessage", obj("subType", 2203, "callId", num(c, "callId"), "body", body).toString()));
    }

    /** Pays every started minute not yet paid; false when the payer runs short. */
    private static boolean bill(Req r, JsonObject c) {
        JsonObject payer = r.user(num(c, "payer")), earner = r.user(num(c, "earner"));
        long price = num(c, "price");
        long due = Math.max(1, (now() - num(c, "startTime") + 59_999) / 60_000);
        while (num(c, "billed") < due) {
            if (!r.spend(payer, price, "通话消费")) return false;
            r.earn(earner, price * num(r.config(), "incomePercent") / 100, "通话收益");
            r.addIntimacy(num(c, "payer"), num(c, "earner"), price);
            c.addProperty("billed", num(c, "billed") + 1);
        }
        return true;
    }

    /** Ends the call and returns the CallFinishInfo body. */
    private static JsonObject end(Req r, JsonObject c, String why) {
        if (!str(c, "status").equals("ended")) c.addProperty("endTime", now());
        c.addProperty("status", str(c, "status").equals("asking") ? "canceled" : "ended");
        long paid = num(c, "billed") * num(c, "price");
        long earned = paid * num(r.config(), "incomePercent") / 100;
        JsonObject o = ok();
        o.addProperty("callDurationStr", duration(c));
        o.addProperty("interruptDesc", why);
        o.addProperty("jewel", paid);
        o.addProperty("score", earned);
        o.addProperty("manMessage", "本次通话消费" + paid + "钻石");
        o.addProperty("womanMessage", "本次通话收益" + earned + "积分");
        o.addProperty("topUpType", 0);
        return o;
    }

    private static String duration(JsonObject c) {
        long start = num(c, "startTime");
        long secs = start == 0 ? 0 : ((num(c, "endTime") > 0 ? num(c, "endTime") : now()) - start) / 1000;
        return String.format("%02d:%02d", secs / 60, secs % 60);
    }
}
