/*
 * A search bar that expands when its text field gains focus, dims the content behind it, shows
 * suggestions while typing and hosts a collapsible filter panel with category, year, language and
 * length lists. Typed text hides any results, shows suggestions and reaches Listener.onTermChanged
 * after a debounce; an IME search/done action, Enter or a suggestion tap calls showSearchResults
 * instead. Filter choices live in the four adapters until Apply copies them into the current*
 * fields and reports them through onFiltersApplied. Opening the panel writes those fields back
 * into the adapters, so Cancel or closing the panel drops any edits that were not applied. The
 * Listener and StateListener are called without null checks on typing, Apply and state changes, so
 * both must be set before the user can interact.
 */
package com.melvatix.app.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import com.mivirex.toolkit.utils.KeyboardUtils;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.adapter.search.SuggestionsAdapter;
import com.melvatix.app.adapter.search.filters.CategoriesAdapter;
import com.melvatix.app.adapter.search.filters.DatesAdapter;
import com.melvatix.app.adapter.search.filters.LanguagesAdapter;
import com.melvatix.app.adapter.search.filters.LengthsAdapter;
import com.melvatix.app.databinding.ViewSearchWithFilteringBinding;
import com.melvatix.app.queries.Search;
import com.melvatix.app.utils.ConversionUtils;
import com.melvatix.app.utils.ScreenUtils;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Also acts as the selection listener for all five adapters, so their callbacks arrive here to
 * refresh the summary texts and the Clear All visibility.
 */
