/*
 * Runs a paged vocabulary quiz: the view model emits test items one at a time, and each new item
 * is inflated into a page and appended to the dynamic pager, which then scrolls to it. The page
 * can be multiple choice, spelling with letter chips, listening, or gender. The step indicator
 * follows the type of the latest item, and once the observed index reaches the item count the
 * score is saved and a final stats page is appended. That page lists incorrect answers and offers
 * favorite and Leitner actions. onCreateView must run before onActivityCreated, because the latter
 * uses the pager, step view and category it sets. Back presses ask for confirmation until the last
 * page is titled "stats".
 */
package com.obnera.vocab.deutsch.ui.testmaker;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obnera.data.user.LeitnerStorage;
import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.data.vocab.WordCardRepository;
import com.obnera.data.vocab.model.Category;
import com.obnera.data.vocab.model.SubCategory;
import com.obnera.data.vocab.model.WordCard;
import com.obnera.market.BaseMarket;
import com.obnera.util.AppLang;
import com.obnera.util.ContextLogger;
import com.obnera.util.HelpUtil;
import com.obnera.util.OnBackPressedListener;
import com.obnera.util.ThreadUtils;
import com.obnera.vocab.deutsch.BR;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.databinding.TestMakerAudioBinding;
import com.obnera.vocab.deutsch.databinding.TestMakerFinalStatsBinding;
import com.obnera.vocab.deutsch.databinding.TestMakerFragmentBinding;
import com.obnera.vocab.deutsch.databinding.TestMakerMultichoiceBinding;
import com.obnera.vocab.deutsch.databinding.TestMakerSpellingButtonBinding;
import com.obnera.vocab.deutsch.databinding.TestMakerStatsItemBinding;
import com.obnera.vocab.deutsch.ui.BaseFragment;
import com.obnera.vocab.deutsch.ui.HintSequence;
import com.obnera.vocab.deutsch.ui.UiUtils;
import com.obnera.vocab.deutsch.ui.favorite.FavoriteDialog;
import com.obnera.vocab.deutsch.ui.favorite.FavoriteSharedViewModel;
import com.obnera.vocab.deutsch.ui.views.DynamicPagerAdapter;
import com.obnera.vocab.deutsch.ui.views.StepView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs a sequence of tests (translation/reverse, spelling, listening and gender)
 * in a pager and shows the final stats page at the end.
 */
