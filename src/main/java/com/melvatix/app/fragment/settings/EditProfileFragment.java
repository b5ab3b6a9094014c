/*
 * Lets the user edit a profile, passed in through the fragment arguments, and send the changes to
 * the server. On view creation it fills the form from that profile, builds the gender, country,
 * state and city lists, and starts a countries fetch. Country selection triggers a cities fetch
 * whose results fill both the state and city lists. Saving validates the form in a fixed order,
 * builds a new Profile and hands it to EditProfileApi, whose listener callbacks report back here.
 * Photo changes go through a storage permission check, a source dialog and an activity result,
 * with a flag carrying a granted permission over to onResume.
 */
package com.melvatix.app.fragment.settings;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.Toast;

import com.mivirex.toolkit.config.PushNavigationFragmentConfig;
import com.mivirex.toolkit.utils.KeyboardUtils;
import com.mivirex.toolkit.utils.TextUtils;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.adapter.account.CitiesAdapter;
import com.melvatix.app.adapter.account.CountriesAdapter;
import com.melvatix.app.adapter.account.GenderAdapter;
import com.melvatix.app.binding.ImageLoadingBindingAdapter;
import com.melvatix.app.data.model.Country;
import com.melvatix.app.data.model.Profile;
import com.melvatix.app.data.model.Region;
import com.melvatix.app.data.remote.api.account.EditProfileApi;
import com.melvatix.app.databinding.FragmentEditProfileBinding;
import com.melvatix.app.dialog.ChoosePhotoSourceDialogFragment;
import com.melvatix.app.events.ProfileUpdatedEvent;
import com.melvatix.app.fragment.profile.account.BaseAccountFragment;
import com.melvatix.app.type.Gender;
import com.melvatix.app.utils.FileUtils;
import com.melvatix.app.utils.ScreenUtils;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;
import org.joda.time.DateTimeFieldType;
import org.joda.time.DateTimeZone;
import org.joda.time.Instant;

import static com.melvatix.app.view.DebouncingOnClickListener.with;

public class EditProfileFragment extends BaseAccountFragment<FragmentEditProfileBinding> implements EditProfileApi.EditProfileApiListener {

    /**
     * Argument key under which newInstance stores the profile and onViewBindingCreated reads it
     * back.
     */
    private static final String KEY_PROFILE = "EditProfileFragment.KEY_PROFILE";

    /**
     * Request codes that let onActivityResult tell a gallery pick from a camera capture.
     */
    private static final int REQUEST_CHOOSE_PICTURE = 1;
    private static final int REQUEST_TAKE_PICTURE = 2;
    /**
     * Matched in onRequestPermissionsResult to recognise the storage permission request made by
     * checkStoragePermissionAndShowDialog.
     */
    private static final int PERMISSION_REQUEST_CODE = 52;

    /**
     * With a value of 1, updateProfile rejects only an empty display name.
     */
    public static final int DISPLAY_NAME_MINIMUM_LENGTH = 1;

    private EditProfileApi editProfileApi;

    private CountriesAdapter countriesAdapter;
    /**
     * Holds the state list; it shares the CitiesAdapter type with citiesAdapter, and both are
     * filled from the same fetched list in citiesFetched.
     */
    private CitiesAdapter regionsAdapter;
    private GenderAdapter gendersAdapter;
    private CitiesAdapter citiesAdapter;

    private ScreenUtils screenUtils;
    private FileUtils fileUtils;

    /**
     * Set when storage permission is granted and consumed in onResume, which then opens the photo
     * source dialog.
     */
    private boolean showPhotoPicker;

    /**
     * URI of the last image picked from the gallery, set in onActivityResult.
     */
    private Uri photoUri;

