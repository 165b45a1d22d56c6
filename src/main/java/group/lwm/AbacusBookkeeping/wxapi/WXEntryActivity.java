/*
 * Declares no members, so all behavior comes from AbsWXCallbackActivity.
 */
package group.lwm.AbacusBookkeeping.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {
}
