/*
 * Loads one person's full details and sends follow or unfollow mutations for a person, reporting
 * each outcome to a PersonDetailsApiListener. Every request is an Apollo GraphQL call wrapped by
 * RxApollo, run on the io scheduler and observed on the Android main thread, so listener callbacks
 * arrive on the UI thread. Each resulting subscription is handed to subscribe. followUser and
 * unfollowUser both go through one private method, where the FollowAction picks both the
 * mutation's action and which callback pair is used.
 */
package com.melvatix.app.data.remote.api.person;

import android.content.Context;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.cache.http.HttpCachePolicy;
import com.apollographql.apollo.rx.RxApollo;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.data.model.Person;
import com.melvatix.app.data.remote.api.BaseApi;
import com.melvatix.app.queries.ContributorsInfo;
import com.melvatix.app.queries.Follow;
import com.melvatix.app.type.FollowAction;
import com.melvatix.app.type.FollowingInput;
import com.melvatix.app.type.UserFilters;
import com.melvatix.app.utils.Numbers;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class PersonDetailsApi extends BaseApi<PersonDetailsApi.PersonDetailsApiListener> {

	protected ApolloClient apolloClient;
	protected HttpCachePolicy.Policy httpCachePolicy;

	public PersonDetailsApi(Context context, PersonDetailsApiListener listener) {
		super(context, listener);
		apolloClient = MelvatixApplication.getComponent(context).apolloClient();
		httpCachePolicy = HttpCachePolicy.CACHE_FIRST;
	}


	/**
	 * Queries users filtered by this id with the people flag set, and builds the Person from the
	 * first returned item's full-details fragment.
	 */
	public void fetchPerson(int personId) {
		ContributorsInfo contributorInfo = ContributorsInfo
				.builder()
				.filter(UserFilters.builder()
						.people(true)
						.userId(personId)
						.build()
				).build();
		subscribe(RxApollo.from(apolloClient.query(contributorInfo))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
					// An empty item list counts as failure just like a GraphQL error; personFailed
					// then gets null, whereas a thrown exception passes the Throwable.
					if (!response.hasErrors() && response.data() != null && !response.data().users().items().isEmpty())
						getListener().personFetched(Person.create(response.data().users().items().get(0).fragments().contributorFullDetails()));
					else {
						Timber.e("error fetching person");
						getListener().personFailed(null);
					}
				}, throwable -> {
					Timber.e(throwable.getMessage(), throwable);
					getListener().personFailed(throwable);
				}));
	}

	public void followUser(Person person) { followUser(person, FollowAction.FOLLOW); }

	public void unfollowUser(Person person) { followUser(person, FollowAction.UNFOLLOW); }

	/**
	 * The action is captured by the lambdas below, so one code path serves both directions; for
	 * example, UNFOLLOW leads to onPersonUnfollowed or onUnfollowFailed.
	 */
	private void followUser(Person person, FollowAction action) {
		FollowingInput input = FollowingInput
				.builder()
				.userId(Numbers.safeUnbox(person.id()))
				.action(action)
				.build();

		Follow mutation = Follow.builder().following(input).build();

		subscribe(RxApollo.from(apolloClient.mutate(mutation))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
					// Success only needs no errors and non-null data; the mutation's returned
					// fields are not read, and the same Person passed in is echoed back.
					if (!response.hasErrors() && response.data() != null) {
						if (action == FollowAction.FOLLOW)
							getListener().onPersonFollowed(person);
						else
							getListener().onPersonUnfollowed(person);
					}
					else {
						if (action == FollowAction.FOLLOW)
							getListener().onFollowFailed(person);
						else
							getListener().onUnfollowFailed(person);
					}
				}, throwable -> {
					// Network or parse exceptions reach the same failure callbacks as an error
					// response, so the listener cannot tell the two apart.
					Timber.e(throwable.getMessage(), throwable);
					if (action == FollowAction.FOLLOW)
						getListener().onFollowFailed(person);
					else
						getListener().onUnfollowFailed(person);
				}));
	}


	public interface PersonDetailsApiListener {

		void personFetched(Person person);

		void personFailed(Throwable throwable);

		void onPersonFollowed(Person person);

		void onFollowFailed(Person person);

		void onPersonUnfollowed(Person person);

		void onUnfollowFailed(Person person);

	}

}
