// Stand-in for the messaging helper's FcmFireBaseID (Firebase Cloud Messaging topic subscription):
// there is no messaging server here, so the call is only accepted.
package com.newgpsfcm.customnotification.services;

public class FcmFireBaseID {
    public static void subscribeToTopic() {
    }
}
