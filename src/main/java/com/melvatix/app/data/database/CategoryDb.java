/*
 * Realm record for a category: its id, name and image URL. create copies a Category into a new
 * unmanaged record. setCategories replaces the whole stored set in one transaction, and
 * getCategories reads every record back as detached copies. The public getters and setters go
 * through the realmGet$/realmSet$ methods, so a Realm proxy subclass can redirect them to the
 * database.
 */
package com.melvatix.app.data.database;

import com.melvatix.app.data.model.Category;

import io.realm.CategoryDbRealmProxyInterface;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * Category db model
 */
public class CategoryDb extends RealmObject implements CategoryDbRealmProxyInterface {

    /**
     * Primary key, so insertOrUpdate replaces any existing record with the same categoryId instead
     * of adding a second one.
     */
    @PrimaryKey
    private int categoryId;
    private String categoryName;
    private String categoryUrl;

    /**
     * Only a Realm proxy subclass gets its object context injected; a plain instance built with
     * new stays unmanaged.
     */
    public CategoryDb() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public static CategoryDb create(Category category) {
        CategoryDb categoryDb = new CategoryDb();
        categoryDb.setCategoryId(category.id());
        categoryDb.setCategoryName(category.name());
        categoryDb.setCategoryUrl(category.imageUrl());
        return categoryDb;
    }

    /**
     * Deleting first drops categories missing from the new list. Doing both steps in one
     * transaction means readers never see a half-replaced set. If two input categories share an
     * id, the later one wins because of the primary key.
     */
    public static void setCategories(Realm realm, List<Category> categories) {
        realm.executeTransaction(realmObj -> {
            realmObj.delete(CategoryDb.class);

            List<CategoryDb> categoryDbs = new ArrayList<>();
            for (Category category : categories) {
                categoryDbs.add(create(category));
            }
            realmObj.insertOrUpdate(categoryDbs);
        });
    }

    /**
     * copyFromRealm returns unmanaged copies, so the list remains readable after the Realm is
     * closed and edits to it are not saved.
     */
    public static List<CategoryDb> getCategories(Realm realm) {
        RealmResults<CategoryDb> results = realm.where(CategoryDb.class)
                .findAll();
        return realm.copyFromRealm(results);
    }

    /**
     * Goes through realmGet$ so that managed proxies read the stored value instead of this field.
     */
    public int getCategoryId() {
        return realmGet$categoryId();
    }

    public void setCategoryId(int categoryId) {
        realmSet$categoryId(categoryId);
    }

    public String getCategoryName() {
        return realmGet$categoryName();
    }

    public void setCategoryName(String categoryName) {
        realmSet$categoryName(categoryName);
    }

    public String getCategoryUrl() {
        return realmGet$categoryUrl();
    }

    public void setCategoryUrl(String categoryUrl) {
        realmSet$categoryUrl(categoryUrl);
    }

    @Override
    public int realmGet$categoryId() {
        return categoryId;
    }

    @Override
    public String realmGet$categoryName() {
        return categoryName;
    }

    @Override
    public String realmGet$categoryUrl() {
        return categoryUrl;
    }

    @Override
    public void realmSet$categoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public void realmSet$categoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public void realmSet$categoryUrl(String categoryUrl) {
        this.categoryUrl = categoryUrl;
    }
}
