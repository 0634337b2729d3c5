/*
 * Shows one subcategory's word cards in a ViewPager, one page per card. The subcategory is found
 * by id in the category passed as arguments, and the card ids are loaded off the main thread. The
 * pager then opens at the page stored in user preferences, clamped to the card range. Whenever a
 * page becomes current, the fragment sends an announce request to every page it holds, and only
 * the page with the matching index reads its card aloud. Reaching the last card marks the
 * subcategory's review as read. Share works the same way, through ShareRequest.
 */
package com.obnera.vocab.deutsch.ui.word;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obnera.data.vocab.WordCardIdProviderFactory;
import com.obnera.data.vocab.model.Category;
import com.obnera.data.vocab.model.SubCategory;
import com.obnera.vocab.deutsch.databinding.WordReviewFragmentBinding;
import com.obnera.vocab.deutsch.ui.BaseFragment;
import com.obnera.vocab.deutsch.ui.subcategory.SubCategoryProgress;
import com.obnera.vocab.deutsch.ui.word.page.WordPageFragment;
import com.obnera.vocab.deutsch.ui.word.page.WordPageViewModel;
import com.ivianuu.dusty.annotations.Clear;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Pages through a subcategory's word cards, one WordPageFragment a card. Opens on the page the
 * user left last time; a page that becomes current is read aloud unless the review is muted.
 */
public class WordReviewFragment extends BaseFragment {
    /**
     * Argument keys; newInstance writes them and getCategory and findSubCategory read them back.
     */
    public static final String ARG_SUB_CATEGORY_ID = "subcategory_id";
    public static final String ARG_CATEGORY = "category";
    /** Muting holds for every review, so it is one user setting. */
    public static final String PREF_MUTE = "word_review_mute";

    @Inject
    public WordCardIdProviderFactory cardIdProviderFactory;

    @Clear
    public WordReviewFragmentBinding bindings;

    /**
     * The ids behind the pager, in page order; the adapter reads them, so they are filled before
     * it is set.
     */
    private final List<String> cardIds = new ArrayList<>();
    private SubCategory subCategory;

    public static WordReviewFragment newInstance(String subCategoryId, Category category) {
        WordReviewFragment fragment = new WordReviewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SUB_CATEGORY_ID, subCategoryId);
        args.putSerializable(ARG_CATEGORY, category);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Category must be Serializable, because it travels in the arguments bundle.
     */
    private Category getCategory() {
        return (Category) getArguments().getSerializable(ARG_CATEGORY);
    }

