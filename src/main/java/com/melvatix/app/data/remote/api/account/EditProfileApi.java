/*
 * Loads countries and regions, saves profile edits and uploads a new avatar, reporting results
 * through the EditProfileApiListener callbacks. The GraphQL queries and mutations use the client
 * inherited from BaseApi. They run on the io scheduler, deliver on the main thread, and each
 * subscription is handed to the inherited subscribe. An avatar goes from a picked Uri to a local
 * path, copying the content through Downloader when the media store has no path. It is then posted
 * as multipart form data with OkHttp under a token taken from the stored authorization, and the
 * returned URL is saved by a second mutation.
 */
package com.melvatix.app.data.remote.api.account;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.mivirex.toolkit.utils.TextUtils;
import com.apollographql.apollo.rx.RxApollo;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.data.local.preferences.UserPreferences;
import com.melvatix.app.data.model.Country;
import com.melvatix.app.data.model.Profile;
import com.melvatix.app.data.model.Region;
import com.melvatix.app.data.remote.api.BaseApi;
import com.melvatix.app.queries.Countries;
import com.melvatix.app.queries.Regions;
import com.melvatix.app.queries.UpdateProfile;
import com.melvatix.app.type.CountryInput;
import com.melvatix.app.type.Gender;
import com.melvatix.app.type.ProfileUpdateInput;
import com.melvatix.app.type.RegionInput;
import com.melvatix.app.utils.Downloader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class EditProfileApi extends BaseApi<EditProfileApi.EditProfileApiListener> {

    public static final String ERROR_CODE_DUPLICATE_MAIL = "emailDuplicate";
    private UserPreferences userPreferences;


    /**
     * Keeps the context that was passed in, not the application context. Toasts, the upload URL
     * string, the preferences lookup and temp-file creation all use that stored context later.
     */
    public EditProfileApi(Context context, EditProfileApiListener editProfileApiListener) {
        super(context, editProfileApiListener);
        userPreferences = MelvatixApplication.get(context.getApplicationContext()).getComponent().preferences();
        this.context = context;

    }

    /**
     * Maps each country in the response with Country.create, keeping response order. A response
     * with null data and a failed query both end in countriesFailed, and the failed query is also
     * logged.
     */
    public void fetchCountries() {
        subscribe(RxApollo.from(this.apolloClient.query(Countries.builder().build()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(countriesResponse -> {
                    if (countriesResponse.data() != null) {

                        List<Country> countries = new ArrayList<>();

                        List<Countries.Country> countryList = countriesResponse.data().countries();
                        for (Countries.Country country : countryList) {
                            countries.add(Country.create(country));
                        }
                        getListener().countriesFetched(countries);

                    } else {
                        getListener().countriesFailed();
                    }
                }, throwable -> {
                    Timber.e(throwable.getMessage(), throwable);
                    getListener().countriesFailed();
                }));
    }

    /**
     * Sends countryId as the Regions query's country argument and hands the mapped Region models
     * to citiesFetched. Null data or an error gives citiesFailed.
     */
    public void fetchCities(int countryId) {
        subscribe(RxApollo.from(this.apolloClient.query(Regions.builder()
                .country(countryId)
                .build()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(regionResponse -> {
                    if (regionResponse.data() != null) {
                        List<Region> regions = new ArrayList<>();

                        List<Regions.Region> regionList = regionResponse.data().regions();
                        for (Regions.Region region : regionList) {
                            regions.add(Region.create(region));
                        }

                        getListener().citiesFetched(regions);
                    } else {
                        getListener().citiesFailed();
                    }
                }, throwable -> {
                    Timber.e(throwable.getMessage(), throwable);
                    getListener().citiesFailed();
                }));
    }

    /**
     * Builds the whole input object up front, so Gender.valueOf runs on the calling thread before
     * anything is subscribed. A gender string that does not exactly match a Gender constant name
     * throws there.
     */
    public void updateProfile(Profile profile) {
        // A missing city or country is sent as id -1 rather than left out of the input.
        RegionInput regionInput = RegionInput.builder().id(profile.city() == null ? -1 : profile.city()).build();
        CountryInput countryInput = CountryInput.builder().id(profile.country() == null ? -1 : profile.country()).build();
        UpdateProfile mutation = UpdateProfile.builder().profile(ProfileUpdateInput.builder()
                .email(profile.email())
                .firstName(profile.firstName())
                .lastName(profile.lastName())
                .displayName(profile.displayName())
                .isPublic(profile.isPublic())
                .birthDate(profile.birthDate())
                .description(profile.description())
                .gender(profile.gender() == null ? null : Gender.valueOf(profile.gender()))
                .country(countryInput)
                .region(regionInput)
                .build()).build();
        subscribe(RxApollo.from(this.apolloClient.mutate(mutation))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profileResponse -> {
                    if (profileResponse.data() != null) {
                        // The listener receives a Profile rebuilt from the profileFullDetails
                        // fragment the server returns, not the object that was submitted.
                        getListener().profileUpdateSuccess(Profile.create(profileResponse.data().updateProfile().fragments().profileFullDetails()));
                    } else {
                        // Only the first error's "code" custom attribute is forwarded as
                        // errorCode. "generic" is used both when data is null with no errors and
                        // when the call itself fails.
                        if (!profileResponse.errors().isEmpty()) {
                            com.apollographql.apollo.api.Error error = profileResponse.errors().get(0);
                            getListener().profileUpdateFailed(error.customAttributes().get("code").toString());
                        } else {
                            getListener().profileUpdateFailed("generic");
                        }
                    }
                }, throwable -> {
                    Timber.e(throwable.getMessage(), throwable);
                    getListener().profileUpdateFailed("generic");
                }));
    }

    /**
     * Assigned in the constructor and read by the upload and photo-file helpers.
     */
    private Context context;

    /**
     * Asks the media store for a file path first. When none comes back, the Uri's content is
     * streamed into a file by Downloader on the calling thread and that file is uploaded. A null
     * file or an IOException reports uploadProfilePictureFailed directly.
     */
    public void handleGalleryPicture(Context context, Uri fileUri) {

        String path = getRealPathFromURI(context, fileUri);
        if (TextUtils.isEmpty(path)) {
            Timber.d("Selected not local uri... Need to download it");
            try {
                InputStream is = context.getContentResolver().openInputStream(fileUri);
                // The try-with-resources closes the content stream whether Downloader returns or
                // throws.
                try (InputStream inputStream = is) {
                    File file = Downloader.download(context, inputStream);
                    if (file != null) {
                        uploadAvatar(file.getAbsolutePath());
                    } else {
                        getListener().uploadProfilePictureFailed();
                    }
                }
            } catch (IOException e) {
                getListener().uploadProfilePictureFailed();
                e.printStackTrace();
            }
        } else {
            Timber.d("Selected local uri... Can upload it immediately");
            uploadAvatar(path);
        }
    }

    /**
     * Entry point for a path that is already a local file; it goes straight to uploadImage.
     */
    public void uploadAvatar(String path) {

        uploadImage(path);


    }

    /**
     * Upload failures can arise on OkHttp's callback thread, so the listener call is posted to the
     * main looper. The listener is checked for null when the post runs, not when it is queued.
     */
    private void notifyUploadFailed() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (getListener() != null) getListener().uploadProfilePictureFailed();
        });
    }

    /**
     * Subscribes to the stored authorization without choosing a scheduler, so the steps below run
     * on whatever thread emits it. The order is: check the file exists, extract the token, POST
     * the file, read the URL from the reply, then save it with updateProfileWithPhotoUrl.
     */
    private void uploadImage(String path) {

        MelvatixApplication.get(context).getComponent().preferences().getAuthorization()
                .subscribe(authorization -> {

                    File file = new File(path);
                    // A missing file stops the flow before any network call.
                    if (!file.exists()) {

                        Toast.makeText(context, "文件不存在！", Toast.LENGTH_SHORT).show();
                        notifyUploadFailed();
                        return;

                    }

                    String token = "";
                    // The dot is escaped because split takes a regex. Only a value with exactly
                    // three segments is decoded. For example "a.b.c" gives the payload "b", while
                    // any other shape leaves token empty and fails at the emptiness check below.
                    String[] split = authorization.split("\\.");
                    if (split != null && split.length == 3) {
                        String payload = split[1];
                        // Swaps the URL-safe base64 characters '-' and '_' back to '+' and '/' so
                        // that Base64.DEFAULT can decode the payload.
                        try {
                            // 将json字符串解码并返回json对象
                            String content = new String(Base64.decode(payload.replace('-', '+').replace('_', '/').getBytes("UTF-8"),
                                    Base64.DEFAULT));
                            // The payload's "token" field becomes the Authorization header. Decode
                            // and parse errors are only printed and leave token empty.
                            JSONObject json = new JSONObject(content);
                            // optString yields an empty string when "token" is absent, so a
                            // payload without it also ends in failure at the check below.
                            token = json.optString("token");

                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Uses the platform android.text.TextUtils here, not the imported toolkit
                    // TextUtils.
                    if (android.text.TextUtils.isEmpty(token)) {
                        Toast.makeText(context, "token 信息不存在", Toast.LENGTH_SHORT).show();
                        notifyUploadFailed();
                        return;
                    }

                    // A single form part named "file" carries the file under its own name.
                    RequestBody requestBody = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file))
                            .build();

                    // The endpoint comes from a string resource. The extracted token is sent as
                    // the Authorization header exactly as decoded, with no scheme prefix added.
                    String uploadUrl = context.getString(R.string.file_upload_url);
                    Request request = new Request.Builder()
                            .url(uploadUrl)
                            .post(requestBody)
                            .addHeader("x-melvatix-language", "zh-cn")
                            .addHeader("Authorization", token)
                            .build();

                    // A new client is created for each upload. enqueue returns at once, and both
                    // callbacks run on OkHttp's background thread.
                    OkHttpClient okHttpClient = new OkHttpClient();

                    okHttpClient.newCall(request).enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {

                            Log.i("响应失败：", "" + e.toString());
                            notifyUploadFailed();

                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {

                            // The body is read before the status check so it can be logged either
                            // way. string() consumes it, so it can only be read once.
                            String body = response.body().string();
                            Log.i("上传图片结果：", body);

                            if (!response.isSuccessful()) {
                                Log.i("响应失败：", "" + response.code());
                                notifyUploadFailed();
                                return;
                            }

                            // Success needs a JSON body with a "file" object holding a non-empty
                            // "url", for example {"file":{"url":"…"}}. A parse error or any other
                            // shape falls through to notifyUploadFailed below.
                            try {
                                JSONObject res = new JSONObject(body);
                                JSONObject uploadResp = res.optJSONObject("file");
                                if (uploadResp != null) {
                                    if (!TextUtils.isEmpty(uploadResp.optString("url"))) {
                                        // Called from the OkHttp thread, but the mutation below
                                        // observes on the main thread, so the listener still hears
                                        // back there.
                                        updateProfileWithPhotoUrl(uploadResp.optString("url"));
                                        return;
                                    }
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            notifyUploadFailed();


                        }
                    });





                });
    }

    /**
     * Sends a profile update with only photoUrl set. Success needs non-null data, and every
     * listener call is null-checked.
     */
    final void updateProfileWithPhotoUrl(String photoUrl) {
        UpdateProfile mutation = UpdateProfile.builder().profile(ProfileUpdateInput.builder()
                .photoUrl(photoUrl)
                .build()).build();

        subscribe(RxApollo.from(apolloClient.mutate(mutation))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updateProfileResponse -> {
                    if (updateProfileResponse.data() == null) {
                        if (getListener() != null) getListener().uploadProfilePictureFailed();
                        return;
                    }
                    Timber.d("Image upload success");
                    if (getListener() != null) getListener().uploadProfilePictureSuccess();
                }, throwable -> {
                    if (getListener() != null) getListener().uploadProfilePictureFailed();
                    Timber.e(throwable.getMessage(), throwable);
                }));
    }

    /**
     * Returns the DATA column of the first row. It returns null when the resolver gives no cursor,
     * the column is absent or there are no rows, and the cursor is closed on every path.
     */
    public String getRealPathFromURI(Context context, Uri contentUri) {
        String[] proj = { MediaStore.Images.Media.DATA };
        try (Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null)) {
            if (cursor != null) {
                int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (column_index != -1 && cursor.moveToFirst()) {
                    String result = cursor.getString(column_index);
                    return result;
                }
            }
        }
        return null;
    }


    /**
     * A bounds-only decode reads the size without loading pixels, then a power-of-two sample size
     * is chosen that brings both sides to 600 or less. The source bytes are then copied in 4 KB
     * chunks into a new temp JPEG under the app's external Pictures directory. The method returns
     * that path, or null on any error.
     */
    private String downsamplePhoto(String photoStringFilePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        try (FileInputStream inputStream = new FileInputStream(new File(photoStringFilePath))) {
            BitmapFactory.decodeStream(inputStream, null, options);
            // Height is stored in photoSquare and width in photoLiner.
            int photoSquare = options.outHeight;
            int photoLiner = options.outWidth;
            boolean needToResize = photoSquare > 600 || photoLiner > 600;
            int size = 1;
            if (needToResize) {
                // Doubles until both sides fit. For 2400×1800, size 2 gives 1200×900 and size 4
                // gives 600×450, so the loop stops at 4.
                while (photoSquare / size > 600 || photoLiner / size > 600) {
                    size *= 2;
                }
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = size;

            try (FileInputStream inputStreamResize = new FileInputStream(new File(photoStringFilePath))) {
                // createTempFile puts a generated part between the prefix and suffix, and falls
                // back to the default temp directory when getExternalFilesDir returns null.
                File destFileJpg = File.createTempFile("JPEG_AVATAR_", ".jpg", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
                try (FileOutputStream outputStream = new FileOutputStream(destFileJpg)) {
                    int read;
                    byte[] bytes = new byte[4096];
                    while ((read = inputStreamResize.read(bytes)) != -1) {
                        outputStream.write(bytes, 0, read);
                    }
                    outputStream.flush();

                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }

                String result = destFileJpg.getAbsolutePath();

                try {
                    inputStreamResize.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return result;

            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Rewrites the file only when its EXIF orientation asks for a rotation.
     */
    private void prepareImage(String photoStringFilePath) {
        int degrees = getImageOrientation(photoStringFilePath);
        if (degrees != 0) rotateBitmap(degrees, photoStringFilePath);
    }

    /**
     * Only the three rotate tags map to degrees. Every other orientation value, a missing tag or a
     * read failure returns 0.
     */
    public static int getImageOrientation(String file) {
        int degrees = 0;
        try {
            File f = new File(file);
            ExifInterface exif = new ExifInterface(f.getAbsolutePath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degrees = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degrees = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degrees = 270;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return degrees;
    }

    /**
     * Decodes the full image, rotates it with filtering, and overwrites the same path as JPEG at
     * quality 100. Both bitmaps are recycled after the stream is closed.
     */
    public static void rotateBitmap(int degrees, String photoPath) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap bmp = BitmapFactory.decodeFile(photoPath);
        Bitmap bmpRotated = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(photoPath);
            bmpRotated.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        bmp.recycle();
        bmpRotated.recycle();
    }

    /**
     * In the code shown, each callback is invoked on the main thread, either through observeOn or
     * through the main-looper Handler.
     */
    public interface EditProfileApiListener {
        void countriesFetched(List<Country> countries);

        void countriesFailed();

        void citiesFetched(List<Region> regions);

        void citiesFailed();

        void profileUpdateSuccess(Profile profile);

        void profileUpdateFailed(String errorCode);

        void uploadProfilePictureSuccess();

        void uploadProfilePictureFailed();

    }
}
