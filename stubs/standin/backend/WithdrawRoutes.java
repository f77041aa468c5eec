// Stand-in for the app's backend: income withdrawal (female users) and its account binding.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Random;

import static standin.backend.Req.*;

/** A user's "withdraw" object holds the bound accounts and real-name data; requests go to "withdrawals". */
final class WithdrawRoutes {
    private static final Random RANDOM = new Random();
    /** The withdraw channel (defaultSign) whose account binding is confirmed by an SMS code: the binding screen shows its code row for it. */
    private static final String SIGN_BY_CODE = "5";

    private WithdrawRoutes() {
    }

    static void register(StandInBackend b) {
        b.on("api/withdraw/getBaseInfo", r -> {
            JsonObject w = sub(r.me, "withdraw");
            long count = r.find("withdrawals", x -> num(x, "uid") == r.uid()).size();
            JsonObject o = ok();
            o.add("baseWithdrawInfo", obj("alipay", str(w, "alipay"), "authenticate", num(r.me, "authenticate"), "backFile", str(w, "back"),
                    "bank", str(w, "bank"), "certificationId", str(w, "certificationId"), "currentWithDrawCount", count,
                    "defaultSign", SIGN_BY_CODE, "frontFile", str(w, "front"), "llSign", num(w, "sign"), "name", str(w, "name"),
                    "openingBank", str(w, "openingBank"), "phone", str(w, "phone"), "remainAmt", num(r.me, "score") / ratio(r),
                    "remainGold", num(r.me, "jewel"), "remainScore", num(r.me, "score"), "serviceCharge", num(r.config(), "serviceCharge"),
                    "yunzhanghuSign", num(w, "sign")));
            o.add("withdrawalRatios", r.arr("withdrawRatios"));
            return o;
        });
        b.on("api/withdraw/handleWithdraw", r -> {
            JsonObject w = sub(r.me, "withdraw");
            long money = r.l("withdrawAmt");
            JsonObject ratio = r.first("withdrawRatios", x -> num(x, "money") == money);
            if (ratio == null) return fail(1, "提现金额不可选");
            if (str(w, "alipay").isEmpty() && str(w, "bank").isEmpty()) return fail(1, "请先绑定提现账户");
            if (str(w, "certificationId").isEmpty()) return fail(1, "请先完成实名认证");
            long score = num(ratio, "score");
            if (num(r.me, "score") < score) return fail(1, "可提现积分不足");
            r.me.addProperty("score", num(r.me, "score") - score);
            r.arr("withdrawals").add(obj("id", r.nextId("withdrawal"), "uid", r.uid(), "money", money, "score", score,
                    "bankType", r.s("bankType"), "status", "pending", "time", now()));
            r.bill(r.uid(), 4, money, score, "提现" + money + "元");
            JsonArray bills = r.arr("bills"); // the row reads as a withdrawal waiting for review (auditFlag 1)
            bills.get(bills.size() - 1).getAsJsonObject().addProperty("auditFlag", 1);
            JsonObject o = ok();
            o.addProperty("msg", "提现申请已提交");
            return o;
        });
        b.on("api/withdraw/yunZhangHuAgree", r -> ok(obj("url", r.backend.fileUrl("agreement.html"))));
        b.on("api/withdraw/checkcode", r -> {
            String phone = r.s("phoneNumber");
            if (!phone.matches("\\d{11}")) return fail(1, "请输入正确的手机号码");
            String code = String.format("%04d", RANDOM.nextInt(10000));
            sub(r.state, "smsCodes").addProperty(phone, code);
            System.out.println("stand-in backend: SMS code for " + phone + " is " + code);
            return ok();
        });
        b.on("api/withdraw/certification", r -> {
            JsonObject codes = sub(r.state, "smsCodes");
            if (r.s("checkCode").isEmpty() || !str(codes, r.s("phoneNumber")).equals(r.s("checkCode"))) return fail(1, "验证码错误");
            codes.remove(r.s("phoneNumber"));
            JsonObject w = sub(r.me, "withdraw");
            for (String[] kv : new String[][]{{"name", "name"}, {"certificationId", "certificationId"}, {"alipay", "account"},
                    {"phone", "phoneNumber"}, {"front", "front"}, {"back", "back"}})
                if (r.has(kv[1])) w.addProperty(kv[0], r.s(kv[1]));
            w.addProperty("sign", 1); // the payroll contract is signed with the real-name data
            return ok(r.backend.fileUrl("agreement.html"));
        });
        b.on("api/withdraw/bindAlipay", r -> {
            if (r.s("bank").isEmpty()) return fail(1, "请输入支付宝账号");
            sub(r.me, "withdraw").addProperty("alipay", r.s("bank"));
            return ok("绑定成功");
        });
        b.on("api/withdraw/bindBank", r -> {
            if (r.s("bank").isEmpty()) return fail(1, "请输入银行卡号");
            sub(r.me, "withdraw").addProperty("bank", r.s("bank"));
            sub(r.me, "withdraw").addProperty("phone", r.s("phone"));
            JsonObject o = ok();
            o.addProperty("msg", "绑定成功");
            return o;
        });
    }

    /** Score per yuan, from the first listed ratio (default 100). */
    private static long ratio(Req r) {
        for (JsonElement e : r.arr("withdrawRatios")) {
            JsonObject x = e.getAsJsonObject();
            if (num(x, "money") > 0) return Math.max(1, num(x, "score") / num(x, "money"));
        }
        return 100;
    }
}
