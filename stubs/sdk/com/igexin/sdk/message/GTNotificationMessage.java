// Stand-in for the Getui push SDK's com.igexin.sdk.message.GTNotificationMessage (the SDK is not
// served by the registry): a notification message; the app only logs it.
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
