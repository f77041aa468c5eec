// Stand-in for the app's backend: one request (body, caller) and the helpers the route areas share.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/** A request to a route: its body, the caller found from headKey (null without a session), and state helpers. */
final class Req {
    /** User fields that only the server sees. */
    private static final Set<String> PRIVATE = Set.of("loginKey", "teenPwd", "delTime", "forbid", "withdraw", "photos", "attrs",
            "wechatDiamond", "oauth", "pushToken", "signIn", "taskClaims", "backpack");

    final StandInBackend backend;
    final String path;
    final JsonObject body;
    final JsonObject head;
    final JsonObject state;
    final JsonObject me;

    Req(StandInBackend backend, String path, JsonObject body, JsonObject head) {
        this.backend = backend;
        this.path = path;
        this.body = body;
        this.head = head;
        this.state = backend.state();
        JsonObject u = user(num(head, "uid"));
        String key = str(head, "loginKey");
        this.me = u != null && !key.isEmpty() && key.equals(str(u, "loginKey")) && !u.has("delTime") ? u : null;
    }

    // ---- body values ----

    long l(String k) {
        return num(body, k);
    }

    int i(String k) {
        return (int) num(body, k);
    }

    String s(String k) {
        return str(body, k);
    }

    boolean has(String k) {
        return body.has(k) && !body.get(k).isJsonNull();
    }

    long uid() {
        return num(me, "uid");
    }

    /** The target user named by the first of the keys present (tid, toUid, ...), or the caller. */
    JsonObject target(String... keys) {
        for (String k : keys) {
            if (has(k) && l(k) > 0) return user(l(k));
        }
        return me;
    }

