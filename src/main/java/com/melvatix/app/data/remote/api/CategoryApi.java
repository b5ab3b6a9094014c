/*
 * Loads the category list through Apollo and converts each item into the app's Category model. The
 * result goes to a single listener on the main thread. A helper dialog lets the user re-run the
 * same fetch after a failure.
 */
package com.melvatix.app.data.remote.api;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.util.Log;

import com.apollographql.apollo.rx.RxApollo;
import com.melvatix.app.R;
import com.melvatix.app.data.model.Category;
import com.melvatix.app.queries.Categories;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CategoryApi extends BaseApi<CategoryApi.CategoryApiListener> {

    public CategoryApi(Context context, CategoryApiListener listener) {
        super(context, listener);
    }

    /**
     * Builds one Category per returned item, in server order, and passes the list to
     * categoriesFetched. A response without data calls categoriesFailed. A transport error is
     * logged and also calls categoriesFailed.
     */
    public void fetchRemoteCategories() {
        Categories categories = Categories.builder().build();

        subscribe(RxApollo.from(apolloClient.query(categories)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response1 -> {
                        if (response1.data() != null) {
                            List<Category> categories1 = new ArrayList<>();
                            // The loop reads categories() afresh each pass; for three items it
                            // calls Category.create three times and yields a list of three.
                            for (int i = 0; i < response1.data().categories().size(); i++) {
                                categories1.add(Category.create(response1.data().categories().get(i)));
                            }
                            getListener().categoriesFetched(categories1);
                        } else {
                            getListener().categoriesFailed();
                        }
                    },
                    errorResponse -> {
                        // Logs under the literal tag "TAG" together with the throwable.
                        Log.e("TAG", errorResponse.getMessage(), errorResponse);
                        getListener().categoriesFailed();
                    }));
    }


    public interface CategoryApiListener {
        void categoriesFetched(List<Category> categories);

        void categoriesFailed();
    }

    /**
     * Retry re-runs fetchRemoteCategories, whose outcome again reaches this object's listener.
     * Cancel only closes the dialog. The activity must still be showing when this is called.
     */
    public void showRetryCategoriesDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.error_fetch_categories_failed_title)
                .setPositiveButton(R.string.retry, (dialog, which) -> {
                    fetchRemoteCategories();
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                })
                .show();
    }
}
