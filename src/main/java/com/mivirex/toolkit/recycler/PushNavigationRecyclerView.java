/*
 * A RecyclerView wrapper with swipe-to-refresh, a full-screen loader, a bottom "load more" loader
 * and an empty-state container, all taken from a subclass layout by fixed ids. The recycler's
 * scroll listener checks for the last item after every scroll and calls OnMoreListener once per
 * page, guarded by isLoadingMore. An AdapterDataObserver on the current adapter hides both
 * loaders, clears that flag and switches between the list and the empty container on every data
 * change. A layout manager must be set before scrolling or setHasMoreItems, because its type and
 * reversal are read from it.
 */
package com.mivirex.toolkit.recycler;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.ColorRes;
import android.support.annotation.LayoutRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.mivirex.toolkit.R;

import java.util.ArrayList;
import java.util.List;

public abstract class PushNavigationRecyclerView extends FrameLayout {

  /**
   * Full-screen loader, shown during construction and by showProgress.
   */
  protected Loader normalLoader;
  /**
   * Loader at the list's end; its height is added as padding while more items are expected.
   */
  protected Loader moreLoader;
  protected SwipeRefreshLayout swipeRefreshLayout;
  protected RecyclerView recycler;
  protected FrameLayout emptyContainer;
  protected View emptyView;
  /**
   * When true, an adapter whose only item is a header counts as empty.
   */
  protected boolean emptyOnHeaderOnly = false;

  /* RecyclerView XML extra attributes */
  protected boolean clipToPadding;
  /**
   * -1 means no uniform padding, so the per-side values are used.
   */
  protected int padding;
  protected int paddingTop;
  protected int paddingBottom;
  protected int paddingLeft;
  protected int paddingRight;
  protected boolean fadeScrollbars;
  protected int scrollbarStyle;
  /* end RecyclerView extra attributes*/
  protected int emptyId;

  /* More system attributes */
  protected boolean hasMoreItems;
  protected boolean isLoadingMore;
  protected OnMoreListener onMoreListener;
  protected RecyclerView.OnScrollListener internalOnScrollListener;
  protected RecyclerView.OnScrollListener externalOnScrollListener;
  protected RecyclerView.OnScrollListener swipeDismissScrollListener;
  /**
   * 0 until setupLayoutManagerInfo detects it, then one of LAYOUT_MANAGER_TYPE.
   */
  protected int layoutManagerType;
  /**
   * Reused per-span buffer for staggered grids, allocated on first use.
   */
  protected int[] lastScrollPositions;
  private boolean layoutManagerReversed;
  private RecyclerView.Adapter observedAdapter;
  private RecyclerView.AdapterDataObserver adapterObserver;

  /**
   * Skips initAttrs, so every attribute field keeps its Java default.
   */
  public PushNavigationRecyclerView(Context context) {
    super(context);
    setupViews();
  }

