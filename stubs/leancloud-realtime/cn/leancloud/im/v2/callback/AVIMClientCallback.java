// Stands in for LeanCloud's callback of that name (cn.leancloud.im.v2.callback.AVIMClientCallback).
package cn.leancloud.im.v2.callback;

import cn.leancloud.im.v2.AVIMClient;
import cn.leancloud.im.v2.AVIMException;

public abstract class AVIMClientCallback {
    public abstract void done(AVIMClient client, AVIMException e);
}
