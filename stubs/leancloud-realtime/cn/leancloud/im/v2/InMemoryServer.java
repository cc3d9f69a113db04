// Stands in for LeanCloud's realtime (IM) server, which can't be had: one server in memory behind the
// client classes of this package, so the users of this app exchange messages through it. It keeps the
// conversations, their messages and how far each member has read them, and hands each message to the
// open clients of the other members. The app's server stand-in reads each client's chats from it.
package cn.leancloud.im.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Everything lives in this process's memory: conversations and messages are gone when the process
 * ends, and only clients opened in this same process receive messages, whereas LeanCloud's
 * realtime service keeps them on its servers and delivers across devices.
 */
public final class InMemoryServer {
    public static final InMemoryServer INSTANCE = new InMemoryServer();

    /** A conversation as the server keeps it. */
    static final class Conv {
        final String id;
        final String name;
        final List<String> members;
        final Map<String, Object> attributes;
        final List<AVIMMessage> messages = new ArrayList<>();
        /** How many of the messages each member had when they last read the conversation. */
        final Map<String, Integer> read = new LinkedHashMap<>();
        long createdAt;
        long updatedAt;

        Conv(String id, String name, List<String> members, Map<String, Object> attributes, long now) {
            this.id = id;
            this.name = name;
            this.members = members;
            this.attributes = attributes;
            this.createdAt = now;
            this.updatedAt = now;
        }
    }

    private final Map<String, Conv> conversations = new LinkedHashMap<>();
    private final Set<String> openClients = new HashSet<>();
    private final AtomicLong ids = new AtomicLong();
    private final Handler main = new Handler(Looper.getMainLooper());

    /** Runs a client callback on the main thread, as the SDK does. */
    void post(Runnable callback) {
        main.post(callback);
    }

    synchronized void open(String clientId) {
        openClients.add(clientId);
    }

    synchronized void close(String clientId) {
        openClients.remove(clientId);
    }

    synchronized Conv create(String creator, List<String> members, String name, Map<String, Object> attributes, boolean unique) {
        List<String> all = new ArrayList<>();
        all.add(creator);
        for (String member : members) if (!all.contains(member)) all.add(member);
        if (unique) {
            for (Conv conv : conversations.values()) {
                if (new HashSet<>(conv.members).equals(new HashSet<>(all))) return conv;
            }
        }
        Conv conv = new Conv("conv-" + ids.incrementAndGet(), name, all, attributes, System.currentTimeMillis());
        conversations.put(conv.id, conv);
        return conv;
    }

    synchronized Conv get(String conversationId) {
        return conversations.get(conversationId);
    }

    /** The conversations the client is a member of. */
    synchronized List<Conv> conversationsOf(String clientId) {
        List<Conv> result = new ArrayList<>();
        for (Conv conv : conversations.values()) if (conv.members.contains(clientId)) result.add(conv);
        return result;
    }

    /** Stores the message and hands a copy of it to the open clients of the other members. */
    void send(AVIMClient sender, Conv conv, AVIMMessage message) {
        List<String> receivers = new ArrayList<>();
        synchronized (this) {
            message.setMessageId("msg-" + ids.incrementAndGet());
            message.setTimestamp(System.currentTimeMillis());
            message.setConversationId(conv.id);
            message.setFrom(sender.getClientId());
            conv.messages.add(message);
            conv.updatedAt = message.getTimestamp();
            for (String member : conv.members) {
                if (!member.equals(sender.getClientId()) && openClients.contains(member)) receivers.add(member);
            }
        }
        for (String member : receivers) {
            final AVIMClient client = AVIMClient.getInstance(member);
            final AVIMMessage copy = message.copy();
            // Members whose client is not open get no delivery now or later and see the message
            // only by querying, whereas the realtime service hands offline messages over once the
            // client opens.
            post(() -> AVIMMessageManager.deliver(copy, client.conversation(conv), client));
        }
    }

    /** Up to limit messages sent before the anchor (the latest when there is none), oldest first. */
    synchronized List<AVIMMessage> messages(Conv conv, String anchorId, long anchorTimestamp, int limit) {
        int end = conv.messages.size();
        if (anchorId != null || anchorTimestamp > 0) {
            end = 0;
            for (int i = 0; i < conv.messages.size(); i++) {
                AVIMMessage message = conv.messages.get(i);
                if (message.getMessageId().equals(anchorId)) break;
                if (anchorId == null && message.getTimestamp() >= anchorTimestamp) break;
                end = i + 1;
            }
        }
        List<AVIMMessage> result = new ArrayList<>();
        for (AVIMMessage message : conv.messages.subList(Math.max(0, end - limit), end)) result.add(message.copy());
        return result;
    }

    synchronized void read(Conv conv, String clientId) {
        conv.read.put(clientId, conv.messages.size());
    }

    /** The messages of the other members after the client last read the conversation. */
    synchronized int unread(Conv conv, String clientId) {
        int count = 0;
        for (AVIMMessage message : conv.messages.subList(conv.read.getOrDefault(clientId, 0), conv.messages.size())) {
            if (!clientId.equals(message.getFrom())) count++;
        }
        return count;
    }

    synchronized AVIMMessage lastMessage(Conv conv) {
        return conv.messages.isEmpty() ? null : conv.messages.get(conv.messages.size() - 1).copy();
    }

    /**
     * What LeanCloud's REST API tells the app's server of the client's conversations with one other
     * member that hold messages, the latest first: that member ("with"), the last message
     * ("lastMessage") and whether the client has read the other's messages ("read").
     */
    public synchronized List<Map<String, Object>> chatsOf(String clientId) {
        List<Map<String, Object>> chats = new ArrayList<>();
        for (Conv conv : conversationsOf(clientId)) {
            if (conv.members.size() != 2 || conv.messages.isEmpty()) continue;
            Map<String, Object> chat = new LinkedHashMap<>();
            chat.put("with", conv.members.get(conv.members.get(0).equals(clientId) ? 1 : 0));
            chat.put("lastMessage", lastMessage(conv));
            chat.put("read", unread(conv, clientId) == 0);
            chats.add(chat);
        }
        chats.sort((a, b) -> Long.compare(((AVIMMessage) b.get("lastMessage")).getTimestamp(), ((AVIMMessage) a.get("lastMessage")).getTimestamp()));
        return chats;
    }
}
