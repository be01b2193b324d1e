package com.drateno.sdk.adapter.callback;

/** Answer to a channel's product, restore, missed-order or verify request. */
public interface ChannelSDKRequestProductCallback {
}