public class SearchViewWithFiltering extends ConstraintLayout
        implements SuggestionsAdapter.Listener, CategoriesAdapter.Listener, LanguagesAdapter.Listener, DatesAdapter.Listener,
        LengthsAdapter.Listener {

    /**
     * Debounce delay in milliseconds. Each keystroke cancels the pending emit and posts a new one,
     * so typing "cat" quickly produces a single onTermChanged("cat") 300 ms after the last key.
     */
    private static final int EMIT_DELAY = 300;
    private ScreenUtils screenUtils;
    private StateListener stateListener;

    /**
     * Set to HIDDEN on every text change and to SHOWN in showSearchResults, matching the last
     * value sent to onResultShouldBeShownChanged.
     */
    private enum ResultsState {
        SHOWN,
        HIDDEN
    }

    /**
     * Lets showAutocomplete and hideAutocomplete return early, so repeated keystrokes do not
     * restart the fade animation.
     */
    private enum SuggestionsState {
        SHOWN,
        HIDDEN
    }

    /**
     * EXPANDING and COLLAPSING are set only briefly inside expand() and collapse() before the
     * final state. A StateListener therefore gets two callbacks per transition, e.g. EXPANDING
     * then EXPANDED.
     */
    public enum InputState {
        COLLAPSED,
        EXPANDING,
        EXPANDED,
        COLLAPSING
    }

    private Handler delayHandler;
    private ResultsState resultsState;
    private SuggestionsState suggestionsState;
    private InputState state;

    @NonNull
    private ViewSearchWithFilteringBinding binding;

    private Listener listener;
    private SuggestionsAdapter suggestionsAdapter;
    private CategoriesAdapter categoriesAdapter;
    private DatesAdapter datesAdapter;
    private LanguagesAdapter languagesAdapter;
    private LengthsAdapter lengthsAdapter;

    /**
     * Last applied filter values, null until Apply is first pressed. They restore the adapters
     * when the panel reopens and are replaced only by Apply.
     */
    private List<Search.Category> currenCategories;
    private List<Search.Language> currentLanguageIds;
    private Integer currentMinLength;
    private Integer currentMaxLength;
    private Integer currentYear;

    /**
     * Latest non-empty text. It is not cleared when the field empties, but the pending emit is
     * cancelled then, so an empty term is never sent.
     */
    private String query;

    public SearchViewWithFiltering(Context context) {
        super(context);
        setupView(context, null);
    }

    public SearchViewWithFiltering(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context, attrs);
    }

    public SearchViewWithFiltering(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context, attrs);
    }

    /**
     * All three constructors route here. Listeners are registered before setupRecycler creates the
     * adapters, which works because the adapters are used only inside click handlers that run
     * later.
     */
    private void setupView(Context context, @Nullable AttributeSet attrs) {
        delayHandler = new Handler();
        screenUtils = MelvatixApplication.get(getContext().getApplicationContext()).getComponent().screenUtils();

        state = InputState.COLLAPSED;
        suggestionsState = SuggestionsState.HIDDEN;
        resultsState = ResultsState.HIDDEN;

        initAttrs(context, attrs);

        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.view_search_with_filtering, this, true);

        // Caps the filter area at the screen height minus a dimension and the status bar. For a
        // 1920 px screen, a 48 px status bar and a 200 px dimension the limit is 1920 - (200 + 48)
        // = 1672 px.
        binding.layoutMaxHeight.setMaxHeight(
                screenUtils.getScreenHeight()
                        - (getResources().getDimensionPixelSize(R.dimen.filters_scroll_max_height_diff)
                        + screenUtils.getStatusBarHeight()));

        // Only gaining focus acts here. Clicking Cancel closes a filter panel left open, and
        // losing focus is handled by the callers that clear it.
        binding.editSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                setTint(true);
                expand();
                binding.buttonCancel.performClick();
            }
        });

        binding.editSearch.addTextChangedListener(new TextWatcher() {

            // Reads query when it runs rather than when it is posted, so it always sends the
            // newest text.
            private final Runnable termEmitter =
                    () -> {
                        if (listener != null) {
                            if (binding.editSearch != null) {
                                listener.onTermChanged(query);
                            }
                        }
                    };

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit, including the one made by a suggestion tap, dims the content and tells
                // the listener to hide results until a search is committed again.
                showDim();
                resultsState = ResultsState.HIDDEN;
                listener.onResultShouldBeShownChanged(false);

                // Drops the previous pending emit, which makes this a restarting debounce. Only
                // termEmitter is posted to this handler.
                delayHandler.removeCallbacksAndMessages(null);
                if (s != null && s.length() > 0) {
                    showCloseButton();
                    showAutocomplete();
                    query = s.toString();
                    delayHandler.postDelayed(termEmitter, EMIT_DELAY);
                } else {
                    hideCloseButton();
                    hideAutocomplete();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // Returning true consumes the action so the keyboard's own handling of search/done/Enter
        // does not run as well.
        binding.editSearch.setOnEditorActionListener(
                (v, actionId, event) -> {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH
                            || actionId == EditorInfo.IME_ACTION_DONE
                            || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                        showSearchResults();
                        return true;
                    }
                    return false;
                });

        // Same two-step behaviour as the collapse button: a tap with the filter panel open closes
        // only the panel, and a tap with it closed clears focus and collapses the whole bar.
        binding.viewDim.setOnClickListener(
                view -> {
                    if (binding.expandableFilters.isExpanded()) {
                        binding.expandableFilters.collapse(true);
                        binding.setFiltersExpanded(false);
                    } else {
                        binding.editSearch.clearFocus();
                        collapse();
                    }
                });

        binding.buttonCollapse.setOnClickListener(
                v -> {
                    if (binding.expandableFilters.isExpanded()) {
                        binding.expandableFilters.collapse(true);
                        binding.setFiltersExpanded(false);
                    } else {
                        binding.editSearch.clearFocus();
                        collapse();
                    }
                });

        // Opening drops focus and hides the keyboard, then resets each list to the last applied
        // values so earlier unapplied edits are discarded.
        binding.buttonFilters.setOnClickListener(
                v -> {
                    if (binding.expandableFilters.isExpanded()) {
                        binding.expandableFilters.collapse(true);
                        binding.setFiltersExpanded(false);
                    } else {
                        dropFocus();
                        categoriesAdapter.setSelection(currenCategories);
                        datesAdapter.setSelection(currentYear);
                        lengthsAdapter.setSelection(currentMinLength, currentMaxLength);
                        languagesAdapter.setSelection(currentLanguageIds);
                        binding.expandableFilters.expand(true);
                        binding.setFiltersExpanded(true);
                    }
                });

        // Each header toggles its own list through toggleExpandLayout, which keeps at most one of
        // the four lists open.
        binding.layoutSelectedCategory.setOnClickListener(DebouncingOnClickListener.with(v -> {
                    toggleExpandLayout(binding.expandableCategories, binding.imageExpandCategory);
                }
        ));

        binding.layoutSelectedDate.setOnClickListener(DebouncingOnClickListener.with(v -> {
                    toggleExpandLayout(binding.expandableDates, binding.imageExpandDate);
                }
        ));

        binding.layoutSelectedLanguage.setOnClickListener(DebouncingOnClickListener.with(v -> {
                    toggleExpandLayout(binding.expandableLanguages, binding.imageExpandLanguage);
                }
        ));

        binding.layoutSelectedLength.setOnClickListener(DebouncingOnClickListener.with(v -> {
                    toggleExpandLayout(binding.expandableLengths, binding.imageExpandLength);
                }
        ));

        // Closes the panel without reading the adapters; their state is overwritten from the
        // current* fields the next time the panel opens.
        binding.buttonCancel.setOnClickListener(
                v -> {
                    binding.expandableFilters.collapse(true);
                    binding.setFiltersExpanded(false);
                });

        // The length pair holds the minimum in first and the maximum in second. The snapshot is
        // reported to the listener after the panel starts collapsing.
        binding.buttonApply.setOnClickListener(
                v -> {
                    binding.expandableFilters.collapse(true);
                    binding.setFiltersExpanded(false);
                    Pair<Integer, Integer> length = lengthsAdapter.getLength();
                    currenCategories = categoriesAdapter.getCategories();
                    currentLanguageIds = languagesAdapter.getLanguages();
                    currentMinLength = length.first;
                    currentMaxLength = length.second;
                    currentYear = datesAdapter.getDate();
                    listener.onFiltersApplied(currenCategories, currentLanguageIds, currentMinLength, currentMaxLength, currentYear);
                });

        // Resets only the adapters' pending selections. The applied current* values stay until
        // Apply, so Cancel after Clear All keeps the previous filters.
        binding.textClearAll.setOnClickListener(v -> {
                    categoriesAdapter.setSelection(null);
                    datesAdapter.setSelection(null);
                    lengthsAdapter.setSelection(null, null);
                    languagesAdapter.setSelection(null);
                }
        );

        setupRecycler();

        setTint(false);
    }

    private void initAttrs(Context context, @Nullable AttributeSet attrs) {

    }

    /**
     * Every adapter gets this view as its listener and a vertical LinearLayoutManager.
     */
    private void setupRecycler() {
        suggestionsAdapter = new SuggestionsAdapter(this);
        binding.recyclerSuggestions.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerSuggestions.setAdapter(suggestionsAdapter);

        categoriesAdapter = new CategoriesAdapter(this);
        binding.recyclerCategories.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerCategories.setAdapter(categoriesAdapter);

        datesAdapter = new DatesAdapter(this);
        binding.recyclerDates.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerDates.setAdapter(datesAdapter);

        languagesAdapter = new LanguagesAdapter(this);
        binding.recyclerLanguages.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerLanguages.setAdapter(languagesAdapter);

        lengthsAdapter = new LengthsAdapter(this);
        binding.recyclerLengths.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerLengths.setAdapter(lengthsAdapter);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setStateChangeListener(StateListener listener) {
        this.stateListener = listener;
    }

    /**
     * The guard makes repeated focus gains a no-op. The dim is made visible before the state
     * change so it can fade in from the start.
     */
    private void expand() {
        if (state == InputState.EXPANDED || state == InputState.EXPANDING) return;

        binding.viewDim.setVisibility(VISIBLE);
        setInputState(InputState.EXPANDING);
        showDim();
        binding.buttonFilters.setEnabled(true);
        binding.buttonFilters.setClickable(true);
        binding.buttonFilters
                .animate()
                .alpha(1f)
                .setDuration(200L)
                .start();

        ((LayoutParams) binding.pseudoToolbarDivider.getLayoutParams()).setMargins(0, 0, 0, 0);

        setInputState(InputState.EXPANDED);
    }

    /**
     * Clearing the animator listener stops hideDim's end listener from setting the dim GONE when
     * this fade-in finishes.
     */
    private void showDim() {
        binding.viewDim.setEnabled(true);
        binding.viewDim.setClickable(true);
        binding.viewDim.setVisibility(VISIBLE);
        binding.viewDim.animate().setDuration(400L).alpha(1.0f).setListener(null).start();
    }

    /**
     * Taps are disabled at once, but the view becomes GONE only after the 400 ms fade. The
     * attachment check skips that step if the view has left the window by then.
     */
    private void hideDim() {
        binding.viewDim.setEnabled(false);
        binding.viewDim.setClickable(false);
        binding.viewDim
                .animate()
                .setDuration(400L)
                .alpha(0.0f)
                .setListener(
                        new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                if (isAttachedToWindow() && binding.viewDim != null) {
                                    binding.viewDim.setVisibility(GONE);
                                }
                            }
                        })
                .start();
    }

    /**
     * Feeds the suggestion list; nothing is shown unless showAutocomplete has made the list
     * visible.
     */
    public void setSuggestions(List<Search.Suggestion> suggestions) {
        suggestionsAdapter.setSuggestions(suggestions);
    }

    /**
     * Replaces the options of all four filter lists with the aggregations from a search response.
     */
    public void setFilters(Search.Aggs aggs) {
        categoriesAdapter.setCategories(aggs.categories());
        datesAdapter.setDates(aggs.years());
        languagesAdapter.setLanguages(aggs.languages());
        lengthsAdapter.setLengths(aggs.length());
    }

    /**
     * Reverses expand(): restores the untinted icon, fades out the dim, close button and filter
     * button, empties the text and the suggestion list, and hides the keyboard.
     */
    private void collapse() {
        if (state == InputState.COLLAPSED || state == InputState.COLLAPSING) return;

        setInputState(InputState.COLLAPSING);

        setTint(false);

        hideDim();
        hideCloseButton();
        binding.buttonFilters.setEnabled(false);
        binding.buttonFilters.setClickable(false);

        binding.editSearch.setText("");
        setInputState(InputState.COLLAPSED);
        suggestionsAdapter.clear();

        binding.buttonFilters.animate().alpha(0f)
                .setDuration(200L)
                .start();

        ((LayoutParams) binding.pseudoToolbarDivider.getLayoutParams()).setMargins(0, 0, 0, 0);

        KeyboardUtils.hide(binding.editSearch);
    }

    /**
     * The dim is made unclickable while suggestions are visible, so a tap outside the list does
     * not collapse the bar; hideAutocomplete makes it clickable again.
     */
    private void showAutocomplete() {
        if (suggestionsState == SuggestionsState.SHOWN) return;

        suggestionsState = SuggestionsState.SHOWN;
        binding.recyclerSuggestions.animate().cancel();
        binding.recyclerSuggestions.animate().setDuration(300).setListener(null).alpha(1f).start();
        binding.recyclerSuggestions.setEnabled(true);
        binding.recyclerSuggestions.setClickable(true);
        binding.recyclerSuggestions.setVisibility(VISIBLE);
        binding.viewDim.setEnabled(false);
        binding.viewDim.setClickable(false);
    }

    private void showCloseButton() {
        binding.buttonCollapse.setClickable(true);
        binding.buttonCollapse.setEnabled(true);
        binding.buttonCollapse.animate().cancel();
        binding.buttonCollapse.animate().setDuration(300).alpha(1f).start();
    }

    private void hideCloseButton() {
        binding.buttonCollapse.setClickable(false);
        binding.buttonCollapse.setEnabled(false);
        binding.buttonCollapse.animate().cancel();
        binding.buttonCollapse.animate().setDuration(300).alpha(0f).start();
    }
    
    /**
     * Input is disabled at once, while the list becomes GONE only after the 300 ms fade ends.
     */
    private void hideAutocomplete() {
        if (suggestionsState == SuggestionsState.HIDDEN) return;

        suggestionsState = SuggestionsState.HIDDEN;
        binding.recyclerSuggestions.setEnabled(false);
        binding.recyclerSuggestions.setClickable(false);
        binding.recyclerSuggestions.animate().cancel();
        binding.recyclerSuggestions
                .animate()
                .setDuration(300)
                .setListener(
                        new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                if (binding.recyclerSuggestions != null) {
                                    binding.recyclerSuggestions.setVisibility(GONE);
                                }
                            }
                        })
                .alpha(0f)
                .start();
        binding.viewDim.setEnabled(true);
        binding.viewDim.setClickable(true);
    }

    /**
     * Accordion behaviour. Opening a list first closes any other open list through a recursive
     * call, which always takes the collapse branch and so goes only one level deep. The arrow
     * turns to 180 degrees when open and back to 0 when closed.
     */
    private void toggleExpandLayout(ExpandableLayout layout, ImageView expandImage) {
        if (layout.isExpanded()) {
            layout.collapse(true);
            expandImage.animate().rotation(0).setDuration(200).start();
        }
        else {
            if(layout != binding.expandableLengths && binding.expandableLengths.isExpanded())
                toggleExpandLayout(binding.expandableLengths, binding.imageExpandLength);
            if(layout != binding.expandableLanguages && binding.expandableLanguages.isExpanded())
                toggleExpandLayout(binding.expandableLanguages, binding.imageExpandLanguage);
            if(layout != binding.expandableDates && binding.expandableDates.isExpanded())
                toggleExpandLayout(binding.expandableDates, binding.imageExpandDate);
            if(layout != binding.expandableCategories && binding.expandableCategories.isExpanded())
                toggleExpandLayout(binding.expandableCategories, binding.imageExpandCategory);
            layout.expand(true);
            expandImage.animate().rotation(180).setDuration(200).start();
        }
    }

    /**
     * Builds a fresh wrapped copy of the search icon on each call. When focused the icon uses the
     * laser colour and the hint uses aluminum; otherwise both are black.
     */
    private void setTint(boolean focused) {
        Drawable drawable =
                DrawableCompat.wrap(
                        getResources().getDrawable(R.drawable.vector_search, null));

        DrawableCompat.setTint(
                drawable,
                ContextCompat.getColor(getContext(), focused ? R.color.laser : android.R.color.black));

        DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN);

        binding.editSearch.setHintTextColor(
                ContextCompat.getColor(getContext(), focused ? R.color.aluminum : android.R.color.black));

        binding.editSearch.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    @Override
    public void onCategorySelectionChanged(List<Search.Category> categories) {
        // Joins the names with ", ": three categories A, B, C give "A, B, C", and an empty list
        // gives an empty text.
        StringBuilder builder = new StringBuilder();
        for(int i = 0; i < categories.size(); i++){
            builder.append(categories.get(i).categoryName());
            if(i < categories.size() - 1) builder.append(", ");
        }

        binding.textSelectedCategories.setText(builder.toString());
        updateClearButtonVisibility();
    }

    @Override
    public void onLanguageSelectionChanged(List<Search.Language> languages) {
        StringBuilder builder = new StringBuilder();
        for(int i = 0; i < languages.size(); i++){
            builder.append(languages.get(i).languageName());
            if(i < languages.size() - 1) builder.append(", ");
        }

        binding.textSelectedLanguages.setText(builder.toString());
        updateClearButtonVisibility();
    }

    @Override
    public void onYearSelected(Integer year) {
        // Passing null clears the summary, as Clear All does.
        binding.textSelectedDate.setText(year == null ? "" : Integer.toString(year));
        updateClearButtonVisibility();
    }

    @Override
    public void onLengthSelected(Search.Length length) {
        // An open range with both bounds null shows nothing; any set bound is formatted by
        // ConversionUtils.
        if(length.fromMs() == null && length.toMs() == null) binding.textSelectedLength.setText("");
        else binding.textSelectedLength.setText(ConversionUtils.lengthToString(getContext(), length));
        updateClearButtonVisibility();
    }

    /**
     * Looks at the adapters' pending selections, not the applied values. Clear All is hidden only
     * when no category, language, year or length bound is selected.
     */
    private void updateClearButtonVisibility(){
        Pair<Integer, Integer> length = lengthsAdapter.getLength();
        binding.textClearAll.setVisibility(categoriesAdapter.getCategories().isEmpty()
                && languagesAdapter.getLanguages().isEmpty()
                        && datesAdapter.getDate() == null
                        && length.first == null
                        && length.second == null
                ? GONE : VISIBLE);
    }

    @Override
    public void onSuggestionSelected(Search.Suggestion suggestion) {
        // Setting the text runs the TextWatcher, which posts a term emit, and the cursor is moved
        // to the end. showSearchResults then hides the suggestions and the dim.
        binding.editSearch.setText(suggestion.text());
        binding.editSearch.setSelection(suggestion.text().length());
        showSearchResults();
    }

    /**
     * Clearing focus does not collapse the bar, because the focus listener acts only on gain. The
     * listener is told to show results.
     */
    private void showSearchResults() {
        binding.editSearch.clearFocus();
        hideAutocomplete();
        hideDim();
        KeyboardUtils.hide(binding.editSearch);
        resultsState = ResultsState.SHOWN;
        listener.onResultShouldBeShownChanged(true);
    }

    private void gainFocus() {
        setTint(true);
        binding.editSearch.requestFocus();
        KeyboardUtils.show(binding.editSearch);
    }

    /**
     * Used when the filter panel opens, so the keyboard does not cover the lists.
     */
    private void dropFocus() {
        setTint(false);
        binding.editSearch.clearFocus();
        KeyboardUtils.hide(binding.editSearch);
    }

    /**
     * Notifies only on a real change, so setting the same state twice sends a single callback.
     */
    private void setInputState(InputState state) {
        if (this.state != state) {
            this.state = state;
            stateListener.onStateChanged(state);
        }
    }

    /**
     * Receives every InputState change, including the transient EXPANDING and COLLAPSING states.
     */
    public interface StateListener {
        void onStateChanged(InputState state);
    }

    /**
     * Receives the debounced term, whether results should be visible, and the filter values
     * captured when Apply is pressed.
     */
    public interface Listener {
        void onTermChanged(String query);

        void onResultShouldBeShownChanged(boolean shouldShown);
        
        void onFiltersApplied(List<Search.Category> categoryIds, List<Search.Language> languageIds, Integer minLength, Integer maxLength, Integer year);
    }

    /**
     * Removes any pending term emit so the listener is not called after the view leaves the
     * window.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (delayHandler != null) {
            delayHandler.removeCallbacksAndMessages(null);
        }

        super.onDetachedFromWindow();
    }
}
