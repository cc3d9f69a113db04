// Stands in for LeanCloud's IM client (cn.leancloud.im.v2.AVIMClient, realtime-core): one client per user
// id, talking to the in-memory server of this package.
package cn.leancloud.im.v2;

import cn.leancloud.im.v2.callback.AVIMClientCallback;
import cn.leancloud.im.v2.callback.AVIMConversationCreatedCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AVIMClient {
    private static final Map<String, AVIMClient> clients = new HashMap<>();

    private final String clientId;
    private final Map<String, AVIMConversation> conversations = new HashMap<>();

    private AVIMClient(String clientId) {
        this.clientId = clientId;
    }

    public static synchronized AVIMClient getInstance(String clientId) {
        AVIMClient client = clients.get(clientId);
        if (client == null) {
            client = new AVIMClient(clientId);
            clients.put(clientId, client);
        }
        return client;
    }

    public String getClientId() {
        return clientId;
    }

    public void open(AVIMClientOpenOption option, final AVIMClientCallback callback) {
        // The option is ignored and the callback always gets this client with no error, while the
        // SDK's open can fail with an AVIMException.
        InMemoryServer.INSTANCE.open(clientId);
        InMemoryServer.INSTANCE.post(() -> callback.done(this, null));
    }

    public void close(final AVIMClientCallback callback) {
        InMemoryServer.INSTANCE.close(clientId);
        InMemoryServer.INSTANCE.post(() -> callback.done(this, null));
    }

    /** Creates a conversation of this client and the members; a unique one is reused when it exists. */
    public void createConversation(List<String> members, String name, Map<String, Object> attributes,
                                   boolean isTransient, boolean isUnique, final AVIMConversationCreatedCallback callback) {
        // isTransient is ignored here; the SDK makes a transient conversation (a chat room) when
        // it is true.
        InMemoryServer.Conv conv = InMemoryServer.INSTANCE.create(clientId, members, name, attributes, isUnique);
        final AVIMConversation conversation = conversation(conv);
        InMemoryServer.INSTANCE.post(() -> callback.done(conversation, null));
    }

    public AVIMConversationsQuery getConversationsQuery() {
        return new AVIMConversationsQuery(this);
    }

    /** This client's object for the server's conversation, brought up to date. */
    synchronized AVIMConversation conversation(InMemoryServer.Conv conv) {
        AVIMConversation conversation = conversations.get(conv.id);
        if (conversation == null) {
            conversation = new AVIMConversation(this, conv);
            conversations.put(conv.id, conversation);
        }
        conversation.refresh();
        return conversation;
    }
}
