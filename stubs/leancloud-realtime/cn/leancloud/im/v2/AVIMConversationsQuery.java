// Stands in for LeanCloud's conversation query (cn.leancloud.im.v2.AVIMConversationsQuery): the client's
// conversations, filtered by members, ordered and limited.
package cn.leancloud.im.v2;

import cn.leancloud.AVQuery;
import cn.leancloud.im.v2.callback.AVIMConversationQueryCallback;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AVIMConversationsQuery {
    private final AVIMClient client;
    private AVQuery.CachePolicy queryPolicy = AVQuery.CachePolicy.CACHE_ELSE_NETWORK;
    private Set<String> members;
    private int limit = 10;
    private String descendingKey;
    private boolean withLastMessagesRefreshed;

    AVIMConversationsQuery(AVIMClient client) {
        this.client = client;
    }

    /** Only the server answers here, so every policy reads from it. */
    public AVQuery.CachePolicy getQueryPolicy() {
        return queryPolicy;
    }

    public void setQueryPolicy(AVQuery.CachePolicy policy) {
        queryPolicy = policy;
    }

    /** Conversations whose members are exactly these (and this client, when includeSelf). */
    public AVIMConversationsQuery withMembers(List<String> members, boolean includeSelf) {
        this.members = new HashSet<>(members);
        if (includeSelf) this.members.add(client.getClientId());
        return this;
    }

    public AVIMConversationsQuery limit(int limit) {
        this.limit = limit;
        return this;
    }

    /** "updatedAt" or "createdAt", newest first. */
    public AVIMConversationsQuery orderByDescending(String key) {
        descendingKey = key;
        return this;
    }

    public AVIMConversationsQuery setWithLastMessagesRefreshed(boolean withLastMessage) {
        withLastMessagesRefreshed = withLastMessage;
        return this;
    }

    public void findInBackground(final AVIMConversationQueryCallback callback) {
        final List<AVIMConversation> result = new ArrayList<>();
        for (InMemoryServer.Conv conv : InMemoryServer.INSTANCE.conversationsOf(client.getClientId())) {
            if (members == null || members.equals(new HashSet<>(conv.members))) {
                AVIMConversation conversation = client.conversation(conv);
                if (!withLastMessagesRefreshed) conversation.forgetLastMessage();
                result.add(conversation);
            }
        }
        // Only these two keys sort; any other key, or none, keeps the order in which the
        // conversations were created, while the SDK sorts by whatever field is named.
        if ("updatedAt".equals(descendingKey)) {
            result.sort(Comparator.comparingLong(AVIMConversation::getUpdatedAtMillis).reversed());
        } else if ("createdAt".equals(descendingKey)) {
            result.sort(Comparator.comparingLong(AVIMConversation::getCreatedAtMillis).reversed());
        }
        final List<AVIMConversation> page = new ArrayList<>(result.subList(0, Math.min(limit, result.size())));
        InMemoryServer.INSTANCE.post(() -> callback.done(page, null));
    }
}
