/*
 * Keeps the signed-in user's id and auth token, an ad-seen timestamp, a video splash flag and
 * three tutorial flags in RxSharedPreferences. The constructor first creates one Preference handle
 * per key in init(), and only then hands the instance to the ApiTokenWatcher. Observable getters
 * expose the user id and token streams, while the non-observable getters read the current value
 * and turn a null into a default. Login state is never stored on its own: it is worked out from
 * the user id and the token, and logout() resets both.
 */
package com.melvatix.app.data.local.preferences;

import android.text.TextUtils;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.melvatix.app.data.ApiTokenWatcher;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class UserPreferences {

    private static final String KEY_SAW_VIDEO_SPLASH = ".UserPreferences.KEY_SAW_VIDEO_SPLASH";

    private static final String KEY_USER_ID       = ".UserPreferences.KEY_USER_ID";
    private static final String KEY_AUTHORIZATION = ".UserPreferences.KEY_AUTHORIZATION";

    private static final String KEY_AD_SEEN_TIMESTAMP = ".UserPreferences.KEY_AD_SEEN_TIMESTAMP";

    private static final String KEY_HOME_TUTORIAL_SEEN   = ".UserPreferences.KEY_HOME_TUTORIAL_SEEN";
    private static final String KEY_PLAYER_TUTORIAL_SEEN = ".UserPreferences.KEY_PLAYER_TUTORIAL_SEEN";
    private static final String KEY_SEARCH_TUTORIAL_SEEN = ".UserPreferences.KEY_SEARCH_TUTORIAL_SEEN";


    /**
     * Source of every Preference handle below; each handle is created once in init() and reused
     * afterwards.
     */
    private final RxSharedPreferences rxSharedPreferences;

    Preference<Boolean> sawVideoSplash;

    Preference<Integer> userId;
    Preference<String>  authorization;

    Preference<Long> adSeenTimestamp;

    Preference<Boolean> homeTutorialSeen;
    Preference<Boolean> playerTutorialSeen;
    Preference<Boolean> searchTutorialSeen;


    @Inject
    public UserPreferences(RxSharedPreferences rxSharedPreferences, ApiTokenWatcher apiTokenWatcher) {
        this.rxSharedPreferences = rxSharedPreferences;
        // init() must come before initWith(this) so the watcher gets an instance whose Preference
        // fields are already assigned.
        init();
        apiTokenWatcher.initWith(this);
    }

    private void init() {
        sawVideoSplash = rxSharedPreferences.getBoolean(KEY_SAW_VIDEO_SPLASH, false);

        // -1 marks "no user"; isLoggedIn() and logout() depend on this exact value.
        userId = rxSharedPreferences.getInteger(KEY_USER_ID, -1);
        // This key is the only one registered without a default, so an unset token is handled in
        // isLoggedIn() as null or empty.
        authorization = rxSharedPreferences.getString(KEY_AUTHORIZATION);

        adSeenTimestamp = rxSharedPreferences.getLong(KEY_AD_SEEN_TIMESTAMP, 0L);

        homeTutorialSeen = rxSharedPreferences.getBoolean(KEY_HOME_TUTORIAL_SEEN, false);
        playerTutorialSeen = rxSharedPreferences.getBoolean(KEY_PLAYER_TUTORIAL_SEEN, false);
        searchTutorialSeen = rxSharedPreferences.getBoolean(KEY_SEARCH_TUTORIAL_SEEN, false);
    }


    public Observable<Integer> getUserId() {
        // The returned stream follows this preference key, so subscribers also see values written
        // later through setUserId() or logout().
        return userId.asObservable();
    }

    public Integer getUserIdNonObs() {
        return userId.get();
    }

    public void setUserId(int userId) {
        this.userId.set(userId);
    }


    public Observable<String> getAuthorization() {
        return authorization.asObservable();
    }

    public void setAuthorization(String authorization) {
        this.authorization.set(authorization);
    }


    public boolean isLoggedIn() {
        Integer userId = this.userId.get();
        String  authorization = this.authorization.get();
        // Both parts are needed: id 42 with token "" gives false, and id -1 with a non-empty token
        // also gives false.
        return userId != null && userId != -1 && !TextUtils.isEmpty(authorization);
    }


    public long getAdSeenTimestampNonObs() {
        Long adSeenTimestamp = this.adSeenTimestamp.get();
        // A null stored value falls back to 0, the same as the default registered in init().
        return adSeenTimestamp != null ? adSeenTimestamp : 0L;
    }

    public void setAdSeenTimestamp(long adSeenTimestamp) {
        this.adSeenTimestamp.set(adSeenTimestamp);
    }


    public void setSawVideoSplash(boolean val) {
        this.sawVideoSplash.set(val);
    }

    public boolean getSawVideoSplash() {
        Boolean val = this.sawVideoSplash.get();
        // A null becomes false, so callers always get a primitive; the three tutorial getters
        // below use the same fallback.
        return val == null ? false : val;
    }


    public boolean getHomeTutorialSeen() {
        Boolean val = this.homeTutorialSeen.get();
        return val == null ? false : val;
    }

    public boolean getPlayerTutorialSeen() {
        Boolean val = this.playerTutorialSeen.get();
        return val == null ? false : val;
    }

    public boolean getSearchTutorialSeen() {
        Boolean val = this.searchTutorialSeen.get();
        return val == null ? false : val;
    }

    public void setHomeTutorialSeen(boolean homeTutorialSeen) {
        this.homeTutorialSeen.set(homeTutorialSeen);
    }

    public void setPlayerTutorialSeen(boolean playerTutorialSeen) {
        this.playerTutorialSeen.set(playerTutorialSeen);
    }

    public void setSearchTutorialSeen(boolean searchTutorialSeen) {
        this.searchTutorialSeen.set(searchTutorialSeen);
    }


    /**
     * Only the user id and token are reset, so the tutorial, splash and ad-timestamp flags are
     * kept after a logout.
     */
    public void logout() {
        userId.set(-1);
        authorization.set(null);
    }

}
