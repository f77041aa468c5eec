// Stand-in for the app's backend: daily tasks, sign-in, invite rewards and share rewards.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

import static standin.backend.Req.*;

/**
 * A task's "check" names what completes it today ("head", "greet", "follow", "chat", "moment",
 * "gift", "call"), "number" how many; finishState 0 open / 1 done, reward waiting / 2 rewarded. Sign-in runs a 7-day
 * cycle kept in the user's "signIn" {days, last}: finishState 2 signed / 1 today's / 3 later.
 */
final class TaskRoutes {
    private TaskRoutes() {
    }

    static void register(StandInBackend b) {
        b.on("api/task/getTaskList", r -> {
            JsonObject o = ok();
            o.add("taskInfos", tasks(r, "tasks"));
            return o;
        });
        b.on("api/task/updateTask", r -> {
            JsonObject t = r.first("tasks", x -> num(x, "id") == r.l("id"));
            if (t == null) t = r.first("maleTasks", x -> num(x, "id") == r.l("id"));
            if (t == null || state(r, t) != 1) return fail(1, "任务未完成或已领取");
            sub(r.me, "taskClaims").addProperty(String.valueOf(num(t, "id")), today());
            r.me.addProperty("freeJewel", num(r.me, "freeJewel") + num(t, "balance"));
            return ok();
        });
        b.on("api/task/getNewSignInTaskList", r -> {
            JsonObject o = ok();
            o.add("taskInfos", signList(r));
            return o;
        });
        b.on("api/task/signInNew", r -> {
            JsonArray list = signList(r);
            for (JsonElement e : list) {
                JsonObject item = e.getAsJsonObject();
                if (num(item, "id") != r.l("id")) continue;
                if (num(item, "finishState") != 1) return fail(1, num(item, "finishState") == 2 ? "今天已签到" : "还不能签到");
                JsonObject s = sub(r.me, "signIn");
                s.addProperty("days", num(s, "days") + 1);
                s.addProperty("last", today());
                r.me.addProperty("freeJewel", num(r.me, "freeJewel") + num(item, "balance"));
                JsonObject o = ok(item);
                o.addProperty("balance", num(item, "balance"));
                return o;
            }
            return fail(1, "签到项不存在");
        });
        b.on("api/task/maleTaskList", r -> {
            JsonArray list = tasks(r, "maleTasks");
            boolean waiting = false;
            for (JsonElement e : list) waiting |= num(e.getAsJsonObject(), "finishState") == 1;
            return ok(obj("list", list, "flag", waiting));
        });
        b.on("api/task/defaultHeadPopup", r -> ok(num(r.me, "gender") == 1 && str(r.me, "head").isEmpty() ? 1 : 0));
        b.on("api/inviteReward/getShareInfo", r -> {
            String link = inviteLink(r, r.me);
            JsonObject o = ok();
            o.add("urlMap", obj("wx", link, "pyq", link, "cp", link));
            return o;
        });
        b.on("api/inviteReward/getEarnMoneyInfo", r -> {
            JsonArray records = new JsonArray();
            double total = 0;
            for (JsonObject x : rewards(r)) {
                total += x.get("amount").getAsDouble();
                records.add(obj("remark", str(x, "uname"), "rewardStr", "+" + x.get("amount").getAsDouble() + "元"));
            }
            JsonObject o = ok();
            o.add("info", obj("inviteCode", inviteCode(r.me), "isCer", num(r.me, "certifyState") == 1, "totalAmount", total,
                    "chatrEwaed", num(r.config(), "inviteChatReward"), "serveEwaed", num(r.config(), "inviteServeReward"),
                    "remark", str(r.config(), "inviteRewardText"), "rewardStr", total + "元", "records", records));
            return o;
        });
        b.on("api/inviteReward/getInviteInfo", r -> {
            long dayStart = dayStart();
            List<JsonObject> invited = r.find("users", u -> num(u, "invitedBy") == r.uid());
            JsonObject o = ok();
            o.add("inviteInfo", obj("todayInviteNum", invited.stream().filter(u -> num(u, "registerTime") >= dayStart).count(),
                    "totalInviteNum", invited.size()));
            return o;
        });
        b.on("api/inviteReward/getInviteRecords", r -> {
            long dayStart = dayStart();
            JsonArray out = new JsonArray();
            List<JsonObject> invited = r.find("users", u -> num(u, "invitedBy") == r.uid() && (r.i("isTotal") == 1 || num(u, "registerTime") >= dayStart));
            for (JsonObject u : page(invited, r.i("page"), 20))
                out.add(obj("recordId", num(u, "uid"), "uid", num(u, "uid"), "uname", str(u, "name"), "uhead", str(u, "head"),
                        "jewel", 0, "amount", 0.0, "time", num(u, "registerTime")));
            JsonObject o = ok();
            o.add("records", out);
            return o;
        });
        b.on("api/inviteReward/getIncomeInfo", r -> {
            long dayStart = dayStart(), monthStart = LocalDate.now().withDayOfMonth(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            long lastMonth = LocalDate.now().withDayOfMonth(1).minusMonths(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            double today = 0, month = 0, last = 0, total = 0;
            for (JsonObject x : rewards(r)) {
                double a = x.get("amount").getAsDouble();
                long t = num(x, "time");
                total += a;
                if (t >= dayStart) today += a;
                if (t >= monthStart) month += a;
                else if (t >= lastMonth) last += a;
            }
            JsonObject o = ok();
            o.add("incomeInfo", obj("todayIncome", today, "currMonthIncome", month, "lastMonthIncome", last, "totalIncome", total,
                    "memberNum", r.find("users", u -> num(u, "invitedBy") == r.uid()).size()));
            return o;
        });
        b.on("api/inviteReward/getIncomeRecords", r -> {
            double recharge = 0, gain = 0;
            List<JsonObject> rows = rewards(r);
            if (r.has("sharingType")) rows.removeIf(x -> num(x, "sharingType") != r.i("sharingType"));
            for (JsonObject x : rows) {
                if (num(x, "sharingType") == 1) recharge += x.get("amount").getAsDouble();
                else gain += x.get("amount").getAsDouble();
            }
            JsonObject o = ok();
            o.addProperty("rechargeSharing", recharge);
            o.addProperty("gainSharing", gain);
            o.add("records", array(page(rows, r.i("page"), 20)));
            return o;
        });
        b.on("api/share/getInfo", r -> {
            JsonObject s = sub(r.state, "share");
            JsonObject o = ok();
            o.addProperty("title", str(s, "title"));
            o.addProperty("description", str(s, "description"));
            o.addProperty("img", str(s, "img"));
            o.addProperty("link", r.backend.baseUrl() + "/invite?code=" + inviteCode(r.me) + "&share=" + r.s("shareCode"));
            return o;
        });
        b.on("api/share/success", r -> {
            long reward = today().equals(str(r.me, "shareRewardDay")) ? 0 : num(sub(r.state, "share"), "rewardJewel");
            r.me.addProperty("shareRewardDay", today());
            r.me.addProperty("freeJewel", num(r.me, "freeJewel") + reward);
            JsonObject o = ok();
            o.add("rewardInfo", obj("jewel", reward, "type", reward > 0 ? 1 : 0));
            return o;
        });
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static long dayStart() {
        return LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static String inviteLink(Req r, JsonObject u) {
        return r.backend.baseUrl() + "/invite?code=" + inviteCode(u);
    }

    static String inviteCode(JsonObject u) {
        return Long.toString(num(u, "shortId"), 36).toUpperCase();
    }

    private static List<JsonObject> rewards(Req r) {
        return r.find("inviteRewards", x -> num(x, "uid") == r.uid());
    }

    private static JsonArray tasks(Req r, String list) {
        JsonArray out = new JsonArray();
        for (JsonElement e : r.arr(list)) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.addProperty("finishState", state(r, e.getAsJsonObject()));
            t.addProperty("course", Math.min(progress(r, str(t, "check")), num(t, "number")) + "/" + num(t, "number"));
            t.remove("check");
            out.add(t);
        }
        return out;
    }

    private static int state(Req r, JsonObject t) {
        JsonObject claims = r.me.has("taskClaims") ? r.me.getAsJsonObject("taskClaims") : new JsonObject();
        if (str(claims, String.valueOf(num(t, "id"))).equals(today())) return 2;
        return progress(r, str(t, "check")) >= Math.max(1, num(t, "number")) ? 1 : 0;
    }

    /** How much of a task kind the caller did today. */
    private static long progress(Req r, String check) {
        long since = dayStart(), me = r.uid();
        switch (check) {
            case "head": return str(r.me, "head").isEmpty() ? 0 : 1;
            case "greet": return r.find("greets", x -> num(x, "from") == me && num(x, "time") >= since).size();
            case "follow": return r.find("follows", x -> num(x, "from") == me && num(x, "time") >= since).size();
            case "chat": return r.find("chats", x -> num(x, "from") == me && num(x, "time") >= since).size();
            case "moment": return r.find("moments", x -> num(x, "uid") == me && num(x, "time") >= since).size();
            case "gift": return r.find("giftRecords", x -> num(x, "from") == me && num(x, "time") >= since).size();
            case "call": return r.find("calls", x -> (num(x, "from") == me || num(x, "to") == me) && num(x, "billed") > 0 && num(x, "time") >= since).size();
            default: return 0;
        }
    }

    private static JsonArray signList(Req r) {
        JsonObject s = sub(r.me, "signIn");
        String last = str(s, "last");
        boolean signedToday = last.equals(today());
        boolean kept = signedToday || last.equals(LocalDate.now().minusDays(1).toString());
        JsonArray items = r.arr("signIns");
        if (!kept || (!signedToday && num(s, "days") >= items.size())) s.addProperty("days", 0);
        long days = num(s, "days");
        JsonArray out = new JsonArray();
        for (int i = 0; i < items.size(); i++) {
            JsonObject item = items.get(i).getAsJsonObject().deepCopy();
            item.addProperty("finishState", i < days ? 2 : i == days && !signedToday ? 1 : 3);
            out.add(item);
        }
        return out;
    }
}