  public PushNavigationRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initAttrs(attrs);
    setupViews();
  }

  public PushNavigationRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initAttrs(attrs);
    setupViews();
  }

  /**
   * Dimensions come back as floats in pixels and are truncated to int; a missing layout_empty
   * leaves emptyId at 0, meaning no empty layout is inflated.
   */
  protected void initAttrs(AttributeSet attrs) {
    TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.Recycler);
    try {
      clipToPadding = a.getBoolean(R.styleable.Recycler_recyclerClipToPadding, false);
      padding = (int) a.getDimension(R.styleable.Recycler_recyclerPadding, -1);
      paddingTop = (int) a.getDimension(R.styleable.Recycler_recyclerPaddingTop, 0);
      paddingBottom = (int) a.getDimension(R.styleable.Recycler_recyclerPaddingBottom, 0);
      paddingLeft = (int) a.getDimension(R.styleable.Recycler_recyclerPaddingLeft, 0);
      paddingRight = (int) a.getDimension(R.styleable.Recycler_recyclerPaddingRight, 0);
      fadeScrollbars = a.getBoolean(R.styleable.Recycler_recyclerFadeScrollbars, false);
      scrollbarStyle = a.getInt(R.styleable.Recycler_scrollbarStyle, -1);
      emptyId = a.getResourceId(R.styleable.Recycler_layout_empty, 0);
    } finally {
      a.recycle();
    }

  }

  /**
   * Must contain the ids that initViews looks up; called during construction.
   */
  @LayoutRes
  public abstract int getMainLayout();

  private void setupViews() {

    // In the layout editor nothing is inflated and every view field stays null.
    if (isInEditMode()) {
      return;
    }

    LayoutInflater inflater = LayoutInflater.from(getContext());

    // Passing this as root attaches the inflated layout directly to this FrameLayout.
    View view = inflater.inflate(getMainLayout(), this);

    initViews(view);

    // Pull-to-refresh stays off until setRefreshListener supplies a listener.
    swipeRefreshLayout.setEnabled(false);
    normalLoader.showLoader();
    if (emptyId != 0) {
      emptyView = LayoutInflater.from(getContext()).inflate(emptyId, emptyContainer, true);
    }

    recycler.setClipToPadding(clipToPadding);

    internalOnScrollListener = new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // The load-more check runs before the outer listeners are forwarded the same event.
        processOnMore();

        if (externalOnScrollListener!=null) {
          externalOnScrollListener.onScrolled(recyclerView, dx, dy);
        }

        if (swipeDismissScrollListener!=null) {
          swipeDismissScrollListener.onScrolled(recyclerView, dx, dy);
        }

      }

      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        if (externalOnScrollListener!=null) {
          externalOnScrollListener.onScrollStateChanged(recyclerView, newState);
        }

        if (swipeDismissScrollListener!=null) {
          swipeDismissScrollListener.onScrollStateChanged(recyclerView, newState);
        }

      }
    };
    recycler.addOnScrollListener(internalOnScrollListener);

    // Handles paddings
    if (padding != -1.0f) {
      // Without initAttrs padding is 0, not -1, so the per-side branch runs with all zeros, and
      // scrollbarStyle 0 also passes the -1 check below.
      recycler.setPadding(padding, padding, padding, padding);
    } else {
      recycler.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }
    if (scrollbarStyle != -1) {
      recycler.setScrollBarStyle(scrollbarStyle);
    }
    recycler.setScrollbarFadingEnabled(fadeScrollbars);

    // Abstract hook called during construction, before subclass field initializers run.
    setupRefreshingColors();

  }

  /**
   * Each lookup throws IllegalStateException if the id is missing or the view has the wrong type.
   */
  private void initViews(View v) {

    View moreLoaderView = v.findViewById(R.id.more_loader);
    if (moreLoaderView instanceof Loader) {
      moreLoader = (Loader) moreLoaderView;
    } else {
      throw new IllegalStateException("Layout needs to contain a View with id R.id.more_loader that is implementing Loader.");
    }

    View normalLoaderView =v.findViewById(R.id.normal_loader);
    if (normalLoaderView instanceof Loader) {
      normalLoader = (Loader) normalLoaderView;
    } else {
      throw new IllegalStateException("Layout needs to contain a View with id R.id.normal_loader that is implementing Loader.");
    }

    View refreshLayoutView = v.findViewById(R.id.swipe_refresh);
    if (refreshLayoutView instanceof SwipeRefreshLayout) {
      swipeRefreshLayout = (SwipeRefreshLayout) refreshLayoutView;
    } else {
      throw new IllegalStateException("Layout needs to contain SwipeRefreshLayout with id R.id.swipe_refresh.");
    }

    View recyclerView = v.findViewById(R.id.inner_recycler);
    if (recyclerView instanceof RecyclerView) {
      recycler = (RecyclerView) recyclerView;
    } else {
      throw new IllegalStateException("Layout needs to contain RecyclerView with id R.id.inner_recycler.");
    }

    View emptyContainerView = v.findViewById(R.id.empty_container);
    if (emptyContainerView instanceof FrameLayout) {
      emptyContainer = (FrameLayout) emptyContainerView;
    } else {
      throw new IllegalStateException("Layout needs to contain FrameLayout with id R.id.empty_container.");
    }

  }

  /**
   * Reserves room for the more-loader at the end the list grows toward. Example: loader height 48,
   * paddingBottom 8, not reversed: bottom padding becomes 56 and top stays paddingTop; reversed,
   * the 48 goes on top instead. If the loader hasn't been laid out yet its height is 0. Throws if
   * no supported layout manager is set.
   */
  public void setHasMoreItems(boolean hasMoreItems) {

    this.hasMoreItems = hasMoreItems;
    setupLayoutManagerInfo(recycler.getLayoutManager());

    int paddingTop = hasMoreItems && layoutManagerReversed ? moreLoader.getHeight() : 0;
    int paddingBottom = hasMoreItems && !layoutManagerReversed ? moreLoader.getHeight() : 0;
    if (padding != -1.0f) {
      recycler.setPadding(padding, padding + paddingTop, padding, padding + paddingBottom);
    } else {
      recycler.setPadding(paddingLeft, paddingTop + this.paddingTop, paddingRight, paddingBottom + this.paddingBottom);
    }

  }

  private void processOnMore() {
    RecyclerView.LayoutManager layoutManager = recycler.getLayoutManager();
    setupLayoutManagerInfo(layoutManager);
    int lastVisiblePosition = getLastVisibleItemPosition(layoutManager);
    int visibleItemCount = layoutManager.getChildCount();
    int itemCount = layoutManager.getItemCount();

    // Fires only at the very end: lastVisiblePosition 19 with itemCount 20 triggers, 18 does not;
    // position 0 never triggers, so a one-item list never pages.
    if (!isLoadingMore && hasMoreItems) {
      if (lastVisiblePosition > 0 && lastVisiblePosition + 1 == itemCount) {
        // Set even without a listener, so no further request fires until the adapter reports a
        // change or setLoadingMore(false) is called.
        isLoadingMore = true;

        if (onMoreListener != null) {
          moreLoader.showLoader();
          onMoreListener.onMoreAsked(recycler.getAdapter().getItemCount(), lastVisiblePosition );
        }
      }

    }
  }

  /**
   * Runs its detection only once; later calls keep the first type and reversal. GridLayoutManager
   * is tested before LinearLayoutManager because it extends it. A null layout manager matches
   * nothing and throws.
   */
  private void setupLayoutManagerInfo(RecyclerView.LayoutManager layoutManager) {
    // 0 means the layout manager type has not been determined yet
    if (layoutManagerType == 0) {
      if (layoutManager instanceof GridLayoutManager) {
        layoutManagerType = LAYOUT_MANAGER_TYPE.GRID;
        layoutManagerReversed = ((GridLayoutManager) layoutManager).getReverseLayout();
      } else if (layoutManager instanceof LinearLayoutManager) {
        layoutManagerType = LAYOUT_MANAGER_TYPE.LINEAR;
        layoutManagerReversed = ((LinearLayoutManager) layoutManager).getReverseLayout();
      } else if (layoutManager instanceof StaggeredGridLayoutManager) {
        layoutManagerType = LAYOUT_MANAGER_TYPE.STAGGERED_GRID;
        layoutManagerReversed = ((StaggeredGridLayoutManager) layoutManager).getReverseLayout();
      } else {
        throw new RuntimeException(
                "Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
      }
    }
  }

  private int getLastVisibleItemPosition(RecyclerView.LayoutManager layoutManager) {
    int lastVisibleItemPosition = -1;

    switch (layoutManagerType) {
      case LAYOUT_MANAGER_TYPE.GRID:
        lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        break;
      case LAYOUT_MANAGER_TYPE.LINEAR:
        lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        break;
      // Each span reports its own last position; the largest one wins, e.g. spans at 17, 19, 18
      // give 19.
      case LAYOUT_MANAGER_TYPE.STAGGERED_GRID:
        StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
        if (lastScrollPositions == null) {
          lastScrollPositions = new int[staggeredGridLayoutManager.getSpanCount()];
        }
        staggeredGridLayoutManager.findLastVisibleItemPositions(lastScrollPositions);
        lastVisibleItemPosition = findMax(lastScrollPositions);
        break;
    }
    return lastVisibleItemPosition;
  }

  /**
   * Returns Integer.MIN_VALUE for an empty array.
   */
  private int findMax(int[] lastPositions) {
    int max = Integer.MIN_VALUE;
    for (int value : lastPositions) {
      if (value > max) {
        max = value;
      }
    }
    return max;
  }

  public void setRefreshing(boolean refreshing) {
    // The empty view is hidden by alpha, not visibility, so its layout is kept while refreshing.
    emptyContainer.setAlpha(refreshing ? 0.0f : 1.0f);
    swipeRefreshLayout.setRefreshing(refreshing);
  }

  public abstract void setupRefreshingColors();

  /**
   * Unregisters the observer from the previous adapter first, so that adapter's changes stop
   * driving this view.
   */
  private void setAdapterInternal(RecyclerView.Adapter adapter, boolean swap, boolean removeAndRecycleExistingViews) {

    if (observedAdapter != null && adapterObserver != null) {
      observedAdapter.unregisterAdapterDataObserver(adapterObserver);
    }
    observedAdapter = null;
    adapterObserver = null;

    if (swap) {
      recycler.swapAdapter(adapter, removeAndRecycleExistingViews);
    } else {
      recycler.setAdapter(adapter);
    }
    normalLoader.hideLoader();
    // showRecycler runs hideProgress, which sets the empty container from the new adapter's count.
    showRecycler();
    setRefreshing(false);

    if (adapter != null) {
      adapterObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
          super.onItemRangeChanged(positionStart, itemCount);
          update();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
          super.onItemRangeInserted(positionStart, itemCount);
          update();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
          super.onItemRangeRemoved(positionStart, itemCount);
          update();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
          super.onItemRangeMoved(fromPosition, toPosition, itemCount);
          update();
        }

        @Override
        public void onChanged() {
          super.onChanged();
          update();
        }

        private void update() {
          normalLoader.hideLoader();
          moreLoader.hideLoader();
          // Clearing the flag lets the next scroll to the end ask for another page.
          isLoadingMore = false;
          // Only an exact match shows the empty view: 0 items normally, or exactly 1 with
          // emptyOnHeaderOnly; with that flag set, 0 items takes the else branch and hides it.
          if (recycler.getAdapter().getItemCount() == (emptyOnHeaderOnly ? 1 : 0)) {
            emptyContainer.setAlpha(1.0f);
            emptyContainer.setVisibility(VISIBLE);
          } else {
            showRecycler();
            emptyContainer.setVisibility(GONE);
          }
        }
      };
      adapter.registerAdapterDataObserver(adapterObserver);
      observedAdapter = adapter;
    }

    // Unlike hideProgress this also requires emptyId, so with no XML empty layout (for example
    // after setEmptyView) the container stays visible. Example: emptyOnHeaderOnly with 1 item
    // gives 1 > 1 false, so it is VISIBLE.
    emptyContainer.setVisibility((adapter != null && adapter.getItemCount() > (emptyOnHeaderOnly ? 1 : 0) && emptyId != 0)
            ? View.GONE
            : View.VISIBLE);
  }

  /**
   * Read on each later visibility check, so call it before setAdapter for the first result to
   * count it.
   */
  public void emptyOnHeaderOnly() {
    emptyOnHeaderOnly = true;
  }

  public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
    recycler.setLayoutManager(layoutManager);
  }

  public void setAdapter(RecyclerView.Adapter adapter) {
    setAdapterInternal(adapter, false, true);
  }

  public void swapAdapter(RecyclerView.Adapter adapter, boolean removeAndRecycleExistingViews) {
    setAdapterInternal(adapter, true, removeAndRecycleExistingViews);
  }

  /**
   * Goes straight to the recycler, so the registered observer and the loaders are left as they
   * are.
   */
  public void clear() {
    recycler.setAdapter(null);
  }

  public void showProgress() {
    showProgress(true);
  }

  public void showProgress(boolean hideRecyclerView) {

    if (hideRecyclerView) hideRecycler();

    // INVISIBLE keeps the container's layout space while the loader shows.
    emptyContainer.setVisibility(INVISIBLE);
    normalLoader.showLoader();
    moreLoader.hideLoader();

  }

  public void showRecycler() {
    hideProgress();
    recycler.setAlpha(1f);
  }

  /**
   * Enables swipe-to-refresh and fades out the empty view before the caller's listener runs.
   */
  public void setRefreshListener(final SwipeRefreshLayout.OnRefreshListener listener) {
    swipeRefreshLayout.setEnabled(true);
    swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        emptyContainer.setAlpha(0.0f);
        listener.onRefresh();
      }
    });
  }


  public void setRefreshingColorResources(@ColorRes int colorRes1, @ColorRes int colorRes2, @ColorRes int colorRes3, @ColorRes int colorRes4) {
    swipeRefreshLayout.setColorSchemeResources(colorRes1, colorRes2, colorRes3, colorRes4);
  }

  public void setRefreshingColor(int color1, int color2, int color3, int color4) {
    swipeRefreshLayout.setColorSchemeColors(color1, color2, color3, color4);
  }

  public void hideProgress() {
    normalLoader.hideLoader();
    RecyclerView.Adapter adapter = recycler.getAdapter();
    // Same threshold as update(): more than 0 items, or more than 1 with emptyOnHeaderOnly, hides
    // the empty container.
    emptyContainer.setVisibility((adapter != null && adapter.getItemCount() > (emptyOnHeaderOnly ? 1 : 0))
            ? GONE
            : VISIBLE);
  }

  public void hideRecycler() {
    recycler.setAlpha(0f);
  }

  public void setOnScrollListener(RecyclerView.OnScrollListener listener) {
    externalOnScrollListener = listener;
  }

  public void addOnItemTouchListener(RecyclerView.OnItemTouchListener listener) {
    recycler.addOnItemTouchListener(listener);
  }

  public void removeOnItemTouchListener(RecyclerView.OnItemTouchListener listener) {
    recycler.removeOnItemTouchListener(listener);
  }

  public RecyclerView.Adapter getAdapter() {
    return recycler.getAdapter();
  }

  public RecyclerView getRecyclerView() {
    return recycler;
  }

  public SwipeRefreshLayout getSwipeRefreshLayout() {
    return swipeRefreshLayout;
  }

  /**
   * Assigns the same field as setOnMoreListener.
   */
  public void setupMoreListener(OnMoreListener onMoreListener) {
    this.onMoreListener = onMoreListener;
  }

  public void setOnMoreListener(OnMoreListener onMoreListener) {
    this.onMoreListener = onMoreListener;
  }

  public boolean isLoadingMore() {
    return isLoadingMore;
  }

  public void setLoadingMore(boolean isLoadingMore) {
    this.isLoadingMore = isLoadingMore;
  }

  public void removeMoreListener() {
    this.onMoreListener = null;
  }

  /**
   * Touch listeners go to the inner RecyclerView, not to this container.
   */
  @Override
  public void setOnTouchListener(View.OnTouchListener listener) {
    recycler.setOnTouchListener(listener);
  }

  public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
    recycler.addItemDecoration(decoration);
  }

  public void addItemDecoration(RecyclerView.ItemDecoration decoration, int index) {
    recycler.addItemDecoration(decoration, index);
  }

  public void removeItemDecoration(RecyclerView.ItemDecoration decoration) {
    recycler.removeItemDecoration(decoration);
  }

  public View getEmptyView() {
    return emptyView;
  }

  /**
   * Replaces everything in the container; emptyId is unchanged by this.
   */
  public void setEmptyView(View emptyView) {
    this.emptyView = emptyView;
    emptyContainer.removeAllViews();
    emptyContainer.addView(emptyView);
  }

  public void smoothScrollBy(int dx, int dy) {
    recycler.smoothScrollBy(dx, dy);
  }

  /**
   * Values stored in layoutManagerType; 0 stays reserved for "not yet detected".
   */
  public abstract static class LAYOUT_MANAGER_TYPE {
    public static final int LINEAR = 1;
    public static final int GRID = 2;
    public static final int STAGGERED_GRID = 3;
  }

  public interface OnMoreListener {
    /**
     * Gets the adapter's total count and the last visible position that triggered the request.
     */
    void onMoreAsked(int overallItemsCount, int lastVisibleItemPosition);
  }

  /**
   * List-backed adapter whose changes send range notifications, which reach the observer
   * registered by setAdapterInternal.
   */
  public abstract static class Adapter<I, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements RefreshableAdapter<I> {

    protected List<I> mList = new ArrayList<I>();

    @Override
    public void addElements(List<I> elements) {
      int previousSize = mList.size();
      mList.addAll(elements);
      // Example: 20 items plus 10 new ones reports an insert of 10 starting at 20.
      notifyItemRangeInserted(previousSize, elements.size());
    }

    @Override
    public void clear() {
      int previousSize = mList.size();
      mList.clear();
      // Reports removal of every previous item starting at 0, which an observer sees as an empty
      // adapter.
      notifyItemRangeRemoved(0, previousSize);
    }

    @Override
    public int getPagedItemsCount() {
      return mList.size();
    }

    public I getItem(int position) {
      return mList.get(position);
    }

    @Override
    public int getItemCount() {
      return mList.size();
    }
  }

}
