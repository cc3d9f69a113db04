// Stands in for LeanCloud's IM error (cn.leancloud.im.v2.AVIMException).
package cn.leancloud.im.v2;

public class AVIMException extends Exception {
    private final int code;

    public AVIMException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
