// Stands in for LeanCloud's client open option (cn.leancloud.im.v2.AVIMClientOpenOption).
package cn.leancloud.im.v2;

public class AVIMClientOpenOption {
    private boolean reconnect;

    public boolean isReconnect() {
        return reconnect;
    }

    public void setReconnect(boolean reconnect) {
        this.reconnect = reconnect;
    }
}
