// Stand-in for the Getui push SDK's com.igexin.sdk.message.GTCmdMessage (the SDK is not served by
// the registry): a command result; the app only logs it.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
