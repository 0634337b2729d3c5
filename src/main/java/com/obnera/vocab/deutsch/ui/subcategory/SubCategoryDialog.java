/*
 * Shows a dialog for one subcategory with buttons that open word review, four kinds of flash cards
 * or a test, and that add the subcategory's cards to the Leitner box or remove them. newInstance
 * packs the category, subcategory, stats and four flags into the arguments bundle, and each
 * private getter reads its value back from there. onCreateDialog inflates the binding and wires
 * the button callbacks. onActivityCreated then gets the view model, hands it the subcategory and
 * observes the score and Leitner state to update that same binding. Actions that need access check
 * canUse and open the payment screen when it is false.
 */
package com.obnera.vocab.deutsch.ui.subcategory;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.obnera.BaseApplication;
import com.obnera.data.user.Stats;
import com.obnera.data.vocab.model.Category;
import com.obnera.data.vocab.model.SubCategory;
import com.obnera.util.AppLang;
import com.obnera.util.ContextLogger;
import com.obnera.util.ThreadUtils;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.databinding.SubCategoryDialogBinding;
import com.obnera.vocab.deutsch.ui.BaseDialogFragment;
import com.obnera.vocab.deutsch.ui.flashcard.FlashCardFragment;
import com.obnera.vocab.deutsch.ui.testmaker.TestMakerFragment;
import com.obnera.vocab.deutsch.ui.testmaker.TestUtil;
import com.obnera.vocab.deutsch.ui.word.WordReviewFragment;
import com.bumptech.glide.Glide;
import com.ivianuu.dusty.annotations.Clear;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class SubCategoryDialog extends BaseDialogFragment {
    /**
     * These bundle keys are shared by newInstance and the getters. If a key is renamed on only one
     * side, its getter returns null or false.
     */
    public static final String ARG_CATEGORY = "category";
    public static final String ARG_SUB_CATEGORY = "subcategory";
    public static final String ARG_STATS = "stats";
    public static final String ARG_CAN_USE = "can_use";
    public static final String ARG_CAN_SHOW_NOUN_OPERATIONS = "can_show_noun_operations";
    public static final String ARG_CAN_SHOW_EXAMS = "can_show_exams";
    public static final String ARG_CAN_SHOW_VERB_OPERATIONS = "can_show_verb_operations";
    /**
     * Passed to ViewModelProviders in onActivityCreated to get the view model scoped to this
     * dialog.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public AppLang appLang;
    /**
     * SubCategoryDialog_AutoClearing sets both fields to null, so any callback that can run later
     * must check them for null, as the Leitner observer does.
     */
    @Clear
    public SubCategoryDialogBinding bindings;
    @Clear
    public SubCategoryDialogViewModel viewModel;
    /**
     * Kept so showLeitnerDialog can tell whether a confirmation is already on screen.
     */
    private AlertDialog alertDialog;

    /**
     * Asks the view model to add the cards to Leitner and shows a toast when that completes. The
     * activity is checked before starting and again on the main thread after completion, because
     * the dialog may be gone by then.
     */
    private void addToLeitner() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        Disposable disposable = viewModel.addToLeitner(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    if (getActivity() == null || getActivity().isFinishing()) {
                        return;
                    }
                    Toast.makeText(getActivity(), R.string.leitner_successful_add,
                            Toast.LENGTH_LONG).show();
                });
        // Added to the inherited disposables collection that holds this dialog's subscriptions.
        disposables.add(disposable);
    }

    /**
     * Bundle.getBoolean returns false for a missing key, so an absent flag counts as false. The
     * same holds for the other flag getters.
     */
    private boolean canShowExams() {
        return getArguments().getBoolean(ARG_CAN_SHOW_EXAMS);

    }

    private boolean canShowNounOperations() {
        return getArguments().getBoolean(ARG_CAN_SHOW_NOUN_OPERATIONS);
    }

    private boolean canShowVerbOperations() {
        return getArguments().getBoolean(ARG_CAN_SHOW_VERB_OPERATIONS);
    }

    private boolean canUse() {
        return getArguments().getBoolean(ARG_CAN_USE);
    }

    /**
     * Casts the serialized value back. A null passed to newInstance comes back as null.
     */
    private Stats getStats() {
        return (Stats) getArguments().getSerializable(ARG_STATS);
    }

    private SubCategory getSubCategory() {
        return (SubCategory) getArguments().getSerializable(ARG_SUB_CATEGORY);
    }

    /**
     * Works like addToLeitner, but calls remove and shows the removal message.
     */
    private void removeFromLeitner() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        Disposable disposable = viewModel.removeFromLeitner(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    if (getActivity() == null || getActivity().isFinishing()) {
                        return;
                    }
                    Toast.makeText(getActivity(), R.string.leitner_successful_remove
                            , Toast.LENGTH_LONG).show();
                });
        disposables.add(disposable);
    }

    private Category getCategory() {
        return (Category) getArguments().getSerializable(ARG_CATEGORY);
    }

    /**
     * Every input goes into the arguments bundle rather than into fields, so the values survive
     * when the system recreates the fragment.
     */
    public static SubCategoryDialog newInstance(
            Category category,
            SubCategory subcategory,
            Stats stats,
            boolean canUse,
            boolean canShowNounOperations,
            boolean canShowExams,
            boolean canShowVerbOperations) {
        SubCategoryDialog dialog = new SubCategoryDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_CATEGORY, category);
        args.putSerializable(ARG_SUB_CATEGORY, subcategory);
        args.putSerializable(ARG_STATS, stats);
        args.putBoolean(ARG_CAN_USE, canUse);
        args.putBoolean(ARG_CAN_SHOW_NOUN_OPERATIONS, canShowNounOperations);
        args.putBoolean(ARG_CAN_SHOW_EXAMS, canShowExams);
        args.putBoolean(ARG_CAN_SHOW_VERB_OPERATIONS, canShowVerbOperations);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Posts dismissAllowingStateLoss to the main thread. Callers on any thread, such as the
     * payment callback, can then close the dialog, and no state-loss exception is thrown after
     * state has been saved.
     */
    @Override
    public void dismiss() {
        ThreadUtils.postToMainThread(() -> super.dismissAllowingStateLoss());
    }

    /**
     * Returns a new Logger on each call. It reads the ids through the dialog's getters.
     */
    @Override
    protected ContextLogger getContextLogger() {
        return new Logger();
    }

    /**
     * Chooses the Persian-to-target title by app language. German, French and Turkish each have
     * their own string, and any other value falls through to the English one.
     */
    public String getFromPersianFlashCardTitle() {
        String title;
        if (AppLang.GERMAN.equals(appLang.getValue())) {
            title = BaseApplication.getStringResource(R.string.persian_to_deutsch);

        } else if (AppLang.FRENCH.equals(appLang.getValue())) {
            title = BaseApplication.getStringResource(R.string.persian_to_french);

        } else if (AppLang.TURKISH.equals(appLang.getValue())) {
            title = BaseApplication.getStringResource(R.string.persian_to_turkish);
        }
        else {
            title = BaseApplication.getStringResource(R.string.persian_to_english);
        }

        return title;
    }

    /**
     * Makes the same language choice for the reverse direction. For example, FRENCH gives the
     * French-to-Persian string and an unlisted language gives English-to-Persian.
     */
    public String getToPersianFlashCardTitle() {
        String title;
        if (AppLang.GERMAN.equals(appLang.getValue())) {
            title = BaseApplication.getStringResource(R.string.deutsch_to_persian);

        } else if (AppLang.FRENCH.equals(appLang.getValue())) {
            title = BaseApplication.getStringResource(R.string.french_to_persian);

        } else if (AppLang.TURKISH.equals(appLang.getValue())) {
            title = BaseApplication.getStringResource(R.string.turkish_to_persian);
        }
        else {
            title = BaseApplication.getStringResource(R.string.english_to_persian);
        }
        return title;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(SubCategoryDialogViewModel.class);
        // Removes any observers this dialog already holds on the view model's LiveData before
        // adding new ones below, so a repeated call does not stack duplicates.
        viewModel.releaseObservers(this);
        // Loads the cards, gives them to Leitner and then posts the subcategory, which drives the
        // score LiveData observed below. No score arrives until this completes.
        Disposable disposable = viewModel.setSubcategory(getSubCategory()).subscribe();
        disposables.add(disposable);

        // A null score is ignored, and the binding keeps its current values.
        viewModel.getSubcategoryScore().observe(this, subCategoryScore -> {
            if (subCategoryScore == null) {
                return;
            }
            // Boolean.TRUE.equals treats a null flag as not completed.
            bindings.setIsReviewCompleted(Boolean.TRUE.equals(subCategoryScore.isReviewRead()));
            bindings.setIsFlashCardCompleted(Boolean.TRUE.equals(subCategoryScore.isFlashCardRead()));
            // For example, a score of 85 shows as "85%" next to the letter that TestUtil returns
            // for 85.
            bindings.setTestScore(String.valueOf(subCategoryScore.getScore()) + "%");
            bindings.setTestScoreLetter(TestUtil.getTestScoreLetter(subCategoryScore.getScore()));
        });

        // Checks bindings because the auto-clearing helper may have set it to null before this
        // observer fires.
        viewModel.isInLeitner().observe(this, inLeitner -> {
            if (bindings != null) {
                bindings.setIsInLeitner(inLeitner);
            }
        });

    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The layout is inflated without a parent and its root becomes the dialog content.
        // DialogFragment calls onCreateDialog before onActivityCreated, so bindings exists when
        // the observers write to it.
        Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        bindings = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.sub_category_dialog, null, false);
        dialog.setContentView(bindings.getRoot());

        // The arguments are read once into locals, and the callbacks below capture those fixed
        // values.
        Category category = getCategory();
        SubCategory subCategory = getSubCategory();
        Stats stats = getStats();
        boolean canUse = canUse();
        boolean canShowNounOperations = canShowNounOperations();
        boolean canShowExams = canShowExams();
        boolean canShowVerbOperations = canShowVerbOperations();

        bindings.setSubCategory(getSubCategory());
        bindings.setCategory(category);
        bindings.setStats(stats);
        bindings.setCanUse(canUse);
        bindings.setCanShowNounOperations(canShowNounOperations);
        bindings.setCanShowExams(canShowExams);
        bindings.setCanShowVerbFlashCards(canShowVerbOperations);
        bindings.setFromPersianFlashCardTitle(getFromPersianFlashCardTitle());
        bindings.setToPersianFlashCardTitle(getToPersianFlashCardTitle());

        // Word review has no canUse check, unlike flash cards and tests.
        bindings.setShowWordReview(() -> openWordReview(subCategory.getId(), category));
        // The string argument selects the flash card mode passed to FlashCardFragment: classic,
        // reversed_translation, noun or verb.
        bindings.setShowTranslationFlashcard(
                () -> openFlashCard(canUse, category, subCategory, "classic"));
        bindings.setShowReversedTranslationFlashcard(
                () -> openFlashCard(canUse, category, subCategory, "reversed_translation"));
        bindings.setShowNounFormFlashcard(
                () -> openFlashCard(canUse, category, subCategory, "noun"));
        bindings.setShowVerbFormFlashcard(
                () -> openFlashCard(canUse, category, subCategory, "verb"));
        bindings.setShowTranslationTest(() -> openTestMaker(canUse, category, subCategory));
        bindings.setShowReversedTranslationTest(() -> openTestMaker(canUse, category, subCategory));
        bindings.setShowNounTest(() -> openTestMaker(canUse, category, subCategory));
        bindings.setAddToLeitner(() -> showLeitnerDialog(canUse));

        return dialog;
    }

    /**
     * Clears any Glide request on the image view before the fragment is destroyed. The application
     * context is used, so the clear does not depend on this fragment's context.
     */
    @Override
    public void onDestroy() {
        if (bindings != null && getContext() != null) {
            ImageView imageView = bindings.getRoot().findViewById(R.id.imageView);

            if (imageView != null) {
                Glide.with(getContext().getApplicationContext()).clear(imageView);
            }
        }

        super.onDestroy();
    }

    /**
     * Without access, it opens the payment screen with dismiss as its callback and does not
     * navigate. With access, it navigates and then closes the dialog.
     */
    public void openFlashCard(boolean canUse, Category category, SubCategory subCategory,
                              String flashCardType) {
        if (!canUse) {
            getContainerFragment().openPaymentFragment(this::dismiss, null);
            return;
        }
        navigate(FlashCardFragment.newInstance(category, subCategory,
                flashCardType, false, canUse));
        dismiss();
    }

    /**
     * Follows the same access rule as openFlashCard and opens the test maker for this subcategory.
     */
    public void openTestMaker(boolean canUse, Category category, SubCategory subCategory) {
        if (!canUse) {
            getContainerFragment().openPaymentFragment(this::dismiss, null);
            return;
        }
        navigate(TestMakerFragment.newInstance(category, subCategory));
        dismiss();
    }

    /**
     * Opens the word review for the subcategory id with no access check, then closes the dialog.
     */
    public void openWordReview(String subcategoryId, Category category) {
        navigate(WordReviewFragment.newInstance(subcategoryId, category));
        dismiss();
    }

    /**
     * Builds a yes/no confirmation whose wording depends on the current Leitner state. A null
     * state counts as not in Leitner, so the dialog offers to add.
     */
    private void showLeitnerDialog(boolean canUse) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(true);
        if (viewModel.isInLeitner().getValue() == Boolean.TRUE) {
            builder.setTitle(R.string.remove_leitner_title);
            builder.setMessage(R.string.remove_all_from_leitner_msg);
        } else {
            builder.setTitle(R.string.add_to_leitner);
            builder.setMessage(R.string.add_all_to_leitner_msg);
        }
        String positiveText = getString(R.string.yes);
        String negativeText = getString(R.string.no);
        builder.setPositiveButton(positiveText,
                (dialog, which) -> {
                    // The state is read again when yes is pressed, so the action follows the value
                    // at that moment rather than the value when the dialog opened.
                    if (viewModel.isInLeitner().getValue() == Boolean.TRUE) {

                        removeFromLeitner();
                    } else {
                        addToLeitner();
                    }
                    dialog.dismiss();
                });

        builder.setNegativeButton(negativeText,
                (dialog, which) -> dialog.dismiss());
        // A new confirmation is created only when none is showing, so repeated taps do not stack
        // dialogs.
        if (alertDialog == null || !alertDialog.isShowing()) {
            alertDialog = builder.create();
            alertDialog.show();
        }
    }

    /**
     * Dagger module that registers the subcomponent below, so this dialog can be injected through
     * its AndroidInjector factory.
     */
    @dagger.Module(subcomponents = SubCategoryDialogSubComponent.class)
    public abstract class SubCategoryDialogModule {

    }

    /**
     * Subcomponent whose factory creates the injector for a SubCategoryDialog instance.
     */
    @Subcomponent
    public interface SubCategoryDialogSubComponent extends AndroidInjector<SubCategoryDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SubCategoryDialog> {
        }
    }

    /**
     * Supplies log parameters from the dialog's category and subcategory.
     */
    protected class Logger extends ContextLogger {
        public Logger() {
            super(SubCategoryDialog.this, SubCategoryDialog.this.getArguments());
        }

        @Override
        protected JSONObject getLogParameters(Bundle arguments) throws JSONException {
            JSONObject params = new JSONObject();
            if (getCategory() != null) {
                params.put("categoryId", getCategory().getId());
            }
            if (getSubCategory() != null) {
                params.put("subcategoryId", getSubCategory().getId());
            }
            return params;
        }
    }
}
