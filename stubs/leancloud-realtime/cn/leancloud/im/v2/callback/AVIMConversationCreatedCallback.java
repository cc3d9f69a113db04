// Stands in for LeanCloud's callback of that name (cn.leancloud.im.v2.callback.AVIMConversationCreatedCallback).
package cn.leancloud.im.v2.callback;

import cn.leancloud.im.v2.AVIMConversation;
import cn.leancloud.im.v2.AVIMException;

public abstract class AVIMConversationCreatedCallback {
    public abstract void done(AVIMConversation conversation, AVIMException e);
}
