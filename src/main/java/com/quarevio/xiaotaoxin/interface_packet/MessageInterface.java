package com.quarevio.xiaotaoxin.interface_packet;

/**
 * Receives the current user's unread message count.
 */
public interface MessageInterface {
    /**
     * 获取当前用户未读消息数量
     * @param messageNum 未读消息数量
     */
    void messageCount(int messageNum);
}
