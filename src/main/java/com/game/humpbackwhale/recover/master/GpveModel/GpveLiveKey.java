/*
 * String constants that name two event keys, one for subscription changes and one for
 * protected-file changes.
 */
package com.game.humpbackwhale.recover.master.GpveModel;

public class GpveLiveKey {
    /**
     * 订阅回调
     */
    public static final String KEY_SUB_CHANGE_ = "sub_change";

    /**
     * 保护文件发生改变的时
     */
    public static final String KEY_PROTECT_FILE_CHANGE_ = "protect_file_change";
}
