// Stand-in for the app's backend: the IM token, paid chat messages and the greeting texts/voices.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.UUID;

import static standin.backend.Req.*;

/** Greeting rows: {id, uid, kind "text"|"voice", name, content, second, auditStatus, isDefault}. */
final class MessageRoutes {
    private MessageRoutes() {
    }

    static void register(StandInBackend b) {
        b.on("api/chat/add", r -> {
            JsonObject t = r.target("toUid");
            if (t == null || t == r.me) return fail(1, "用户不存在");
            long to = num(t, "uid");
            if (r.rel("blacks", to, r.uid())) return fail(1, "对方已将你拉黑");
            long price = num(r.me, "gender") == 1 && num(t, "gender") == 2 ? num(t, "chatPrice") : 0;
            if (!r.spend(r.me, price, "私信" + str(t, "name"))) return noCoins();
            r.earn(t, price * num(r.config(), "incomePercent") / 100, "私信收益");
            r.addIntimacy(r.uid(), to, price > 0 ? price : 0.1);
            String token = UUID.randomUUID().toString();
            r.arr("chats").add(obj("from", r.uid(), "to", to, "type", r.i("type"), "msgToken", token, "cost", price, "time", now()));
            JsonObject o = ok();
            o.addProperty("msgToken", token);
            return o;
        });
        // The IM stand-in takes a token of the form "token-<uid>" (io.rong.imlib.RongIMClient.connect).
        b.on("api/user/getIMToken", r -> ok(obj("userId", String.valueOf(r.uid()), "token", "token-" + r.uid())));
        b.on("api/chat/isNewChat", r -> {
            long to = r.l("toUid");
            JsonObject o = ok();
            o.addProperty("newChat", r.first("chats", c -> (num(c, "from") == r.uid() && num(c, "to") == to)
                    || (num(c, "from") == to && num(c, "to") == r.uid())) == null);
            return o;
        });
        b.on("api/find/getGreetingList", r -> ok(obj("textGreetings", mine(r, "text"), "voiceGreetings", mine(r, "voice"),
                "imageGreetings", mine(r, "image"))));
        b.on("api/find/addTextGreeting", r -> {
            if (r.s("content").trim().isEmpty()) return fail(1, "请输入内容");
            add(r, "text", "", r.s("content"), 0);
            return ok();
        });
        b.on("api/find/setDefaultGreeting", r -> {
            String kind = r.i("type") == 1 ? "voice" : "text";
            JsonObject g = r.first("greetings", o -> num(o, "id") == r.l("id") && num(o, "uid") == r.uid());
            if (g == null) return fail(1, "招呼不存在");
            for (JsonObject o : r.find("greetings", o -> num(o, "uid") == r.uid() && str(o, "kind").equals(kind)))
                o.addProperty("isDefault", 0);
            g.addProperty("isDefault", 1);
            return ok();
        });
        b.on("api/find/deleteImagesGreetings", r -> {
            r.remove("greetings", o -> num(o, "uid") == r.uid() && r.ids("imagesId").contains(num(o, "id")));
            JsonObject o = ok();
            o.addProperty("msg", "删除成功");
            return o;
        });
        b.on("api/find/getVoiceGreetings", r -> ok(mine(r, "voice")));
        b.on("api/find/deleteVoiceGreetings", r -> {
            r.remove("greetings", o -> num(o, "uid") == r.uid() && num(o, "id") == r.l("id"));
            JsonObject o = ok();
            o.addProperty("msg", "删除成功");
            return o;
        });
        b.on("api/find/addVoiceGreetings", r -> {
            if (r.s("content").isEmpty()) return fail(1, "请先录制语音");
            add(r, "voice", r.s("name"), r.s("content"), r.i("second"));
            JsonObject o = ok();
            o.addProperty("msg", "添加成功");
            return o;
        });
        b.on("api/find/getGreetUserList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject u : DiscoveryRoutes.opposite(r, false))
                if (!DiscoveryRoutes.greeted(r, num(u, "uid")) && out.size() < 20) out.add(r.pub(u));
            JsonObject o = ok();
            o.add("userList", out);
            return o;
        });
        b.on("api/find/batchGreet", r -> {
            JsonObject def = r.first("greetings", o -> num(o, "uid") == r.uid() && str(o, "kind").equals("text") && num(o, "isDefault") == 1);
            int n = 0;
            for (long id : r.ids("uids")) if (r.user(id) != null && id != r.uid() && !DiscoveryRoutes.greeted(r, id)) {
                DiscoveryRoutes.greet(r, id, str(def, "content"));
                n++;
            }
            JsonObject o = ok();
            o.addProperty("msg", "已向" + n + "位用户打招呼");
            return o;
        });
    }

    private static JsonArray mine(Req r, String kind) {
        JsonArray out = new JsonArray();
        for (JsonObject g : r.find("greetings", o -> num(o, "uid") == r.uid() && str(o, "kind").equals(kind))) {
            JsonObject c = g.deepCopy();
            c.remove("kind");
            out.add(c);
        }
        return out;
    }

    private static void add(Req r, String kind, String name, String content, int second) {
        boolean first = r.first("greetings", o -> num(o, "uid") == r.uid() && str(o, "kind").equals(kind)) == null;
        // Greetings would wait for a reviewer; nobody reviews here, so they are approved at once.
        r.arr("greetings").add(obj("id", r.nextId("greeting"), "uid", r.uid(), "kind", kind, "name", name, "content", content,
                "second", second, "auditStatus", 1, "isDefault", first ? 1 : 0, "time", now()));
    }
}
