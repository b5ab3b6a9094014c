/*
 * Robolectric tests for editing profile details and changing the profile photo. openEditProfile
 * opens the form from Settings and returns once the city has loaded, because the country, province
 * and city lists arrive one after another. Saves are checked through toasts and through the stored
 * user record. The photo tests register a gallery or camera activity with the shadow package
 * manager. They take the intent the app starts with getNextStartedActivity, answer it with
 * receiveResult, and read the server's upload list through AppRunner.serverState. The
 * storage-permission request is answered the same way, through answerPermission.
 */
package com.melvatix.app.settings;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.databinding.DataBindingUtil;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.melvatix.app.AppRunner;
import com.melvatix.app.activity.HomeActivity;
import com.melvatix.app.databinding.FragmentEditProfileBinding;
import com.melvatix.app.fragment.settings.EditProfileFragment;
import com.melvatix.app.fragment.settings.SettingsFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import static com.melvatix.app.settings.SettingsScreens.storedUser;
import static com.melvatix.app.settings.SettingsScreens.text;
import static com.melvatix.app.settings.SettingsScreens.top;
import static com.melvatix.app.settings.SettingsScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Edit the profile details, and change the profile photo. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    /** The system's permission dialog answers as Android does, through the activity's result. */
    private static void answerPermission(Activity activity, Intent request, int result) {
        // The permission request arrives as a started intent, so its answer returns as an activity
        // result with RESULT_OK. The platform's extra keys carry the name and the
        // granted-or-denied code, and only WRITE_EXTERNAL_STORAGE is answered.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {result}));
    }

    private static FragmentEditProfileBinding openEditProfile(AppRunner app, HomeActivity home) {
        SettingsScreens.openSettings(app, home);
        app.tap("Edit profile");
        // The screen on top must be the edit-profile form; any other screen throws
        // ClassCastException on this cast.
        EditProfileFragment screen = (EditProfileFragment) top(home);
        FragmentEditProfileBinding binding = DataBindingUtil.getBinding(screen.getView());
        // The country list, then the province and city lists of the profile's country, arrive.
        app.waitUntil(() -> binding.textSelectedCity.getText().length() > 0, 10000);
        // The form is returned only once the city text is non-empty, so callers never read fields
        // that are still loading.
        return binding;
    }

    @Test
    public void savedDetailsAreShownAgainAfterARestart() throws Exception {
        AppRunner app = new AppRunner();
        HomeActivity home = SettingsScreens.launchSignedIn(app, SettingsScreens.EMAIL, SettingsScreens.PASSWORD);
        FragmentEditProfileBinding form = openEditProfile(app, home);
        assertEquals("Alice", text(form.inputDisplayName));
        assertEquals("China", form.textChosenCountry.getText().toString());
        assertEquals("Guangdong", form.textSelectedState.getText().toString());
        assertEquals("Guangzhou", form.textSelectedCity.getText().toString());
        assertEquals("Female", form.textChosenGender.getText().toString());

        type(form.inputDisplayName, "Alice W.");
        type(form.inputBio, "Rivers, tea and maps.");
        // Only the day changes; the stored month and year are kept, so June 1990 with day 15
        // becomes "1990-06-15T00:00:00.000Z" below.
        type(form.inputDay, "15");
        form.layoutSelectedCity.performClick();
        // Idling lets the city list open before "Shenzhen" is tapped.
        app.idle();
        app.tap("Shenzhen");
        app.tap("Save");
        // The form returns to Settings after the server accepts the save, so the toast is checked
        // after that wait.
        app.waitUntil(() -> top(home) instanceof SettingsFragment, 10000);
        assertEquals("Profile updated", ShadowToast.getTextOfLatestToast());

        JSONObject stored = storedUser(SettingsScreens.EMAIL);
        assertEquals("Alice W.", stored.getString("displayName"));
        assertEquals("Rivers, tea and maps.", stored.getString("description"));
        assertEquals("1990-06-15T00:00:00.000Z", stored.getString("birthDate"));
        // The chosen city is stored as a region id rather than as a name: Shenzhen is saved as 12.
        assertEquals(12, stored.getInt("regionId"));
        // The gender shows as "Female" but is stored lowercase.
        assertEquals("female", stored.getString("gender"));

        // A new start of the app loads the profile from the server again.
        home.finish();
        // The first Home is finished before a second launch, so the reopened form shows what the
        // server returns.
        app.follow();
        HomeActivity again = SettingsScreens.launchSignedIn(app, SettingsScreens.EMAIL, SettingsScreens.PASSWORD);
        FragmentEditProfileBinding reopened = openEditProfile(app, again);
        assertEquals("Alice W.", text(reopened.inputDisplayName));
        assertEquals("Rivers, tea and maps.", text(reopened.inputBio));
        assertEquals("15", text(reopened.inputDay));
        assertEquals("Shenzhen", reopened.textSelectedCity.getText().toString());
    }

    @Test
    public void invalidDetailsAreRefusedAndATakenEmailIsReported() throws Exception {
        AppRunner app = new AppRunner();
        HomeActivity home = SettingsScreens.launchSignedIn(app, SettingsScreens.EMAIL, SettingsScreens.PASSWORD);
        FragmentEditProfileBinding form = openEditProfile(app, home);

        // An empty display name is refused with a toast and with an error on its input.
        type(form.inputDisplayName, "");
        app.tap("Save");
        assertEquals("Enter a display name", ShadowToast.getTextOfLatestToast());
        assertEquals("Enter a display name", form.inputDisplayName.getError().toString());

        type(form.inputDisplayName, "Alice");
        // "alice@" has no domain, so the email is refused before any request.
        type(form.inputEmail, "alice@");
        app.tap("Save");
        assertEquals("Enter a valid email address", ShadowToast.getTextOfLatestToast());

        type(form.inputEmail, "alice@example.com");
        // A month of 13 falls outside 1 to 12 and is refused as an invalid date of birth.
        type(form.inputMonth, "13");
        app.tap("Save");
        assertEquals("Enter a valid date of birth", ShadowToast.getTextOfLatestToast());

        type(form.inputMonth, "6");
        type(form.inputEmail, "bob@example.com");
        app.tap("Save");
        // A taken email is only known after the server answers. The wait is for that exact text,
        // because the earlier validation toasts would also satisfy a non-null check.
        app.waitUntil(() -> "This email is already used".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertTrue("the form stays open", top(home) instanceof EditProfileFragment);
        // The refused change leaves the stored email as it was.
        assertEquals("alice@example.com", storedUser(SettingsScreens.EMAIL).getString("email"));
    }

    @Test
    public void aPhotoFromTheGalleryIsUploadedAndBecomesTheProfilePhoto() throws Exception {
        AppRunner app = new AppRunner();
        Application application = RuntimeEnvironment.getApplication();
        // Granting storage beforehand lets "Change photo" open the chooser directly, without the
        // permission round trip of the camera test.
        shadowOf(application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A gallery app that answers ACTION_PICK with a content Uri.
        IntentFilter pick = new IntentFilter(Intent.ACTION_PICK);
        pick.addCategory(Intent.CATEGORY_DEFAULT);
        pick.addDataType("image/*");
        ComponentName gallery = new ComponentName("com.example.gallery", "com.example.gallery.Pick");
        shadowOf(application.getPackageManager()).addActivityIfNotPresent(gallery);
        // The activity and its image ACTION_PICK filter make the app's pick intent resolve to an
        // activity.
        shadowOf(application.getPackageManager()).addIntentFilterForActivity(gallery, pick);
        // A 40 by 40 PNG in one colour is built in memory; its byte length is the upload size
        // expected below.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(0x20, 0x90, 0x40));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] photo = png.toByteArray();
        Uri picked = Uri.parse("content://com.example.gallery/images/7");
        // Each read of the content Uri gets a new stream over the same PNG bytes.
        shadowOf(application.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(photo));

        HomeActivity home = SettingsScreens.launchSignedIn(app, SettingsScreens.EMAIL, SettingsScreens.PASSWORD);
        FragmentEditProfileBinding form = openEditProfile(app, home);
        app.tap("Change photo");
        app.tap("Choose from the gallery");
        // The pick intent is captured instead of run, and the test answers it itself.
        Intent request = shadowOf(application).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, request.getAction());

        shadowOf(home).receiveResult(request, Activity.RESULT_OK, new Intent().setData(picked));
        // The picked photo shows at once, and the progress overlay until the upload is done.
        app.waitUntil(() -> form.imageProfile.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) form.imageProfile.getDrawable()).getBitmap().getPixel(20, 20) == Color.rgb(0x20, 0x90, 0x40), 10000);
        // The user record gains a path containing "uploads" once the photo URL is saved, and the
        // progress overlay is gone at the end of the upload.
        app.waitUntil(() -> AppRunner.serverState("users").contains("uploads") && form.layoutProgress.getVisibility() == View.GONE, 10000);

        JSONArray uploads = new JSONArray(AppRunner.serverState("uploads"));
        assertEquals(1, uploads.length());
        // Exactly one upload exists, tied to the signed-in user's id of 1, and its size equals the
        // PNG's byte count.
        assertEquals(1, uploads.getJSONObject(0).getInt("userId"));
        assertEquals(photo.length, uploads.getJSONObject(0).getInt("size"));
        // The stored photo URL is the server address, then "/uploads/", then the name the server
        // gave the file.
        assertEquals(AppRunner.SERVER + "/uploads/" + uploads.getJSONObject(0).getString("name"), storedUser(SettingsScreens.EMAIL).getString("photoUrl"));
    }

    @Test
    public void theCameraPhotoIsTakenOnceStorageMayBeUsedAndIsUploaded() throws Exception {
        AppRunner app = new AppRunner();
        Application application = RuntimeEnvironment.getApplication();
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(application.getPackageManager()).addActivityIfNotPresent(camera);
        // The camera activity is registered for ACTION_IMAGE_CAPTURE so that the app's capture
        // intent resolves.
        shadowOf(application.getPackageManager()).addIntentFilterForActivity(camera, capture);
        HomeActivity home = SettingsScreens.launchSignedIn(app, SettingsScreens.EMAIL, SettingsScreens.PASSWORD);
        openEditProfile(app, home);

        // Refused: the app says so and shows no chooser.
        app.tap("Change photo");
        // Without the permission, tapping "Change photo" starts the permission request instead of
        // the chooser.
        Intent asked = shadowOf(application).getNextStartedActivity();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        answerPermission(home, asked, PackageManager.PERMISSION_DENIED);
        assertEquals("Storage permission denied", ShadowToast.getTextOfLatestToast());
        // After a denial, only the toast shows and no chooser dialog is open.
        assertNull(app.dialog());

        // Allowed: the chooser opens when the app comes back from the permission dialog.
        app.tap("Change photo");
        asked = shadowOf(application).getNextStartedActivity();
        ActivityController<? extends Activity> controller = SettingsScreens.controller(app, home);
        controller.pause();
        shadowOf(application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        answerPermission(home, asked, PackageManager.PERMISSION_GRANTED);
        // Pause, grant, answer and resume follow the order of a real permission dialog. The grant
        // must come before the answer so that the app's own permission check passes when it
        // reopens the chooser on resume.
        controller.resume();
        app.idle();
        app.tap("Take a photo");
        Intent request = shadowOf(application).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.getAction());
        Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output Uri belongs to the app's own file provider authority.
        assertEquals("com.melvatix.app.cn", output.getAuthority());

        // The camera writes the photo where the Uri points: file_paths.xml shares the app's external
        // Pictures folder as "pictures".
        assertEquals("pictures", output.getPathSegments().get(0));
        // The target file already exists, so the app created it before starting the camera.
        File file = new File(application.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        assertTrue(file.exists());
        try (OutputStream out = new FileOutputStream(file)) {
            // The bytes written are "camera photo", twelve bytes, which is the upload size checked
            // below.
            out.write("camera photo".getBytes("UTF-8"));
        }
        // With EXTRA_OUTPUT set, the camera returns an empty intent, and the app reads the photo
        // from the Uri it passed.
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, new Intent());
        app.waitUntil(() -> AppRunner.serverState("users").contains("uploads"), 10000);
        JSONArray uploads = new JSONArray(AppRunner.serverState("uploads"));
        assertEquals("camera photo".length(), uploads.getJSONObject(0).getInt("size"));
        // The uploaded file name carries a .jpg extension.
        assertTrue(uploads.getJSONObject(0).getString("name").endsWith(".jpg"));
    }
}
