// Stand-in for the WeChat OpenSDK (the client of a payment service that can't be had here: it answers unpaid): a request to WeChat.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public abstract int getType();
}
