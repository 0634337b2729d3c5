/*
 * Binds a spelling-practice screen to a test item, an answer option, a hardness level, an observed
 * context item holding progress and answer state, three click runnables and a keyboard-OK
 * listener. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the flags, derives texts, visibilities, colors, the input
 * mask and hint, and updates only the views whose masks hit a set bit. Two text watchers copy
 * typed text back into the bound option, and click ids 1, 2 and 3 run read, acceptAnswer and
 * goForward.
 */
package com.obnera.vocab.deutsch.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.generated.callback.OnClickListener;
import com.obnera.vocab.deutsch.ui.DataBinders;
import com.obnera.vocab.deutsch.ui.testmaker.OnOkInSoftKeyboardListener;
import com.obnera.vocab.deutsch.ui.testmaker.SpellingTestItem;
import com.obnera.vocab.deutsch.ui.testmaker.TestItem;
import com.obnera.vocab.deutsch.ui.testmaker.TestMakerViewModel;
import com.google.android.material.chip.ChipGroup;

import me.grantland.widget.AutofitTextView;

/**
 * Implements the click-listener interface so that all three click callbacks arrive in
 * _internalCallbackOnClick, each with its own source id.
 */
public class SpellingPracticeFragmentBindingImpl extends SpellingPracticeFragmentBinding implements OnClickListener.Listener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// No included layouts, so only plain views are collected from the root.
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// titleItem is the only view found by its id rather than by a binding tag, and it is
		// placed at slot 13 of the 14 slots that mapBindings fills.
		sViewsWithIds.put(R.id.titleItem, 13);
	}

	/**
	 * Views with no id, held by their slot in the bindings array; the number in each name is that
	 * slot.
	 */
	private final FrameLayout mboundView0;
	private final RelativeLayout mboundView11;
	private final TextView mboundView12;
	private final TextView mboundView3;
	private final AppCompatTextView mboundView8;
	private final RelativeLayout mboundView9;
	/**
	 * The number in each callback's name differs from its source id: mCallback6 sends id 2 from
	 * the accept button, mCallback4 sends id 3 from mboundView11, and mCallback5 sends id 1 from
	 * testTitle.
	 */
	@Nullable
	private final View.OnClickListener mCallback6;
	@Nullable
	private final View.OnClickListener mCallback4;
	@Nullable
	private final View.OnClickListener mCallback5;
	/**
	 * Attached to the masked edit text in the 0x400 block of executeBindings, so each edit of the
	 * text reaches the bound option.
	 */
	private InverseBindingListener spellingEditTextandroidTextAttrChanged = new InverseBindingListener() {

		@Override
		public void onChange() {
			// Writes the edited text back to option.value
			String viewModelAnswer = TextViewBindingAdapter.getTextString(spellingEditText);
			// mOption is read when the change happens, so the text goes to whichever option is
			// bound at that moment; with no option bound, the typed text is not stored anywhere.
			TestItem.Option viewModel = mOption;
			boolean viewModelJavaLangObjectNull = false;

			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {
				viewModel.setValue(((java.lang.String) (viewModelAnswer)));
			}
		}
	};
	/**
	 * Same write-back as the watcher above, for the plain edit text shown at hardness level 2;
	 * both watchers write to the same option.
	 */
	private InverseBindingListener spellingNormalEditTextandroidTextAttrChanged = new InverseBindingListener() {

		@Override
		public void onChange() {
			// Writes the edited text back to option.value
			String viewModelAnswer = TextViewBindingAdapter.getTextString(spellingNormalEditText);
			TestItem.Option viewModel = mOption;
			boolean viewModelJavaLangObjectNull = false;

			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {
				viewModel.setValue(((java.lang.String) (viewModelAnswer)));
			}
		}
	};
	/**
	 * Two 64-bit masks of pending work. They start with every bit set until the constructor's
	 * invalidateAll replaces them. mDirtyFlags_1 only ever receives bits that are derived during a
	 * pass.
	 */
	private long mDirtyFlags = -1L;
	private long mDirtyFlags_1 = -1L;

	public SpellingPracticeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Collects the 14 views: the tagged views at slots 0 to 12 and titleItem at slot 13.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
	}

	private SpellingPracticeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
		// The 1 is the number of observed fields; the context item is registered at field slot 0
		// in setContext.
		super(bindingComponent, root, 1
				, (AppCompatButton) bindings[4]
				, (ChipGroup) bindings[10]
				, (RelativeLayout) bindings[5]
				, (MaskedEditText) bindings[6]
				, (EditText) bindings[7]
				, (AppCompatTextView) bindings[2]
				, (RelativeLayout) bindings[13]
				, (AutofitTextView) bindings[1]
		);
		// Clears the layout tags that were used to find these views, so the views no longer carry
		// binding markers.
		this.accept.setTag(null);
		this.chipGroup.setTag(null);
		this.editTextContainer.setTag(null);
		this.mboundView0 = (FrameLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView11 = (RelativeLayout) bindings[11];
		this.mboundView11.setTag(null);
		this.mboundView12 = (TextView) bindings[12];
		this.mboundView12.setTag(null);
		this.mboundView3 = (TextView) bindings[3];
		this.mboundView3.setTag(null);
		this.mboundView8 = (AppCompatTextView) bindings[8];
		this.mboundView8.setTag(null);
		this.mboundView9 = (RelativeLayout) bindings[9];
		this.mboundView9.setTag(null);
		this.spellingEditText.setTag(null);
		this.spellingNormalEditText.setTag(null);
		this.testTitle.setTag(null);
		this.titleTextItem.setTag(null);
		// Links the root view to this binding so the binding can later be found from the root.
		setRootTag(root);
		// listeners
		mCallback6 = new OnClickListener(this, 2);
		mCallback4 = new OnClickListener(this, 3);
		mCallback5 = new OnClickListener(this, 1);
		// Runs last, after every view field is assigned, so that the first pass can safely touch
		// all of them.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x400 is the one bit that every view-update block in executeBindings tests, so a
			// full invalidate rebinds every view. mDirtyFlags_1 starts at zero because its bits
			// are only derived during a pass.
			mDirtyFlags = 0x400L;
			mDirtyFlags_1 = 0x0L;
		}

		// The bindings run later, not inside this call, so several setter calls in a row share a
		// single pass.
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Work is pending if either mask still has any bit set.
			if (mDirtyFlags != 0) {
				return true;
			}
			if (mDirtyFlags_1 != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Maps each variable id to its setter. An unknown id leaves this binding unchanged and
		// returns false, so the caller can tell the variable is not held here.
		if (277 == variableId) {
			setListener((OnOkInSoftKeyboardListener) variable);
		} else if (132 == variableId) {
			setGoForward((Runnable) variable);
		} else if (1 == variableId) {
			setAcceptAnswer((Runnable) variable);
		} else if (149 == variableId) {
			// Unboxes the Integer. A null value throws NullPointerException, and a non-Integer
			// value throws ClassCastException.
			setHardnessLevel((int) variable);
		} else if (485 == variableId) {
			setTestItem((SpellingTestItem) variable);
		} else if (375 == variableId) {
			setRead((Runnable) variable);
		} else if (70 == variableId) {
			setContext((TestMakerViewModel.Item) variable);
		} else if (330 == variableId) {
			setOption((TestItem.Option) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Bit 0x2 feeds only the 0x402 block, which attaches the listener to both edit texts.
	 */
	public void setListener(@Nullable OnOkInSoftKeyboardListener Listener) {
		this.mListener = Listener;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(277);
		super.requestRebind();
	}

	/**
	 * Bit 0x4 appears in no mask tested by executeBindings, because the runnable is only read when
	 * a click happens.
	 */
	public void setGoForward(@Nullable Runnable GoForward) {
		this.mGoForward = GoForward;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(132);
		super.requestRebind();
	}

	/**
	 * As with goForward, bit 0x8 changes no view; the runnable is fetched when the accept button
	 * is clicked.
	 */
	public void setAcceptAnswer(@Nullable Runnable AcceptAnswer) {
		this.mAcceptAnswer = AcceptAnswer;
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	public void setHardnessLevel(int HardnessLevel) {
		this.mHardnessLevel = HardnessLevel;
		synchronized (this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(149);
		super.requestRebind();
	}

	@Override
	public void setTestItem(@Nullable SpellingTestItem TestItem) {
		this.mTestItem = TestItem;
		synchronized (this) {
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(485);
		super.requestRebind();
	}

	/**
	 * Bit 0x40, like 0x4 and 0x8, triggers no view update.
	 */
	public void setRead(@Nullable Runnable Read) {
		this.mRead = Read;
		synchronized (this) {
			mDirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(375);
		super.requestRebind();
	}

	@Override
	public void setContext(@Nullable TestMakerViewModel.Item Context) {
		// Registers the new item as observed field 0, so its property changes reach onFieldChange.
		// Passing null stops observing the previous item.
		updateRegistration(0, Context);
		this.mContext = Context;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(70);
		super.requestRebind();
	}

	/**
	 * Bit 0x80 refreshes the edit text contents and the comparisons of the typed value against the
	 * answers.
	 */
	public void setOption(@Nullable TestItem.Option Option) {
		this.mOption = Option;
		synchronized (this) {
			mDirtyFlags |= 0x80L;
		}
		notifyPropertyChanged(330);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Field slot 0 is the only observed field, so any other slot is ignored.
		switch (localFieldId) {
			case 0:
				return onContextChanged((TestMakerViewModel.Item) object, fieldId);
		}
		return false;
	}

	/**
	 * Maps a property change on the context item to a dirty bit and returns true so a rebind is
	 * scheduled. Field id 0 marks every context-derived value dirty. Ids 9 and 418 set 0x100 and
	 * 0x200; those bits are inside 0x7a1 and 0x7b1 but not inside 0x401, so they refresh answer
	 * state and colors without rebuilding the progress text.
	 */
	private boolean onContextChanged(TestMakerViewModel.Item Context, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		} else if (fieldId == 9) {
			synchronized (this) {
				mDirtyFlags |= 0x100L;
			}
			return true;
		} else if (fieldId == 418) {
			synchronized (this) {
				mDirtyFlags |= 0x200L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		long dirtyFlags_1 = 0;
		// Takes and clears both masks under the lock. A setter that runs during this pass
		// therefore sets fresh bits for the next pass instead of being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
			dirtyFlags_1 = mDirtyFlags_1;
			mDirtyFlags_1 = 0;
		}
		// Works from local copies so that every step of the pass uses the same values.
		OnOkInSoftKeyboardListener listener = mListener;
		int hardnessLevel = mHardnessLevel;
		SpellingTestItem testItem = mTestItem;
		TestMakerViewModel.Item context = mContext;
		TestItem.Option option = mOption;

		// The tablet block runs only on a full invalidate and marks derived branch bits from the
		// isTablet resource.
		long tabletDirty = dirtyFlags & 0x400L;
		if (tabletDirty != 0L) {
			boolean editTextContainerIsTablet = this.editTextContainer.getResources().getBoolean(R.bool.isTablet);
			boolean acceptIsTablet = this.accept.getResources().getBoolean(R.bool.isTablet);
			if (tabletDirty != 0L) {
				dirtyFlags |= editTextContainerIsTablet ? 1125917086711808L : 562958543355904L;
			}
			if ((dirtyFlags & 0x400L) != 0L) {
				dirtyFlags |= acceptIsTablet ? 70368744177664L : 35184372088832L;
			}
		}

		// 8 is View.GONE and 0 is View.VISIBLE, the two visibility values used throughout this
		// method.
		int chipGroupVisibility = 8;
		long hardnessDirty = dirtyFlags & 0x410L;
		boolean hardnessLevelEasy;
		int chipGroupShownVisibility;
		Drawable testTitleDrawable;
		int spellingNormalEditTextVisibility;
		int spellingEditTextVisibility;
		float questionMarginTop;
		// Level 2 shows the plain edit text, hides the masked one and uses the empty title
		// drawable. Any other level does the reverse and shows the volume icon. For example, level
		// 1 gives masked field visible, plain field gone, volume icon and margin_8 as the top
		// margin.
		if (hardnessDirty != 0L) {
			boolean hardnessLevelHard = hardnessLevel == 2;
			boolean hardnessLevelNotHard = hardnessLevel != 2;
			hardnessLevelEasy = hardnessLevel == 0;
			if (hardnessDirty != 0L) {
				dirtyFlags |= hardnessLevelHard ? 4399120252928L : 2199560126464L;
			}
			if ((dirtyFlags & 0x410L) != 0L) {
				dirtyFlags |= hardnessLevelNotHard ? 4611686018427387904L : 2305843009213693952L;
			}
			if ((dirtyFlags & 0x410L) != 0L) {
				if (hardnessLevelEasy) {
					dirtyFlags |= 0x400000L;
				} else {
					dirtyFlags |= 0x200000L;
				}
			}
			if ((dirtyFlags_1 & 0x20L) != 0L) {
				if (hardnessLevelEasy) {
					dirtyFlags |= 0x100000000000000L;
				} else {
					dirtyFlags |= 0x80000000000000L;
				}
			}
			Context drawableContext;
			int drawableRes;
			if (hardnessLevelHard) {
				// Both branches give the same value, so the chip group's shown state is always
				// VISIBLE.
				chipGroupShownVisibility = 0;
				drawableContext = this.testTitle.getContext();
				drawableRes = R.drawable.empty_drawable;
			} else {
				chipGroupShownVisibility = 0;
				drawableContext = this.testTitle.getContext();
				drawableRes = R.drawable.ic_volume_white_wrapped;
			}
			testTitleDrawable = AppCompatResources.getDrawable(drawableContext, drawableRes);
			if (hardnessLevelHard) {
				spellingNormalEditTextVisibility = 0;
			} else {
				spellingNormalEditTextVisibility = 8;
			}
			if (hardnessLevelNotHard) {
				spellingEditTextVisibility = 0;
			} else {
				spellingEditTextVisibility = 8;
			}
			// Only level 0 gets the larger margin_20 above mboundView9.
			if (hardnessLevelEasy) {
				questionMarginTop = this.mboundView9.getResources().getDimension(R.dimen.margin_20);
			} else {
				questionMarginTop = this.mboundView9.getResources().getDimension(R.dimen.margin_8);
			}
		} else {
			// These defaults are never applied, because the blocks that read them test the same
			// 0x410 bits.
			chipGroupShownVisibility = 0;
			questionMarginTop = 0.0F;
			testTitleDrawable = null;
			spellingNormalEditTextVisibility = 0;
			spellingEditTextVisibility = 0;
			hardnessLevelEasy = false;
		}

		long testItemDirty = dirtyFlags & 0x420L;
		String description;
		boolean testItemNotNull;
		boolean descriptionNotNull;
		String correctAnswer;
		// Besides reading the description and correct answer, marks derived bits: 0x14 in
		// mDirtyFlags_1 when the item exists and 0xa when it does not. Bits 0x4 and 0x10 of that
		// mask later decide the mask and hint values.
		if (testItemDirty != 0L) {
			if (testItem != null) {
				description = testItem.getDescription();
				correctAnswer = testItem.getCorrectAnswer();
			} else {
				description = null;
				correctAnswer = null;
			}
			testItemNotNull = testItem != null;
			if (testItemDirty != 0L) {
				if (testItemNotNull) {
					dirtyFlags |= 0x400000000000000L;
					dirtyFlags_1 |= 0x14L;
				} else {
					dirtyFlags |= 0x200000000000000L;
					dirtyFlags_1 |= 0xaL;
				}
			}
			descriptionNotNull = description != null;
			if ((dirtyFlags & 0x420L) != 0L) {
				if (descriptionNotNull) {
					dirtyFlags |= 0x10000000000L;
				} else {
					dirtyFlags |= 0x8000000000L;
				}
			}
		} else {
			descriptionNotNull = false;
			description = null;
			correctAnswer = null;
			testItemNotNull = false;
		}

		long contextDirty = dirtyFlags & 0x7b1L;
		String progressText;
		boolean answered;
		// The progress text is rebuilt only under 0x401. The index is zero-based and shown
		// one-based: index 2 of count 10 gives "3/10". A null context gives "1/0".
		if (contextDirty != 0L) {
			if ((dirtyFlags & 0x401L) != 0L) {
				int count;
				int index;
				if (context != null) {
					count = context.getCount();
					index = context.getIndex();
				} else {
					count = 0;
					index = 0;
				}
				index++;
				progressText = String.format("%1$d/%2$d", Integer.valueOf(index), Integer.valueOf(count));
			} else {
				progressText = null;
			}
			// answered is read for any bit in 0x7b1. It later gates every comparison with the
			// correct answer, so nothing counts as right before the item is answered.
			if (context != null) {
				answered = context.isAnswered();
			} else {
				answered = false;
			}
			if (contextDirty != 0L) {
				if (answered) {
					dirtyFlags |= 0x1000000000000L;
				} else {
					dirtyFlags |= 0x800000000000L;
				}
			}
			if ((dirtyFlags & 0x7a1L) != 0L) {
				if (answered) {
					dirtyFlags |= 0x10000000000000L;
				} else {
					dirtyFlags |= 0x8000000000000L;
				}
			}
		} else {
			progressText = null;
			answered = false;
		}

		String value;
		// The option value is read only when the option changed or everything is invalid; the
		// blocks further down read it again when they need it.
		if ((dirtyFlags & 0x480L) != 0L && option != null) {
			value = option.getValue();
		} else {
			value = null;
		}
		boolean hasDescription;
		// An empty description counts as absent, so the title stays without brackets.
		if ((dirtyFlags & 0x10000000000L) != 0L && description != null) {
			hasDescription = !description.isEmpty();
		} else {
			hasDescription = false;
		}

		boolean correctAnswerNotNull;
		String lang;
		String answerWithoutDiacritics;
		// Language, the correct answer without diacritics, and the null check of the correct
		// answer are computed only when one of their derived bits is set.
		if ((dirtyFlags & 0x411000000000000L) == 0L && (dirtyFlags_1 & 0x14L) == 0L) {
			answerWithoutDiacritics = null;
			lang = null;
			correctAnswerNotNull = false;
		} else {
			if ((dirtyFlags & 0x10000000000000L) != 0L || (dirtyFlags_1 & 0x14L) != 0L) {
				if (testItem != null) {
					correctAnswer = testItem.getCorrectAnswer();
				}
				if ((dirtyFlags_1 & 0x14L) != 0L) {
					correctAnswerNotNull = correctAnswer != null;
					if ((dirtyFlags_1 & 0x4L) != 0L) {
						dirtyFlags |= correctAnswerNotNull ? 4096L : 2048L;
					}
					if ((dirtyFlags_1 & 0x10L) != 0L) {
						dirtyFlags |= correctAnswerNotNull ? 4294967296L : 2147483648L;
					}
				} else {
					correctAnswerNotNull = false;
				}
			} else {
				correctAnswerNotNull = false;
			}
			if ((dirtyFlags & 0x400000000000000L) != 0L && testItem != null) {
				lang = testItem.getLang();
			} else {
				lang = null;
			}
			if ((dirtyFlags & 0x1000000000000L) != 0L && testItem != null) {
				answerWithoutDiacritics = testItem.getCorrectAnswerWithoutDiacritics();
			} else {
				answerWithoutDiacritics = null;
			}
		}

		boolean matchesWithoutDiacritics;
		boolean matchesCorrectAnswer;
		// Compares the typed value with the correct answer and with its form without diacritics,
		// ignoring case. A null value never matches, and equalsIgnoreCase returns false for a null
		// answer.
		if ((dirtyFlags & 0x11000000000000L) != 0L) {
			if (option != null) {
				value = option.getValue();
			}
			if ((dirtyFlags & 0x10000000000000L) != 0L && value != null) {
				matchesCorrectAnswer = value.equalsIgnoreCase(correctAnswer);
			} else {
				matchesCorrectAnswer = false;
			}
			long withoutDiacriticsDirty = dirtyFlags & 0x1000000000000L;
			if (withoutDiacriticsDirty != 0L) {
				if (value != null) {
					matchesWithoutDiacritics = value.equalsIgnoreCase(answerWithoutDiacritics);
				} else {
					matchesWithoutDiacritics = false;
				}
				if (withoutDiacriticsDirty != 0L) {
					if (matchesWithoutDiacritics) {
						dirtyFlags |= 0x100000L;
					} else {
						dirtyFlags |= 0x80000L;
					}
				}
			} else {
				matchesWithoutDiacritics = false;
			}
		} else {
			matchesCorrectAnswer = false;
			matchesWithoutDiacritics = false;
		}

		long titleDirty = dirtyFlags & 0x420L;
		if (titleDirty != 0L) {
			if (!descriptionNotNull) {
				hasDescription = false;
			}
			if (!testItemNotNull) {
				// With no test item the language becomes the empty string rather than null before
				// it reaches setLayoutDirection.
				lang = "";
			}
			if (titleDirty != 0L) {
				if (hasDescription) {
					dirtyFlags |= 0x4000000L;
				} else {
					dirtyFlags |= 0x2000000L;
				}
			}
		} else {
			lang = null;
			hasDescription = false;
		}

		long answeredDirty = dirtyFlags & 0x7a1L;
		if (answeredDirty != 0L) {
			// A value that matches counts only after the item is answered.
			if (!answered) {
				matchesCorrectAnswer = false;
			}
			if (answeredDirty != 0L) {
				dirtyFlags |= matchesCorrectAnswer ? 68719476736L : 34359738368L;
			}
		} else {
			matchesCorrectAnswer = false;
		}

		String testItemTitle;
		String titleWithDescription;
		if ((dirtyFlags & 0x6000000L) != 0L) {
			if (testItem != null) {
				testItemTitle = testItem.getTitle();
			} else {
				testItemTitle = null;
			}
			if ((dirtyFlags & 0x4000000L) != 0L) {
				// The description goes in brackets after the title: title "Haus" with description
				// "n" gives "Haus (n)".
				titleWithDescription = String.format("%1$s (%2$s)", testItemTitle, description);
			} else {
				titleWithDescription = null;
			}
		} else {
			titleWithDescription = null;
			testItemTitle = null;
		}

		boolean selectedAnswerDirty = (dirtyFlags & 0x800000000L) != 0L;
		String selectedAnswer;
		// The context's selected answer is fetched only when its derived bit is set; otherwise it
		// stays null.
		if (selectedAnswerDirty && context != null) {
			selectedAnswer = context.getSelectedAnswer();
		} else {
			selectedAnswer = null;
		}
		long correctAnswerMatchDirty = dirtyFlags & 0x80000L;
		String correctAnswerToMatch;
		if (correctAnswerMatchDirty != 0L && testItem != null) {
			correctAnswerToMatch = testItem.getCorrectAnswer();
		} else {
			correctAnswerToMatch = null;
		}
		if ((dirtyFlags & 0x100001000L) != 0L && testItem != null) {
			answerWithoutDiacritics = testItem.getCorrectAnswerWithoutDiacritics();
		}

		boolean matchesAnswer;
		boolean matchesSelectedAnswer;
		boolean editTextEnabled;
		// Checks the value against the correct answer and against the context's selected answer.
		// Each result marks derived bits, which in turn decide colors, result visibility and the
		// chip group below.
		if ((dirtyFlags & 0x800080000L) != 0L) {
			if (option != null) {
				value = option.getValue();
			}
			if (correctAnswerMatchDirty != 0L && value != null) {
				matchesAnswer = value.equalsIgnoreCase(correctAnswerToMatch);
			} else {
				matchesAnswer = false;
			}
			if (selectedAnswerDirty) {
				if (value != null) {
					matchesSelectedAnswer = value.equalsIgnoreCase(selectedAnswer);
				} else {
					matchesSelectedAnswer = false;
				}
				if ((dirtyFlags & 0x20000000000000L) != 0L) {
					if (matchesSelectedAnswer) {
						dirtyFlags |= 0x40000L;
					} else {
						dirtyFlags |= 0x20000L;
					}
				}
				if ((dirtyFlags & 0x8000L) != 0L) {
					if (matchesSelectedAnswer) {
						dirtyFlags |= 0x10000000L;
					} else {
						dirtyFlags |= 0x8000000L;
					}
				}
				if ((dirtyFlags & 0x800800000L) != 0L) {
					if (matchesSelectedAnswer) {
						dirtyFlags |= 0x4000000000L;
					} else {
						dirtyFlags |= 0x2000000000L;
					}
				}
				if ((dirtyFlags & 0x80000000000L) != 0L) {
					if (matchesSelectedAnswer) {
						dirtyFlags_1 |= 0x1L;
					} else {
						dirtyFlags |= 0x8000000000000000L;
					}
				}
				if ((dirtyFlags & 0x800000000000000L) != 0L) {
					if (matchesSelectedAnswer) {
						dirtyFlags_1 |= 0x40L;
					} else {
						dirtyFlags_1 |= 0x20L;
					}
				}
				// The masked edit text stays enabled only while the value differs from the
				// selected answer.
				editTextEnabled = !matchesSelectedAnswer;
			} else {
				matchesSelectedAnswer = false;
				editTextEnabled = false;
			}
		} else {
			matchesAnswer = false;
			matchesSelectedAnswer = false;
			editTextEnabled = false;
		}

		// When the item exists, the mask is the correct answer without diacritics, or "---" if the
		// correct answer is null; without that derived bit the mask is null.
		String mask = (dirtyFlags_1 & 0x4L) != 0L ? correctAnswerNotNull ? answerWithoutDiacritics : "---" : null;
		// Either form counts as a match: a value that equals the correct answer without
		// diacritics, ignoring case, is accepted as well.
		if ((dirtyFlags & 0x1000000000000L) != 0L) {
			if (matchesWithoutDiacritics) {
				matchesAnswer = true;
			}
		} else {
			matchesAnswer = false;
		}
		String titleText;
		if ((dirtyFlags & 0x420L) != 0L) {
			titleText = !hasDescription ? testItemTitle : titleWithDescription;
		} else {
			titleText = null;
		}
		// from here on the variable holds the hint for the masked edit text
		if ((dirtyFlags_1 & 0x10L) != 0L) {
			if (!correctAnswerNotNull) {
				answerWithoutDiacritics = "_________";
			}
		} else {
			answerWithoutDiacritics = null;
		}
		boolean acceptEnabled;
		if ((dirtyFlags & 0x7a1L) != 0L) {
			// Accept stays enabled when the answered value is correct; otherwise it follows the
			// edit text's enabled state.
			acceptEnabled = matchesCorrectAnswer ? true : editTextEnabled;
		} else {
			acceptEnabled = false;
		}

		long answerMatchDirty = dirtyFlags & 0x7b1L;
		if (answerMatchDirty != 0L) {
			// As with matchesCorrectAnswer, a match before the item is answered is discarded.
			if (!answered) {
				matchesAnswer = false;
			}
			if (answerMatchDirty != 0L) {
				dirtyFlags |= matchesAnswer ? 16384L : 8192L;
			}
			if ((dirtyFlags & 0x7a1L) != 0L) {
				dirtyFlags |= matchesAnswer ? 18031990712369152L : 9015995356184576L;
			}
		} else {
			matchesAnswer = false;
		}
		if ((dirtyFlags & 0x420L) != 0L) {
			// A null test item forces the placeholder mask "---" and the placeholder hint,
			// whatever was computed above.
			if (!testItemNotNull) {
				mask = "---";
			}
			if (!testItemNotNull) {
				answerWithoutDiacritics = "_________";
			}
		} else {
			mask = null;
			answerWithoutDiacritics = null;
		}

		int spellingNormalEditTextColor;
		int resultVisibility;
		int spellingEditTextColor;
		// Works out the edit text colors and result visibility from matching the selected answer:
		// article_plural_feminine when it matches, text_color_secondary when it does not. When the
		// 0x8000 bit is set and there is no match, the result views are hidden.
		if ((dirtyFlags & 0x20080000808000L) != 0L) {
			selectedAnswer = context != null ? context.getSelectedAnswer() : selectedAnswer;
			if (option != null) {
				value = option.getValue();
			}
			if (value != null) {
				matchesSelectedAnswer = value.equalsIgnoreCase(selectedAnswer);
			}
			if ((dirtyFlags & 0x20000000000000L) != 0L) {
				if (matchesSelectedAnswer) {
					dirtyFlags |= 0x40000L;
				} else {
					dirtyFlags |= 0x20000L;
				}
			}
			if ((dirtyFlags & 0x8000L) != 0L) {
				if (matchesSelectedAnswer) {
					dirtyFlags |= 0x10000000L;
				} else {
					dirtyFlags |= 0x8000000L;
				}
			}
			if ((dirtyFlags & 0x800800000L) != 0L) {
				if (matchesSelectedAnswer) {
					dirtyFlags |= 0x4000000000L;
				} else {
					dirtyFlags |= 0x2000000000L;
				}
			}
			if ((dirtyFlags & 0x80000000000L) != 0L) {
				if (matchesSelectedAnswer) {
					dirtyFlags_1 |= 0x1L;
				} else {
					dirtyFlags |= 0x8000000000000000L;
				}
			}
			if ((dirtyFlags & 0x800000000000000L) != 0L) {
				if (matchesSelectedAnswer) {
					dirtyFlags_1 |= 0x40L;
				} else {
					dirtyFlags_1 |= 0x20L;
				}
			}
			if ((dirtyFlags & 0x20000000000000L) != 0L) {
				MaskedEditText colorTarget;
				int colorRes;
				if (matchesSelectedAnswer) {
					colorTarget = this.spellingEditText;
					colorRes = R.color.article_plural_feminine;
				} else {
					colorTarget = this.spellingEditText;
					colorRes = R.color.text_color_secondary;
				}
				spellingEditTextColor = ViewDataBinding.getColorFromResource(colorTarget, colorRes);
			} else {
				spellingEditTextColor = 0;
			}
			if ((dirtyFlags & 0x8000L) != 0L && !matchesSelectedAnswer) {
				resultVisibility = 8;
			} else {
				resultVisibility = 0;
			}
			if ((dirtyFlags & 0x800000L) != 0L) {
				editTextEnabled = !matchesSelectedAnswer;
			}
			if ((dirtyFlags & 0x80000000000L) != 0L) {
				EditText colorTarget;
				int colorRes;
				if (matchesSelectedAnswer) {
					colorTarget = this.spellingNormalEditText;
					colorRes = R.color.article_plural_feminine;
				} else {
					colorTarget = this.spellingNormalEditText;
					colorRes = R.color.text_color_secondary;
				}
				spellingNormalEditTextColor = ViewDataBinding.getColorFromResource(colorTarget, colorRes);
			} else {
				spellingNormalEditTextColor = 0;
			}
		} else {
			spellingNormalEditTextColor = 0;
			resultVisibility = 0;
			spellingEditTextColor = 0;
		}

		// Recomputes the easy-level flag when its derived bit is set, since the chip logic below
		// uses it.
		if ((dirtyFlags & 0x4000L) != 0L) {
			hardnessLevelEasy = hardnessLevel == 0;
			if ((dirtyFlags & 0x410L) != 0L) {
				if (hardnessLevelEasy) {
					dirtyFlags |= 0x400000L;
				} else {
					dirtyFlags |= 0x200000L;
				}
			}
			if ((dirtyFlags_1 & 0x20L) != 0L) {
				if (hardnessLevelEasy) {
					dirtyFlags |= 0x100000000000000L;
				} else {
					dirtyFlags |= 0x80000000000000L;
				}
			}
		}
		// from here on: easy level and the answer matched
		long chipsDirty = dirtyFlags & 0x7b1L;
		// Narrows hardnessLevelEasy to "level 0 and answered correctly"; the chip group decision
		// depends on it.
		if (chipsDirty != 0L) {
			if (!matchesAnswer) {
				hardnessLevelEasy = false;
			}
			if (chipsDirty != 0L) {
				if (hardnessLevelEasy) {
					dirtyFlags |= 0x1000000000000000L;
				} else {
					dirtyFlags |= 0x800000000000000L;
				}
			}
		} else {
			hardnessLevelEasy = false;
		}

		// A correct answer overrides the earlier state: result views hidden, the masked field
		// enabled, and both edit texts colored correct.
		if ((dirtyFlags & 0x7a1L) != 0L) {
			if (matchesAnswer) {
				resultVisibility = 8;
			}
			if (matchesAnswer) {
				editTextEnabled = true;
			}
			if (matchesAnswer) {
				spellingNormalEditTextColor = ViewDataBinding.getColorFromResource(this.spellingNormalEditText, R.color.correct);
			}
			if (matchesAnswer) {
				spellingEditTextColor = ViewDataBinding.getColorFromResource(this.spellingEditText, R.color.correct);
			}
		} else {
			editTextEnabled = false;
			spellingNormalEditTextColor = 0;
			resultVisibility = 0;
			spellingEditTextColor = 0;
		}

		// Repeats the selected-answer match for the chip group's derived bit, reading the context
		// and option again.
		if ((dirtyFlags & 0x800000000000000L) != 0L) {
			String contextSelectedAnswer = context != null ? context.getSelectedAnswer() : selectedAnswer;
			value = option != null ? option.getValue() : value;
			if (value != null) {
				matchesSelectedAnswer = value.equalsIgnoreCase(contextSelectedAnswer);
			}
			if ((dirtyFlags & 0x20000000000000L) != 0L) {
				if (matchesSelectedAnswer) {
					dirtyFlags |= 0x40000L;
				} else {
					dirtyFlags |= 0x20000L;
				}
			}
			if ((dirtyFlags & 0x8000L) != 0L) {
				if (matchesSelectedAnswer) {
					dirtyFlags |= 0x10000000L;
				} else {
					dirtyFlags |= 0x8000000L;
				}
			}
			if ((dirtyFlags & 0x800800000L) != 0L) {
				if (matchesSelectedAnswer) {
					dirtyFlags |= 0x4000000000L;
				} else {
					dirtyFlags |= 0x2000000000L;
				}
			}
			if ((dirtyFlags & 0x80000000000L) != 0L) {
				if (matchesSelectedAnswer) {
					dirtyFlags_1 |= 0x1L;
				} else {
					dirtyFlags |= 0x8000000000000000L;
				}
			}
			if ((dirtyFlags & 0x800000000000000L) != 0L) {
				if (matchesSelectedAnswer) {
					dirtyFlags_1 |= 0x40L;
				} else {
					dirtyFlags_1 |= 0x20L;
				}
			}
		}

		long easyVisibilityDirty = dirtyFlags_1 & 0x20L;
		int easyVisibility;
		// Chips are visible only at level 0. For example, level 1 gives GONE.
		if (easyVisibilityDirty != 0L) {
			boolean easyLevel = hardnessLevel == 0;
			if ((dirtyFlags & 0x410L) != 0L) {
				if (easyLevel) {
					dirtyFlags |= 0x400000L;
				} else {
					dirtyFlags |= 0x200000L;
				}
			}
			if (easyVisibilityDirty != 0L) {
				dirtyFlags = easyLevel ? dirtyFlags | 0x100000000000000L : dirtyFlags | 0x80000000000000L;
			}
			if (!easyLevel) {
				easyVisibility = 8;
			} else {
				easyVisibility = 0;
			}
		} else {
			easyVisibility = 0;
		}
		// When the value matches the selected answer, the chip group keeps GONE; otherwise it
		// follows easyVisibility.
		if ((dirtyFlags & 0x800000000000000L) != 0L) {
			if (!matchesSelectedAnswer) {
				chipGroupVisibility = easyVisibility;
			}
		} else {
			chipGroupVisibility = 0;
		}
		boolean chipGroupDirty = (dirtyFlags & 0x7b1L) != 0L;
		int chipGroupResolvedVisibility;
		if (chipGroupDirty) {
			// Level 0 with an answered correct value always shows the chips; every other case uses
			// chipGroupVisibility.
			chipGroupResolvedVisibility = !hardnessLevelEasy ? chipGroupVisibility : chipGroupShownVisibility;
		} else {
			chipGroupResolvedVisibility = 0;
		}

		// batch finished
		if ((dirtyFlags & 0x400L) != 0L) {
			View acceptView = this.accept;
			boolean acceptIsTablet = acceptView.getResources().getBoolean(R.bool.isTablet);
			DataBinders.setMarginTop(acceptView,
					this.accept.getResources().getDimension(acceptIsTablet ? R.dimen.margin_0 : R.dimen.margin_28));
			// The accept button sends source id 2, which runs acceptAnswer.
			this.accept.setOnClickListener(mCallback6);
			View containerView = this.editTextContainer;
			DataBinders.setAlignParentBottom(containerView,
					containerView.getResources().getBoolean(R.bool.isTablet),
					!this.editTextContainer.getResources().getBoolean(R.bool.isTablet));
			// mboundView11 sends source id 3, which runs goForward.
			this.mboundView11.setOnClickListener(mCallback4);
			TextView goNextView = this.mboundView12;
			DataBinders.bindBoldText(goNextView, goNextView.getResources().getString(R.string.go_next),
					this.mboundView12.getResources().getString(R.string.go_next));
			// Attaches the write-back listeners so that typing updates option.value.
			TextViewBindingAdapter.setTextWatcher(this.spellingEditText, null, null, null, spellingEditTextandroidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.spellingNormalEditText, null, null, null, spellingNormalEditTextandroidTextAttrChanged);
			// The title sends source id 1, which runs read.
			this.testTitle.setOnClickListener(mCallback5);
		}
		// Applies the answer-state results: accept enabled, visibility of the result views, and
		// the enabled state and text colors of the edit texts.
		if ((dirtyFlags & 0x7a1L) != 0L) {
			this.accept.setEnabled(acceptEnabled);
			this.mboundView11.setVisibility(resultVisibility);
			this.mboundView8.setVisibility(resultVisibility);
			this.spellingEditText.setEnabled(editTextEnabled);
			this.spellingEditText.setTextColor(spellingEditTextColor);
			this.spellingNormalEditText.setTextColor(spellingNormalEditTextColor);
		}
		if (chipGroupDirty) {
			this.chipGroup.setVisibility(chipGroupResolvedVisibility);
		}
		if ((dirtyFlags & 0x401L) != 0L) {
			// The progress text is set only on a context change or a full invalidate.
			TextViewBindingAdapter.setText(this.mboundView3, progressText);
		}
		if ((dirtyFlags & 0x420L) != 0L) {
			// Shows the correct answer in bold in mboundView8, which is visible only under the
			// answer-state rules above. It also applies the hint, layout direction, mask and title
			// derived from the test item.
			DataBinders.bindBoldText(this.mboundView8, correctAnswer, correctAnswer);
			DataBinders.setMaskedEditTextHint(this.spellingEditText, answerWithoutDiacritics);
			DataBinders.setLayoutDirection(this.spellingEditText, lang);
			DataBinders.setMask(this.spellingEditText, mask);
			DataBinders.bindBoldText(this.titleTextItem, titleText, titleText);
		}
		if ((dirtyFlags & 0x410L) != 0L) {
			// Applies the hardness results: question margin, which edit text is visible, and the
			// title's left drawable.
			DataBinders.setMarginTop(this.mboundView9, questionMarginTop);
			this.spellingEditText.setVisibility(spellingEditTextVisibility);
			this.spellingNormalEditText.setVisibility(spellingNormalEditTextVisibility);
			TextViewBindingAdapter.setDrawableLeft(this.testTitle, testTitleDrawable);
		}
		if ((dirtyFlags & 0x480L) != 0L) {
			// Both edit texts show the same option value. The adapter leaves the text alone when
			// it already matches, so the watcher's own write-back does not reset the field.
			TextViewBindingAdapter.setText(this.spellingEditText, value);
			TextViewBindingAdapter.setText(this.spellingNormalEditText, value);
		}
		if ((dirtyFlags & 0x402L) != 0L) {
			// The same keyboard-OK listener serves both edit texts, whichever one is visible.
			DataBinders.setOnOkInSoftKeyboardListener(this.spellingEditText, listener);
			DataBinders.setOnOkInSoftKeyboardListener(this.spellingNormalEditText, listener);
		}
	}

	// callbacks
	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
		// localize variables for thread safety
		Runnable goForward = mGoForward;
		// The runnables are read at click time, so a runnable set after binding is used without a
		// rebind. A null runnable makes the click do nothing.
		Runnable acceptAnswer = mAcceptAnswer;
		Runnable read = mRead;

		switch (sourceId) {
			// Accept button.
			case 2: {
				if (acceptAnswer != null) {
					acceptAnswer.run();
				}
				break;
			}
			// mboundView11, the go-forward area.
			case 3: {
				if (goForward != null) {
					goForward.run();
				}
				break;
			}
			// Title text, which runs read.
			case 1: {
				if (read != null) {
					read.run();
				}
				break;
			}
		}
	}
}
