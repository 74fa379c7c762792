package com.ali.auth.third.login;

import com.ali.auth.third.core.model.LoginReturnData;
import com.ali.auth.third.core.model.RpcResponse;

/**
 * Stand-in for the Ali auth SDK's LoginComponent: loginByRefreshToken answers locally with the
 * Taobao user id in hid (a test may set hid beforehand).
 */
public class LoginComponent {

    /** Test hook: the Taobao user id the next refresh-token login returns. */
    public static long hid = 2200000001L;

    public static RpcResponse<LoginReturnData> loginByRefreshToken() {
        LoginReturnData data = new LoginReturnData();
        data.hid = hid;
        RpcResponse<LoginReturnData> response = new RpcResponse<>();
        response.returnValue = data;
        return response;
    }
}