public class TestMakerFragment extends BaseFragment implements
        OnOkInSoftKeyboardListener, AppBarLayout.OnOffsetChangedListener, OnBackPressedListener {
  public LeitnerStorage storage;
  @Inject
  public AppLang appLang;
  @Inject
  public WordCardRepository repository;
  @Inject
  public BaseMarket market;
  @Inject
  public UserDatabaseInterface userDatabase;
  @Inject
  public ViewModelProvider.Factory viewModelFactory;
  /**
   * View Models
   */
  private TestMakerViewModel viewModel;
  /**
   * Scoped to the activity rather than this fragment, so the same instance is returned to other
   * fragments and dialogs of that activity and keeps the card ids set in openFavoriteDialog.
   */
  private FavoriteSharedViewModel favoriteViewModel;

  /**
   * Data Bindings
   */
  private TestMakerFragmentBinding binding;
  /**
   * Stays null until showStatsPage inflates the stats page; the isInLeitner observer and
   * onOffsetChanged both depend on it.
   */
  TestMakerFinalStatsBinding statsBinding;
  private StepView stepView;
  /**
   * Pager adapter
   */
  private DynamicPagerAdapter pagerAdapter;
  private ViewPager viewPager;

  private AppBarLayout appBarLayout;
  /**
   * Records whether the stats toolbar is shown, so onOffsetChanged changes visibility only when
   * the collapsed state actually flips.
   */
  private boolean toolbarVisible = false;
  /**
   * The item most recently turned into a page; used to drop repeated emissions of the same card
   * and test type, and by read() for the text to speak.
   */
  private TestMakerViewModel.Item lastTestItem;


  private HintSequence hintSequence;


  SubCategory subCategory;
  Category category;
  /**
   * Set from each accepted current item before showTestPage picks a layout and before the state
   * observer picks a step.
   */
  private TestMakerViewModel.TestType testType = TestMakerViewModel.TestType.Translation;
  /**
   * Set when the index reaches the item count; it is handed to the binding only in onCreateView.
   */
  private boolean isComplete = false;
  /**
   * Shared by every spelling page and increased by one on each letter or backspace tap; it moves
   * the caret only while it stays inside the text.
   */
  int cursorPosition = 0;


  public TestMakerFragment() {
    super();
  }

  /**
   * Stores both models as Serializable arguments under "category" and "sub_category", which
   * onCreateView reads back.
   */
  public static TestMakerFragment newInstance(Category category, SubCategory subCategory) {
    TestMakerFragment instance = new TestMakerFragment();
    Bundle args = new Bundle();
    args.putSerializable("category", category);
    args.putSerializable("sub_category", subCategory);
    instance.setArguments(args);
    return instance;
  }

  /**
   * Without a purchase, the payment fragment opens instead and nothing is stored. Otherwise the
   * card ids are put on the activity-scoped view model before the dialog is shown.
   */
  private void openFavoriteDialog(ArrayList favorites) {
    if (!market.hasPurchased()) {
      getContainer().openPaymentFragment(this);
      return;
    }
    favoriteViewModel.setCardIdsForFavorite(
          favorites
    );
    FavoriteDialog.newInstance().show(this.getFragmentManager(), FavoriteDialog.class.getName());
  }

  /**
   * Does nothing when there are no incorrect answers; otherwise it loads their word cards and
   * delivers them on the main thread to openFavoriteActivity. The subscription is kept in
   * disposables.
   */
  public void addInCorrectsToFavorite() {
    if (viewModel.getInCorrectCount() == 0)
      return;

    final Disposable disposable = viewModel
          .getAllIncorrectWordCards()
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
                this::openFavoriteActivity
          );

    disposables.add(disposable);
  }


  /**
   * Runs the Leitner insert on the io scheduler and handles completion on the main thread. The
   * toast appears only if the activity still exists and is not finishing.
   */
  private void addToLeitner() {
    Disposable disposable = viewModel
          .addToLeitner(this)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io())
          .subscribe(
                () -> {
                  if (getActivity() != null && !getActivity().isFinishing())
                    Toast.makeText(getActivity(), R.string.leitner_successful_add, Toast.LENGTH_LONG).show();
                }
          );

    disposables.add(disposable);
  }

  /**
   * Builds the chip placed after the letter chips. A tap removes the last visible letter: it
   * filters the direction control characters out of the raw text, then sets the text to all but
   * the final remaining character.
   */
  private View createBackspaceChip(TestMakerSpellingButtonBinding binding) {
    Chip chipForLetter = (Chip) this.getLayoutInflater().inflate(
          R.layout.chip_layout, binding.chipGroup, false);
    chipForLetter.setClickable(true);
    chipForLetter.setIncludeFontPadding(false);
    chipForLetter.setWidth(
          (int) UiUtils.convertDpToPixel(16.0f, this.getContext()));
    chipForLetter.setGravity(Gravity.CENTER_HORIZONTAL);
    // The start padding is the sum of the margin_2 and margin_1 dimensions, each passed through
    // convertDpToPixel.
    chipForLetter.setIconStartPadding(
          (int) UiUtils.convertDpToPixel(this.getResources().getDimension(R.dimen.margin_2), this.getContext())
                + (int) UiUtils.convertDpToPixel(this.getResources().getDimension(R.dimen.margin_1), this.getContext()));
    chipForLetter.setChipIconResource(R.drawable.ic_backspace);
    chipForLetter.setChipCornerRadius(this.getResources().getDimensionPixelSize(R.dimen.margin_4));

    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
    chipForLetter.setLayoutParams(layoutParams);

    chipForLetter.setOnClickListener(view -> {
      char[] keepArray = binding.spellingEditText.getRawText().toString().trim().toCharArray();

      // Empty text is left alone, and the cursor counter is not changed either.
      if (keepArray.length == 0) {
        //do nothing
      } else {
        // Drop the direction control characters before removing the last letter
        List<Character> characters = new ArrayList<>();
        for (int i = 0; i < keepArray.length; i++) {
          if ((keepArray[i] != '\u200F') && (keepArray[i] != '\u202A') && (keepArray[i] != '\u202C')) {
            characters.add(keepArray[i]);
          }
        }
        // Copies the filtered characters back into a char array for EditText.setText, which takes
        // an array with an offset and a count.
        char[] keepCharsToDeleteLast = new char[characters.size()];
        for (int i = 0; i < characters.size(); i++) {
          keepCharsToDeleteLast[i] = characters.get(i);
        }
        // If the text held only control characters, the filtered array is empty, and a count of
        // minus one is never passed to setText.
        if (keepCharsToDeleteLast.length != 0) {
          binding.spellingEditText.setText(keepCharsToDeleteLast, 0, keepCharsToDeleteLast.length - 1);
        }
        // The counter grows on a deletion too; the caret is moved only while the counter is below
        // the new text length.
        cursorPosition = cursorPosition + 1;
        if (cursorPosition < binding.spellingEditText.getText().length()) {
          binding.spellingEditText.setSelection(cursorPosition);
        }
      }
    });

    return chipForLetter;
  }

  /**
   * Builds one lowercase chip for the letter at counter. A tap appends the chip text to the
   * current raw text, strips direction controls and sets the result. For example, "ha" plus chip
   * "u" gives "hau".
   */
  private Chip createLetterChip(TestMakerSpellingButtonBinding binding, List<Character> letters, int counter) {
    Chip chipForLetter = (Chip) this.getLayoutInflater().inflate(
          R.layout.chip_layout_test, binding.chipGroup, false);
    chipForLetter.setClickable(true);
    chipForLetter.setChipCornerRadius(this.getResources().getDimensionPixelSize(R.dimen.margin_4));

    chipForLetter.setText(String.valueOf(letters.get(counter)).toLowerCase());
    chipForLetter.setIncludeFontPadding(false);
    chipForLetter.setOnClickListener(view -> {
      // trim() removes leading and trailing whitespace before filtering, so surrounding spaces
      // never reach the answer field.
      char[] keepArray = (binding.spellingEditText.getRawText().toString() + ((Chip) view).getChipText()).trim().toCharArray();

      // Drop the direction control characters before setting the text
      List<Character> characters = new ArrayList<>();
      for (int i = 0; i < keepArray.length; i++) {
        if ((keepArray[i] != '\u200F') && (keepArray[i] != '\u202A') && (keepArray[i] != '\u202C')) {
          characters.add(keepArray[i]);
        }
      }
      char[] keepCharsToDeleteLast = new char[characters.size()];
      for (int i = 0; i < characters.size(); i++) {
        keepCharsToDeleteLast[i] = characters.get(i);
      }
      // The whole filtered array is written, unlike the backspace chip, which writes one character
      // fewer.
      binding.spellingEditText.setText(keepCharsToDeleteLast, 0, keepCharsToDeleteLast.length);
      cursorPosition += 1;
      if (cursorPosition < binding.spellingEditText.getText().length()) {
        binding.spellingEditText.setSelection(cursorPosition);
      }
    });
    return chipForLetter;
  }

  /**
   * Adds one chip per entry, in list order, and always ends with the backspace chip.
   */
  private void addLetterChips(TestMakerSpellingButtonBinding binding, List<Character> letters) {
    for (int i = 0; i < letters.size(); i++) {
      binding.chipGroup.addView(createLetterChip(binding, letters, i));
    }
    binding.chipGroup.addView(createBackspaceChip(binding));
  }

  @Override
  protected ContextLogger getContextLogger() {
    // A new Logger is built on each call; it reports the category and subcategory id arguments.
    return new Logger();
  }

  /**
   * The current page is read when the delayed action runs, not when it is posted, so two queued
   * calls advance two pages from wherever the pager then is.
   */
  public void moveForward() {
    viewPager.postDelayed(
          () -> viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true),
          500
    );
  }

  /**
   * Once the last page is titled "stats" the test is over and normal back handling applies. Before
   * that, the exit dialog is shown and the press is consumed.
   */
  @Override
  public boolean back() {
    if (String.valueOf(pagerAdapter.getPageTitle(pagerAdapter.getCount() - 1))
          .equals("stats")) {
      return super.back();
    }
    showExitConfirmDialog();
    return true;
  }

  @Override
  public boolean onBackPressed() {
    return back();
  }

  /**
   * Creates both view models, drops earlier observers, passes the subcategory, category id and
   * language to the view model, and attaches an empty pager adapter. It then registers the
   * observers that turn view model updates into pages.
   */
  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    viewModel = ViewModelProviders.of(this, viewModelFactory)
          .get(TestMakerViewModel.class);

    favoriteViewModel = ViewModelProviders
          .of(getActivity(), viewModelFactory)
          .get(FavoriteSharedViewModel.class);
    // Release old observers to avoid leak
    viewModel.releaseObservers(this);
    favoriteViewModel.releaseObservers(getActivity());
    viewModel.setParams(new TestMakerViewModel.Params(
          subCategory, category.getId(), appLang, false));

    pagerAdapter = new DynamicPagerAdapter();
    viewPager.setAdapter(pagerAdapter);
    viewModel.isLoading().observe(this, getBaseActivity()::setLoadingIndicator);
    // The emitted state value is not read; the step comes from testType. Translation and Reverse
    // map to 0, Spelling to 1, Listening to 2 and Gender to 3, matching the order of steps added
    // in onCreateView.
    viewModel.getState().observe(this, state -> {
      if (TestMakerViewModel.TestType.Spelling.equals(testType)) {
        stepView.go(1, true);
      } else if (TestMakerViewModel.TestType.Listening.equals(testType)) {
        stepView.go(2, true);
      } else if (TestMakerViewModel.TestType.Gender.equals(testType)) {
        stepView.go(3, true);
      } else if (TestMakerViewModel.TestType.Translation.equals(testType) ||
            TestMakerViewModel.TestType.Reverse.equals(testType)) {
        stepView.go(0, true);
      }
    });

    viewModel.getIndex().observe(this, index -> {

      // With 12 items, index 12 marks completion: the step view finishes, finishTest schedules the
      // stats page and the score is saved.
      if (index != null && index >= viewModel.getCount()) {
        stepView.done(true);
        isComplete = true;
        finishTest();
        viewModel.saveScoreInDB().subscribe();
      }
    });
    viewModel.getCurrentItem().observe(
          this,
          (item) -> {
            if (item != null) {
              testType = item.getTest().getTestType();

              // An item becomes a page when the pager is still empty, or when the parent index has
              // not passed the count and the item differs from lastTestItem. It differs when the
              // card id changes, or when the card is the same but the test type changes. For
              // example, a card first in Translation and then in Spelling gives two pages, while a
              // repeated emission of the same card and type returns early.
              if (
                    pagerAdapter.getCount() == 0 ||
                          (
                                item.getParent().getCount() >= item.getParent().getIndex().getValue() &&
                                      (
                                          lastTestItem == null ||
                                                (
                                                      item.getTest() != null && (
                                                            !item.getTest().getCardId().equals(
                                                                  lastTestItem.getTest().getCardId()
                                                            ) ||
                                                                  (item.getTest().getCardId().equals(lastTestItem.getTest().getCardId()) &&
                                                                        !item.getTest().getTestType().equals(lastTestItem.getTest().getTestType()))
                                                      )
                                                )
                                      )
                          )
              ) {
                lastTestItem = item;
              } else {
                return;
              }
              // For listening items the word is spoken 700 ms later; read() uses lastTestItem,
              // which was assigned just above.
              if (TestMakerViewModel.TestType.Listening.equals(testType)) {
                ThreadUtils.postToMainThreadDelayed(
                      () -> read(),
                      700);
              }
              showTestPage(item);
            }
          }
    );
    // Emissions that arrive before showStatsPage creates statsBinding are not applied to any view.
    viewModel.isInLeitner().observe(
          this,
          isInLeitner -> {
            if (statsBinding != null) {
              statsBinding.setVariable(BR.isInLeitner, isInLeitner);
            }
          }
    );
  }

  /**
   * Reads the "category_id" string argument; Logger uses it for its parameters.
   */
  protected String getCategoryId() {
    return getArguments().getString("category_id");
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater
          , R.layout.test_maker_fragment, container, false);
    hintSequence = new HintSequence(getActivity(), getLifecycle());
    viewPager = binding.getRoot().findViewById(R.id.viewPager);
    stepView = binding.getRoot().findViewById(R.id.step_view);
    binding.setIsComplete(isComplete);


    // The arguments stored by newInstance are read here; updateTitle needs category, so it runs
    // after.
    subCategory = (SubCategory) getArguments().getSerializable("sub_category");
    category = (Category) getArguments().getSerializable("category");
    updateTitle();

    // Uses an anonymous ArrayList subclass whose initializer adds the step labels. Steps are added
    // only when an activity is attached, and their order defines the indexes used by the state
    // observer.
    stepView.setSteps(new ArrayList<String>() {{
      if (TestMakerFragment.this.getActivity() != null) {
        add(TestMakerFragment.this.getActivity().getResources().getString(R.string.translation_test));
        add(TestMakerFragment.this.getActivity().getResources().getString(R.string.spelling_test));
        add(TestMakerFragment.this.getActivity().getResources().getString(R.string.listening_test));
        // Gender test is only supported for German, French and Spanish.
        if (AppLang.GERMAN.equals(appLang.getValue()) ||
              AppLang.FRENCH.equals(appLang.getValue()) ||
              AppLang.SPANISH.equals(appLang.getValue())
        ) {
          add(TestMakerFragment.this.getActivity().getResources().getString(R.string.gender_test));
          // Four steps are shown when the gender step is present, three otherwise; with no
          // activity attached the count is not set.
          binding.setStepsCount(4);
        } else {
          binding.setStepsCount(3);
        }
      }
    }});
    // Starts on the first step without animation.
    stepView.go(0, false);


    return binding.getRoot();
  }


  /**
   * Produces "Category" when there is no subcategory and "Category - Subcategory" otherwise;
   * category must be non-null.
   */
  public void updateTitle() {
    if (subCategory == null) {
      binding.setTitle(String.format("%1$s", category.getTitle()));
    } else {
      binding.setTitle(String.format("%1$s - %2$s", category.getTitle(), subCategory.getTitle()));
    }
  }

  @Override
  public boolean isFullScreen() {
    return true;
  }

  /**
   * Returns early once the fragment is detached; otherwise the base activity speaks the title of
   * the last accepted test. It is called both by the delayed post and by the replay action on the
   * audio page.
   */
  public void read() {
    if (getContext() == null) return;

    getBaseActivity().read(
          lastTestItem.getTest().getTitle()
    );
  }

  /**
   * Gender questions reuse the multiple-choice layout and bind the item both as context and as
   * MultipleChoiceTestItem.
   */
  private void showGenderTest(TestMakerViewModel.Item item) {
    TestMakerMultichoiceBinding multichoiceBinding = TestMakerMultichoiceBinding.inflate(
          this.getLayoutInflater()
    );
    multichoiceBinding.setContext(item);
    multichoiceBinding.setTestItem((MultipleChoiceTestItem) item.getTest());
    pagerAdapter.addView(multichoiceBinding.getRoot());
  }

  /**
   * Binds read so the audio page can replay the word on demand.
   */
  private void showListeningTest(TestMakerViewModel.Item item) {
    TestMakerAudioBinding audioBinding = TestMakerAudioBinding.inflate(
          this.getLayoutInflater()
    );
    audioBinding.setContext(item);
    audioBinding.setRead(this::read);
    audioBinding.setTestItem((MultipleChoiceTestItem) item.getTest());
    pagerAdapter.addView(audioBinding.getRoot());
  }

  private void showMultichoiceTest(TestMakerViewModel.Item item) {
    TestMakerMultichoiceBinding mbinding = TestMakerMultichoiceBinding.inflate(
          this.getLayoutInflater()
    );
    mbinding.setContext(item);
    mbinding.setTestItem((MultipleChoiceTestItem) item.getTest());
    pagerAdapter.addView(mbinding.getRoot());
  }

  /**
   * Skipped when the activity is gone or finishing; "yes" removes the cards from Leitner, "no"
   * only closes the dialog.
   */
  private void showRemoveLeitnerDialog() {
    if (getActivity() == null || getActivity().isFinishing()) return;

    final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getActivity(), R.style.AlertDialogStyle);

    builder.setTitle(R.string.remove_leitner_title);
    builder.setMessage(R.string.remove_leitner_msg);
    builder.setIcon(R.drawable.ic_trash);

    String positiveText = getString(R.string.yes);
    String negativeText = getString(R.string.no);
    DialogInterface.OnClickListener removeAction = (dialog, which) -> {
      removeFromLeitner();
      dialog.dismiss();
    };
    builder.setPositiveButton(positiveText, removeAction);

    DialogInterface.OnClickListener continueAction = (dialog, which) -> dialog.dismiss();
    builder.setNegativeButton(negativeText, continueAction);
    final AlertDialog alertDialog = builder.create();

    alertDialog.show();

  }

  /**
   * Builds a spelling page: the answer field is bound to the item's stored user answer, letter
   * chips are added, and the window is set to pan for the keyboard.
   */
  private void showSpellingTest(TestMakerViewModel.Item item) {
    TestMakerSpellingButtonBinding spellingBinding = TestMakerSpellingButtonBinding.inflate(
          this.getLayoutInflater()
    );

    spellingBinding.setContext(item);
    spellingBinding.setOption(((SpellingTestItem) item.getTest()).getUserSpellingAnswer());
    spellingBinding.setTestItem(((SpellingTestItem) item.getTest()));
    spellingBinding.setListener(this);
    // Turns off keyboard suggestions so completions cannot fill in the spelling.
    spellingBinding.spellingEditText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_SHORT_MESSAGE);

    // Distinct letters of the answer in random order
    List<Character> list = Lists.newArrayList(Sets.newHashSet(Lists.charactersOf(
          (((SpellingTestItem) item.getTest()).getCorrectAnswerWithoutDiacritics()))));
    // Duplicates collapse in the set, so each letter gets one chip. For example, "bett" gives the
    // chips b, e and t in random order, and t is tapped twice to spell it.
    List<Character> randomSet = new ArrayList<>(list);
    Collections.shuffle(randomSet);

    // Chips need the inflater and resources, so they are added only while an activity is attached.
    if (getActivity() != null) {
      addLetterChips(spellingBinding, randomSet);
    }
    spellingBinding.spellingEditText.setSelection(0);

    pagerAdapter.addView(spellingBinding.getRoot());
    // Pan mode shifts the window to keep the field visible instead of resizing the layout.
    if (getActivity() != null) {
      getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
  }

  /**
   * After 200 ms the header fades out over 350 ms, the top margin is cleared, and the stats page
   * is appended. The incorrect word cards are then loaded, with the result discarded and the
   * subscription kept in disposables.
   */
  private void finishTest() {
    ThreadUtils.postToMainThreadDelayed(
          () -> {
            binding.header
                  .animate()
                  .alpha(0)
                  .setDuration(350);
            resetHeaderMargin();
            showStatsPage();
            final Disposable disposable = viewModel.getAllIncorrectWordCards()
                  .subscribe();

            disposables.add(disposable);
          },
          200
    );
  }

  /**
   * On each frame the coordinator top margin is set to interpolatedTime times zero, so it is zero
   * throughout the 300 ms animation.
   */
  private void resetHeaderMargin() {
    final Animation animation = new Animation() {
      @Override
      protected void applyTransformation(float interpolatedTime, Transformation t) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) binding.coordinatorLayout.getLayoutParams();
        lp.topMargin = (int) (interpolatedTime * 0.0f);
        binding.coordinatorLayout.setLayoutParams(lp);
      }
    };
    animation.setDuration(300);
    binding.coordinatorLayout.startAnimation(animation);
  }

  /**
   * Mirrors addToLeitner: the removal runs on io, and the toast is shown on the main thread only
   * while the activity is alive.
   */
  private void removeFromLeitner() {
    Disposable disposable = viewModel
          .removeFromLeitner(this)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io())
          .subscribe(
                () -> {
                  if (getActivity() != null && !getActivity().isFinishing())
                    Toast.makeText(getActivity(), R.string.leitner_successful_remove, Toast.LENGTH_LONG).show();
                }
          );

    disposables.add(disposable);
  }

  /**
   * The positive button leaves the test; the negative one only dismisses the dialog.
   */
  private void showExitConfirmDialog() {

    final MaterialAlertDialogBuilder alertDialogBuilder
          = new MaterialAlertDialogBuilder(getActivity(), R.style.AlertDialogStyle);

    alertDialogBuilder.setTitle(R.string.realy_want_close_test_title);
    alertDialogBuilder.setMessage(R.string.realy_want_close_test_msg);

    final String exitActText = getString(R.string.yes);
    final String continueActText = getString(R.string.no);

    final DialogInterface.OnClickListener exitToHome = (dialog, which) -> {
      // Calls the superclass back() directly, because this class's own back() would open the
      // dialog again.
      TestMakerFragment.super.back();
      dialog.dismiss();
    };
    alertDialogBuilder.setPositiveButton(exitActText, exitToHome);

    final DialogInterface.OnClickListener continueAction = (dialog, which) -> dialog.dismiss();
    alertDialogBuilder.setNegativeButton(continueActText, continueAction);
    final AlertDialog alertDialog = alertDialogBuilder.create();

    alertDialog.show();
  }

  @Override
  public void onDestroy() {
    // The listener is registered only in showStatsPage, so appBarLayout is null if the stats page
    // was never built.
    if (appBarLayout != null) {
      appBarLayout.removeOnOffsetChangedListener(this);
    }
    super.onDestroy();
  }

  /**
   * Holds one stats row binding and pushes the test and its row index into it at once through
   * executePendingBindings.
   */
  public static class InCorrectItemViewHolder extends RecyclerView.ViewHolder {
    private final TestMakerStatsItemBinding binding;

    public InCorrectItemViewHolder(TestMakerStatsItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public void bind(TestItem item, int index) {
      binding.setTest(item);
      binding.setIndex(index);
      binding.executePendingBindings();
    }
  }

  /**
   * Adds one row to the list size. Rows 0 and 1 both bind the first item, and row p after that
   * binds item p-1; with three items there are four rows. showStatsPage attaches it only when
   * there is at least one incorrect answer.
   */
  public static class InCorrectItemAdapter extends RecyclerView.Adapter<InCorrectItemViewHolder> {
    private List list = new ArrayList();

    @Override
    public InCorrectItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      TestMakerStatsItemBinding binding = TestMakerStatsItemBinding.inflate(
            LayoutInflater.from(parent.getContext()),
            parent,
            false
      );
      return new InCorrectItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(InCorrectItemViewHolder holder, int position) {
      if (position == 0) {
        holder.bind((TestItem) list.get(position), position);
      } else {
        holder.bind((TestItem) list.get(position - 1), position);
      }
    }

    @Override
    public int getItemCount() {
      // One more item for header.
      return list.size() + 1;
    }

    /**
     * Replaces the list reference and rebinds every row.
     */
    public void setList(List<TestItem> list) {
      this.list = list;
      notifyDataSetChanged();
    }
  }

  /**
   * Does nothing without incorrect answers; otherwise it adds them to Leitner when not there yet,
   * or asks before removing them.
   */
  private void toggleLeitner() {
    if (viewModel.getInCorrectCount() == 0)
      return;
    if (!viewModel.isInLeitner().getValue()) {
      addToLeitner();
    } else {
      showRemoveLeitnerDialog();
    }
  }


  /**
   * Builds the final page from the view model and wires its favorite and Leitner actions. It fills
   * the incorrect list only when there are mistakes, titles the page "stats" for back(), and
   * scrolls to it.
   */
  public void showStatsPage() {

    statsBinding = TestMakerFinalStatsBinding.inflate(this.getLayoutInflater());
    statsBinding.setContext(viewModel);
    statsBinding.setAddToFavorites(this::addInCorrectsToFavorite);
    statsBinding.setAddToLeitner(
          this::toggleLeitner
    );
    final View statsView = statsBinding.getRoot();

    // Registers this fragment for scroll offsets of the stats app bar; onDestroy removes it.
    appBarLayout = statsView.findViewById(R.id.appbar);
    appBarLayout.addOnOffsetChangedListener(this);

    // Only add InCorrect if there is any.
    if (viewModel.getInCorrectCount() > 0) {
      InCorrectItemAdapter adapter = new InCorrectItemAdapter();
      adapter.setList(viewModel.getInCorrects());
      RecyclerView rv = statsView.findViewById(R.id.inCorrectList);
      rv.setLayoutManager(new LinearLayoutManager(getActivity()));
      rv.setAdapter(adapter);
    }

    pagerAdapter.addView(statsView);
    pagerAdapter.setPageTitle("stats");
    // Points the one-time hint at the add-to-favorite button on the new page.
    showHint(statsView.findViewById(R.id.itemAddToFavorite));
    moveForward();
  }

  public void showHint(View targetView) {
    // The hint is shown only when HelpUtil allows this hint in onceEver mode, and it appears on
    // the window's decor view after 1000 ms.
    if (HelpUtil.shouldShowHelp(getActivity(), 205, HelpUtil.ShowMode.onceEver)) {
      final View rootView = this.getActivity().getWindow().getDecorView();

      hintSequence.clear()
            .addHint(
                  HintSequence.builder()
                        .title(getString(R.string.hint_add_mistakes_to_favorite_title))
                        .content(getString(R.string.hint_add_mistakes_to_favorite_content))
                        .target(targetView)
                        .root(rootView)
                        .targetClickable(true)
                        .build()
            );
      rootView.postDelayed(() -> hintSequence.show(), 1000);
    }
  }

  /**
   * Spelling pages register this fragment as their listener; pressing OK hides the soft keyboard
   * for the given field.
   */
  @Override
  public void onOkInSoftKeyboard(View inputField) {
    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(inputField.getWindowToken(), 0);
  }

  /**
   * Maps the word cards to their ids, copies them into an ArrayList and passes it to
   * openFavoriteDialog.
   */
  public void openFavoriteActivity(List<WordCard> list) {
    ImmutableList<String> collection = FluentIterable.from(
          list
    ).transform(
          wordCard -> wordCard.getId()
    ).toList();
    openFavoriteDialog(
          new ArrayList<>(collection)
    );
  }

  /**
   * Picks the page layout from testType. The first page stays in place, and each later page
   * scrolls forward; for example, the second item makes the count 2 and moves the pager to page 1.
   */
  public void showTestPage(TestMakerViewModel.Item item) {
    if (TestMakerViewModel.TestType.Translation.equals(testType) ||
          TestMakerViewModel.TestType.Reverse.equals(testType)) {
      showMultichoiceTest(item);
    } else if (TestMakerViewModel.TestType.Spelling.equals(testType)) {
      showSpellingTest(item);
    } else if (TestMakerViewModel.TestType.Listening.equals(testType)) {
      showListeningTest(item);
    } else if (TestMakerViewModel.TestType.Gender.equals(testType)) {
      showGenderTest(item);
    }

    if (pagerAdapter.getCount() > 1) {
      moveForward();
    }
  }

  /**
   * Logger
   */
  protected class Logger extends ContextLogger {
    /**
     * Hands the fragment and its arguments to ContextLogger; the logged parameters are the
     * category and subcategory id strings.
     */
    Logger() {
      super(TestMakerFragment.this, TestMakerFragment.this.getArguments());
    }

    @Override
    protected JSONObject getLogParameters(Bundle arguments) throws JSONException {
      JSONObject json = new JSONObject();
      json.put("categoryId", getCategoryId());
      json.put("subcategoryId", getSubCategoryId());
      return json;
    }
  }

  /**
   * Reads the "sub_category_id" string argument used by Logger.
   */
  protected String getSubCategoryId() {
    return getArguments().getString("sub_category_id");
  }

  @Override
  public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0 && !toolbarVisible) {
      statsBinding.toolbar.setVisibility(View.VISIBLE);
      toolbarVisible = true;
    } else if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() < 0 && toolbarVisible) {
      statsBinding.toolbar.setVisibility(View.GONE);
      toolbarVisible = false;
    }
  }


  /**
   * Dagger subcomponent whose injector fills this fragment's injected fields; its factory creates
   * the injector.
   */
  @Subcomponent
  public interface testMakerFragmentSubComponent
        extends AndroidInjector<TestMakerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TestMakerFragment> {
    }
  }

  /**
   * Dagger module that declares the subcomponent so its factory can be bound.
   */
  @dagger.Module(subcomponents = testMakerFragmentSubComponent.class)
  public abstract class TestMakerFragmentModule {

  }
}
