package com.drateno.advert.video.channel;

/** The TAD network's ids, read from the config by AdvertAdapterTAD. */
public class AdConfigTad {
    public static String appId;
    public static String adSlotId;
}
