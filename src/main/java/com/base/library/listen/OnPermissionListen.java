package com.base.library.listen;

/**
 * 权限申请结果回调
 */
public interface OnPermissionListen {
    /**
     * @param isHave 所申请的权限是否全部获得
     */
    void callBack(boolean isHave);
}
