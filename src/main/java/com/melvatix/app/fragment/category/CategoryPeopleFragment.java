/*
 * Shows a sortable, paged list of people in a pushed navigation screen. PersonListApi, with this
 * fragment as listener, is asked for people on the first load and on each onLoadMore. Results are
 * appended to CategoryPeopleAdapter through peopleFetched, or failures are handed on through
 * peopleFailed. Choosing an order in ChoosePeopleSortDialogFragment clears the list, sets the
 * order on the API, fetches again and updates the sort label. Tapping a person pushes a
 * CategoryPersonFragment, and the API is unsubscribed when the view is destroyed.
 */
package com.melvatix.app.fragment.category;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivirex.toolkit.config.PushNavigationFragmentConfig;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.adapter.category.CategoryPeopleAdapter;
import com.melvatix.app.data.model.Person;
import com.melvatix.app.data.remote.api.person.PersonListApi;
import com.melvatix.app.databinding.FragmentCategoriesPeopleBinding;
import com.melvatix.app.dialog.ChoosePeopleSortDialogFragment;
import com.melvatix.app.fragment.BaseFragment;
import com.melvatix.app.utils.ScreenUtils;
import com.melvatix.app.view.DebouncingOnClickListener;
import com.melvatix.app.view.PagingRecycler;
import com.melvatix.app.view.PagingRecyclerWithError;

import java.util.List;

public class CategoryPeopleFragment extends BaseFragment<FragmentCategoriesPeopleBinding>
				implements PersonListApi.PersonListApiListener, PagingRecyclerWithError.Listener, CategoryPeopleAdapter.Listener {
	private PersonListApi personListApi;
	private CategoryPeopleAdapter adapter;

	ScreenUtils screenUtils;

	public static CategoryPeopleFragment newInstance() {
		return new CategoryPeopleFragment();
	}

	@NonNull
	@Override
	protected FragmentCategoriesPeopleBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_categories_people, container, false);
	}

	@Override
	protected PushNavigationFragmentConfig initConfig(Context context) {
		return PushNavigationFragmentConfig.with("Category People").build();
	}

	@Override
	protected void onViewBindingCreated() {
		screenUtils = MelvatixApplication.get(getApplicationContext()).getComponent().screenUtils();
		// Passing this fragment as the listener routes results back through peopleFetched and
		// peopleFailed.
		personListApi = new PersonListApi(getContext(), this);

		binding().textTitle.setText(R.string.category_people);
		binding().buttonBack.setOnClickListener(view -> popNavigationFragment());

		// The sort row is shown only on this screen and starts with the default label until the
		// user picks an order in the dialog.
		binding().layoutSortBy.setVisibility(View.VISIBLE);
		binding().textSort.setText(R.string.sort_people_default);

		setupRecycler();
		setupSortInput();

		onLoadMore();
	}

	private void setupRecycler() {
		adapter = new CategoryPeopleAdapter(this);
		binding().recycler.setListener(this);
		binding().recycler.getErrorView().setSmallErrorMargin(0);
		PagingRecycler itemRecycler = binding().recycler.getRecycler();
		// Adds size_10 of padding at the top and bottom only; the horizontal padding is zero.
		itemRecycler.setPadding(0, getResources().getDimensionPixelSize(R.dimen.size_10), 0, getResources().getDimensionPixelSize(R.dimen.size_10));
		itemRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
		itemRecycler.setAdapter(adapter);
	}
	private void setupSortInput() {
		// Each tap creates a new dialog instance and sets its listener before showing it.
		binding().layoutSortBy.setOnClickListener(DebouncingOnClickListener.with(v -> {
			ChoosePeopleSortDialogFragment dialog = ChoosePeopleSortDialogFragment.newInstance();
			dialog.setListener((order, sortTextRes) -> {
				// The order of these steps matters. The adapter is cleared before the new order is
				// set and fetched, so rows sorted the old way do not mix with the new results,
				// since peopleFetched only appends. The label then shows the text resource the
				// dialog passed back.
				adapter.clear();
				personListApi.setUserOrder(order);
				personListApi.fetchPeople();
				binding().textSort.setText(sortTextRes);
			});
			// Shown through the child fragment manager, so the dialog belongs to this fragment.
			dialog.show(getChildFragmentManager(), dialog.getTag());
		}));
	}

	@Override
	public void onLoadMore() {
		// The same call serves the first load, later pages and the refetch after a sort change;
		// which order applies is whatever setUserOrder last set on the API.
		personListApi.fetchPeople();
	}

	@Override
	public void peopleFetched(List<Person> items) {
		// Appends rather than replacing, which is why a sort change must clear the adapter first.
		adapter.addPeople(items);
		binding().recycler.loadingFinished();
	}

	@Override
	public void peopleFailed(Throwable error) {
		binding().recycler.loadingFailed(error);
	}

	@Override
	public void onPersonClicked(Person person) {
		// The whole Person object is handed to the pushed screen.
		pushNavigationFragment(CategoryPersonFragment.newInstance(person));
	}

	@Override
	public void onDestroyView() {
		// personListApi is null if the view is destroyed before onViewBindingCreated ran, so it is
		// only unsubscribed once it exists.
		if(personListApi != null) {
			personListApi.unsubscribe();
		}
		super.onDestroyView();
	}
}
