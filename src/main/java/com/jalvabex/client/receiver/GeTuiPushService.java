/*
 * Extends the Getui SDK's PushService with no added behaviour.
 */
package com.jalvabex.client.receiver;

import com.igexin.sdk.PushService;

public class GeTuiPushService extends PushService {
}
