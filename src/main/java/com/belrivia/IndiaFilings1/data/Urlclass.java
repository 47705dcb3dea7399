package com.belrivia.IndiaFilings1.data;

/**
 * Server URLs posted to with plain HTTP, outside Retrofit: the call-back lead and the device
 * registration.
 */
public class Urlclass {
    public static String icfo_lead = "https://leads-api.example/commonapi/icfo-lead";
    public static String notification = "https://push-api.example/deploy/notification";
}