    /**
     * Wraps the profile in the argument bundle so it is restored with the fragment;
     * onViewBindingCreated reads it back under the same key.
     */
    public static EditProfileFragment newInstance(Profile profile) {
        EditProfileFragment editProfileFragment = new EditProfileFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_PROFILE, profile);
        editProfileFragment.setArguments(args);
        return editProfileFragment;
    }

    @NonNull
    @Override
    protected FragmentEditProfileBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_edit_profile, container, false);
    }

    @Override
    protected void onViewBindingCreated() {
        // Order matters below: setupRecyclers creates the adapters that fillInputForProfile and
        // the fetch callbacks use, so the countries fetch starts last, once every adapter exists.
        screenUtils = MelvatixApplication.get(getApplicationContext()).getComponent().screenUtils();
        editProfileApi = new EditProfileApi(getContext(), this);
        fileUtils = new FileUtils();

        setProfile(getArguments().<Profile>getParcelable(KEY_PROFILE));
        binding().setIsChinese(true);

        setupInput();
        setupRecyclers();
        setupButtons();

        fillInputForProfile(getProfile());

        editProfileApi.fetchCountries();
    }

    private void setupInput() {
        binding().inputDisplayName.setHint(getString(R.string.display_name));
        binding().inputFirstName.setHint(getString(R.string.first_name));
        binding().inputSurname.setHint(getString(R.string.surname));
        binding().inputBio.setHint(getString(R.string.short_bio));

        // Done, Next and Go on the bio field hide the keyboard and consume the event; other
        // actions return false and keep their default handling.
        binding().inputBio.getEditText().setOnEditorActionListener((v, actionId, event) -> {
            boolean done = false;
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_GO) {
                KeyboardUtils.hide(binding().inputBio.getEditText());
                done = true;
            }
            return done;
        });
    }

    private void setupRecyclers() {
        // Capitalises the first letter of the chosen gender for display, for example "female"
        // becomes "Female".
        gendersAdapter = new GenderAdapter(gender -> {
            gender = gender.substring(0, 1).toUpperCase() + gender.substring(1);
            binding().textChosenGender.setText(gender);
        });

        binding().recyclerGenders.setLayoutManager(new LinearLayoutManager(getContext()));
        binding().recyclerGenders.setAdapter(gendersAdapter);

        // A new country empties the shown state and city, because they belonged to the old
        // country, then fetches that country's regions; the list arrives in citiesFetched.
        countriesAdapter = new CountriesAdapter(country -> {
            binding().textChosenCountry.setText(country.name());
            binding().textSelectedCity.setText("");
            binding().textSelectedState.setText("");
            editProfileApi.fetchCities(country.id());
        });

        binding().recyclerCountries.setLayoutManager(new LinearLayoutManager(getContext()));
        binding().recyclerCountries.setAdapter(countriesAdapter);

        // Choosing a state passes its id to citiesAdapter both as parent and as selected region.
        regionsAdapter = new CitiesAdapter(region -> {
            binding().textSelectedState.setText(region.name());
            citiesAdapter.setParent(region.id());
            citiesAdapter.setRegion(region.id());
        });

        citiesAdapter = new CitiesAdapter(region -> binding().textSelectedCity.setText(region.name()));

        binding().recyclerCities.setLayoutManager(new LinearLayoutManager(getContext()));
        binding().recyclerCities.setAdapter(citiesAdapter);

        binding().recyclerStates.setLayoutManager(new LinearLayoutManager(getContext()));
        binding().recyclerStates.setAdapter(regionsAdapter);
    }

    /**
     * Rebinds the stored profile to the layout whenever it changes.
     */
    @Override
    public void profileUpdated() {
        binding().setProfile(getProfile());
    }

    /**
     * Hint animation is turned off while the fields are filled so the floating labels do not
     * animate for prefilled text, then turned back on.
     */
    private void fillInputForProfile(Profile profile) {
        setHintAnimationEnabled(false);

        binding().inputDisplayName.setText(profile.displayName());
        binding().inputEmail.setText(profile.email());
        // First and last name go into one field joined by a space, for example "Ana" and "Li" give
        // "Ana Li"; the surname field is left empty.
        binding().inputFirstName.setText(profile.firstName() + (TextUtils.isNotEmpty(profile.lastName()) ? " " + profile.lastName() : ""));
        binding().inputSurname.setText("");
        binding().inputBio.setText(profile.description());
        binding().switchPrivate.setSelected(profile.isPublic());

        gendersAdapter.setGender(getContext(), profile.gender());

        // Instant.get reads the fields in UTC, matching the UTC midnight that updateProfile saves,
        // so a stored 1990-05-07T00:00Z shows as 5, 7 and 1990.
        if (profile.birthDate() != null) {
            DateTime dateTime = new DateTime(profile.birthDate());
            Instant instant = new Instant(dateTime);

            binding().inputMonth.setText(Integer.toString(instant.get(DateTimeFieldType.monthOfYear())));
            binding().inputDay.setText(Integer.toString(instant.get(DateTimeFieldType.dayOfMonth())));
            binding().inputYear.setText(Integer.toString(instant.get(DateTimeFieldType.year())));
        }

        setHintAnimationEnabled(true);
    }

    private void setHintAnimationEnabled(boolean enabled) {
        binding().inputDisplayName.setHintAnimationEnabled(enabled);
        binding().inputEmail.setHintAnimationEnabled(enabled);

        binding().inputFirstName.setHintAnimationEnabled(enabled);
        binding().inputSurname.setHintAnimationEnabled(enabled);
        binding().inputBio.setHintAnimationEnabled(enabled);

        binding().inputMonth.setHintAnimationEnabled(enabled);
        binding().inputDay.setHintAnimationEnabled(enabled);
        binding().inputYear.setHintAnimationEnabled(enabled);
    }

    /**
     * A photo dialog requested while permission was pending is shown here, once the fragment is
     * resumed, and the flag is cleared so it shows only once.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (showPhotoPicker) {
            showPhotoSelectionDialog();
            showPhotoPicker = false;
        }
    }

    private void setupButtons() {
        binding().imageProfile.setOnClickListener(with(view -> checkStoragePermissionAndShowDialog()));
        binding().textChangePhoto.setOnClickListener(with(view -> checkStoragePermissionAndShowDialog()));

        binding().buttonBack.setOnClickListener(with(view -> popNavigationFragment()));

        binding().layoutSelectedCountry.setOnClickListener(with(view -> toggleExpandLayout(binding().expandableCountries, binding().imageExpandCountry)));
        binding().layoutSelectedGender.setOnClickListener(with(view -> toggleExpandLayout(binding().expandableGenders, binding().imageExpandGender)));
        binding().layoutSelectedState.setOnClickListener(with(view -> toggleExpandLayout(binding().expandableStates, binding().imageExpandState)));
        binding().layoutSelectedCity.setOnClickListener(with(view -> toggleExpandLayout(binding().expandableCities, binding().imageExpandCity)));

        // Clicking anywhere on the privacy row acts as a click on the switch itself.
        binding().layoutPrivacySwitch.setOnClickListener(with(v -> binding().switchPrivate.performClick()));

        binding().buttonSave.setOnClickListener(with(view -> updateProfile()));
    }

    /**
     * Hides the keyboard, then opens or closes the section and turns its arrow to 180 or back to 0
     * degrees over 200 ms, so the arrow follows the section's state.
     */
    private void toggleExpandLayout(ExpandableLayout expandableLayout, ImageView imageToRotate) {
        clearInputFocus();

        int degreesFrom180 = 180;
        int degrees0 = 0;

        View view = imageToRotate;

        if (expandableLayout.isExpanded()) {
            expandableLayout.collapse(true);
            view.animate().rotation(degrees0).setDuration(200L).start();
        } else {
            expandableLayout.expand(true);
            view.animate().rotation(degreesFrom180).setDuration(200L).start();
        }

    }

    /**
     * Reads the form, clears earlier error markers and checks display name, email, country,
     * gender, birth date and first name in that order, stopping at the first failure with a toast
     * and, for most fields, an inline error.
     */
    private void updateProfile() {
        String bio = binding().inputBio.getEditText().getText().toString();
        // An empty bio is sent as null rather than as an empty string.
        if (TextUtils.isEmpty(bio)) {
            bio = null;
        }
        Gender gender = gendersAdapter.getSelectedGender();
        Country country = countriesAdapter.getSelectedCountry();
        String displayName = binding().inputDisplayName.getEditText().getText().toString();
        String firstName = binding().inputFirstName.getEditText().getText().toString();
        String email = binding().inputEmail.getEditText().getText().toString();

        binding().inputDisplayName.setErrorMsgVisibility(false);
        binding().inputEmail.setErrorMsgVisibility(false);
        binding().inputMonth.setErrorMsgVisibility(false);

        binding().countryErrorMsg.setVisibility(View.GONE);

        if (displayName.length() < DISPLAY_NAME_MINIMUM_LENGTH) {
            Toast.makeText(getApplicationContext(), R.string.display_name_invalid, Toast.LENGTH_SHORT).show();
            binding().inputDisplayName.setErrorMsg(R.string.display_name_invalid);
            binding().inputDisplayName.setErrorMsgVisibility(true);
            return;
        }

        if (!isValidEmail(email)) {
            Toast.makeText(getApplicationContext(), R.string.email_invalid, Toast.LENGTH_SHORT).show();
            binding().inputEmail.setErrorMsg(R.string.email_invalid);
            binding().inputEmail.setErrorMsgVisibility(true);
            return;
        }

        if (country == null) {
            binding().countryErrorMsg.setVisibility(View.VISIBLE);
            Toast.makeText(getApplicationContext(), R.string.country_not_filled, Toast.LENGTH_SHORT).show();
            return;
        }

        if (gender == null) {
            binding().genderErrorMsg.setVisibility(View.VISIBLE);
            Toast.makeText(getApplicationContext(), R.string.gender_not_filled, Toast.LENGTH_SHORT).show();
            return;
        }

        String month = binding().inputMonth.getEditText().getText().toString();
        String day = binding().inputDay.getEditText().getText().toString();
        String year = binding().inputYear.getEditText().getText().toString();

        if (!areDateInputFieldsValid(month, day, year)) {
            Toast.makeText(getApplicationContext(), R.string.date_of_birth_invalid, Toast.LENGTH_SHORT).show();
            binding().inputMonth.setErrorMsg(R.string.date_of_birth_invalid);
            binding().inputMonth.setErrorMsgVisibility(true);
            return;
        }

        if (firstName.isEmpty()) {
            Toast.makeText(getApplicationContext(), R.string.first_name_invalid, Toast.LENGTH_SHORT).show();
            binding().inputFirstName.setErrorMsg(R.string.first_name_invalid);
            binding().inputFirstName.setErrorMsgVisibility(true);
            return;
        }

        // Parsing cannot fail here because areDateInputFieldsValid has already parsed the same
        // three fields.
        int yearInt = Integer.parseInt(binding().inputYear.getEditText().getText().toString());
        int monthInt = Integer.parseInt(binding().inputMonth.getEditText().getText().toString());
        int dayInt = Integer.parseInt(binding().inputDay.getEditText().getText().toString());

        // The city is sent only while its label shows a name; picking a new country clears that
        // label, so a city chosen under the previous country is not sent.
        Region city = null;
        if (TextUtils.isNotEmpty(binding().textSelectedCity.getText().toString())) {
            city = citiesAdapter.getSelectedCity();
        }

        // The birth date is built at midnight UTC and sent as an ISO string, for example
        // 1990-05-07 becomes 1990-05-07T00:00:00.000Z; the switch state is sent as isPublic.
        Profile profile = Profile.builder()
                .displayName(displayName)
                .email(email)
                .firstName(firstName)
                .lastName(binding().inputSurname.getEditText().getText().toString())
                .description(bio)
                .gender(gender != null ? gender.name() : null)
                .country(country != null ? country.id() : null)
                .city(city != null ? city.id() : null)
                .birthDate(
                        new Instant(new DateTime(yearInt, monthInt, dayInt, 0, 0, DateTimeZone.UTC)).toString()
                )
                .isPublic(binding().switchPrivate.isChecked())
                .build();

        editProfileApi.updateProfile(profile);
    }

    /**
     * Accepts a date only if it exists, falls within the last 100 calendar years and is not later
     * than now; empty or non-numeric input raises NumberFormatException and returns false.
     */
    private boolean areDateInputFieldsValid(String month, String day, String year) {
        try {
            int monthInt = Integer.parseInt(month);
            // The form uses months 1 to 12, Calendar uses 0 to 11, so "2" becomes
            // Calendar.FEBRUARY.
            monthInt--;
            int dayInt = Integer.parseInt(day);
            int yearInt = Integer.parseInt(year);

            Calendar calendar = Calendar.getInstance();
            Calendar calendarNow = Calendar.getInstance();

            if (!(monthInt >= Calendar.JANUARY && monthInt <= Calendar.DECEMBER) || yearInt < 1) {
                return false;
            }

            // The month length is taken from the first of the month, so day 29 in month 2 of 2023
            // fails against 28 days while 2024 allows 29.
            calendar.set(yearInt, monthInt, 1);

            int maximumDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (dayInt < 1 || dayInt > maximumDays) {
                return false;
            }

            calendar.set(yearInt, monthInt, dayInt);

            int yearNow = calendarNow.get(Calendar.YEAR);
            // In 2024, for example, the accepted years run from 1924 to 2024.
            int minimumYearAllowed = yearNow - 100;

            if (yearInt > yearNow || yearInt < minimumYearAllowed) {
                return false;
            }

            // Both calendars keep the current time of day, and calendar was created first, so
            // today's date is accepted and any later date is rejected.
            long millisecondsNow = calendarNow.getTimeInMillis();
            long millisecondsFromEnteredDate = calendar.getTimeInMillis();

            if (millisecondsNow >= millisecondsFromEnteredDate) {
                return true;
            } else {
                return false;
            }
        } catch (NumberFormatException e) {
            return false;
        }
    }


    /**
     * After the list is set, the profile's saved country is preselected in it.
     */
    @Override
    public void countriesFetched(List<Country> countries) {
        countriesAdapter.setCountries(countries);
        countriesAdapter.setCountry(getProfile().country());
    }

    /**
     * An empty string returns false before the pattern runs; otherwise the whole input must match
     * Android's EMAIL_ADDRESS pattern.
     */
    public static final boolean isValidEmail(String emailInput) {
        return !(TextUtils.isEmpty(emailInput)) && Patterns.EMAIL_ADDRESS.matcher(emailInput).matches();
    }

    @Override
    public void countriesFailed() {
        Toast.makeText(getContext(), R.string.error_countries_loading_failed_title, Toast.LENGTH_LONG).show();
    }

    /**
     * The same region list feeds both adapters: states get no parent, cities get the profile's
     * state as parent.
     */
    @Override
    public void citiesFetched(List<Region> cities) {
        regionsAdapter.setParent(null);
        regionsAdapter.setCities(cities);

        citiesAdapter.setParent(getProfile().state());
        citiesAdapter.setCities(cities);

        // The state list preselects the profile's state, or its city when no state is stored; the
        // city list preselects the city.
        Integer selectedCity = getProfile().state() != null ? getProfile().state() : getProfile().city();

        regionsAdapter.setRegion(selectedCity);
        citiesAdapter.setRegion(getProfile().city());
    }

    @Override
    public void citiesFailed() {
        Toast.makeText(getContext(), R.string.error_cities_loading_failed_title, Toast.LENGTH_LONG).show();
    }

    /**
     * Upload success and failure both only hide the progress overlay shown in onActivityResult.
     */
    @Override
    public void uploadProfilePictureFailed() {
        hideProgress();
    }

    @Override
    public void uploadProfilePictureSuccess() {
        hideProgress();
    }

    /**
     * The saved profile is posted on the default EventBus so other subscribers can refresh, then
     * the screen closes.
     */
    @Override
    public void profileUpdateSuccess(Profile profile) {
        EventBus.getDefault().post(new ProfileUpdatedEvent(profile));

        Toast.makeText(getApplicationContext(), R.string.profile_updated, Toast.LENGTH_SHORT).show();
        popNavigationFragment();
    }

    @Override
    public void profileUpdateFailed(String error) {
        // The error code "emailDuplicate" gets its own message; every other error shows the
        // generic failure text.
        if ("emailDuplicate".equals(error)) {
            Toast.makeText(getContext(), R.string.profile_error_duplicate_mail, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getContext(), R.string.error_profile_update_failed_title, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Hides the keyboard, then asks for storage permission if missing; in that case the dialog
     * opens later, through onRequestPermissionsResult and onResume.
     */
    private void checkStoragePermissionAndShowDialog() {
        clearInputFocus();

        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        } else {
            showPhotoSelectionDialog();
        }
    }

    private void showPhotoSelectionDialog() {
        ChoosePhotoSourceDialogFragment choosePhotoSourceDialogFragment = ChoosePhotoSourceDialogFragment.newInstance();
        choosePhotoSourceDialogFragment.setListener(new ChoosePhotoSourceDialogFragment.Listener() {
            @Override
            public void onTakePhotoChosen() {
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                takePictureIntent.putExtra(MediaStore.EXTRA_SCREEN_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                // Camera capture starts only when some activity can handle it, and only when an
                // output file was created, since the camera writes the photo to that file.
                if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                    File photoFile = null;
                    try {
                        photoFile = fileUtils.createImageFile(getContext());
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                    if (photoFile != null) {
                        // The file is shared through a FileProvider content URI under the given
                        // authority, which must match the provider declared by the app.
                        Uri photoURI = FileProvider.getUriForFile(getContext(), "com.melvatix.app.cn", photoFile);
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                        startActivityForResult(takePictureIntent, REQUEST_TAKE_PICTURE);
                    } else {
                        Toast.makeText(getContext(), R.string.error_creating_file, Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getContext(), R.string.no_apps_meet_criteria, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onCameraRollClicked() {
                // Asks any gallery app for an image with ACTION_PICK; the picked URI returns in
                // onActivityResult.
                Intent choosePictureIntent = new Intent();
                choosePictureIntent.setType("image/*");
                choosePictureIntent.setAction(Intent.ACTION_PICK);

                if (choosePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivityForResult(choosePictureIntent, REQUEST_CHOOSE_PICTURE);
                } else {
                    Toast.makeText(getContext(), R.string.no_apps_meet_criteria, Toast.LENGTH_LONG).show();
                }
            }
        });
        choosePhotoSourceDialogFragment.show(getChildFragmentManager(), choosePhotoSourceDialogFragment.getTag());
    }

    private void clearInputFocus() {
        KeyboardUtils.hide(this);
    }

    /**
     * Cancelled or failed results are ignored, so no progress overlay is shown for them.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_TAKE_PICTURE) {
                showProgress();

                // The captured photo is found through the same fileUtils instance that created the
                // file before the camera started; it is uploaded and shown at once.
                editProfileApi.uploadAvatar(fileUtils.getCurrentPhotoPath());

                ImageLoadingBindingAdapter.loadImage(binding().imageProfile, Uri.fromFile(new File(fileUtils.getCurrentPhotoPath())).toString());
            } else if (requestCode == REQUEST_CHOOSE_PICTURE) {
                showProgress();

                // A gallery pick returns a URI rather than a file path, so it goes through
                // handleGalleryPicture, and the same URI is shown as the new avatar.
                photoUri = data.getData();

                editProfileApi.handleGalleryPicture(getContext(), photoUri);

                ImageLoadingBindingAdapter.loadImage(binding().imageProfile, photoUri.toString());
            }
        }
    }

    /**
     * Posting to the view queues the visibility change on its UI thread, so the API callbacks can
     * call these helpers too.
     */
    private void showProgress() {
        binding().layoutProgress.post(() -> binding().layoutProgress.setVisibility(View.VISIBLE));
    }

    private void hideProgress() {
        binding().layoutProgress.post(() -> binding().layoutProgress.setVisibility(View.GONE));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE: {
                // An empty result array, as when the request is interrupted, counts as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Only a flag is set here, and onResume opens the dialog.
                    showPhotoPicker = true;
                } else {
                    Toast.makeText(getContext(), R.string.storage_permission_denied, Toast.LENGTH_LONG).show();
                }
                break;
            }
        }
    }

    @Override
    protected PushNavigationFragmentConfig initConfig(Context context) {
        return PushNavigationFragmentConfig.with("Edit profile")
                .build();
    }

    /**
     * EditProfileApi is unsubscribed before the view goes away, tying its pending requests to this
     * view's lifetime.
     */
    @Override
    public void onDestroyView() {
        editProfileApi.unsubscribe();
        super.onDestroyView();
    }
}
