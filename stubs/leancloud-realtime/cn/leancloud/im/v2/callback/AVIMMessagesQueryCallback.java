// Stands in for LeanCloud's callback of that name (cn.leancloud.im.v2.callback.AVIMMessagesQueryCallback).
package cn.leancloud.im.v2.callback;

import cn.leancloud.im.v2.AVIMException;
import cn.leancloud.im.v2.AVIMMessage;

import java.util.List;

public abstract class AVIMMessagesQueryCallback {
    public abstract void done(List<AVIMMessage> messages, AVIMException e);
}