    /**
     * The subcategory of the category's list that has the id; null when the list lacks it.
     */
    private SubCategory findSubCategory() {
        String id = getArguments().getString(ARG_SUB_CATEGORY_ID);
        // A category without a list is treated like a list that lacks the id.
        if (getCategory().getSubCategoryList() == null) {
            return null;
        }
        for (SubCategory candidate : getCategory().getSubCategoryList()) {
            if (candidate.getId().equals(id)) {
                return candidate;
            }
        }
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        bindings = WordReviewFragmentBinding.inflate(inflater, container, false);
        return bindings.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // An unknown subcategory leaves the screen with no title, no buttons and no cards.
        subCategory = findSubCategory();
        if (subCategory == null) {
            return;
        }
        bindings.setTitle(subCategory.getTitle());
        bindings.setIsMute(isMute());
        bindings.setBack(this::back);
        bindings.setMute(this::toggleMute);
        // Every held page gets the request, and only the one at the current index shares.
        bindings.setShare(() -> {
            for (WordPageFragment page : pages()) {
                page.share(new ShareRequest(getLastPage()));
            }
        });
        // The ids are collected into a list off the main thread, and an error shows its message.
        disposables.add(Single.fromCallable(() ->
                cardIdProviderFactory.createIdProvider(subCategory).toList())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showCards, error -> showError(error.getMessage())));
    }

    private void showCards(List<String> ids) {
        // The result can arrive after the view is destroyed and bindings have been cleared; then
        // nothing is done.
        if (bindings == null) {
            return;
        }
        cardIds.clear();
        cardIds.addAll(ids);
        bindings.setTotalPage(cardIds.size());
        ViewPager pager = bindings.wordPager;
        // The adapter is set only once the ids are in, so getCount never sees a half-filled list.
        pager.setAdapter(new PageAdapter(getChildFragmentManager()));
        // The remembered page is set before the listener, which would announce it a second time.
        int lastPage = userPreferences.getInt(WordPageViewModel.lastPageKey(
                subCategory.getCategoryId(), subCategory.getId()), 0);
        // The stored page is clamped to the cards there are. For example, a stored 7 with 5 cards
        // opens page 4, and with no cards min(7, -1) = -1 becomes 0.
        int page = Math.max(0, Math.min(lastPage, cardIds.size() - 1));
        pager.setCurrentItem(page, false);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                bindings.setCurrentPage(position);
                // The last card counts as reading the whole review. A failed save is dropped, so
                // it cannot break paging.
                if (position == cardIds.size() - 1) {
                    disposables.add(SubCategoryProgress.markReviewRead(database,
                            subCategory.getId()).onErrorComplete().subscribe());
                }
                // Posted, so the page is resumed (the pager resumes only the current one) first.
                bindings.wordPager.post(() -> announce(position));
            }
        });
        // The starting page is shown and announced here, because setting it did not go through the
        // listener.
        bindings.setCurrentPage(page);
        pager.post(() -> announce(page));
    }

    private boolean isMute() {
        return userPreferences.getBoolean(PREF_MUTE, false);
    }

    private void toggleMute() {
        // The new state is saved before the button changes, and it applies to later announcements;
        // a reading already under way is left alone.
        boolean mute = !isMute();
        userPreferences.edit().putBoolean(PREF_MUTE, mute).apply();
        bindings.setIsMute(mute);
    }

    private void announce(int page) {
        // Muting is checked when an announcement runs, so a toggle takes effect on the next page
        // change.
        if (isMute()) {
            return;
        }
        for (WordPageFragment wordPage : pages()) {
            wordPage.announce(new AnnounceRequest(page));
        }
    }

    /**
     * The pages the pager holds now; each acts only on a request for its own index.
     */
    private List<WordPageFragment> pages() {
        List<WordPageFragment> pages = new ArrayList<>();
        // Before the fragment is attached, the child fragment manager cannot be used, so no pages
        // are returned.
        if (!isAdded()) {
            return pages;
        }
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            // The child manager can also hold fragments that are not pages or that are being
            // removed; only attached pages are returned.
            if (fragment instanceof WordPageFragment && fragment.isAdded()) {
                pages.add((WordPageFragment) fragment);
            }
        }
        return pages;
    }

    /**
     * The page shown now (0 before the cards are in).
     */
    public int getLastPage() {
        // Reads the pager itself, so the value is right even before the listener has run.
        return bindings == null ? 0 : bindings.wordPager.getCurrentItem();
    }

    /**
     * Only the card id is passed; the second argument is left null.
     */
    public void addToFavorite(String cardId) {
        getContainer().addToFavorite(cardId, null);
    }

    /**
     * Asks the page with this index to read its card aloud.
     */
    public static class AnnounceRequest {
        public final int pageIndex;

        public AnnounceRequest(int pageIndex) {
            this.pageIndex = pageIndex;
        }
    }

    /**
     * Asks the page with this index to share its card.
     */
    public static class ShareRequest {
        public final int pageIndex;

        public ShareRequest(int pageIndex) {
            this.pageIndex = pageIndex;
        }
    }

    private class PageAdapter extends FragmentStatePagerAdapter {
        PageAdapter(FragmentManager manager) {
            // Only the current page is resumed, which is why announcements are posted until it is.
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Each page gets its index, the total, its card id and the subcategory, which lets it
            // answer only requests addressed to its own index.
            return WordPageFragment.newInstance(new WordPageFragment.Params(position,
                    cardIds.size(), cardIds.get(position), subCategory));
        }

        @Override
        public int getCount() {
            return cardIds.size();
        }
    }

    @dagger.Module
    public static class WordReviewFragmentModule {
    }
}
