package com.melvatix.app.activity;

import android.app.Activity;

import com.melvatix.app.AppRunner;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A1, A3: the privacy gate at launch, the splash screen and its routing. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void storedUserGoesFromSplashToHome() {
        AppRunner app = new AppRunner();
        PreferenceUtils.getInstance(RuntimeEnvironment.getApplication()).saveBooleanValue("PRIVACY_ALERT_FLAG", true);
        MelvatixApplication.getComponent(RuntimeEnvironment.getApplication()).preferences().setUserId(2);
        app.launch();
        app.waitUntil(() -> app.current() instanceof HomeActivity, 10000);
        System.out.println(app.visibleText());
    }
}
