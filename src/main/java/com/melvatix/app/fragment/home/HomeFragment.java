/*
 * Runs the home screen: a horizontal strip of category titles above a horizontal list of category
 * contents, kept scrolled in step with each other. Categories are first shown from the Realm cache
 * and then fetched remotely, but only the first non-empty list sets up the adapters, the start
 * position and the scroll listeners. Whichever list the user drags or flings becomes the scrolling
 * controller, a field shared under a lock; that list's scroll events move the other list by the
 * proportional amount and drive the tab underline. Video and series taps are forwarded to
 * HomeActivity. When up-next is enabled, a long press on a video starts a drag onto a drop zone
 * handed in at creation, and a drop there bookmarks the video.
 */
package com.melvatix.app.fragment.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toast;

import com.mivirex.toolkit.config.PushNavigationFragmentConfig;
import com.melvatix.app.R;
import com.melvatix.app.activity.HomeActivity;
import com.melvatix.app.adapter.home.HomePage;
import com.melvatix.app.adapter.home.dragging.VideoDragShadowBuilder;
import com.melvatix.app.adapter.home.root.HomeRootAdapter;
import com.melvatix.app.adapter.home.root.HomeSeriesAdapter;
import com.melvatix.app.adapter.home.titles.TitlesAdapter;
import com.melvatix.app.adapter.home.videos.HomeVideosAdapter;
import com.melvatix.app.data.database.CategoryDb;
import com.melvatix.app.data.model.Category;
import com.melvatix.app.data.model.Serie;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.data.remote.api.CategoryApi;
import com.melvatix.app.data.remote.api.VideoActionsApi;
import com.melvatix.app.databinding.FragmentHomeBinding;
import com.melvatix.app.dialog.ChooseSerieVideoFragmentDialog;
import com.melvatix.app.fragment.BaseFragment;
import com.melvatix.app.type.BookmarkAction;
import com.melvatix.app.utils.IntentUtils;
import com.melvatix.app.utils.Numbers;
import com.melvatix.app.utils.ScreenUtils;
import com.melvatix.app.utils.SpeedControlingLinearLayoutManager;
import com.melvatix.app.utils.ViewUtils;
import com.melvatix.app.utils.snap.DisableableSingleSwipeGravitySnapHelper;
import com.melvatix.app.utils.snap.DisableableSingleSwipeLinearSnapHelper;
import com.melvatix.app.view.font.FontTextView;
import com.squareup.picasso.Picasso;

