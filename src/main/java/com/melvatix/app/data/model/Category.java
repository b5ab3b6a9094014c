/*
 * Defines a parcelable category value with an id, name and image URL, and converts query results
 * and database rows into it; each create method returns an AutoValue_Category.
 */
package com.melvatix.app.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.melvatix.app.data.database.CategoryDb;
import com.melvatix.app.queries.Categories;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class Category implements Parcelable {

  public static Category create(int id, String name, String imageUrl) {
    return new AutoValue_Category(id, name, imageUrl);
  }

  /**
   * Maps the query result's cover URL onto imageUrl.
   */
  public static Category create(Categories.Category category) {
    return new AutoValue_Category(category.id(), category.name(), category.coverUrl());
  }

  /**
   * Builds a new list in the input's order, one Category per row; an empty input gives an empty
   * list.
   */
  public static List<Category> createAll(List<CategoryDb> categories) {
    List<Category> result = new ArrayList<>();

    for (CategoryDb category : categories) {
      result.add(Category.create(category.getCategoryId(),
          category.getCategoryName(),
          category.getCategoryUrl()));
    }

    return result;
  }

  public abstract int id();

  public abstract String name();

  public abstract String imageUrl();
}