    /** Ids sent as a JSON array or as a string "1,2,". */
    List<Long> ids(String k) {
        List<Long> out = new ArrayList<>();
        if (!has(k)) return out;
        JsonElement e = body.get(k);
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsLong());
        } else {
            for (String p : e.getAsString().split("[,\\s]+")) if (!p.isEmpty()) out.add(Long.parseLong(p));
        }
        return out;
    }

    // ---- envelope ----

    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("state", true);
        o.addProperty("result", 0);
        o.addProperty("msg", "");
        o.add("data", new JsonObject());
        return o;
    }

    static JsonObject ok(Object data) {
        JsonObject o = ok();
        o.add("data", json(data));
        return o;
    }

    static JsonObject fail(int result, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("state", false);
        o.addProperty("result", result);
        o.addProperty("code", result);
        o.addProperty("msg", msg);
        o.addProperty("data", msg);
        return o;
    }

    static JsonObject noCoins() {
        return fail(605, "余额不足，请先充值");
    }

    static JsonElement json(Object v) {
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v == null) return com.google.gson.JsonNull.INSTANCE;
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        return new JsonPrimitive(v.toString());
    }

    /** Builds a JSON object from key, value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    // ---- JSON access ----

    static long num(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) return 0;
        try {
            return o.get(k).getAsLong();
        } catch (RuntimeException e) {
            try {
                return (long) Double.parseDouble(o.get(k).getAsString().trim());
            } catch (RuntimeException e2) {
                return 0;
            }
        }
    }

    static String str(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? "" : o.get(k).getAsString();
    }

    static boolean bool(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() && o.get(k).getAsBoolean();
    }

    static JsonArray arr(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    static JsonObject sub(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonObject()) o.add(k, new JsonObject());
        return o.getAsJsonObject(k);
    }

    // ---- state access ----

    JsonArray arr(String k) {
        return arr(state, k);
    }

    JsonObject config() {
        return sub(state, "config");
    }

    long nextId(String counter) {
        JsonObject c = sub(state, "counters");
        long id = num(c, counter) + 1;
        c.addProperty(counter, id);
        return id;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    JsonObject user(long uid) {
        for (JsonElement e : arr("users")) {
            if (num(e.getAsJsonObject(), "uid") == uid) return e.getAsJsonObject();
        }
        return null;
    }

    /** The objects of a state list that match, newest first if they carry "time". */
    List<JsonObject> find(String list, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(list)) if (p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        out.sort((a, b) -> Long.compare(num(b, "time"), num(a, "time")));
        return out;
    }

    JsonObject first(String list, Predicate<JsonObject> p) {
        for (JsonElement e : arr(list)) if (p.test(e.getAsJsonObject())) return e.getAsJsonObject();
        return null;
    }

    void remove(String list, Predicate<JsonObject> p) {
        JsonArray a = arr(list);
        for (int i = a.size() - 1; i >= 0; i--) if (p.test(a.get(i).getAsJsonObject())) a.remove(i);
    }

    /** Whether a relation row {from,to} exists in a list (follows, blacks, invisibles, ...). */
    boolean rel(String list, long from, long to) {
        return first(list, o -> num(o, "from") == from && num(o, "to") == to) != null;
    }

    void setRel(String list, long from, long to, boolean on) {
        remove(list, o -> num(o, "from") == from && num(o, "to") == to);
        if (on) arr(list).add(obj("from", from, "to", to, "time", now()));
    }

    /** One page (1-based) of a list; size 20 unless given. */
    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /** The user as UserBaseInfo: server-only fields removed, contact fields only for the user's own view. */
    JsonObject pub(JsonObject u) {
        JsonObject o = u.deepCopy();
        PRIVATE.forEach(o::remove);
        if (me == null || num(u, "uid") != uid()) {
            o.remove("wechat");
            o.remove("qq");
            o.remove("number");
            o.remove("jewel");
            o.remove("freeJewel");
            o.remove("score");
        }
        o.addProperty("voicePriceStr", num(u, "voicePrice") + "钻石/分钟");
        o.addProperty("videoPriceStr", num(u, "videoPrice") + "钻石/分钟");
        if (me != null) o.addProperty("followFlag", rel("follows", uid(), num(u, "uid")));
        o.addProperty("fansNum", find("follows", f -> num(f, "to") == num(u, "uid")).size());
        o.addProperty("followNum", find("follows", f -> num(f, "from") == num(u, "uid")).size());
        return o;
    }

    /** Users other than the caller, not blacklisted by or hiding from the caller, not deleted. */
    List<JsonObject> others(Predicate<JsonObject> p) {
        long me = uid();
        return find("users", u -> num(u, "uid") != me && !u.has("delTime") && !rel("blacks", me, num(u, "uid"))
                && !rel("blacks", num(u, "uid"), me) && !rel("invisibles", num(u, "uid"), me) && p.test(u));
    }

    /** Coins: "jewel" is the paid balance, "freeJewel" is spent first; both count. */
    static boolean canPay(JsonObject u, long cost) {
        return num(u, "jewel") + num(u, "freeJewel") >= cost;
    }

    /** Spends coins, "freeJewel" first. Returns false when short. */
    boolean spend(JsonObject u, long cost, String desc) {
        if (!canPay(u, cost)) return false;
        long free = num(u, "freeJewel"), paid = num(u, "jewel");
        long fromFree = Math.min(free, cost);
        u.addProperty("freeJewel", free - fromFree);
        u.addProperty("jewel", paid - (cost - fromFree));
        if (cost > 0) bill(num(u, "uid"), 1, cost, 0, desc);
        return true;
    }

    /** Income ("score") for the receiving side. */
    void earn(JsonObject u, long score, String desc) {
        u.addProperty("score", num(u, "score") + score);
        if (score > 0) bill(num(u, "uid"), 2, score, score, desc); // the income rows show cost as the amount earned
    }

    /** A bill row; tradeType 1 spending, 2 income, 3 recharge, 4 withdraw. */
    void bill(long uid, int tradeType, long cost, long score, String desc) {
        arr("bills").add(obj("id", nextId("bill"), "uid", uid, "tradeType", tradeType, "cost", cost, "score", score,
                "desc", desc, "remark", desc, "icon", "", "redpacketAmt", 0, "auditFlag", 0, "tradeTime", now(), "time", now()));
    }

    /** Intimacy between two users (symmetric), raised by gifts, calls and messages. */
    double intimacy(long a, long b) {
        JsonObject row = first("intimacy", o -> (num(o, "a") == a && num(o, "b") == b) || (num(o, "a") == b && num(o, "b") == a));
        return row == null ? 0 : row.get("value").getAsDouble();
    }

    void addIntimacy(long a, long b, double add) {
        JsonObject row = first("intimacy", o -> (num(o, "a") == a && num(o, "b") == b) || (num(o, "a") == b && num(o, "b") == a));
        if (row == null) arr("intimacy").add(row = obj("a", a, "b", b, "value", 0.0));
        row.addProperty("value", row.get("value").getAsDouble() + add);
    }
}
