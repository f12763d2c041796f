// Stand-in for Getui's GTCmdMessage: the result of a push command.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
