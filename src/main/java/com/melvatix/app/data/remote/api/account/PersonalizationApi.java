/*
 * Loads the personalization categories and topic tags and sets topic or category subscriptions
 * through GraphQL calls, reporting each outcome to a single listener. Each request runs through
 * RxApollo on the IO scheduler and delivers its result on the Android main thread. Each
 * subscription is handed to the inherited subscribe method. Every response or error ends in
 * exactly one success or failure callback for that request. The retry dialogs let the UI re-run a
 * failed request with the same arguments after the listener reports a failure.
 */
package com.melvatix.app.data.remote.api.account;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.util.Log;

import com.apollographql.apollo.cache.http.HttpCachePolicy;
import com.apollographql.apollo.rx.RxApollo;
import com.melvatix.app.R;
import com.melvatix.app.data.remote.api.BaseApi;
import com.melvatix.app.queries.Categories;
import com.melvatix.app.queries.Subscribe;
import com.melvatix.app.queries.Tags;
import com.melvatix.app.type.SubscriptionAction;
import com.melvatix.app.type.SubscriptionInput;
import com.melvatix.app.type.SubscriptionResourceType;
import com.melvatix.app.type.TagFilters;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PersonalizationApi extends BaseApi<PersonalizationApi.PersonalizationApiListener>{

  /**
   * Passed as the limit in the topic filter, so fetchTopics asks the server for at most 50 tags.
   */
  private int tagLimit = 50;

  /**
   * Callbacks arrive on the main thread. A response without data counts as a failure just like a
   * thrown error, so the caller only has to handle one failure method per request.
   */
  public interface PersonalizationApiListener {

    void categoriesLoaded(List<Categories.Category> categories);

    void categoriesFailed();

    void topicsLoaded(List<Tags.Item> items);

    void topicsFailed();

    void subscriptionSuccess(SubscriptionAction subscriptionAction);

    void subscriptionFailed(SubscriptionAction subscriptionAction);
  }

  /**
   * Choosing retry calls fetchCategories again, which reports back through the same listener.
   * Cancel has an empty handler, so the dialog just closes and nothing is re-fetched.
   */
  public void showRetryFetchCategoriesDialog(Context context){
    new AlertDialog.Builder(context)
            .setTitle(R.string.error_fetch_categories_failed_title)
            .setPositiveButton(R.string.retry, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                fetchCategories();
              }
            })
            .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {

              }
            })
            .show();
  }

  /**
   * Same shape as the categories dialog: retry re-runs fetchTopics, and cancel only closes the
   * dialog.
   */
  public void showRetryFetchTopicsDialog(Context context){
    new AlertDialog.Builder(context)
            .setTitle(R.string.error_fetch_topics_failed_title)
            .setPositiveButton(R.string.retry, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                fetchTopics();
              }
            })
            .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {

              }
            })
            .show();
  }

  /**
   * The ids, type and action are captured by the retry handler, so retry replays exactly the
   * mutation that failed.
   */
  public void showRetrySubscriptionDialog(Context context, List<Integer> ids, SubscriptionResourceType type, SubscriptionAction action){
    new AlertDialog.Builder(context)
            .setTitle(R.string.error_setting_subsriptions_failed_title)
            .setPositiveButton(R.string.retry, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                setSubscription(ids, type, action);
              }
            })
            .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {

              }
            })
            .show();
  }

  public PersonalizationApi(Context context, PersonalizationApiListener listener) {
    super(context, listener);
  }


  /**
   * NETWORK_ONLY makes Apollo skip its HTTP cache, so every call goes to the server and returns
   * current categories.
   */
  public void fetchCategories(){
    Categories categories = Categories.builder().build();
    subscribe(RxApollo.from(apolloClient.query(categories).httpCachePolicy(HttpCachePolicy.NETWORK_ONLY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> {
              // Data can be null without an exception being thrown, so that case is routed to
              // categoriesFailed rather than passing a missing list on.
              if(response.data() != null){
                getListener().categoriesLoaded(response.data().categories());
              } else {
                getListener().categoriesFailed();
              }
            }, e -> {
              // Transport or parse errors land here. They are logged with a fixed "TAG" tag before
              // the listener is told.
              Log.e("TAG", e.getMessage(), e);
              getListener().categoriesFailed();
            }));
  }

  public void fetchTopics(){
    // Topics are requested only where both the mobile-topic and personalization flags are set,
    // capped by tagLimit.
    Tags tags = Tags.builder().filter(TagFilters.builder().isMobileTopic(true).forPersonalization(true).limit(tagLimit).build()).build();
    subscribe(RxApollo.from(apolloClient.query(tags).httpCachePolicy(HttpCachePolicy.NETWORK_ONLY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> {
              if(response.data() != null){
                // Only the items list inside the tags result is handed on, not the wrapper object.
                getListener().topicsLoaded(response.data().tags().items());
              } else {
                getListener().topicsFailed();
              }
            }, e -> {
              Log.e("TAG", e.getMessage(), e);
              getListener().topicsFailed();
            }));
  }

  /**
   * The action passed in is echoed back in both the success and the failure callback, so one
   * listener can tell which change finished or can pass it to showRetrySubscriptionDialog.
   */
  public void setSubscription(List<Integer> resourceIds, SubscriptionResourceType resourceType, SubscriptionAction action){
    Subscribe subscribe = Subscribe.builder().subscription(SubscriptionInput.builder()
            .resourceIds(resourceIds).resourceType(resourceType).action(action).build()).build();

    subscribe(RxApollo.from(apolloClient.mutate(subscribe))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> {
              if(response.data() != null){
                getListener().subscriptionSuccess(action);
              } else {
                getListener().subscriptionFailed(action);
              }
            }, e -> {
              Log.e("TAG", e.getMessage(), e);
              getListener().subscriptionFailed(action);
            }));
  }
}
