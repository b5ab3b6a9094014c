/*
 * Shows a paged list of videos for either one category or one topic, depending on which factory
 * built the fragment. onViewBindingCreated reads the ids from the arguments and creates only the
 * matching API; both APIs share the Realm from the application component. onLoadMore calls
 * fetchVideos on whichever API exists. videosFetched and videosFailed feed the adapter and the
 * paging recycler's error view.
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
import com.melvatix.app.activity.HomeActivity;
import com.melvatix.app.adapter.home.videos.HomeVideosAdapter;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.data.remote.api.videos.VideosForCategoryApi;
import com.melvatix.app.data.remote.api.videos.VideosForTopicApi;
import com.melvatix.app.data.remote.api.videos.base.VideoListApiListener;
import com.melvatix.app.databinding.FragmentCategoriesPageBinding;
import com.melvatix.app.fragment.BaseFragment;
import com.melvatix.app.utils.ScreenUtils;
import com.melvatix.app.view.PagingRecycler;
import com.melvatix.app.view.PagingRecyclerWithError;

import io.realm.Realm;

import java.util.List;

public class CategoryVideosFragment extends BaseFragment<FragmentCategoriesPageBinding> implements VideoListApiListener, PagingRecyclerWithError.Listener {

    /**
     * The category id and topic id use separate keys, so onViewBindingCreated can tell which mode
     * the fragment is in from which key is present.
     */
    private static final String KEY_TITLE = ".CategoryVideoFragment.KEY_TITLE";
    ScreenUtils screenUtils;
    private static final String KEY_CATEGORY_ID = ".CategoryVideoFragment.KEY_CATEGORY_ID";
    private static final String KEY_TOPIC_ID = ".CategoryVideoFragment.KEY_TOPIC_ID";

    private HomeVideosAdapter adapter;
    private Realm realm;

    private VideosForCategoryApi categoryApi;
    private VideosForTopicApi topicApi;

    /**
     * Category mode stores only the title and category id. The topic id later reads back as -1, so
     * no topic API is created.
     */
    public static CategoryVideosFragment newCategoryInstance(String title, int categoryId) {
        CategoryVideosFragment fragment = new CategoryVideosFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putInt(KEY_CATEGORY_ID, categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Topic mode mirrors newCategoryInstance: only the topic id is stored, and the category id
     * reads back as -1.
     */
    public static CategoryVideosFragment newTopicInstance(String title, int topicId) {
        CategoryVideosFragment fragment = new CategoryVideosFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putInt(KEY_TOPIC_ID, topicId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @NonNull
    protected FragmentCategoriesPageBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return DataBindingUtil.inflate(layoutInflater, R.layout.fragment_categories_page, viewGroup, false);
    }

    @Override
    protected PushNavigationFragmentConfig initConfig(Context context) {
        return PushNavigationFragmentConfig
                .with("Category Videos")
                .build();
    }

    @Override
    protected void onViewBindingCreated() {
        screenUtils = MelvatixApplication.get(getApplicationContext()).getComponent().screenUtils();
        realm = MelvatixApplication.get(getApplicationContext()).getComponent().realm();
        // -1 is the default for an absent key and marks that mode as unused. Example:
        // newTopicInstance("News", 7) gives categoryId -1 and topicId 7, so only topicApi is
        // built. An id passed in as -1 would count as absent and create no API.
        int categoryId = getArguments().getInt(KEY_CATEGORY_ID, -1);
        int topicId = getArguments().getInt(KEY_TOPIC_ID, -1);
        if (categoryId != -1) {
            categoryApi = new VideosForCategoryApi(getContext(), realm, this);
            categoryApi.setCategoryId(categoryId);
        }
        if (topicId != -1) {
            topicApi = new VideosForTopicApi(getContext(), realm, this);
            topicApi.setTopicId(topicId);
        }

        // The title comes straight from the arguments; if the key is absent, getString returns
        // null.
        binding().textTitle.setText(getArguments().getString(KEY_TITLE));
        binding().buttonBack.setOnClickListener((__) -> popNavigationFragment());
        setupRecycler();
        onLoadMore();
    }

    /**
     * Taps cast the host to HomeActivity to play the video. Long presses do nothing and return
     * false.
     */
    private void setupRecycler() {
        adapter = new HomeVideosAdapter(new HomeVideosAdapter.OnVideoListener() {
            @Override
            public void onVideoClicked(Video video) {
                ((HomeActivity) getActivity()).playVideo(video);
            }

            @Override
            public boolean onVideoLongClicked(Video video, View view) {
                return false;
            }
        });
        binding().recycler.setListener(this);
        binding().recycler.getErrorView().setSmallErrorMargin(0);
        PagingRecycler recycler = binding().recycler.getRecycler();
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(adapter);
    }

    /**
     * Both checks run on their own. With either factory only one API exists, so each call fetches
     * one batch for that mode. If neither id was set, nothing is requested and no callback
     * arrives.
     */
    @Override
    public void onLoadMore() {
        if (categoryApi != null) categoryApi.fetchVideos();
        if (topicApi != null) topicApi.fetchVideos();
    }

    /**
     * Videos are appended to the list before loadingFinished ends the loading state.
     */
    @Override
    public void videosFetched(List<Video> videos) {
        adapter.addVideos(videos);
        binding().recycler.loadingFinished();
    }

    @Override
    public void videosFailed(Throwable throwable) {
        binding().recycler.loadingFailed(throwable);
    }

    /**
     * Each API is unsubscribed only if it was created for this fragment's mode.
     */
    @Override
    public void onDestroyView() {
        if (categoryApi != null) {
            categoryApi.unsubscribe();
        }
        if (topicApi != null) {
            topicApi.unsubscribe();
        }
        super.onDestroyView();
    }
}