import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements
        TitlesAdapter.OnTitleClickedListener,
        CategoryApi.CategoryApiListener,
        HomeVideosAdapter.OnVideoListener,
        HomeSeriesAdapter.OnSeriesListener,
        ChooseSerieVideoFragmentDialog.Listener
{
    /* not configurable */
    private static final String ARG_CATEGORY_ID = "HomeFragment.ARG_CATEGORY_ID";
    private static final long TITLES_ANIMATION_DURATION = 200;


    /* dependencies */
    @Inject protected Picasso picasso;
    /**
     * Holds the cached categories and is passed to VideoActionsApi for bookmarking; onDestroyView
     * closes it.
     */
    @Inject protected Realm realm;
    /**
     * The screen width from here is taken as the width of one content page in the scroll-sync
     * math.
     */
    @Inject protected ScreenUtils screenUtils;


    /* sub-controllers */
    private CategoryApi categoryApi;
    private VideoActionsApi videoActionsApi;



    /* recycler views */
    private TitlesAdapter titlesAdapter;
    private LinearLayoutManager titlesLayoutManager;

    private HomeRootAdapter contentsAdapter;
    private SpeedControlingLinearLayoutManager contentsLayoutManager;


    /* misc */
    private Handler handler = new Handler();
    /**
     * Drop zone owned by the caller; its child 0 must be an ImageButton and child 1 a
     * FontTextView, because the draggable* methods cast them.
     */
    private ViewGroup dropZone;

    /**
     * Category id from the arguments, matched first against HomePage ids and then against category
     * ids to pick the starting page.
     */
    private int initialCategory;



    @Override
    @NonNull
    protected FragmentHomeBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs before inflation, so picasso, realm and screenUtils are set by the time
        // onViewBindingCreated uses them.
        getFragmentComponent().inject(this);
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
    }

    @Override
    protected void onViewBindingCreated() {
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity)getActivity()).showHomeTutorial();
        }


        categoryApi = new CategoryApi(getContext(), this);
        videoActionsApi = new VideoActionsApi(realm, getContext());
        initialCategory = getArguments().getInt(ARG_CATEGORY_ID);

        // Both adapters must exist before setupCategoryList runs, because it fills and measures
        // them.
        setupContents();
        setupTitles();

        // Shows the cached categories immediately, then asks for the remote list; both paths go
        // through setupCategoryList.
        setupCategoryList(Category.createAll(CategoryDb.getCategories(realm)));
        categoryApi.fetchRemoteCategories();
    }

    private void setupContents() {
        new DisableableSingleSwipeLinearSnapHelper(true).attachToRecyclerView(binding().recyclerContents);
        contentsLayoutManager = SpeedControlingLinearLayoutManager.with(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false).scrollingSpeed(30);

        contentsAdapter = new HomeRootAdapter(new ContentRecyclerVerticalOnScrollListener(), this, this, picasso);
        binding().recyclerContents.setAdapter(contentsAdapter);
        binding().recyclerContents.setLayoutManager(contentsLayoutManager);
    }

    private void setupTitles() {
        new DisableableSingleSwipeGravitySnapHelper(Gravity.START, true).attachToRecyclerView(binding().recyclerTitles);
        titlesAdapter = new TitlesAdapter(getApplicationContext(), this);
        titlesLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);

        binding().recyclerTitles.setAdapter(titlesAdapter);
        binding().recyclerTitles.setLayoutManager(titlesLayoutManager);
    }




    /* Api callbacks */

    @Override
    public void categoriesFetched(List<Category> categories) {
        // Stores the remote list in Realm before showing it, so the cache path in
        // onViewBindingCreated can use it next time.
        CategoryDb.setCategories(realm, categories);
        setupCategoryList(categories);
    }

    private void setupCategoryList(List<Category> categories) {
        // Only a non-empty list arriving while the titles adapter is still empty configures the
        // views. Later lists, such as a remote fetch after a cached one, are saved by
        // categoriesFetched but do not reset positions or add a second set of listeners.
        if (titlesAdapter.getLocalItemCount() == 0 && categories!=null && !categories.isEmpty()) {

            titlesAdapter.setCategoryList(categories);
            contentsAdapter.setCategories(categories);

            // The start position is the item count times 10000 plus the index of the initial page.
            // For example, with 12 items and the initial category at index 3, the position is
            // 120003.
            int initialCategoryOffset = titlesAdapter.getLocalItemCount() * 10000 +
                    getInitialCategoryOffset(categories);


            // The same position goes to both recyclers and to the underline, so that title,
            // content and underline start aligned before any sync listener is attached.
            binding().recyclerContents.scrollToPosition(initialCategoryOffset);
            binding().recyclerTitles.scrollToPosition(initialCategoryOffset);
            binding().recyclerContents.addOnScrollListener(new CoordinatedOnScrollListener(ScrollingController.CONTENT));
            binding().recyclerTitles.addOnScrollListener(new CoordinatedOnScrollListener(ScrollingController.TITLES));
            binding().tabsUnderline.attachAdapter(titlesAdapter, initialCategoryOffset);

            // Records the titles strip height once it is known; the subscription is kept in
            // subscriptions.
            subscriptions.add(ViewUtils.onObtainedHeight(binding().recyclerTitles).subscribe(integer -> maxHeaderScrollOffset = integer));
        }
    }

    /**
     * Counts every HomePage value first and then the categories, returning the index in that
     * combined order. For example, with two pages and a match on the second category, the result
     * is 2 + 1 = 3.
     */
    private int getInitialCategoryOffset(List<Category> categories) {
        int initialCategoryOffset = 0;

        for (HomePage page : HomePage.values()) {
            if (page.getCategoryId() == initialCategory) {
                return initialCategoryOffset;
            }
            initialCategoryOffset++;
        }

        for (Category category : categories) {
            if (category.id() == initialCategory) {
                return initialCategoryOffset;
            }
            initialCategoryOffset++;
        }

        // An id that is found nowhere falls back to the first item.
        return 0;
    }

    @Override
    public void categoriesFailed() {
        // Offers a retry only when nothing is displayed yet; if the cached list is already on
        // screen, the failure is silent.
        if (titlesAdapter != null && titlesAdapter.getLocalItemCount() == 0) {
            categoryApi.showRetryCategoriesDialog(getActivity());
        }
    }










    /* Titles listeners */

    @Override
    public void onTitleClicked(int position) {
        // Claims the controller for the contents first, so that their scroll events, not the
        // titles', drive the sync while the smooth scroll runs.
        setScrollingController(ScrollingController.CONTENT);
        binding().recyclerContents.smoothScrollToPosition(position);
    }







    /* On Video listener */

    @Override
    public void onVideoClicked(Video video) {
        if(getActivity()instanceof HomeActivity) {
            // A video with an ad target URL opens in the browser instead of playing and fires its
            // tracking pixel. Other videos fire it through playVideo, once.
            if(TextUtils.isEmpty(video.adTargetUrl())) {
                ((HomeActivity)getActivity()).playVideo(video);
            } else {
                ((HomeActivity)getActivity()).trackingPixel(video);
                new IntentUtils().browserUrl(getContext(),video.adTargetUrl());
            }
        }
    }

    @Override
    public boolean onVideoLongClicked(Video video, View view) {
        // With up-next disabled, the long press is still consumed (true below) but no drag starts.
        if(getResources().getBoolean(R.bool.enable_up_next)) {
            // The tag built from the video id becomes both the clip label and the clip text.
            view.setTag("dragVideoView"+video.id());

            ClipData.Item item = new ClipData.Item((CharSequence) view.getTag());
            ClipData dragData = new ClipData(
                    (CharSequence) view.getTag(),
                    new String[]{ClipDescription.MIMETYPE_TEXT_PLAIN},
                    item);

            View.DragShadowBuilder videoShadow = new VideoDragShadowBuilder(view, 0, 0);

            // The zone is made visible before the drag starts so it can receive drag events; a new
            // listener replaces any listener left from an earlier drag.
            dropZone.setVisibility(View.VISIBLE);
            VideoDragEventListener videoDragEventListener = new VideoDragEventListener(view, video);
            dropZone.setOnDragListener(videoDragEventListener);


            // Returns whether the platform actually started the drag.
            return view.startDrag(
                    dragData,   // data to be dragged
                    videoShadow,   // drag shadow builder
                    null,       // local data about the drag and drop operation
                    0    // no needed flags
            );
        }

        return true;
    }

    @Override
    public void onSerieLongClicked(Serie serie) {
        showSeriesDialog(serie);
    }

    @Override
    public void onSerieClicked(Serie serie) {
        ((HomeActivity)getActivity()).playSerie(serie);
    }





    /* series listener */

    @Override
    public void onSerieVideoSelected(Serie serie, List<Video> videos, int selectedIndex, String source, boolean autoPlay) {
        ((HomeActivity)getActivity()).playSerie(serie, videos, selectedIndex, source, autoPlay);
    }







    /* video drag listener */

    protected class VideoDragEventListener implements View.OnDragListener {
        /**
         * The long-pressed card, hidden while it is dragged and restored on drop or end.
         */
        private View root;
        private Video video;
        public VideoDragEventListener(View root, Video video) {
            this.root = root;
            this.video = video;
        }

        @Override
        public boolean onDrag(View v, DragEvent event) {
                View videoView = root;
                int action = event.getAction();
                // This listener sits on the drop zone, so ENTERED and EXITED mean the shadow
                // crossed the zone's bounds. Returning true on STARTED keeps later events coming.
                switch(action) {
                    case DragEvent.ACTION_DRAG_STARTED:
                        dropZone.setVisibility(View.VISIBLE);
                        videoView.setVisibility(View.INVISIBLE);
                        return true;
                    case DragEvent.ACTION_DRAG_ENTERED:
                        draggableEnteredDropZone();
                        return true;
                    case DragEvent.ACTION_DRAG_LOCATION:
                        return true;
                    case DragEvent.ACTION_DRAG_EXITED:
                        draggableExitedDropZone();
                        return true;
                    // A drop restores the zone and the card, resets the zone's colours, then
                    // bookmarks the video.
                    case DragEvent.ACTION_DROP:
                        dropZone.setVisibility(View.INVISIBLE);
                        videoView.setVisibility(View.VISIBLE);
                        draggableDroppedDropZone();

                        addVideoToUpNext();

                        return true;
                    // ENDED also arrives after drops elsewhere or cancelled drags, so cleanup is
                    // repeated here.
                    case DragEvent.ACTION_DRAG_ENDED:
                        dropZone.setVisibility(View.INVISIBLE);
                        videoView.setVisibility(View.VISIBLE);
                        return true;
                    default:
                        break;
                }
            return false;
        }

        /**
         * Bookmarks only when isBookmarked unboxes to false; otherwise it just tells the user that
         * the video is already in up-next.
         */
        private void addVideoToUpNext() {
            if(!Numbers.safeUnbox(video.isBookmarked())) {
                videoActionsApi.bookmarkVideo(video, BookmarkAction.BOOKMARK);
                Toast.makeText(getContext(), R.string.added_to_up_next, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getContext(), R.string.already_added_to_up_next, Toast.LENGTH_SHORT).show();
            }
        }
    }







    /* scroll listeners */

    public class ContentRecyclerVerticalOnScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /**
     * Each recycler gets one of these, tagged with its own role. Only the list holding the
     * controller mirrors its movement onto the other.
     */
    public class CoordinatedOnScrollListener extends RecyclerView.OnScrollListener
    {
        private final ScrollingController attachedController;

        public CoordinatedOnScrollListener(ScrollingController attachedController) {
            this.attachedController = attachedController;
        }

        @Override
        public void onScrollStateChanged(RecyclerView recycler, int newState) {
            super.onScrollStateChanged(recycler, newState);

            // Scroll callbacks can still arrive after the view is unbound; binding() is not
            // touched then.
            if (!isBound()) {
                return;
            }

            switch (newState) {
                // When a list comes to rest, ownership is released and the logo header is brought
                // back.
                case RecyclerView.SCROLL_STATE_IDLE:
                    showRecyclerTitles();
                    clearScrollingController();
                    showAppNameHeader();
                    break;

                // A user drag or a fling settling on this list makes it the one the other list
                // follows.
                case RecyclerView.SCROLL_STATE_DRAGGING:
                case RecyclerView.SCROLL_STATE_SETTLING:
                    setScrollingController(attachedController);
                    break;
            }
        }

        @Override
        public void onScrolled(RecyclerView recycler, int dx, int dy) {
            synchronized (scrollingControllerLock) {
                // Skips vertical-only moves and scrolls that this list did not start. The scrollBy
                // on the other list below fires that list's onScrolled, which returns here because
                // it is not the controller, so the two lists never feed back into each other.
                if (dx == 0 || scrollingController != attachedController) {
                    return;
                }
            }

            int dxTitles = 0;
            int dxContent = 0;
            int firstCategoryPosition = 0;
            switch (attachedController) {
                case TITLES:
                    // Both lists share item positions, so the first visible position of the
                    // controlling list names the same category in both.
                    firstCategoryPosition = titlesLayoutManager.findFirstVisibleItemPosition();
                    break;
                case CONTENT:
                    firstCategoryPosition = contentsLayoutManager.findFirstVisibleItemPosition();
                    break;
            }
            final View firstVisibleTitleView = titlesLayoutManager.findViewByPosition(firstCategoryPosition);
            final View firstVisibleContentView = contentsLayoutManager.findViewByPosition(firstCategoryPosition);
            // The title's text width is the title item's width in the ratio below, and the screen
            // width is the content page's width.
            final float firstCategoryName = titlesAdapter.getTotalTextWidth(firstCategoryPosition);
            final float contentWidth = screenUtils.getScreenWidth();

            // Guards the divisions below against a zero width.
            if (firstCategoryName == 0 || contentWidth == 0) {
                return;
            }

            // A position that has no laid-out view is treated as scrolled fully off to the left,
            // which gives a factor of 1.
            final float firstVisibleTitleX = firstVisibleTitleView == null ? -firstCategoryName : firstVisibleTitleView.getLeft();
            final float firstVisibleContentX = firstVisibleContentView == null ? -contentWidth : firstVisibleContentView.getLeft();

            // scroll the other recycler so both stay at the same relative offset
            float factor = 0;
            switch (attachedController) {
                case TITLES:
                    factor = -firstVisibleTitleX / firstCategoryName;
                    // Scrolls the contents until their left edge sits at the same fraction of a
                    // page as the title's. For example, with a title 200 wide at left -50 (factor
                    // 0.25), a screen 1080 wide and content at left -250, dxContent = round(-250 +
                    // 270) = 20, which moves the content to -270, that is 25% of 1080.
                    dxContent = Math.round(firstVisibleContentX - firstVisibleTitleX * contentWidth / firstCategoryName);
                    binding().recyclerContents.scrollBy(dxContent, dy);
                    break;
                case CONTENT:
                    factor = -firstVisibleContentX / contentWidth;
                    // The same rule in reverse. With content at -540 of 1080 (factor 0.5) and a
                    // 200-wide title at -80, dxTitles = round(-80 + 100) = 20, which puts the
                    // title at -100.
                    dxTitles = Math.round(firstVisibleTitleX - firstVisibleContentX * firstCategoryName / contentWidth);
                    binding().recyclerTitles.scrollBy(dxTitles, dy);
                    break;
            }

            // Any correction means the lists are moving in step, so the logo fades out until the
            // next idle state brings it back.
            if (dxTitles != 0 || dxContent != 0) {
                hideAppNameHeder();
            }

            // The underline gets the first visible position and the fraction of it scrolled away.
            binding().tabsUnderline.setOnScrollData(firstCategoryPosition, factor);
        }
    }

    /**
     * Identifies which list currently drives the other.
     */
    enum ScrollingController {
        TITLES,
        CONTENT
    }

    private final Object scrollingControllerLock = new Object();
    /**
     * null means that no list is driving, which makes every onScrolled return early.
     */
    private ScrollingController scrollingController = null;

    private void clearScrollingController() {
        synchronized (scrollingControllerLock) {
            scrollingController = null;
        }
    }

    /**
     * The lock keeps the owner consistent between the scroll-state and onScrolled callbacks.
     */
    private void setScrollingController(ScrollingController scrollingController) {
        synchronized (scrollingControllerLock) {
            if (this.scrollingController != scrollingController) {
                synchronized (scrollingControllerLock) {
                    this.scrollingController = scrollingController;
                }
            }
        }
    }


    /* handling of the header with app name */

    private boolean appNameHeaderShown = true;

    /**
     * The flag makes repeated idle states start only one fade-in.
     */
    private void showAppNameHeader() {
        if (!appNameHeaderShown) {
            appNameHeaderShown = true;

            // Cancelling first stops a fade-out still running, so it cannot finish after this show
            // begins.
            binding().appLogo.animate().cancel();
            binding().appLogo.setVisibility(View.VISIBLE);
            // setListener(null) is needed because the animator keeps its listener. Without it, the
            // GONE listener from the hide would fire at the end of this fade-in. The 1000 ms delay
            // keeps the logo away until scrolling has clearly stopped.
            binding().appLogo.animate().setStartDelay(1000).alpha(1.0F).setDuration(300).setListener(null).start();
        }
    }

    /**
     * The flag makes a stream of scroll events start only one fade-out.
     */
    private void hideAppNameHeder() {
        if (appNameHeaderShown) {
            appNameHeaderShown = false;

            binding().appLogo.animate().cancel();
            binding().appLogo.animate().setStartDelay(0).alpha(0.0F).setDuration(300).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The 300 ms fade can end after the view is unbound.
                    if (isBound()) {
                        binding().appLogo.setVisibility(View.GONE);
                    }
                }
            }).start();
        }
    }

    /**
     * The category id goes into the arguments and is restored with the fragment, but the drop zone
     * is only kept in a field.
     */
    public static HomeFragment newInstance(ViewGroup dropZone,int categoryId){
        HomeFragment fragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_CATEGORY_ID, categoryId);
        fragment.setArguments(bundle);

        // A fragment re-created from its arguments has no drop zone until setDropZone is called
        // again.
        fragment.setDropZone(dropZone);
        return fragment;
    }


    /**
     * Set from the titles strip height in setupCategoryList.
     */
    private float maxHeaderScrollOffset;


    public void setDropZone(ViewGroup dropZone) {
        this.dropZone = dropZone;
    }

    private void showRecyclerTitles() {

    }

    private void hideRecyclerTitles() {

    }


    private void showSeriesDialog(Serie serie) {
        ChooseSerieVideoFragmentDialog dialog = ChooseSerieVideoFragmentDialog.newInstance(serie);
        dialog.setListener(this);
        // The dialog's listener is this fragment, so a pick arrives in onSerieVideoSelected and
        // goes on to HomeActivity.
        dialog.show(getChildFragmentManager(), dialog.getTag());
    }


    @Override
    protected PushNavigationFragmentConfig initConfig(Context context) {
        // Navigation config titled Home.
        return PushNavigationFragmentConfig.with("Home").build();
    }


    /**
     * Highlights the zone's icon and label in the laser colour while a drag hovers over it.
     */
    public void draggableEnteredDropZone() {
        ((ImageButton)dropZone.getChildAt(0)).setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.laser)));
        ((FontTextView)dropZone.getChildAt(1)).setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.laser)));
    }

    /**
     * Exit and drop both return the icon and label to black.
     */
    public void draggableExitedDropZone() {
        ((ImageButton)dropZone.getChildAt(0)).setImageTintList(ColorStateList.valueOf(getResources().getColor(android.R.color.black)));
        ((FontTextView)dropZone.getChildAt(1)).setTextColor(ColorStateList.valueOf(getResources().getColor(android.R.color.black)));
    }

    public void draggableDroppedDropZone() {
        ((ImageButton)dropZone.getChildAt(0)).setImageTintList(ColorStateList.valueOf(getResources().getColor(android.R.color.black)));
        ((FontTextView)dropZone.getChildAt(1)).setTextColor(ColorStateList.valueOf(getResources().getColor(android.R.color.black)));
    }


    @Override
    public void onDestroyView() {
        // Closes the injected Realm unless it is already closed, then stops both APIs before the
        // base class tears down the view.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }

        categoryApi.unsubscribe();
        videoActionsApi.unsubscribe();

        super.onDestroyView();
    }
}
