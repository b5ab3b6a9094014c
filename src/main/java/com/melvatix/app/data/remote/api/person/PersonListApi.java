/*
 * Pages through a list of people, ten per request, sorted by userOrder and continued with the
 * cursor the server returns. Three fields carry state between calls: cursor (where the next page
 * starts), finished (no further pages) and isRunning (a request is in flight). fetchPeople does
 * nothing while a request runs or after the last page. setUserOrder and reset rewind to the first
 * page.
 */
package com.melvatix.app.data.remote.api.person;

import android.content.Context;
import android.support.annotation.CallSuper;

import com.mivirex.toolkit.utils.TextUtils;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.cache.http.HttpCachePolicy;
import com.apollographql.apollo.rx.RxApollo;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.data.model.Person;
import com.melvatix.app.data.remote.api.BaseApi;
import com.melvatix.app.queries.Contributors;
import com.melvatix.app.type.UserFilters;
import com.melvatix.app.type.UserOrder;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class PersonListApi extends BaseApi<PersonListApi.PersonListApiListener> {

	protected ApolloClient apolloClient;
	protected HttpCachePolicy.Policy httpCachePolicy;

	protected String cursor;
	protected boolean finished;
	protected boolean isRunning;

	protected UserOrder userOrder;

	public PersonListApi(Context context, PersonListApiListener listener) {
		super(context, listener);
		apolloClient = MelvatixApplication.getComponent(context).apolloClient();
		httpCachePolicy = HttpCachePolicy.CACHE_FIRST;
		userOrder = UserOrder.PEOPLE_DEFAULT;
	}

	public void fetchPeople() {
		// Drops overlapping calls, so two quick scroll triggers send one request; after the last
		// page every call is ignored until the state is rewound.
		if (!finished && !isRunning) {
			isRunning = true;
			Contributors query = Contributors.builder()
					.filter(UserFilters.builder()
							.sort(userOrder)
							.limit(10)
							.people(true)
							.cursor(cursor)
							.build()
					).build();
			subscribe(RxApollo.from(apolloClient.query(query))
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(response -> {
						// Cleared on both the success and the error path so the next fetchPeople
						// can run.
						isRunning = false;

						if (!response.hasErrors() && response.data() != null) {
							Contributors.Users users = response.data().users();
							List<Contributors.Item> items = users.items();
							List<Person> people = new ArrayList<>();
							// Items map one to one into people, in server order; an empty page
							// yields an empty list but still advances the cursor.
							for (int index = 0; index < items.size(); index++) {
								Contributors.Item item = items.get(index);
								people.add(Person.create(item.fragments().contributorDetails()));
							}

							// A missing next cursor marks the end. For example, a final page with
							// 4 items and an empty cursor sets finished, and later fetches are
							// skipped.
							cursor = users.nextCursor();
							if (TextUtils.isEmpty(cursor))
								finished = true;

							getListener().peopleFetched(people);
						} else {
							Timber.e("error fetching people");
							getListener().peopleFailed(null);
						}
					}, throwable -> {
						isRunning = false;
						Timber.e(throwable.getMessage(), throwable);
						getListener().peopleFailed(throwable);
					}));
		}
	}

	/**
	 * Clears the cursor and finished so the next fetchPeople starts again from the first page in
	 * the new order.
	 */
	public void setUserOrder(UserOrder userOrder) {
		this.userOrder = userOrder;
		finished = false;
		cursor = null;
	}

	@CallSuper
	@Override
	public final void reset() {
		cursor = null;
		finished = false;
		super.reset();
	}


	public interface PersonListApiListener {

		void peopleFetched(List<Person> people);

		void peopleFailed(Throwable throwable);

	}

}
