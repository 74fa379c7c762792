package com.ali.auth.third.login;

import com.ali.auth.third.core.model.LoginReturnData;
import com.ali.auth.third.core.model.RpcResponse;

/**
 * Stand-in for the Ali auth SDK's LoginComponent: loginByRefreshToken answers locally with the
 * Taobao user id in hid.
 */
public class LoginComponent {

    public static RpcResponse<LoginReturnData> loginByRefreshToken() {
        LoginReturnData data = new LoginReturnData();
        data.hid = 2200000001L;
        RpcResponse<LoginReturnData> response = new RpcResponse<>();
        response.returnValue = data;
        return response;
    }
}
