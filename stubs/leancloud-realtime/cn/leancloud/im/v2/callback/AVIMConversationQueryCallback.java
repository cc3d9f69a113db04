// Stands in for LeanCloud's callback of that name (cn.leancloud.im.v2.callback.AVIMConversationQueryCallback).
package cn.leancloud.im.v2.callback;

import cn.leancloud.im.v2.AVIMConversation;
import cn.leancloud.im.v2.AVIMException;

import java.util.List;

public abstract class AVIMConversationQueryCallback {
    public abstract void done(List<AVIMConversation> conversations, AVIMException e);
}
