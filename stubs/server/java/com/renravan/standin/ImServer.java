// Backend stand-in: the IM WebSocket at /im. Speaks the app's ImMessage frames ({id, ackId, path, params, code, msg};
// heartbeats as bare PING/PONG): acks the login, relays chat messages between friends (ChatApi), reads, recalls and edits, and pushes badge notices.
package com.renravan.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class ImServer extends WebSocketListener {
    private final Store store;
    /** Logged-in connections and their user uuid. */
    public final Map<WebSocket, String> sessions = new ConcurrentHashMap<>();

    ImServer(Store store) {
        this.store = store;
    }

    @Override
    public void onMessage(WebSocket ws, String text) {
        if ("PING".equals(text)) {
            ws.send("PONG");
            return;
        }
        JsonObject m;
        try {
            m = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        String path = Store.str(m, "path");
        if (path == null) return; // the client's ack of a push
        JsonObject p = m.has("params") && m.get("params").isJsonObject() ? m.getAsJsonObject("params") : new JsonObject();
        JsonObject ack = frame(null, null);
        ack.addProperty("ackId", Store.str(m, "id"));
        List<Object[]> pushes = new ArrayList<>();
        synchronized (store) {
            String me = sessions.get(ws);
            if (path.equals("/api/im/user/login")) {
                String auth = Store.str(p, "authentication");
                JsonObject a = store.accountOfToken(auth == null ? null : StandInServer.Req.token(auth));
                if (a == null) {
                    result(ack, "LOGIN", "未登录，禁止访问");
                } else {
                    sessions.put(ws, Store.str(a.getAsJsonObject("user"), "uuid"));
                }
            } else if (me == null) {
                result(ack, "LOGIN", "未登录，禁止访问");
            } else if (path.equals("/api/im/chat/send")) {
                String to = Store.str(p, "toUserUuid");
                ChatApi chat = ChatApi.of(store);
                if (to == null || !store.accounts.containsKey(to)) {
                    result(ack, "NOT_FOUND", "内容不存在");
                } else if (chat != null && !chat.mayChat(me, to)) {
                    result(ack, "CHAT_DENY", "你们还不是好友或已取消配对，无法聊天");
                } else {
                    JsonObject r = record(me, to, p);
                    data(ack, r);
                    pushes.add(new Object[]{Store.str(r, "toUserUuid"), "/client/im/chat/message/arrive", r});
                    pushes.add(new Object[]{Store.str(r, "toUserUuid"), "/client/im/message/badge/update", null});
                }
            } else if (path.equals("/api/im/chat/read")) {
                JsonArray read = new JsonArray();
                for (String uuid : Store.str(p, "uuids").split(",")) {
                    JsonObject r = uuid.isEmpty() ? null : store.chatRecord(uuid);
                    if (r != null && me.equals(Store.str(r, "toUserUuid"))) {
                        r.addProperty("read", true);
                        read.add(uuid);
                    }
                }
                String from = Store.str(p, "fromUserUuid"), to = Store.str(p, "toUserUuid");
                pushes.add(new Object[]{me.equals(from) ? to : from, "/client/im/chat/read", read});
                pushes.add(new Object[]{me, "/client/im/message/badge/update", null});
            } else if (path.equals("/api/im/chat/recall") || path.equals("/api/im/chat/update")) {
                boolean recall = path.endsWith("recall");
                JsonObject r = store.chatRecord(Store.str(p, recall ? "chatRecordUuid" : "uuid"));
                if (r == null || !me.equals(Store.str(r, "fromUserUuid"))) {
                    result(ack, "NOT_FOUND", "内容不存在");
                } else {
                    if (recall) r.addProperty("recalled", true);
                    else r.addProperty("message", Store.str(p, "message"));
                    r.addProperty("updateTime", Store.now());
                    data(ack, r);
                    String other = Store.str(r, "toUserUuid");
                    pushes.add(new Object[]{other, "/client/im/chat/" + (recall ? "recall" : "update"), recall ? r.get("uuid") : r});
                    pushes.add(new Object[]{other, "/client/im/message/badge/update", null});
                }
            } else {
                result(ack, "UNSUPPORTED", "不支持");
            }
        }
        ws.send(ack.toString());
        for (Object[] p2 : pushes) push((String) p2[0], (String) p2[1], (JsonElement) p2[2]);
    }

    private JsonObject record(String from, String to, JsonObject p) {
        JsonObject fa = store.accounts.get(from), ta = to == null ? null : store.accounts.get(to);
        if (ta == null) return null;
        JsonObject r = Store.entity(Store.id());
        r.addProperty("fromUserUuid", from);
        r.addProperty("toUserUuid", to);
        r.addProperty("friendUuid", store.friendUuid(from, to));
        r.add("message", p.get("message"));
        if (p.has("type")) r.add("type", p.get("type"));
        r.addProperty("read", false);
        r.addProperty("recalled", false);
        r.addProperty("fromDeleted", false);
        r.addProperty("toDeleted", false);
        String reply = Store.str(p, "replyUuid");
        if (reply != null && store.chatRecord(reply) != null) {
            r.addProperty("replyUuid", reply);
            r.add("replyChatRecord", store.chatRecord(reply).deepCopy());
        }
        for (String side : new String[]{"from", "to"}) {
            JsonObject u = (side.equals("from") ? fa : ta).getAsJsonObject("user");
            r.add(side + "User", u);
            r.add(side + "UserNickname", u.get("nickname"));
            r.add(side + "UserAvatarUrl", u.get("avatarUrl"));
            r.add(side + "UserGender", u.get("gender"));
        }
        store.chatRecords.add(r);
        return r;
    }

    /** Sends a frame on the given path to every connection of a user. */
    public void push(String userUuid, String path, JsonElement data) {
        String text = frame(path, data).toString();
        sessions.forEach((ws, uuid) -> {
            if (uuid.equals(userUuid)) ws.send(text);
        });
    }

    static JsonObject frame(String path, JsonElement data) {
        JsonObject f = new JsonObject();
        f.addProperty("id", Store.id());
        if (path != null) f.addProperty("path", path);
        f.add("params", new JsonObject());
        if (data != null) data(f, data);
        return result(f, "OK", "成功");
    }

    static void data(JsonObject f, JsonElement data) {
        f.getAsJsonObject("params").add("data", data);
    }

    static JsonObject result(JsonObject f, String code, String msg) {
        f.addProperty("code", code);
        f.addProperty("msg", msg);
        return f;
    }

    /** Closes the user's connections from the server's side, as a restart or a dropped network does. */
    public void drop(String userUuid) {
        sessions.forEach((ws, u) -> { if (u.equals(userUuid)) { sessions.remove(ws); ws.close(1001, "going away"); } });
    }

    @Override
    public void onClosing(WebSocket ws, int code, String reason) {
        sessions.remove(ws);
        ws.close(1000, null);
    }

    @Override
    public void onClosed(WebSocket ws, int code, String reason) {
        sessions.remove(ws);
    }

    @Override
    public void onFailure(WebSocket ws, Throwable t, Response response) {
        sessions.remove(ws);
    }
}
