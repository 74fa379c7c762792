/*
 * Root view contract, extended by every View interface in the contract package.
 */
package com.quarevio.xiaotaoxin.rx.base;

public interface BaseView {
    /**使用夜间模式**/
    void useNightMode(boolean isNight);

}
