// Stands in for LeanCloud's callback of that name (cn.leancloud.im.v2.callback.AVIMConversationCallback).
package cn.leancloud.im.v2.callback;

import cn.leancloud.im.v2.AVIMException;

public abstract class AVIMConversationCallback {
    public abstract void done(AVIMException e);
}
