/*
 * Maps a PlaylistDb onto one row of a Realm table and moves its data between that row, JSON input
 * and plain unmanaged objects. The nested column-info class resolves each field's column index
 * from the schema once. The accessors read and write the row through those indices, and each
 * accessor checks the Realm's validity first. Proxies are created by putting the Realm, the row
 * and the column info into the thread-local BaseRealm.objectContext, constructing the proxy, and
 * clearing the context in a finally block. The static copy, insert, JSON and detach routines carry
 * a cache map from source object to result, so an object reached twice is handled once. They hand
 * each element of the videos link list to the matching VideoDbRealmProxy routine.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.melvatix.app.data.database.PlaylistDb;
import com.melvatix.app.data.database.VideoDb;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class represents a managed object tied to a {@link Realm}. It will propagate all state between representations when needed.
 */
public class PlaylistDbRealmProxy extends PlaylistDb
    implements RealmObjectProxy, PlaylistDbRealmProxyInterface {

    /**
     * Holds one column index per persisted PlaylistDb field. Every accessor and native setter uses
     * these indices instead of looking columns up by name. The 13 passed to super must equal the
     * number of addColumnDetails calls below, so adding a field means changing both.
     */
    static final class PlaylistDbColumnInfo extends ColumnInfo {
        /**
         * Each value is the column position that addColumnDetails returned for the property of the
         * same name. Copies of this object keep these values only because copy() transfers every
         * one of them.
         */
        long playlistIdIndex;
        long videosCountIndex;
        long titleIndex;
        long thumbUrlIndex;
        long contentDurationMsIndex;
        long globalRatingIndex;
        long isPrivateIndex;
        long subtitleIndex;
        long urlIndex;
        long userRatingIndex;
        long isDownloadingIndex;
        long isDownloadedIndex;
        long videosIndex;

        /**
         * Looks up the "PlaylistDb" object schema in the Realm's actual schema and resolves each
         * property by its string name. A name that differs from the persisted property name would
         * give a wrong index, so these strings have to match those in
         * createExpectedObjectSchemaInfo.
         */
        PlaylistDbColumnInfo(OsSchemaInfo schemaInfo) {
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PlaylistDb");
            this.playlistIdIndex = addColumnDetails("playlistId", objectSchemaInfo);
            this.videosCountIndex = addColumnDetails("videosCount", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", objectSchemaInfo);
            this.thumbUrlIndex = addColumnDetails("thumbUrl", objectSchemaInfo);
            this.contentDurationMsIndex = addColumnDetails("contentDurationMs", objectSchemaInfo);
            this.globalRatingIndex = addColumnDetails("globalRating", objectSchemaInfo);
            this.isPrivateIndex = addColumnDetails("isPrivate", objectSchemaInfo);
            this.subtitleIndex = addColumnDetails("subtitle", objectSchemaInfo);
            this.urlIndex = addColumnDetails("url", objectSchemaInfo);
            this.userRatingIndex = addColumnDetails("userRating", objectSchemaInfo);
            this.isDownloadingIndex = addColumnDetails("isDownloading", objectSchemaInfo);
            this.isDownloadedIndex = addColumnDetails("isDownloaded", objectSchemaInfo);
            this.videosIndex = addColumnDetails("videos", objectSchemaInfo);
        }

        /**
         * The base constructor copies the shared base state and records whether the copy is
         * mutable. copy(src, this) then fills in the PlaylistDb-specific indices, which the base
         * class does not know about.
         */
        PlaylistDbColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PlaylistDbColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PlaylistDbColumnInfo src = (PlaylistDbColumnInfo) rawSrc;
            final PlaylistDbColumnInfo dst = (PlaylistDbColumnInfo) rawDst;
            dst.playlistIdIndex = src.playlistIdIndex;
            dst.videosCountIndex = src.videosCountIndex;
            dst.titleIndex = src.titleIndex;
            dst.thumbUrlIndex = src.thumbUrlIndex;
            dst.contentDurationMsIndex = src.contentDurationMsIndex;
            dst.globalRatingIndex = src.globalRatingIndex;
            dst.isPrivateIndex = src.isPrivateIndex;
            dst.subtitleIndex = src.subtitleIndex;
            dst.urlIndex = src.urlIndex;
            dst.userRatingIndex = src.userRatingIndex;
            dst.isDownloadingIndex = src.isDownloadingIndex;
            dst.isDownloadedIndex = src.isDownloadedIndex;
            dst.videosIndex = src.videosIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     * It describes the table layout this proxy expects to find.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState are assigned only in realm$injectObjectContext. videosRealmList
     * starts null and is filled lazily by the first realmGet$videos call on this instance.
     */
    private PlaylistDbColumnInfo columnInfo;
    private ProxyState<PlaylistDb> proxyState;
    private RealmList<VideoDb> videosRealmList;

    /**
     * proxyState must already be non-null when this body runs, which means the object context was
     * injected earlier in construction. Marking construction finished switches every setter from
     * the default-value branch to the normal write branch.
     */
    PlaylistDbRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PlaylistDbColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PlaylistDb>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$playlistId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.playlistIdIndex);
    }

    /**
     * While under construction the key is ignored, because the row already received its key when
     * createObjectInternal or createRowWithPrimaryKey created it. After construction every call
     * checks validity and then throws, so a playlist's id cannot change on a managed object.
     */
    public void realmSet$playlistId(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Primary Key.
        throw new io.realm.exceptions.RealmException("Primary key field 'playlistId' cannot be changed after object was created.");
    }

    /**
     * The column is nullable, so a stored null comes back as null rather than 0. Any other value
     * is read as a long and narrowed to an Integer, for example a stored 12 becomes 12.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$videosCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.videosCountIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.videosCountIndex);
    }

    /**
     * Has two paths. While the proxy is under construction, a value is stored only if the context
     * allowed default values, and it is written through the Table with a trailing true flag. After
     * construction, the Realm is validated and the value goes through the Row. A null clears the
     * column in both paths, so null and 0 stay distinct.
     */
    public void realmSet$videosCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.videosCountIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.videosCountIndex, row.getIndex(), (long) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.videosCountIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.videosCountIndex, (long) value);
        }
    }

    /**
     * Returns the stored string, or null when the column holds null. There is no separate null
     * check because getString itself can return null.
     */
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    /**
     * Follows the same two-path pattern as realmSet$videosCount. A null becomes a real null in the
     * column, not an empty string.
     */
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.titleIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
        }
    }

    /**
     * Reads the nullable thumbUrl column and returns null when nothing is stored.
     */
    public String realmGet$thumbUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.thumbUrlIndex);
    }

    /**
     * Same construction and normal paths as the other nullable string setters, only aimed at
     * thumbUrlIndex.
     */
    public void realmSet$thumbUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.thumbUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.thumbUrlIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.thumbUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.thumbUrlIndex, value);
        }
    }

    /**
     * The schema marks this column as required, so there is no null branch. A never-written value
     * reads back as whatever the row was created with.
     */
    @SuppressWarnings("cast")
    public int realmGet$contentDurationMs() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.contentDurationMsIndex);
    }

    /**
     * A primitive int has no null case. In the construction branch the int widens implicitly to
     * long, and in the normal branch the cast does the same.
     */
    public void realmSet$contentDurationMs(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.contentDurationMsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.contentDurationMsIndex, (long) value);
    }

    /**
     * Nullable double column: isNull is checked first, so null is returned instead of 0.0.
     */
    public Double realmGet$globalRating() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.globalRatingIndex)) {
            return null;
        }
        return (Double) proxyState.getRow$realm().getDouble(columnInfo.globalRatingIndex);
    }

    /**
     * Unboxes the Double only after the null test, so passing null never causes an unboxing
     * NullPointerException.
     */
    public void realmSet$globalRating(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.globalRatingIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.globalRatingIndex, row.getIndex(), (double) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.globalRatingIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.globalRatingIndex, (double) value);
        }
    }

    /**
     * Gives three states. A null column returns null, and otherwise the stored true or false is
     * boxed.
     */
    public Boolean realmGet$isPrivate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isPrivateIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPrivateIndex);
    }

    /**
     * A null stores null, keeping "unknown" separate from false. A non-null value is unboxed only
     * inside its branch.
     */
    public void realmSet$isPrivate(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isPrivateIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isPrivateIndex, row.getIndex(), (boolean) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isPrivateIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isPrivateIndex, (boolean) value);
        }
    }

    /**
     * Reads the nullable subtitle column directly. A null column comes back as null.
     */
    public String realmGet$subtitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subtitleIndex);
    }

    /**
     * Mirrors realmSet$title for the subtitle column: the construction branch depends on the
     * accept-default flag, and the normal branch validates first.
     */
    public void realmSet$subtitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subtitleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.subtitleIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subtitleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.subtitleIndex, value);
        }
    }

    /**
     * Returns the stored url string, or null for an empty column.
     */
    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlIndex);
    }

    /**
     * Same two-phase write as the other string setters. The value is stored as given, with no
     * checks on its format.
     */
    public void realmSet$url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.urlIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.urlIndex, value);
        }
    }

    /**
     * Nullable integer like videosCount: a null column gives null, and otherwise the long is
     * narrowed to Integer.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$userRating() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.userRatingIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.userRatingIndex);
    }

    /**
     * Writes a long or null. Under construction it is skipped unless the context allowed default
     * values.
     */
    public void realmSet$userRating(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userRatingIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.userRatingIndex, row.getIndex(), (long) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userRatingIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.userRatingIndex, (long) value);
        }
    }

    /**
     * Required boolean column, read without a null check.
     */
    public boolean realmGet$isDownloading() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isDownloadingIndex);
    }

    /**
     * Primitive boolean setter. The construction branch still honours the accept-default flag, so
     * when the flag is false the constructor's value never reaches the row.
     */
    public void realmSet$isDownloading(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDownloadingIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDownloadingIndex, value);
    }

    /**
     * Required boolean column, read without a null check, like isDownloading.
     */
    public boolean realmGet$isDownloaded() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isDownloadedIndex);
    }

    /**
     * Same pattern as realmSet$isDownloading, aimed at isDownloadedIndex.
     */
    public void realmSet$isDownloaded(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDownloadedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDownloadedIndex, value);
    }

    /**
     * The first call wraps the row's link list in a RealmList and caches it in videosRealmList.
     * Later calls return that same instance, so adding to or removing from it changes the row's
     * links directly. Validity is still checked on every call, including cached ones.
     */
    public RealmList<VideoDb> realmGet$videos() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (videosRealmList != null) {
            return videosRealmList;
        } else {
            // getLinkList returns the native list bound to this row's videos column. The RealmList
            // built on it reads VideoDb objects from the same Realm.
            OsList osList = proxyState.getRow$realm().getLinkList(columnInfo.videosIndex);
            videosRealmList = new RealmList<VideoDb>(VideoDb.class, osList, proxyState.getRealm$realm());
            return videosRealmList;
        }
    }

    /**
     * Under construction, nothing is stored when default values are refused or when "videos" is in
     * the excluded fields; createOrUpdateUsingJsonObject adds it there so it can fill the list
     * itself. Otherwise an unmanaged list is first turned into managed objects. Finally the row's
     * links are cleared and rebuilt from the value, and every element must be a valid managed
     * object of this same Realm instance.
     */
    public void realmSet$videos(RealmList<VideoDb> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("videos")) {
                // Only an unmanaged list needs converting. A managed RealmList already holds
                // managed objects and goes straight to the linking step.
                if (value != null && !value.isManaged()) {
                    // copyToRealm is called on Realm, so this cast requires the proxy to belong to
                    // a Realm and not to another BaseRealm subtype.
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<VideoDb> original = value;
                    value = new RealmList<VideoDb>();
                    for (VideoDb item : original) {
                        // Null and already-managed items are kept as they are. Unmanaged items are
                        // copied in, so a list of two new videos becomes two new VideoDb rows
                        // before any links are made.
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.copyToRealm(item));
                        }
                    }
                }
            } else {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getLinkList(columnInfo.videosIndex);
        // Removes all existing links before the new elements are checked. If an element fails a
        // check, the list holds only the elements added before it.
        links.removeAll();
        // A null value therefore leaves the list empty rather than untouched.
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            // Rejects unmanaged objects and objects whose row is no longer valid. Only a row index
            // can be linked, and those objects have no usable one.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Compares the BaseRealm instances by reference. Another Realm instance fails this
            // check even when it uses the same file.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Links by row index, so the element's own row must be in this same table set, which
            // the check above ensures.
            links.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Each flag list is primary key, indexed, then required. playlistId is the only primary key
     * and is indexed and required. contentDurationMs, isDownloading and isDownloaded are required,
     * matching their primitive accessors. Every other scalar is nullable, matching the isNull
     * checks in the getters.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PlaylistDb");
        builder.addPersistedProperty("playlistId", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("videosCount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("thumbUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("contentDurationMs", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("globalRating", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("isPrivate", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("subtitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("userRating", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("isDownloading", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isDownloaded", RealmFieldType.BOOLEAN, false, false, true);
        // Declares videos as a list of links to the VideoDb class, which is the column
        // realmGet$videos and realmSet$videos work on.
        builder.addPersistedLinkProperty("videos", RealmFieldType.LIST, "VideoDb");
        return builder.build();
    }

    /**
     * Returns the single instance built when the class was loaded; no new object is created per
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds the index map from the Realm's actual schema. The indices therefore follow the file's
     * real column order, not the order written in this class.
     */
    public static PlaylistDbColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PlaylistDbColumnInfo(schemaInfo);
    }

    /**
     * With update set, an existing row with the same playlistId is reused. Otherwise a new row is
     * created with that key, and a missing "playlistId" key throws IllegalArgumentException. Then
     * every key present in the JSON is applied: absent keys leave columns unchanged, and an
     * explicit null clears nullable fields but throws for required ones. A JSON videos array
     * replaces the whole list, each element passing through VideoDbRealmProxy with the same update
     * flag.
     */
    @SuppressWarnings("cast")
    public static PlaylistDb createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Receives "videos" when the JSON has that key, so realmSet$videos skips the list during
        // construction and the JSON array below fills it instead.
        final List<String> excludeFields = new ArrayList<String>(1);
        PlaylistDbRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(PlaylistDb.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a JSON null and for a missing key. Either way the
            // lookup is skipped and rowIndex stays NO_MATCH.
            if (!json.isNull("playlistId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("playlistId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads this thread-local context. Passing false for
                // accepting defaults stops the constructor's initial values from overwriting the
                // existing row. The finally block clears the context even if construction throws,
                // so no stale row leaks into the next proxy built on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PlaylistDb.class), false, Collections.<String> emptyList());
                    obj = new io.realm.PlaylistDbRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. For example, update=true with
        // "playlistId":7 and no row 7 creates a new row keyed 7.
        if (obj == null) {
            if (json.has("videos")) {
                excludeFields.add("videos");
            }
            if (json.has("playlistId")) {
                if (json.isNull("playlistId")) {
                    // A JSON null key is passed on as a null primary key value to
                    // createObjectInternal, unlike the stream reader, which rejects a null key.
                    obj = (io.realm.PlaylistDbRealmProxy) realm.createObjectInternal(PlaylistDb.class, null, true, excludeFields);
                } else {
                    // Passing true lets the constructor's initial field values be written into the
                    // new row, except for the excluded videos field.
                    obj = (io.realm.PlaylistDbRealmProxy) realm.createObjectInternal(PlaylistDb.class, json.getInt("playlistId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'playlistId'.");
            }
        }
        final PlaylistDbRealmProxyInterface objProxy = (PlaylistDbRealmProxyInterface) obj;
        if (json.has("videosCount")) {
            if (json.isNull("videosCount")) {
                objProxy.realmSet$videosCount(null);
            } else {
                objProxy.realmSet$videosCount((int) json.getInt("videosCount"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("thumbUrl")) {
            if (json.isNull("thumbUrl")) {
                objProxy.realmSet$thumbUrl(null);
            } else {
                objProxy.realmSet$thumbUrl((String) json.getString("thumbUrl"));
            }
        }
        // Required field: an explicit null is refused instead of being stored as 0. A missing key
        // simply leaves the current value.
        if (json.has("contentDurationMs")) {
            if (json.isNull("contentDurationMs")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contentDurationMs' to null.");
            } else {
                objProxy.realmSet$contentDurationMs((int) json.getInt("contentDurationMs"));
            }
        }
        if (json.has("globalRating")) {
            if (json.isNull("globalRating")) {
                objProxy.realmSet$globalRating(null);
            } else {
                // getDouble also accepts integral JSON numbers, so "globalRating": 4 stores 4.0.
                objProxy.realmSet$globalRating((double) json.getDouble("globalRating"));
            }
        }
        if (json.has("isPrivate")) {
            if (json.isNull("isPrivate")) {
                objProxy.realmSet$isPrivate(null);
            } else {
                objProxy.realmSet$isPrivate((boolean) json.getBoolean("isPrivate"));
            }
        }
        if (json.has("subtitle")) {
            if (json.isNull("subtitle")) {
                objProxy.realmSet$subtitle(null);
            } else {
                objProxy.realmSet$subtitle((String) json.getString("subtitle"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                objProxy.realmSet$url(null);
            } else {
                objProxy.realmSet$url((String) json.getString("url"));
            }
        }
        if (json.has("userRating")) {
            if (json.isNull("userRating")) {
                objProxy.realmSet$userRating(null);
            } else {
                objProxy.realmSet$userRating((int) json.getInt("userRating"));
            }
        }
        // Required boolean: an explicit null throws rather than defaulting to false.
        if (json.has("isDownloading")) {
            if (json.isNull("isDownloading")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDownloading' to null.");
            } else {
                objProxy.realmSet$isDownloading((boolean) json.getBoolean("isDownloading"));
            }
        }
        if (json.has("isDownloaded")) {
            if (json.isNull("isDownloaded")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDownloaded' to null.");
            } else {
                objProxy.realmSet$isDownloaded((boolean) json.getBoolean("isDownloaded"));
            }
        }
        // A JSON null clears the list through realmSet$videos. An array first clears the list and
        // then appends each element, so an existing [A, B] with JSON [C] ends up as [C].
        if (json.has("videos")) {
            if (json.isNull("videos")) {
                objProxy.realmSet$videos(null);
            } else {
                objProxy.realmGet$videos().clear();
                JSONArray array = json.getJSONArray("videos");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is created or updated in the same Realm with the same update
                    // flag before it is linked. realmGet$videos returns the cached list, so every
                    // add goes to the same RealmList.
                    VideoDb item = VideoDbRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$videos().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged PlaylistDb, then copies it into the
     * Realm. obj is a plain PlaylistDb, so the setters called here are its own and not this
     * proxy's. Unknown names are skipped. A null value for playlistId or any required field is
     * consumed and then throws IllegalArgumentException. The key's presence is checked only after
     * the object has been fully read.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static PlaylistDb createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        PlaylistDb obj = new PlaylistDb();
        final PlaylistDbRealmProxyInterface objProxy = (PlaylistDbRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("playlistId")) {
                // skipValue consumes the null token before throwing. The error reports the field,
                // and the reader is not left pointing at that token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'playlistId' to null.");
                } else {
                    // Records that the key was seen. Setting it on the unmanaged object is
                    // allowed, unlike on a managed proxy, where realmSet$playlistId throws.
                    objProxy.realmSet$playlistId((int) reader.nextInt());
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("videosCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$videosCount(null);
                } else {
                    objProxy.realmSet$videosCount((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                } else {
                    objProxy.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("thumbUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$thumbUrl(null);
                } else {
                    objProxy.realmSet$thumbUrl((String) reader.nextString());
                }
            } else if (name.equals("contentDurationMs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'contentDurationMs' to null.");
                } else {
                    objProxy.realmSet$contentDurationMs((int) reader.nextInt());
                }
            } else if (name.equals("globalRating")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$globalRating(null);
                } else {
                    objProxy.realmSet$globalRating((double) reader.nextDouble());
                }
            } else if (name.equals("isPrivate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$isPrivate(null);
                } else {
                    objProxy.realmSet$isPrivate((boolean) reader.nextBoolean());
                }
            } else if (name.equals("subtitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$subtitle(null);
                } else {
                    objProxy.realmSet$subtitle((String) reader.nextString());
                }
            } else if (name.equals("url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$url(null);
                } else {
                    objProxy.realmSet$url((String) reader.nextString());
                }
            } else if (name.equals("userRating")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userRating(null);
                } else {
                    objProxy.realmSet$userRating((int) reader.nextInt());
                }
            } else if (name.equals("isDownloading")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDownloading' to null.");
                } else {
                    objProxy.realmSet$isDownloading((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isDownloaded")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDownloaded' to null.");
                } else {
                    objProxy.realmSet$isDownloaded((boolean) reader.nextBoolean());
                }
            } else if (name.equals("videos")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$videos(null);
                } else {
                    // Starts from a new empty list. Each array element is read from the same
                    // reader by VideoDbRealmProxy.createUsingJsonStream, which must consume
                    // exactly one object per call for the hasNext loop to stay in step.
                    objProxy.realmSet$videos(new RealmList<VideoDb>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        VideoDb item = VideoDbRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$videos().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Fields not listed above are skipped with their whole value, including nested
                // objects or arrays, so extra keys in the input are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Because this runs after endObject, a missing key is reported only after the whole object
        // has been consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'playlistId'.");
        }
        // The returned object is the managed copy. The local unmanaged obj is not attached to the
        // Realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns an object that is already in this Realm file unchanged, and rejects objects owned by
     * another thread. A source already handled in this operation returns its cached result. With
     * update set, a row with the same playlistId is wrapped and overwritten by update(); with no
     * match, or with update false, copy() creates a new row.
     */
    public static PlaylistDb copyOrUpdate(Realm realm, PlaylistDb object, boolean update,
        Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Objects of a Realm opened on another thread may not be read here, so the copy is
                // refused with IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object is already stored in the target, so it is
                // returned as is and no duplicate row is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Returns the cached result when the same source object was already handled earlier in
        // this operation, for example when two playlists share a video that links back.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PlaylistDb) cachedRealmObject;
        }

        PlaylistDb realmObject = null;
        // canUpdate becomes false when no row has this key. The object is then created by copy()
        // even though update was requested.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PlaylistDb.class);
            long pkColumnIndex = table.getPrimaryKey();
            PlaylistDbRealmProxyInterface source = (PlaylistDbRealmProxyInterface) object;
            long rowIndex = table.findFirstLong(pkColumnIndex, source.realmGet$playlistId());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The existing row is wrapped with default values refused, so the constructor
                    // does not overwrite stored data. It is cached before update() runs, so
                    // recursive references to this source resolve to this same managed object.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PlaylistDb.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.PlaylistDbRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's playlistId and copies every other field onto it.
     * Each video is copied through the cache or through VideoDbRealmProxy.copyOrUpdate with the
     * same update flag. The new object is cached before any field is copied, so a cycle that leads
     * back to this source reuses it instead of recursing forever.
     */
    public static PlaylistDb copy(Realm realm, PlaylistDb newObject, boolean update,
        Map<RealmModel,RealmObjectProxy> cache) {
        Object realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (PlaylistDb) realmObject;
        }

        PlaylistDbRealmProxyInterface realmObjectSource = (PlaylistDbRealmProxyInterface) newObject;
        // Passing false refuses default values, so only the values copied below reach the row. An
        // empty excluded-field list means every field goes through the setters.
        PlaylistDb realmObjectCopy = realm.createObjectInternal(PlaylistDb.class, realmObjectSource.realmGet$playlistId(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

        PlaylistDbRealmProxyInterface realmObjectCopyProxy = (PlaylistDbRealmProxyInterface) realmObjectCopy;

        realmObjectCopyProxy.realmSet$videosCount(realmObjectSource.realmGet$videosCount());
        realmObjectCopyProxy.realmSet$title(realmObjectSource.realmGet$title());
        realmObjectCopyProxy.realmSet$thumbUrl(realmObjectSource.realmGet$thumbUrl());
        realmObjectCopyProxy.realmSet$contentDurationMs(realmObjectSource.realmGet$contentDurationMs());
        realmObjectCopyProxy.realmSet$globalRating(realmObjectSource.realmGet$globalRating());
        realmObjectCopyProxy.realmSet$isPrivate(realmObjectSource.realmGet$isPrivate());
        realmObjectCopyProxy.realmSet$subtitle(realmObjectSource.realmGet$subtitle());
        realmObjectCopyProxy.realmSet$url(realmObjectSource.realmGet$url());
        realmObjectCopyProxy.realmSet$userRating(realmObjectSource.realmGet$userRating());
        realmObjectCopyProxy.realmSet$isDownloading(realmObjectSource.realmGet$isDownloading());
        realmObjectCopyProxy.realmSet$isDownloaded(realmObjectSource.realmGet$isDownloaded());

        // A null source list leaves the new row's list empty. Otherwise the target is cleared and
        // refilled in source order, so duplicates in the source become duplicate links.
        RealmList<VideoDb> videosList = realmObjectSource.realmGet$videos();
        if (videosList != null) {
            RealmList<VideoDb> videosRealmList = realmObjectCopyProxy.realmGet$videos();
            videosRealmList.clear();
            for (int i = 0; i < videosList.size(); i++) {
                VideoDb videosItem = videosList.get(i);
                // A video already copied in this operation is linked directly, without copying it
                // again.
                VideoDb cacheVideos = (VideoDb) cache.get(videosItem);
                if (cacheVideos != null) {
                    videosRealmList.add(cacheVideos);
                } else {
                    videosRealmList.add(VideoDbRealmProxy.copyOrUpdate(realm, videosItem, update, cache));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table through native calls and returns its row index. An
     * object already in this Realm file returns its current row index and nothing is written. An
     * existing row with the same playlistId throws a duplicate-key exception instead of being
     * overwritten. Null nullable fields are not written, so the new row keeps its column defaults
     * for them.
     */
    public static long insert(Realm realm, PlaylistDb object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PlaylistDb.class);
        // The raw native table handle is fetched once and passed to every static Table.native*
        // call below.
        long tableNativePtr = table.getNativePtr();
        PlaylistDbColumnInfo columnInfo = (PlaylistDbColumnInfo) realm.getSchema().getColumnInfo(PlaylistDb.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((PlaylistDbRealmProxyInterface) object).realmGet$playlistId();
        if (primaryKeyValue != null) {
            // Searches the primary-key column for the playlistId. NO_MATCH means the key is free.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((PlaylistDbRealmProxyInterface) object).realmGet$playlistId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with its key already set. This is the only place the key is written,
            // since none of the setters below touch it.
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((PlaylistDbRealmProxyInterface) object).realmGet$playlistId());
        } else {
            // A match means insert would duplicate a key, so the call stops here with an exception
            // and the existing row is left unchanged.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the row before the links are written, so a nested insert that reaches this same
        // object reuses this row instead of inserting it again.
        cache.put(object, rowIndex);
        Number realmGet$videosCount = ((PlaylistDbRealmProxyInterface) object).realmGet$videosCount();
        if (realmGet$videosCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.videosCountIndex, rowIndex, realmGet$videosCount.longValue(), false);
        }
        String realmGet$title = ((PlaylistDbRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$thumbUrl = ((PlaylistDbRealmProxyInterface) object).realmGet$thumbUrl();
        if (realmGet$thumbUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbUrlIndex, rowIndex, realmGet$thumbUrl, false);
        }
        // Required primitive, so it is always written, even when it is 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.contentDurationMsIndex, rowIndex, ((PlaylistDbRealmProxyInterface) object).realmGet$contentDurationMs(), false);
        Double realmGet$globalRating = ((PlaylistDbRealmProxyInterface) object).realmGet$globalRating();
        if (realmGet$globalRating != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.globalRatingIndex, rowIndex, realmGet$globalRating, false);
        }
        Boolean realmGet$isPrivate = ((PlaylistDbRealmProxyInterface) object).realmGet$isPrivate();
        if (realmGet$isPrivate != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPrivateIndex, rowIndex, realmGet$isPrivate, false);
        }
        String realmGet$subtitle = ((PlaylistDbRealmProxyInterface) object).realmGet$subtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
        }
        String realmGet$url = ((PlaylistDbRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        }
        Number realmGet$userRating = ((PlaylistDbRealmProxyInterface) object).realmGet$userRating();
        if (realmGet$userRating != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.userRatingIndex, rowIndex, realmGet$userRating.longValue(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDownloadingIndex, rowIndex, ((PlaylistDbRealmProxyInterface) object).realmGet$isDownloading(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDownloadedIndex, rowIndex, ((PlaylistDbRealmProxyInterface) object).realmGet$isDownloaded(), false);

        // Video rows come from the cache or from a recursive VideoDbRealmProxy.insert. The row is
        // new, so links are only appended and nothing needs clearing.
        RealmList<VideoDb> videosList = ((PlaylistDbRealmProxyInterface) object).realmGet$videos();
        if (videosList != null) {
            // The native list is bound to the videos column of the row just created, so addRow
            // links into that row.
            OsList videosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.videosIndex);
            for (VideoDb videosItem : videosList) {
                Long cacheItemIndexVideos = cache.get(videosItem);
                if (cacheItemIndexVideos == null) {
                    cacheItemIndexVideos = VideoDbRealmProxy.insert(realm, videosItem, cache);
                }
                videosOsList.addRow(cacheItemIndexVideos);
            }
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insert rules to every element, resolving the table, column info
     * and key column only once. Elements already in the cache, such as repeats in the iterator or
     * videos inserted earlier, are skipped. Each element must be a PlaylistDb, or the cast throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PlaylistDb.class);
        long tableNativePtr = table.getNativePtr();
        PlaylistDbColumnInfo columnInfo = (PlaylistDbColumnInfo) realm.getSchema().getColumnInfo(PlaylistDb.class);
        long pkColumnIndex = table.getPrimaryKey();
        PlaylistDb object = null;
        while (objects.hasNext()) {
            object = (PlaylistDb) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object of this Realm file is not written again; its existing row index
                // is only recorded in the cache.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((PlaylistDbRealmProxyInterface) object).realmGet$playlistId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((PlaylistDbRealmProxyInterface) object).realmGet$playlistId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((PlaylistDbRealmProxyInterface) object).realmGet$playlistId());
                } else {
                    // As in the single insert, a duplicate playlistId throws and ends the whole
                    // batch partway through.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Number realmGet$videosCount = ((PlaylistDbRealmProxyInterface) object).realmGet$videosCount();
                if (realmGet$videosCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.videosCountIndex, rowIndex, realmGet$videosCount.longValue(), false);
                }
                String realmGet$title = ((PlaylistDbRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }
                String realmGet$thumbUrl = ((PlaylistDbRealmProxyInterface) object).realmGet$thumbUrl();
                if (realmGet$thumbUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.thumbUrlIndex, rowIndex, realmGet$thumbUrl, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.contentDurationMsIndex, rowIndex, ((PlaylistDbRealmProxyInterface) object).realmGet$contentDurationMs(), false);
                Double realmGet$globalRating = ((PlaylistDbRealmProxyInterface) object).realmGet$globalRating();
                if (realmGet$globalRating != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.globalRatingIndex, rowIndex, realmGet$globalRating, false);
                }
                Boolean realmGet$isPrivate = ((PlaylistDbRealmProxyInterface) object).realmGet$isPrivate();
                if (realmGet$isPrivate != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isPrivateIndex, rowIndex, realmGet$isPrivate, false);
                }
                String realmGet$subtitle = ((PlaylistDbRealmProxyInterface) object).realmGet$subtitle();
                if (realmGet$subtitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
                }
                String realmGet$url = ((PlaylistDbRealmProxyInterface) object).realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
                }
                Number realmGet$userRating = ((PlaylistDbRealmProxyInterface) object).realmGet$userRating();
                if (realmGet$userRating != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.userRatingIndex, rowIndex, realmGet$userRating.longValue(), false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDownloadingIndex, rowIndex, ((PlaylistDbRealmProxyInterface) object).realmGet$isDownloading(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDownloadedIndex, rowIndex, ((PlaylistDbRealmProxyInterface) object).realmGet$isDownloaded(), false);

                RealmList<VideoDb> videosList = ((PlaylistDbRealmProxyInterface) object).realmGet$videos();
                if (videosList != null) {
                    OsList videosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.videosIndex);
                    for (VideoDb videosItem : videosList) {
                        Long cacheItemIndexVideos = cache.get(videosItem);
                        if (cacheItemIndexVideos == null) {
                            cacheItemIndexVideos = VideoDbRealmProxy.insert(realm, videosItem, cache);
                        }
                        videosOsList.addRow(cacheItemIndexVideos);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same playlistId is reused instead of causing an error. Every
     * nullable field is written, including nulls, so stale values are cleared: a stored title "A"
     * with a null title in the object becomes null. The videos links are always removed and
     * rebuilt from the object, through VideoDbRealmProxy.insertOrUpdate for uncached elements.
     */
    public static long insertOrUpdate(Realm realm, PlaylistDb object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PlaylistDb.class);
        long tableNativePtr = table.getNativePtr();
        PlaylistDbColumnInfo columnInfo = (PlaylistDbColumnInfo) realm.getSchema().getColumnInfo(PlaylistDb.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((PlaylistDbRealmProxyInterface) object).realmGet$playlistId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((PlaylistDbRealmProxyInterface) object).realmGet$playlistId());
        }
        // Creates a row only when the key is absent; an existing row is simply overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((PlaylistDbRealmProxyInterface) object).realmGet$playlistId());
        }
        cache.put(object, rowIndex);
        Number realmGet$videosCount = ((PlaylistDbRealmProxyInterface) object).realmGet$videosCount();
        if (realmGet$videosCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.videosCountIndex, rowIndex, realmGet$videosCount.longValue(), false);
        } else {
            // Nulls are written explicitly here, unlike in insert, because the row may already
            // hold an old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.videosCountIndex, rowIndex, false);
        }
        String realmGet$title = ((PlaylistDbRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$thumbUrl = ((PlaylistDbRealmProxyInterface) object).realmGet$thumbUrl();
        if (realmGet$thumbUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbUrlIndex, rowIndex, realmGet$thumbUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbUrlIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.contentDurationMsIndex, rowIndex, ((PlaylistDbRealmProxyInterface) object).realmGet$contentDurationMs(), false);
        Double realmGet$globalRating = ((PlaylistDbRealmProxyInterface) object).realmGet$globalRating();
        if (realmGet$globalRating != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.globalRatingIndex, rowIndex, realmGet$globalRating, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.globalRatingIndex, rowIndex, false);
        }
        Boolean realmGet$isPrivate = ((PlaylistDbRealmProxyInterface) object).realmGet$isPrivate();
        if (realmGet$isPrivate != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPrivateIndex, rowIndex, realmGet$isPrivate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isPrivateIndex, rowIndex, false);
        }
        String realmGet$subtitle = ((PlaylistDbRealmProxyInterface) object).realmGet$subtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, rowIndex, false);
        }
        String realmGet$url = ((PlaylistDbRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
        }
        Number realmGet$userRating = ((PlaylistDbRealmProxyInterface) object).realmGet$userRating();
        if (realmGet$userRating != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.userRatingIndex, rowIndex, realmGet$userRating.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userRatingIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDownloadingIndex, rowIndex, ((PlaylistDbRealmProxyInterface) object).realmGet$isDownloading(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDownloadedIndex, rowIndex, ((PlaylistDbRealmProxyInterface) object).realmGet$isDownloaded(), false);

        // The native list is created before the null test because both branches clear it. A null
        // videos list therefore ends as an empty list, not an untouched one.
        OsList videosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.videosIndex);
        RealmList<VideoDb> videosList = ((PlaylistDbRealmProxyInterface) object).realmGet$videos();
        if (videosList != null) {
            videosOsList.removeAll();
            for (VideoDb videosItem : videosList) {
                Long cacheItemIndexVideos = cache.get(videosItem);
                if (cacheItemIndexVideos == null) {
                    // Uses insertOrUpdate for the video, so an existing VideoDb with the same key
                    // is overwritten instead of raising a duplicate error.
                    cacheItemIndexVideos = VideoDbRealmProxy.insertOrUpdate(realm, videosItem, cache);
                }
                videosOsList.addRow(cacheItemIndexVideos);
            }
        } else {
            videosOsList.removeAll();
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Shared lookups are done once, cached elements are skipped, and
     * each remaining element is stored under the same overwrite rules.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PlaylistDb.class);
        long tableNativePtr = table.getNativePtr();
        PlaylistDbColumnInfo columnInfo = (PlaylistDbColumnInfo) realm.getSchema().getColumnInfo(PlaylistDb.class);
        long pkColumnIndex = table.getPrimaryKey();
        PlaylistDb object = null;
        while (objects.hasNext()) {
            object = (PlaylistDb) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object of this same file already lives in its row, so only its index
                // is cached and nothing is rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((PlaylistDbRealmProxyInterface) object).realmGet$playlistId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((PlaylistDbRealmProxyInterface) object).realmGet$playlistId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((PlaylistDbRealmProxyInterface) object).realmGet$playlistId());
                }
                cache.put(object, rowIndex);
                Number realmGet$videosCount = ((PlaylistDbRealmProxyInterface) object).realmGet$videosCount();
                if (realmGet$videosCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.videosCountIndex, rowIndex, realmGet$videosCount.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.videosCountIndex, rowIndex, false);
                }
                String realmGet$title = ((PlaylistDbRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                String realmGet$thumbUrl = ((PlaylistDbRealmProxyInterface) object).realmGet$thumbUrl();
                if (realmGet$thumbUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.thumbUrlIndex, rowIndex, realmGet$thumbUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.thumbUrlIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.contentDurationMsIndex, rowIndex, ((PlaylistDbRealmProxyInterface) object).realmGet$contentDurationMs(), false);
                Double realmGet$globalRating = ((PlaylistDbRealmProxyInterface) object).realmGet$globalRating();
                if (realmGet$globalRating != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.globalRatingIndex, rowIndex, realmGet$globalRating, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.globalRatingIndex, rowIndex, false);
                }
                Boolean realmGet$isPrivate = ((PlaylistDbRealmProxyInterface) object).realmGet$isPrivate();
                if (realmGet$isPrivate != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isPrivateIndex, rowIndex, realmGet$isPrivate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isPrivateIndex, rowIndex, false);
                }
                String realmGet$subtitle = ((PlaylistDbRealmProxyInterface) object).realmGet$subtitle();
                if (realmGet$subtitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, rowIndex, false);
                }
                String realmGet$url = ((PlaylistDbRealmProxyInterface) object).realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
                }
                Number realmGet$userRating = ((PlaylistDbRealmProxyInterface) object).realmGet$userRating();
                if (realmGet$userRating != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.userRatingIndex, rowIndex, realmGet$userRating.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userRatingIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDownloadingIndex, rowIndex, ((PlaylistDbRealmProxyInterface) object).realmGet$isDownloading(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDownloadedIndex, rowIndex, ((PlaylistDbRealmProxyInterface) object).realmGet$isDownloaded(), false);

                // As in the single form, both branches clear the list, so an element's videos are
                // always rebuilt from its own list.
                OsList videosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.videosIndex);
                RealmList<VideoDb> videosList = ((PlaylistDbRealmProxyInterface) object).realmGet$videos();
                if (videosList != null) {
                    videosOsList.removeAll();
                    for (VideoDb videosItem : videosList) {
                        Long cacheItemIndexVideos = cache.get(videosItem);
                        if (cacheItemIndexVideos == null) {
                            cacheItemIndexVideos = VideoDbRealmProxy.insertOrUpdate(realm, videosItem, cache);
                        }
                        videosOsList.addRow(cacheItemIndexVideos);
                    }
                } else {
                    videosOsList.removeAll();
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of the object, following video links down to maxDepth. It returns
     * null past maxDepth or for a null input. The cache maps each managed object to its copy and
     * the lowest depth it was filled at. A copy cached at the same or a lower depth is reused as
     * is. One first reached deeper is refilled at the shallower depth.
     */
    public static PlaylistDb createDetachedCopy(PlaylistDb realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        PlaylistDb unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PlaylistDb();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else if (currentDepth >= (cachedObject).minDepth) {
            return (PlaylistDb) (cachedObject).object;
        } else {
            unmanagedObject = (PlaylistDb) (cachedObject).object;
            (cachedObject).minDepth = currentDepth;
        }
        ((PlaylistDbRealmProxyInterface) unmanagedObject).realmSet$playlistId(((PlaylistDbRealmProxyInterface) realmObject).realmGet$playlistId());
        ((PlaylistDbRealmProxyInterface) unmanagedObject).realmSet$videosCount(((PlaylistDbRealmProxyInterface) realmObject).realmGet$videosCount());
        ((PlaylistDbRealmProxyInterface) unmanagedObject).realmSet$title(((PlaylistDbRealmProxyInterface) realmObject).realmGet$title());
        ((PlaylistDbRealmProxyInterface) unmanagedObject).realmSet$thumbUrl(((PlaylistDbRealmProxyInterface) realmObject).realmGet$thumbUrl());
        ((PlaylistDbRealmProxyInterface) unmanagedObject).realmSet$contentDurationMs(((PlaylistDbRealmProxyInterface) realmObject).realmGet$contentDurationMs());
        ((PlaylistDbRealmProxyInterface) unmanagedObject).realmSet$globalRating(((PlaylistDbRealmProxyInterface) realmObject).realmGet$globalRating());
        ((PlaylistDbRealmProxyInterface) unmanagedObject).realmSet$isPrivate(((PlaylistDbRealmProxyInterface) realmObject).realmGet$isPrivate());
        ((PlaylistDbRealmProxyInterface) unmanagedObject).realmSet$subtitle(((PlaylistDbRealmProxyInterface) realmObject).realmGet$subtitle());
        ((PlaylistDbRealmProxyInterface) unmanagedObject).realmSet$url(((PlaylistDbRealmProxyInterface) realmObject).realmGet$url());
        ((PlaylistDbRealmProxyInterface) unmanagedObject).realmSet$userRating(((PlaylistDbRealmProxyInterface) realmObject).realmGet$userRating());
        ((PlaylistDbRealmProxyInterface) unmanagedObject).realmSet$isDownloading(((PlaylistDbRealmProxyInterface) realmObject).realmGet$isDownloading());
        ((PlaylistDbRealmProxyInterface) unmanagedObject).realmSet$isDownloaded(((PlaylistDbRealmProxyInterface) realmObject).realmGet$isDownloaded());

        // At the depth limit videos is set to null, not an empty list, so a caller can tell "not
        // loaded" from "no videos".
        if (currentDepth == maxDepth) {
            ((PlaylistDbRealmProxyInterface) unmanagedObject).realmSet$videos(null);
        } else {
            // Below the limit every video is detached one level deeper. The shared cache lets a
            // video seen twice map to one unmanaged instance.
            RealmList<VideoDb> managedvideosList = ((PlaylistDbRealmProxyInterface) realmObject).realmGet$videos();
            RealmList<VideoDb> unmanagedvideosList = new RealmList<VideoDb>();
            ((PlaylistDbRealmProxyInterface) unmanagedObject).realmSet$videos(unmanagedvideosList);
            int nextDepth = currentDepth + 1;
            int size = managedvideosList.size();
            for (int i = 0; i < size; i++) {
                VideoDb item = VideoDbRealmProxy.createDetachedCopy(managedvideosList.get(i), nextDepth, maxDepth, cache);
                unmanagedvideosList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of the managed realmObject with the values of newObject; the
     * primary key is left alone. The videos list is always cleared first, and then refilled from
     * the source through the cache or VideoDbRealmProxy.copyOrUpdate with update true. A null
     * source list therefore empties the target.
     */
    static PlaylistDb update(Realm realm, PlaylistDb realmObject, PlaylistDb newObject, Map<RealmModel, RealmObjectProxy> cache) {
        PlaylistDbRealmProxyInterface realmObjectTarget = (PlaylistDbRealmProxyInterface) realmObject;
        PlaylistDbRealmProxyInterface realmObjectSource = (PlaylistDbRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$videosCount(realmObjectSource.realmGet$videosCount());
        realmObjectTarget.realmSet$title(realmObjectSource.realmGet$title());
        realmObjectTarget.realmSet$thumbUrl(realmObjectSource.realmGet$thumbUrl());
        realmObjectTarget.realmSet$contentDurationMs(realmObjectSource.realmGet$contentDurationMs());
        realmObjectTarget.realmSet$globalRating(realmObjectSource.realmGet$globalRating());
        realmObjectTarget.realmSet$isPrivate(realmObjectSource.realmGet$isPrivate());
        realmObjectTarget.realmSet$subtitle(realmObjectSource.realmGet$subtitle());
        realmObjectTarget.realmSet$url(realmObjectSource.realmGet$url());
        realmObjectTarget.realmSet$userRating(realmObjectSource.realmGet$userRating());
        realmObjectTarget.realmSet$isDownloading(realmObjectSource.realmGet$isDownloading());
        realmObjectTarget.realmSet$isDownloaded(realmObjectSource.realmGet$isDownloaded());
        RealmList<VideoDb> videosList = realmObjectSource.realmGet$videos();
        RealmList<VideoDb> videosRealmList = realmObjectTarget.realmGet$videos();
        videosRealmList.clear();
        if (videosList != null) {
            for (int i = 0; i < videosList.size(); i++) {
                VideoDb videosItem = videosList.get(i);
                VideoDb cacheVideos = (VideoDb) cache.get(videosItem);
                if (cacheVideos != null) {
                    videosRealmList.add(cacheVideos);
                } else {
                    videosRealmList.add(VideoDbRealmProxy.copyOrUpdate(realm, videosItem, true, cache));
                }
            }
        }
        // Returns the same managed object it was given, now holding the new values.
        return realmObject;
    }

    /**
     * Returns a fixed marker for a deleted row or closed Realm instead of reading fields that are
     * no longer valid. Otherwise it produces text like PlaylistDb =
     * proxy[{playlistId:5},{videosCount:null},...,{videos:RealmList<VideoDb>[2]}], in which the
     * videos appear only as a count.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PlaylistDb = proxy[");
        stringBuilder.append("{playlistId:");
        stringBuilder.append(realmGet$playlistId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videosCount:");
        stringBuilder.append(realmGet$videosCount() != null ? realmGet$videosCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbUrl:");
        stringBuilder.append(realmGet$thumbUrl() != null ? realmGet$thumbUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentDurationMs:");
        stringBuilder.append(realmGet$contentDurationMs());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{globalRating:");
        stringBuilder.append(realmGet$globalRating() != null ? realmGet$globalRating() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPrivate:");
        stringBuilder.append(realmGet$isPrivate() != null ? realmGet$isPrivate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtitle:");
        stringBuilder.append(realmGet$subtitle() != null ? realmGet$subtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userRating:");
        stringBuilder.append(realmGet$userRating() != null ? realmGet$userRating() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDownloading:");
        stringBuilder.append(realmGet$isDownloading());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDownloaded:");
        stringBuilder.append(realmGet$isDownloaded());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videos:");
        stringBuilder.append("RealmList<VideoDb>[").append(realmGet$videos().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this proxy's Realm and row. The copy and insert routines call it on other objects to
     * find their Realm, file path and row index.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is built from the Realm file path, table name and row index, matching equals, and
     * not from field values. The 64-bit row index is folded by XOR-ing its high half into the low
     * half, so index 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point at the same row of the same
     * table in the same Realm file. Two proxy instances for one row are therefore equal, while two
     * rows holding identical data are not.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PlaylistDbRealmProxy aPlaylistDb = (PlaylistDbRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPlaylistDb.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPlaylistDb.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aPlaylistDb.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the fixed name of the table these rows live in.
     */
    public static String getTableName() {
        return "class_PlaylistDb";
    }

    /**
     * Returns the shared list built in the static block below. It is unmodifiable, so callers
     * cannot change it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Lists the persisted field names in the same order as the column info and schema builder. The
     * static block fills it once when the class loads, before any call to getFieldNames can run.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("playlistId");
        fieldNames.add("videosCount");
        fieldNames.add("title");
        fieldNames.add("thumbUrl");
        fieldNames.add("contentDurationMs");
        fieldNames.add("globalRating");
        fieldNames.add("isPrivate");
        fieldNames.add("subtitle");
        fieldNames.add("url");
        fieldNames.add("userRating");
        fieldNames.add("isDownloading");
        fieldNames.add("isDownloaded");
        fieldNames.add("videos");
        // Wrapping the list makes attempts to modify it throw UnsupportedOperationException, so
        // the shared copy stays fixed.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }
}
