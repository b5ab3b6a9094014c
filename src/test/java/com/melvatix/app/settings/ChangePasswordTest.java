/*
 * Robolectric tests for the change-password screen. Each test launches a signed-in Home and opens
 * the form with openChangePassword, then fills inputs on the form's data binding with
 * SettingsScreens.type. A failed local check is read from an input's error and sends nothing. A
 * server answer is read from the latest toast and from the user record that storedUser returns for
 * an email. An account without a password hides the current-password field until its first
 * password is saved.
 */
package com.melvatix.app.settings;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.melvatix.app.AppRunner;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.activity.HomeActivity;
import com.melvatix.app.dagger.component.ApplicationComponent;
import com.melvatix.app.databinding.FragmentChangePasswordBinding;
import com.melvatix.app.fragment.ProfileBasicDetails;
import com.melvatix.app.fragment.settings.ChangePasswordFragment;
import com.melvatix.app.queries.LoginWithSocialProvider;
import com.melvatix.app.type.SocialLoginInput;
import com.melvatix.app.type.SocialProvider;
import com.melvatix.app.view.settings_input.SettingsInput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.melvatix.app.settings.SettingsScreens.storedUser;
import static com.melvatix.app.settings.SettingsScreens.top;
import static com.melvatix.app.settings.SettingsScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Change or set the password. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    /**
     * Call this after launchSignedIn: the screen on top is cast to ChangePasswordFragment, so any
     * other screen on top throws ClassCastException.
     */
    private static FragmentChangePasswordBinding openChangePassword(AppRunner app, HomeActivity home) {
        SettingsScreens.openSettings(app, home);
        app.tap("Change password");
        // The form's fields are reached through the binding attached to the fragment's root view,
        // not through findViewById.
        return DataBindingUtil.getBinding(((ChangePasswordFragment) top(home)).getView());
    }

    /**
     * A missing error becomes null, so assertNull can check that typing cleared an error.
     */
    private static String error(SettingsInput input) {
        return input.getError() == null ? null : input.getError().toString();
    }

    @Test
    public void theNewPasswordIsTheOneToSignInWith() throws Exception {
        AppRunner app = new AppRunner();
        HomeActivity home = SettingsScreens.launchSignedIn(app, SettingsScreens.EMAIL, SettingsScreens.PASSWORD);
        FragmentChangePasswordBinding form = openChangePassword(app, home);
        assertEquals(View.VISIBLE, form.inputCurrentPassword.getVisibility());
        // The Save button is gone on an untouched form and appears only after typing.
        assertEquals("Save shows once something is typed", View.GONE, form.buttonSave.getVisibility());

        type(form.inputCurrentPassword, SettingsScreens.PASSWORD);
        type(form.inputNewPassword, "tea-and-rivers");
        type(form.inputConfirmPassword, "tea-and-rivers");
        app.tap("Save");
        // The toast appears only after the server answers, so it is polled for up to ten seconds.
        app.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        assertEquals("Password updated", ShadowToast.getTextOfLatestToast());
        // The stored record is read directly, so the test shows that the server saved the
        // password, not just that the UI reported success.
        assertEquals("tea-and-rivers", storedUser(SettingsScreens.EMAIL).getString("password"));

        // Signing in with the new password is the last step, matching what the test name claims.
        app.signIn("alice@example.com", "tea-and-rivers");
    }

    @Test
    public void shortMismatchedOrWrongPasswordsAreRefused() throws Exception {
        AppRunner app = new AppRunner();
        HomeActivity home = SettingsScreens.launchSignedIn(app, SettingsScreens.EMAIL, SettingsScreens.PASSWORD);
        FragmentChangePasswordBinding form = openChangePassword(app, home);

        type(form.inputNewPassword, "tea-and-rivers");
        type(form.inputConfirmPassword, "tea-and-rivers");
        app.tap("Save");
        // The empty current password is reported even though the new and confirm fields are valid.
        assertEquals("Enter your current password", error(form.inputCurrentPassword));

        type(form.inputCurrentPassword, SettingsScreens.PASSWORD);
        type(form.inputNewPassword, "short");
        type(form.inputConfirmPassword, "short");
        // Typing into the fields cleared the earlier current-password error before Save was tapped
        // again.
        assertNull("typing clears the errors", error(form.inputCurrentPassword));
        app.tap("Save");
        // "short" has five characters, below the eight that the message asks for.
        assertEquals("The password needs at least 8 characters", error(form.inputNewPassword));

        type(form.inputNewPassword, "tea-and-rivers");
        type(form.inputConfirmPassword, "tea-and-river");
        app.tap("Save");
        // "tea-and-river" lacks the final "s" of the new password, so the confirm field is
        // flagged.
        assertEquals("The passwords do not match", error(form.inputConfirmPassword));
        // Three refusals produced no toast, so none of them reached the server.
        assertNull("nothing was sent", ShadowToast.getTextOfLatestToast());

        // Only the current and confirm fields are retyped; the new field still holds
        // "tea-and-rivers" from the earlier step.
        type(form.inputCurrentPassword, "not-my-password");
        type(form.inputConfirmPassword, "tea-and-rivers");
        app.tap("Save");
        app.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        // A wrong current password is caught only by the server: the failure toast shows and the
        // stored password is unchanged.
        assertEquals("Could not update the password", ShadowToast.getTextOfLatestToast());
        assertEquals(SettingsScreens.PASSWORD, storedUser(SettingsScreens.EMAIL).getString("password"));
    }

    @Test
    public void anAccountWithoutPasswordSetsItsFirstOne() throws Exception {
        AppRunner app = new AppRunner();
        // A user who signed up with Weibo, signed in as the app's social login does.
        ApplicationComponent component = MelvatixApplication.getComponent(RuntimeEnvironment.getApplication());
        // The social-login mutation runs through the app's own Apollo client to create a Weibo
        // account that has no password. The profile it returns supplies the id and access token.
        ProfileBasicDetails profile = component.apolloClient().mutate(LoginWithSocialProvider.builder()
                .socialLogin(SocialLoginInput.builder().provider(SocialProvider.weibo).accessToken("weibo-new")
                        .email("new@example.com").displayName("Newcomer").build())
                .build()).execute().data().loginWithSocialProvider().profile().fragments().profileBasicDetails();
        // The id and token go into preferences, so launchSignedIn receives null credentials and
        // starts with this session.
        component.preferences().setUserId(profile.id());
        component.preferences().setAuthorization(profile.accessToken());
        HomeActivity home = SettingsScreens.launchSignedIn(app, null, null);
        FragmentChangePasswordBinding form = openChangePassword(app, home);
        // An account without a password has no current password to type, so that field is gone.
        assertEquals("no current password to give", View.GONE, form.inputCurrentPassword.getVisibility());

        type(form.inputNewPassword, "first-password");
        type(form.inputConfirmPassword, "first-password");
        app.tap("Save");
        app.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        assertEquals("Password updated", ShadowToast.getTextOfLatestToast());
        assertEquals("first-password", storedUser("new@example.com").getString("password"));
        // The same form, without being reopened, now shows the current-password field, because the
        // account has a password.
        assertEquals("now the current one is asked for", View.VISIBLE, form.inputCurrentPassword.getVisibility());
    }
}
