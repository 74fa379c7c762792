package com.ali.auth.third.core.model;

/**
 * Stand-in for the Ali auth SDK's RpcResponse: the value a login call returned.
 */
public class RpcResponse<T> {

    public T returnValue;
}
