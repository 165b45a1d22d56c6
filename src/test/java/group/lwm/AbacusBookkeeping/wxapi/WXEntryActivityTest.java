/*
 * Robolectric tests that replay a WeChat login reply into WXEntryActivity: a SendAuth response is
 * packed into a bundle and sent through the SDK's MMessageActV2 channel. The intent that channel
 * starts is then fed to the activity, and its result extras are unpacked into a response again.
 * Other tests check that a plain intent finishes with no result and that the package info matches
 * BuildConfig.
 */
package group.lwm.AbacusBookkeeping.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import group.lwm.AbacusBookkeeping.BuildConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void loginReplyFromWeChatIsHandedOnAsResult() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "code-1";
        resp.state = "state-1";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = BuildConfig.APPLICATION_ID;
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(app, args));

        // Robolectric records started activities rather than launching them, so the intent the SDK
        // built is taken from the application's shadow and replayed into the activity by hand.
        Intent sent = shadowOf(app).getNextStartedActivity();
        // WeChat starts this activity from another app, so the manifest entry the intent resolves
        // to must be exported.
        assertTrue(app.getPackageManager().resolveActivity(sent, 0).activityInfo.exported);
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, sent).create().get();
        assertTrue(activity.isFinishing());
        // Rebuilding a response from the result extras makes matching code and state show the
        // reply passed through unchanged.
        SendAuth.Resp got = new SendAuth.Resp(shadowOf(activity).getResultIntent().getExtras());
        assertEquals("code-1", got.code);
        assertEquals("state-1", got.state);
    }

    @Test
    public void intentNotFromWeChatFinishesWithNoResult() {
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, new Intent()).create().get();
        assertTrue(activity.isFinishing());
        // A null result intent means setResult was never called.
        assertNull(shadowOf(activity).getResultIntent());
    }

    @Test
    public void packageCarriesBuildConfigVersion() throws Exception {
        PackageInfo info = app.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
        assertEquals(BuildConfig.VERSION_NAME, info.versionName);
        assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
    }
}
