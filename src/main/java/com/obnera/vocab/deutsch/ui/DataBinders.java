/*
 * Data-binding adapters that turn layout attributes into view changes: margins, RelativeLayout
 * rules and sizes, spanned text styling such as bold, strike-through, color, blur and links, Glide
 * image loading with optional blur and a cache strategy, listeners for clicks, swipes and editor
 * actions, and updates to the bindings nested inside FlipIconChecker views. The generated binding
 * code calls each static method whenever a bound expression changes. Where several overloads share
 * an attribute, it picks the one whose view parameter best matches the target. The class holds no
 * state, and a few adapters hand off to others, mostly to bindBoldText and to the cache-strategy
 * image loader. Order matters for layout adapters on one view: several build fresh RelativeLayout
 * params and so drop margins and rules set earlier, while others edit the existing params in
 * place.
 */
package com.obnera.vocab.deutsch.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.percentlayout.widget.PercentLayoutHelper;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.obnera.data.vocab.model.PrepositionedFormExample;
import com.obnera.data.vocab.model.teachingblock.SectionBlock;
import com.obnera.util.ThreadUtils;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.databinding.BackDayPickBinding;
import com.obnera.vocab.deutsch.databinding.BackDialogIconBinding;
import com.obnera.vocab.deutsch.databinding.BackDialogResultBinding;
import com.obnera.vocab.deutsch.databinding.FrontDayBinding;
import com.obnera.vocab.deutsch.databinding.FrontDialogNormalBinding;
import com.obnera.vocab.deutsch.ui.leitner.TimePickerDialog;
import com.obnera.vocab.deutsch.ui.listening.AudioStatus;
import com.obnera.vocab.deutsch.ui.listening.LevelViewModel;
import com.obnera.vocab.deutsch.ui.testmaker.OnOkInSoftKeyboardListener;
import com.obnera.vocab.deutsch.ui.testmaker.TestMakerViewModel;
import com.obnera.vocab.deutsch.ui.views.OnSwipeTouchListener;
import com.obnera.vocab.deutsch.ui.views.PieGraph;
import com.obnera.vocab.deutsch.ui.views.PieSlice;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.aakira.expandablelayout.ExpandableLayout;
import com.github.razir.progressbutton.DrawableButtonExtensionsKt;
import com.github.razir.progressbutton.DrawableParams;
import com.github.razir.progressbutton.ProgressParams;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.common.base.Strings;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sackcentury.shinebuttonlib.ShineButton;
import com.vimalcvs.switchdn.DayNightSwitch;
import com.wajahatkarim3.easyflipview.EasyFlipView;
import com.xw.repo.BubbleSeekBar;
import com.yandex.metrica.YandexMetrica;

import java.util.List;
import java.util.Locale;

import jp.wasabeef.glide.transformations.BlurTransformation;

import me.grantland.widget.AutofitTextView;

import org.tmcrafz.flipiconchecker.FlipIconChecker;

public class DataBinders {
    /**
     * Rounds the float dimension to whole pixels, so 12.6 becomes 13, and keeps the other three
     * margins. The cast needs the view's current layout params to be MarginLayoutParams, so the
     * parent must supply them and they must already be set.
     */
    @BindingAdapter({"android:layout_marginTop"})
    public static void setMarginTop(View view, float topMargin) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin
                , Math.round(topMargin)
                , layoutParams.rightMargin
                , layoutParams.bottomMargin);
        // setLayoutParams is called again so the view requests a new layout. Changing the margins
        // on the params object alone would not trigger one.
        view.setLayoutParams(layoutParams);
    }

    /**
     * Replaces the view's layout params with fresh WRAP_CONTENT RelativeLayout params, so any
     * size, margins or rules set earlier on the view are dropped. A false flag still replaces
     * them, with params that carry no rule.
     */
    @BindingAdapter(value = {"android:layout_alignParentBottom"})
    public static void setAlignParentBottom(View view, boolean alignParentBottom) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        if (alignParentBottom) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        view.setLayoutParams(lp);
    }

    /**
     * Same replacement as the bottom variant: fresh WRAP_CONTENT params with zero margins, plus
     * ALIGN_PARENT_TOP only when the flag is true.
     */
    @BindingAdapter({"android:layout_alignParentTop"})
    public static void setAlignParentTop(View view, boolean alignParentTop) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        if (alignParentTop) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        }
        view.setLayoutParams(lp);
    }

    /**
     * Used when all six attributes are bound together. It builds fresh params, and top alignment
     * wins over vertical centering, so both true gives only ALIGN_PARENT_TOP. Horizontal centering
     * combines with either.
     */
    @BindingAdapter(requireAll = true, value = {"android:layout_alignParentTop", "android:layout_centerVertical", "android:layout_centerHorizontal", "android:layout_marginTop", "android:layout_marginRight", "android:layout_marginLeft"})
    public static void setAlignParentTop(View view, boolean alignParentTop, boolean centerVertical, boolean centerHorizontal, float marginTop, float marginRight, float marginLeft) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        if (alignParentTop) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        } else if (centerVertical) {
            lp.addRule(RelativeLayout.CENTER_VERTICAL);
        }
        if (centerHorizontal) {
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
        // The bottom margin comes from the fresh params, so it is always zero here. The other
        // three are rounded, so 7.5 gives 8.
        lp.setMargins(Math.round(marginLeft), Math.round(marginTop), Math.round(marginRight), lp.bottomMargin);
        view.setLayoutParams(lp);
    }

    /**
     * A zero id means no anchor and is skipped. Otherwise the rule is added to the existing params
     * in place, without a setLayoutParams call, so the view must already have RelativeLayout
     * params.
     */
    @BindingAdapter(value = {"android:layout_toRightOf"})
    public static void setToRightOf(View view, int viewId) {
        if (viewId != 0) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            layoutParams.addRule(RelativeLayout.RIGHT_OF, viewId);
        }
    }


    /**
     * Like the top-margin adapter, this rounds only the left margin and keeps the others from the
     * existing MarginLayoutParams.
     */
    @BindingAdapter({"android:layout_marginLeft"})
    public static void setMarginLeft(View view, float leftMargin) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMargins(Math.round(leftMargin)
                , layoutParams.topMargin
                , layoutParams.rightMargin
                , layoutParams.bottomMargin);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Rounds only the right margin. Like the other single-side adapters, it needs existing
     * MarginLayoutParams.
     */
    @BindingAdapter({"android:layout_marginRight"})
    public static void setMarginRight(View view, float rightMargin) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin
                , layoutParams.topMargin
                , Math.round(rightMargin)
                , layoutParams.bottomMargin);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Sets all four sides to the same rounded value, so 4.4 gives 4 on each side. This overwrites
     * any side set by the single-side adapters before it.
     */
    @BindingAdapter({"android:layout_margin"})
    public static void setMargin(View view, float margin) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMargins(Math.round(margin)
                , Math.round(margin)
                , Math.round(margin)
                , Math.round(margin));
        view.setLayoutParams(layoutParams);
    }


    /**
     * For RelativeLayout targets data binding picks this overload over the View one. Missing
     * params are replaced by WRAP_CONTENT RelativeLayout params, so the margin can be set before
     * the view has a parent.
     */
    @BindingAdapter({"android:layout_marginBottom"})
    public static void setMarginBottom(RelativeLayout view, float bottomMargin) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        }

        layoutParams.setMargins(layoutParams.leftMargin
                , layoutParams.topMargin
                , layoutParams.rightMargin
                , Math.round(bottomMargin));
        view.setLayoutParams(layoutParams);
    }


    /**
     * The flag is captured when the adapter runs, so the listener keeps the value from that
     * binding pass, and a later rebinding installs a new listener with the new value. A null
     * runnable on the chosen branch makes the click do nothing.
     */
    @BindingAdapter({"app:onClickConditional", "app:clickActionTrue", "app:clickActionFalse"})
    public static void setOnClickConditional(View v, boolean isTrue, final Runnable runnableIfTrue, final Runnable runnableIfFalse) {
        v.setOnClickListener(view -> {

            if (isTrue) {
                if (runnableIfTrue != null) {
                    runnableIfTrue.run();
                }
            } else {
                if (runnableIfFalse != null) {
                    runnableIfFalse.run();
                }
            }
        });


    }

    /**
     * Acts only when the text is non-empty and the flag is true. It then sets the underline paint
     * flag, which underlines the whole text, and sets the text. Otherwise this adapter touches
     * neither the flag nor the text.
     */
    @BindingAdapter({"app:hasUnderline", "android:text"})
    public static void bindUnderline(TextView tv, boolean underline, String text) {

        if (text != null && !"".equals(text) && underline) {

            tv.setPaintFlags(tv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            tv.setText(text);
        }
    }


    /**
     * Because this adapter takes over android:text, the text is set only when it contains
     * boldText; otherwise the view keeps its previous text. Only the first match is bolded: for
     * "der Hund" and "Hund" the span covers 4 to 8. Any exception, such as a null boldText, is
     * swallowed and leaves the text unchanged.
     */
    @BindingAdapter(requireAll = true, value = {"app:boldText", "android:text"})
    public static void bindBoldText(TextView tv, String boldText, String text) {
        try {


            if (text != null && text.contains(boldText)) {

                //Create a new SpannableString passing in the text
                Spannable str = new SpannableString(text);
                //Set a span on the string with the parts you want to bold
                str.setSpan(new StyleSpan(Typeface.BOLD), text.indexOf(boldText), text.indexOf(boldText) + boldText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                //Set the final string to the text view
                tv.setText(str, TextView.BufferType.SPANNABLE);
            }


        } catch (Exception ex) {


        }
    }

    /**
     * Does nothing unless isBlur is true. Bolding is applied first when boldText is non-empty,
     * then the same blur as the two-attribute overload below.
     */
    @BindingAdapter(requireAll = true, value = {" app:isBlur", "android:text", "app:boldText"})
    public static void bindBlurText(TextView tv, boolean isBlur, String text, String boldText) {


        if (!isBlur) {
            return;
        }

        if (!Strings.isNullOrEmpty(boldText)) {
            bindBoldText(tv, boldText, text);
        }

        int divisor = 3;

        // BlurMaskFilter is not drawn by hardware-accelerated rendering, so the view is switched
        // to a software layer first. The ImageView constant is the same value inherited from View.
        tv.setLayerType(ImageView.LAYER_TYPE_SOFTWARE, null);
        // The blur radius scales with the text size: 48 px text gives a radius of 16 px. INNER
        // blurs only inside the glyph outlines.
        float radius = tv.getTextSize() / divisor;
        BlurMaskFilter filter = new BlurMaskFilter(radius, BlurMaskFilter.Blur.INNER);
        tv.getPaint().setMaskFilter(filter);

    }

    /**
     * Blurs the whole text with an inner blur of one third of the text size. Unlike the overload
     * above, it never sets the text itself, so android:text is applied only by this adapter's
     * caller binding.
     */
    @BindingAdapter(requireAll = true, value = {" app:isBlur", "android:text"})
    public static void bindBlurText(TextView tv, boolean isBlur, String text) {
        if (!isBlur) {
            return;
        }

        int divisor = 3;

        tv.setLayerType(ImageView.LAYER_TYPE_SOFTWARE, null);
        float radius = tv.getTextSize() / divisor;
        BlurMaskFilter filter = new BlurMaskFilter(radius, BlurMaskFilter.Blur.INNER);
        tv.getPaint().setMaskFilter(filter);
    }

    /**
     * Colors the first occurrence of colorText and makes it bold or normal. With "ich lerne
     * Deutsch" and "Deutsch" the spans cover 10 to 17. When there is no match the plain text is
     * still set. text and colorText must not be null, since contains is called on them unguarded.
     */
    @BindingAdapter(requireAll = true, value = {"android:text", "app:secondColor", "app:colorText", "app:colorTextBold"})
    public static void bindColorText(TextView tv, String text, int secondColor, String colorText, boolean isBold) {
        Spannable spannable = new SpannableString(text);
        if (text.contains(colorText)) {
            StyleSpan styleSpan = new StyleSpan(Typeface.NORMAL);
            if (isBold) {
                styleSpan = new StyleSpan(Typeface.BOLD);
            }
            int startIndex = text.indexOf(colorText);
            int endIndex = text.indexOf(colorText) + colorText.length();
            spannable.setSpan(new ForegroundColorSpan(secondColor), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(styleSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        tv.setText(spannable, TextView.BufferType.SPANNABLE);
    }

    /**
     * Loads the drawable through Glide at 50 by 50 pixels, bypassing both the memory and the disk
     * cache. A null drawable leaves the current image in place.
     */
    @BindingAdapter({"app:srcCompat"})
    public static void bindSrcCompat(ImageButton view, Drawable drawable) {
        if (drawable != null) {
            Context context = view.getContext();
            RequestOptions requestOptions = new RequestOptions().override(50, 50);
            if (context != null) {
                Glide.with(context).setDefaultRequestOptions(requestOptions).load(drawable).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(view);
            }
        }
    }

    /**
     * SRC_IN keeps the icon's alpha and replaces its colors, so an opaque red tint turns every
     * visible pixel red. Data binding picks this overload for ImageButton targets over the
     * ImageView one.
     */
    @BindingAdapter({"app:tintCompat"})
    public static void bindTintCompat(ImageButton v, @ColorInt int color) {
        v.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    @BindingAdapter({"app:tintCompat"})
    public static void bindTintCompat(ImageView v, @ColorInt int color) {
        v.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /**
     * With isCrossed true the whole text is struck through and boldText is ignored. Otherwise the
     * text goes to bindBoldText, which sets it only when it contains boldText. Exceptions are
     * swallowed and leave the previous text.
     */
    @BindingAdapter(requireAll = true, value = {"app:isCrossed", "android:text", "app:boldText"})
    public static void bindCrossed(AppCompatTextView tv, boolean isCrossed, String text, String boldText) {
        try {
            if (text != null && isCrossed) {
                SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
                CharacterStyle strikethrough = new StrikethroughSpan();
                spannableString.setSpan(strikethrough, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.setText(spannableString, TextView.BufferType.SPANNABLE);
            } else if (text != null) {
                bindBoldText(tv, boldText, text);
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Strikes through only the first occurrence of crossedText. When there is no match, or
     * crossedText is null and the check throws, the view keeps its old text.
     */
    @BindingAdapter(requireAll = true, value = {"app:crossedText", "android:text"})
    public static void bindCrossedText(AppCompatTextView tv, String crossedText, String text) {


        try {
            if (text != null && text.contains(crossedText)) {
                SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
                CharacterStyle strikethrough = new StrikethroughSpan();
                spannableString.setSpan(strikethrough, text.indexOf(crossedText), text.indexOf(crossedText) + crossedText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.setText(spannableString, TextView.BufferType.SPANNABLE);
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Resolves the drawable by name at runtime. A name with no matching drawable resolves to 0,
     * and the method returns without changing the image. Both attributes are optional, and a
     * missing cacheStrategy means no caching.
     */
    @BindingAdapter(requireAll = false, value = {"app:drawableName", "app:cacheStrategy"})
    public static void setDrawable(ImageView view, String drawableName, String cacheStrategy) {
        int resId;
        if (Strings.isNullOrEmpty(drawableName)) {
            return;
        }
        resId = view.getContext().getResources().getIdentifier(drawableName, "drawable", view.getContext().getPackageName());

        if (resId == 0) {
            return;
        }

        Context context = view.getContext();
        RequestOptions requestOptions = new RequestOptions().override(500, 500);
        if (context != null) {
            // Cache choice shared with the srcCompat and imageResource adapters. Null or empty
            // skips the memory cache and uses DiskCacheStrategy.NONE. "auto" uses AUTOMATIC, and
            // any other value, such as "resource", uses RESOURCE. Both non-empty cases keep the
            // memory cache.
            Glide.with(context).setDefaultRequestOptions(requestOptions).load(resId).skipMemoryCache(Strings.isNullOrEmpty(cacheStrategy))
                    .diskCacheStrategy(Strings.isNullOrEmpty(cacheStrategy) ? DiskCacheStrategy.NONE : "auto".equals(cacheStrategy) ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.RESOURCE).into(view);
        }
    }

    /**
     * getIdentifier returns 0 for an unknown name, and setBackgroundResource(0) removes the
     * background. So a name with no drawable clears the background rather than keeping the old
     * one.
     */
    @BindingAdapter({"app:backgroundResource"})
    public static void setBackgroundResource(View view, String name) {
        if (name == null || "".equals(name)) {
            return;
        }
        int idResource = view.getContext().getResources().getIdentifier(name, "drawable", view.getContext().getPackageName());
        view.setBackgroundResource(idResource);
    }

    /**
     * Builds the drawable name from the lowercased level, so "A1" becomes leitner_circle_a1_1.
     * When no such drawable exists, the adverb circle is used instead.
     */
    @BindingAdapter({"app:buttonBackground"})
    public static void setButtonBackground(RelativeLayout view, String level) {

        if (level == null || level.isEmpty()) {
            return;
        }


        int adverb = view.getContext().getResources().getIdentifier("leitner_circle_adverb_1", "drawable", view.getContext().getPackageName());
        int fetched = view.getContext().getResources().getIdentifier("leitner_circle_" + level.toLowerCase() + "_1", "drawable", view.getContext().getPackageName());
        view.setBackground(view.getContext().getResources().getDrawable(fetched != 0 ? fetched : adverb));
    }

    /**
     * Loads a blurred image at 500 by 500 with no caching. BlurTransformation takes radius 15 and
     * sampling 2, so the bitmap is scaled down by two before blurring.
     */
    @BindingAdapter("app:imageUriWithBlur")
    public static void setImageWithBlur(ImageView view, Uri imageUri) {
        if (imageUri == null) {
            return;
        }
        Context context = view.getContext();
        RequestOptions requestOptions = new RequestOptions().override(500, 500);
        if (context != null) {
            Glide.with(context).setDefaultRequestOptions(requestOptions).load(imageUri).apply(RequestOptions.bitmapTransform(new BlurTransformation(15, 2))).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(view);
        }
    }


    /**
     * Same blurred load as the Uri overload, but from a drawable named by resName. An id of 0
     * means the name was not found, and the image is left as it is.
     */
    @BindingAdapter({"app:imageResWithBlur"})
    public static void setImageWithBlur(ImageView view, String resName) {

        int resId = view.getContext().getResources().getIdentifier(resName, "drawable", view.getContext().getPackageName());
        if (resId == 0 || resId == -1) {
            return;
        }

        Context context = view.getContext();
        RequestOptions requestOptions = new RequestOptions().override(500, 500);
        if (context != null) {
            Glide.with(context).setDefaultRequestOptions(requestOptions).load(resId).apply(RequestOptions.bitmapTransform(new BlurTransformation(15, 2))).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(view);
        }
    }

    /**
     * Replaces the layout params like the alignParentTop and alignParentBottom adapters, so
     * margins and rules set earlier on the same view are lost.
     */
    @BindingAdapter({"android:layout_centerInParent"})
    public static void setCenterInParent(View view, boolean centerInParent) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        if (centerInParent) {
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        }
        view.setLayoutParams(lp);
    }


    /**
     * General overload for views that are not RelativeLayouts. Unlike that one, it needs existing
     * MarginLayoutParams and does not create them.
     */
    @BindingAdapter({"android:layout_marginBottom"})
    public static void setMarginBottom(View view, float bottomMargin) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, Math.round(bottomMargin));
        view.setLayoutParams(layoutParams);
    }

    /**
     * Unlike the adapters that build fresh params, this one and the next three add their rule to
     * the existing RelativeLayout params, so earlier rules and margins are kept. A false flag does
     * not remove a rule that is already present.
     */
    @BindingAdapter({"android:layout_centerHorizontal"})
    public static void setAlignParentCenterHorizontal(View view, boolean centerHorizontal) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
        if (centerHorizontal) {
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
        view.setLayoutParams(lp);
    }

    @BindingAdapter({"android:layout_alignParentLeft"})
    public static void setAlignParentLeft(View view, boolean alignParentLeft) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
        if (alignParentLeft) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        }
        view.setLayoutParams(lp);
    }

    @BindingAdapter({"android:layout_alignParentRight"})
    public static void setAlignParentRight(View view, boolean alignParentRight) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
        if (alignParentRight) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }
        view.setLayoutParams(lp);
    }

    @BindingAdapter({"android:layout_centerVertical"})
    public static void setCenterVertical(View view, boolean centerVertical) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
        if (centerVertical) {

            lp.addRule(RelativeLayout.CENTER_VERTICAL);
        }
        view.setLayoutParams(lp);
    }

    /**
     * Both true maps to the single CENTER_IN_PARENT rule, and one true adds only that axis. Both
     * false adds nothing.
     */
    @BindingAdapter(requireAll = true, value = {"android:layout_centerVertical", "android:layout_centerHorizontal"})
    public static void setCenterVertical(View view, boolean centerVertical, boolean centerHorizontal) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();

        if (centerVertical && centerHorizontal) {
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);

        } else if (centerHorizontal) {
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (centerVertical) {
            lp.addRule(RelativeLayout.CENTER_VERTICAL);
        }
        view.setLayoutParams(lp);
    }

    /**
     * Edits the PercentLayoutInfo held by the params in place without requesting a layout, so the
     * new fraction applies on the next layout pass. The params must come from a percent layout,
     * and 0.5 means half the parent's width.
     */
    @BindingAdapter({"app:layout_widthPercent"})
    public static void setWidthPercent(View view, float percent) {
        PercentLayoutHelper.PercentLayoutParams params = (PercentLayoutHelper.PercentLayoutParams) view.getLayoutParams();
        PercentLayoutHelper.PercentLayoutInfo info = params.getPercentLayoutInfo();
        info.widthPercent = percent;
    }

    /**
     * Same in-place edit as the width adapter, for the height fraction.
     */
    @BindingAdapter({"app:layout_heightPercent"})
    public static void setHeightPercent(View view, float percent) {
        PercentLayoutHelper.PercentLayoutParams params = (PercentLayoutHelper.PercentLayoutParams) view.getLayoutParams();
        PercentLayoutHelper.PercentLayoutInfo info = params.getPercentLayoutInfo();
        info.heightPercent = percent;
    }

    /**
     * Sets the top margin as a fraction of the parent, applied on the next layout pass like the
     * width and height fractions.
     */
    @BindingAdapter({"app:layout_marginTopPercent"})
    public static void setMarginTopPercent(View view, float percent) {
        PercentLayoutHelper.PercentLayoutParams params = (PercentLayoutHelper.PercentLayoutParams) view.getLayoutParams();
        PercentLayoutHelper.PercentLayoutInfo info = params.getPercentLayoutInfo();
        info.topMarginPercent = percent;
    }

    @BindingAdapter({"app:buttonBackground"})
    public static void setButtonBackground(AppCompatButton view, Drawable drawable) {
        view.setBackgroundDrawable(drawable);
    }

    /**
     * Only the tall case changes the height, to the margin_72 dimension converted to pixels and
     * truncated. False keeps whatever height the button already has.
     */
    @BindingAdapter({"app:button_height"})
    public static void setButtonHeight(AppCompatButton view, boolean isTall) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (isTall) {
            lp.height = (int) view.getContext().getResources().getDimension(R.dimen.margin_72);
        }
        view.setLayoutParams(lp);
    }

    @BindingAdapter({"app:bind_cardBackgroundColor"})
    public static void setCardViewBackgroundColor(CardView view, @ColorInt int color) {
        view.setCardBackgroundColor(color);
    }

    /**
     * Int overload of backgroundResource. Unlike the String overload, a zero id keeps the current
     * background.
     */
    @BindingAdapter({"app:backgroundResource"})
    public static void setBackgroundResource(View view, @DrawableRes int resId) {
        if (resId == 0) {
            return;
        }
        view.setBackgroundResource(resId);
    }

    /**
     * The checks run in order, so a warning or tip block gets its own icon even when it is also a
     * subsection. The block must not be null.
     */
    @BindingAdapter({"block:icon"})
    public static void setBackgroundResource(ImageView view, SectionBlock block) {
        if ("warning".equals(block.getType())) {
            view.setImageResource(R.drawable.ic_alert_white);
        } else if ("tip".equals(block.getType())) {
            view.setImageResource(R.drawable.ic_info_white);
        } else if (block.isSubSection()) {
            view.setImageResource(R.drawable.ic_chevron_left_primary);
        } else {
            view.setImageResource(R.drawable.ic_decagram_primary);
        }
    }


    /**
     * Compound drawable tint lists exist only from API 23, so on older devices the tint is
     * skipped.
     */
    @BindingAdapter({"app:tintCompat"})
    public static void bindTintCompat(AppCompatButton view, @ColorInt int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setCompoundDrawableTintList(ColorStateList.valueOf(color));
        }
    }

    /**
     * Sets the left drawable and clears top, right and bottom. If drawableLeft and drawableRight
     * are both bound on one view, only the one applied last remains. A resource id of 0 makes
     * getDrawable throw.
     */
    @BindingAdapter({"android:drawableLeft"})
    public static void setDrawableLeft(AppCompatButton view, @DrawableRes int resId) {
        view.setCompoundDrawablesWithIntrinsicBounds(view.getContext().getResources().getDrawable(resId), null, null, null);
    }


    /**
     * Same replacement as the button overload, for AppCompatTextView targets.
     */
    @BindingAdapter("android:drawableLeft")
    public static void setDrawableLeft(AppCompatTextView view, @DrawableRes int resId) {
        view.setCompoundDrawablesWithIntrinsicBounds(view.getContext().getResources().getDrawable(resId), null, null, null);
    }

    /**
     * Mirror of drawableLeft: it sets the right drawable and clears the left, top and bottom ones.
     */
    @BindingAdapter("android:drawableRight")
    public static void setDrawableRight(AppCompatTextView view, @DrawableRes int resId) {
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, view.getContext().getResources().getDrawable(resId), null);
    }


    /**
     * Runs the action, then disables the button so later taps are ignored until something enables
     * it again. The runnable must not be null, since the click calls it unguarded.
     */
    @BindingAdapter({"app:onSingleClick"})
    public static void setOnSingleClick(Button v, final Runnable runnable) {
        v.setOnClickListener(view -> {

            runnable.run();
            v.setEnabled(false);
        });


    }

    /**
     * Same run-then-disable behaviour as the Button overload, for a RelativeLayout used as a
     * button.
     */
    @BindingAdapter({"app:onSingleClick"})
    public static void setOnSingleClick(RelativeLayout v, final Runnable runnable) {
        v.setOnClickListener(view -> {
            runnable.run();
            v.setEnabled(false);
        });
    }

    @BindingAdapter("android:gravity")
    public static void setGravity(TextView tv, int gravity) {
        tv.setGravity(gravity);
    }

    /**
     * The padding is truncated to whole pixels, so 7.9 gives 7.
     */
    @BindingAdapter({"app:drawablePadding"})
    public static void setDrawablePadding(AppCompatButton v, float padding) {
        v.setCompoundDrawablePadding((int) padding);
    }

    /**
     * Expands or collapses each time the bound value changes. Binding the attribute on any other
     * view type throws a RuntimeException at bind time.
     */
    @BindingAdapter({"app:ael_expand"})
    public static void setExpanded(View view, boolean expand) {
        if (view instanceof ExpandableLayout) {
            ExpandableLayout expandableLayout = ((ExpandableLayout) view);
            if (expand) {
                expandableLayout.expand();
            } else {
                expandableLayout.collapse();
            }
        } else {
            throw new RuntimeException("Invalid attribute, only allowed on ExpandableLayout");
        }
    }

    /**
     * Acts only when the front view is a data-binding layout root, which the generated code marks
     * with a String tag. The drawable id is resolved by name. The index shared by the front, back
     * and check views is chosen by substring, checked in order: "carousel" gives 0, "cards" gives
     * 1 and "multiple" gives 3. Other names keep the previous indices.
     */
    @BindingAdapter("app:resId")
    public static void setResId(FlipIconChecker flipIconChecker, String name) {

        try {
            FrontDialogNormalBinding frontDialogNormalBinding;
            if (flipIconChecker.getFrontView() != null && flipIconChecker.getFrontView().getTag() instanceof String) {
                // DataBindingUtil.bind throws IllegalArgumentException when the view is not a
                // binding layout root. That case is caught below and reported instead of ending
                // the binding pass.
                frontDialogNormalBinding = DataBindingUtil.bind(flipIconChecker.getFrontView());

                if (frontDialogNormalBinding != null) {
                    BackDialogResultBinding backDialogResultBinding = DataBindingUtil.bind(flipIconChecker.getBackView());
                    BackDialogIconBinding backDialogIconBinding = DataBindingUtil.bind(flipIconChecker.getCheckView());
                    frontDialogNormalBinding.setResId(flipIconChecker.getContext().getResources().getIdentifier(name, "drawable", flipIconChecker.getContext().getPackageName()));
                    // Because "carousel" is tested first, a name containing both "carousel" and
                    // "cards" gets index 0.
                    if (!name.isEmpty() && name.contains("carousel")) {
                        frontDialogNormalBinding.setIndex(0);
                        backDialogResultBinding.setIndex(0);
                        backDialogIconBinding.setIndex(0);
                    } else if (!name.isEmpty() && name.contains("cards")) {
                        frontDialogNormalBinding.setIndex(1);
                        backDialogResultBinding.setIndex(1);
                        backDialogIconBinding.setIndex(1);
                    } else if (!name.isEmpty() && name.contains("multiple")) {
                        frontDialogNormalBinding.setIndex(3);
                        backDialogResultBinding.setIndex(3);
                        backDialogIconBinding.setIndex(3);
                    }
                }
            }
        } catch (IllegalArgumentException e) {
            // The exception goes to both crash reporters and is then dropped, so the view stays
            // without the new values.
            FirebaseCrashlytics.getInstance().recordException(e);
            YandexMetrica.reportUnhandledException(e);
        }


    }

    /**
     * Sets the index on the front view only. The back and check views keep theirs, which only the
     * resId adapter updates.
     */
    @BindingAdapter("app:index")
    public static void setIndex(FlipIconChecker flipIconChecker, int index) {
        try {
            FrontDialogNormalBinding frontDialogNormalBinding;
            if (flipIconChecker.getFrontView() != null && flipIconChecker.getFrontView().getTag() instanceof String) {
                frontDialogNormalBinding = DataBindingUtil.bind(flipIconChecker.getFrontView());
                frontDialogNormalBinding.setIndex(index);
            }

        } catch (IllegalArgumentException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            YandexMetrica.reportUnhandledException(e);
        }


    }

    /**
     * The score goes to the back view's binding and, when a check view exists, to that one too.
     * Without a back view nothing is updated. No tag check guards these binds, so a view that is
     * not a binding root reaches the catch below.
     */
    @BindingAdapter("app:testScore")
    public static void setTestScore(FlipIconChecker flipIconChecker, String score) {
        try {
            if (flipIconChecker.getBackView() != null) {
                BackDialogResultBinding backDialogResultBinding = DataBindingUtil.bind(flipIconChecker.getBackView());
                backDialogResultBinding.setTestScore(score);
                if (flipIconChecker.getCheckView() != null) {
                    BackDialogIconBinding backDialogIconBinding = DataBindingUtil.bind(flipIconChecker.getCheckView());
                    backDialogIconBinding.setTestScore(score);
                }
            }

        } catch (IllegalArgumentException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            YandexMetrica.reportUnhandledException(e);
        }
    }

    /**
     * Same run-then-disable behaviour as the Button overload, for ImageButton targets.
     */
    @BindingAdapter({"app:onSingleClick"})
    public static void setOnSingleClick(ImageButton v, final Runnable runnable) {
        v.setOnClickListener(view -> {

            runnable.run();
            v.setEnabled(false);
        });


    }

    /**
     * Negative levels do nothing. Otherwise the flip is posted to the main thread after a delay
     * that depends on the level: 0 waits 200 ms, 1 waits 350 ms, 3 waits 600 ms, and 2 or anything
     * above 3 waits 500 ms.
     */
    @BindingAdapter({"app:isChecked"})
    public static void setChecked(FlipIconChecker view, int correctnessLevel) {
        long delayTime = 500;
        if (correctnessLevel >= 0) {
            if (correctnessLevel == 0) {
                delayTime = 200;
            } else if (correctnessLevel == 1) {
                delayTime = 350;
            } else if (correctnessLevel == 3) {
                delayTime = 600;
            }

            // The checked state is tested now, not when the delayed task runs, so each binding
            // made while the view is unchecked posts its own changeState call.
            if (!view.isChecked()) {
                long finalDelayTime = delayTime;
                ThreadUtils.postToMainThreadDelayed(() -> view.changeState(), finalDelayTime);
            }
        }
    }

    /**
     * Only "ar" selects right-to-left.
     */
    @BindingAdapter({"android:layoutDirection"})
    public static void setLayoutDirection(MaskedEditText editText, String layoutDirection) {
        // Layout direction and text direction both come from the same comparison. A null string
        // throws.
        editText.setLayoutDirection(layoutDirection.equals("ar") ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        editText.setTextDirection(layoutDirection.equals("ar") ? View.TEXT_DIRECTION_RTL : View.TEXT_DIRECTION_LTR);
    }


    /**
     * Places the ic_box_circle drawable over characters 17 to 19 of resName, so the string must be
     * at least 20 characters long or setSpan throws. The drawable is shrunk by a factor of 1.4, so
     * an intrinsic width of 42 px becomes 30.
     */
    @BindingAdapter("app:textImage")
    public static void setTextImage(TextView textView, String resName) {
        SpannableStringBuilder builder = new SpannableStringBuilder(resName);
        Drawable drawable = ContextCompat.getDrawable(textView.getContext(), R.drawable.ic_box_circle);
        int width = (int) (drawable.getIntrinsicWidth() / 1.4);
        int height = (int) (drawable.getIntrinsicHeight() / 1.4);
        drawable.setBounds(0, 0, width, height);
        // The overridden draw aligns the icon to the line bottom, then lifts it by half the font
        // descent. With bottom 60, icon height 30 and descent 8, the translation is 60 - 30 - 4 =
        // 26. save and restore keep the translation from affecting later text drawing.
        builder.setSpan(new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM) {
            @Override
            public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
                Drawable b = getDrawable();
                canvas.save();
                int transY = bottom - b.getBounds().bottom;
                transY -= paint.getFontMetricsInt().descent / 2;
                canvas.translate(x, transY);
                b.draw(canvas);
                canvas.restore();
            }
        }, 17, 20, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

    /**
     * Zero counts as not set and is skipped, so this adapter cannot set a height of 0. Values are
     * truncated to whole pixels, and -1 and -2 pass through as MATCH_PARENT and WRAP_CONTENT.
     * Missing params are replaced by WRAP_CONTENT ones.
     */
    @BindingAdapter({"app:layout_height"})
    public static void setLayoutHeight(View v, float dim) {
        if (dim == 0) {
            return;
        }
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp.height = (int) (dim);
        v.setLayoutParams(lp);
    }

    /**
     * Unlike the single-height adapter, zero is applied here, so a 0 in either value collapses
     * that dimension.
     */
    @BindingAdapter(requireAll = true, value = {"app:layout_height", "app:layout_width"})
    public static void setLayoutHeightWidth(View v, float height, float width) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp.height = (int) (height);
        lp.width = (int) (width);
        v.setLayoutParams(lp);
    }

    /**
     * CardView overload. Its existing params must be RelativeLayout params, so the card must sit
     * in a RelativeLayout or the cast throws.
     */
    @BindingAdapter(requireAll = true, value = {"app:layout_height", "app:layout_width"})
    public static void setLayoutHeightWidthCard(CardView v, float height, float width) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) v.getLayoutParams();
        if (lp == null) {
            lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        }
        lp.height = (int) (height);
        lp.width = (int) (width);
        v.setLayoutParams(lp);
    }

    /**
     * Has no zero or null check: it needs existing params, and 0 sets a zero width.
     */
    @BindingAdapter({"app:layout_width"})
    public static void setLayoutWidth(View v, float dim) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        lp.width = (int) (dim);
        v.setLayoutParams(lp);
    }

    @BindingAdapter({"app:fabBackgroundTint"})
    public static void setFabBackgroundTint(FloatingActionButton view, @ColorInt int color) {
        // ColorStateList.valueOf gives one color for every state, so pressed and disabled states
        // show the same tint.
        view.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    @BindingAdapter({"app:backgroundTint"})
    public static void setBackgroundTint(MaterialButton view, @ColorInt int color) {
        view.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    @BindingAdapter({"app:backgroundTint"})
    public static void setBackgroundTint(FloatingActionButton view, @ColorInt int color) {
        view.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    @BindingAdapter({"app:dayNightSwitch"})
    public static void bindDayNightSwitch(DayNightSwitch switchView, Boolean checked) {
        switchView.setIsNight(checked);
    }

    /**
     * With requireAll false, a missing attribute arrives as false. The adapter builds fresh
     * params, so earlier margins and rules are lost, and both flags true add both rules.
     */
    @BindingAdapter(requireAll = false, value = {"android:layout_centerVertical", "android:layout_alignParentBottom"})
    public static void setAlignParentBottom(View view, boolean centerVertical, boolean alignParentBottom) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        if (alignParentBottom) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        if (centerVertical) {
            lp.addRule(RelativeLayout.CENTER_VERTICAL);
        }
        view.setLayoutParams(lp);
    }

    /**
     * Adds the rule in place on the existing params using the image view's id, so the image needs
     * an id and the same RelativeLayout parent. LEFT_OF and RIGHT_OF are separate rules, so
     * changing isLeft adds the other rule without removing the first.
     */
    @BindingAdapter(requireAll = true, value = {"app:layout_toLeftRightOf", "app:isLeft"})
    public static void setLeftRightOf(RelativeLayout layout, ImageView imageView, boolean isLeft) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout.getLayoutParams();
        if (isLeft) {
            layoutParams.addRule(RelativeLayout.LEFT_OF, imageView.getId());
        } else {
            layoutParams.addRule(RelativeLayout.RIGHT_OF, imageView.getId());
        }
    }

    /**
     * Inflates with the checker as parent only to get layout params, without attaching. The
     * inflated view has no parent, so getRootView returns it unchanged.
     */
    @BindingAdapter("app:frontView")
    public static void setFrontView(FlipIconChecker flipIconChecker, @LayoutRes int layoutId) {
        View v = LayoutInflater.from(flipIconChecker.getContext()).inflate(layoutId, flipIconChecker, false);
        flipIconChecker.setFrontView(v.getRootView());
    }

    /**
     * Only "auto" changes the size: normal on tablets, as set by the isTablet boolean resource,
     * and mini otherwise. Any other value leaves the current size.
     */
    @BindingAdapter("app:fabSize")
    public static void bindFabSize(FloatingActionButton btn, String fabSize) {
        if (fabSize.equals("auto")) {
            if (btn.getContext().getResources().getBoolean(R.bool.isTablet)) {
                btn.setSize(FloatingActionButton.SIZE_NORMAL);
            } else {
                btn.setSize(FloatingActionButton.SIZE_MINI);
            }
        }
    }

    /**
     * A non-empty hint is replaced by underscores of the same length, so "Haus" gives "____" and
     * the hint text itself is not shown. An empty hint sets a nine-underscore mask instead of a
     * hint.
     */
    @BindingAdapter("android:hint")
    public static void setMaskedEditTextHint(MaskedEditText maskedEditText, String hint) {
        if (!hint.isEmpty()) {
            String mask = "";
            for (int i = 0; i < hint.length(); i++) {
                mask += "_";
            }
            maskedEditText.setHint(mask);
        } else {
            maskedEditText.setMask("_________");
        }
    }

    /**
     * Builds one dash per character of the given string, so "abc" gives "---". An empty string
     * gives six dashes.
     */
    @BindingAdapter("app:mask")
    public static void setMask(MaskedEditText maskedEditText, String mask) {
        if (!mask.isEmpty()) {
            String maskStr = "";
            for (int i = 0; i < mask.length(); i++) {
                maskStr += "-";
            }
            maskedEditText.setMask(maskStr);
        } else {
            maskedEditText.setMask("------");
        }
    }

    /**
     * Button counterpart of bindBoldText. On a match it also sets the whole button's typeface to
     * bold, so every character is drawn bold, not only the span.
     */
    @BindingAdapter(requireAll = true, value = {"app:boldText", "android:text"})
    public static void bindBoldTextButton(Button tv, String boldText, String text) {
        try {
            if (text != null && text.contains(boldText)) {
                Spannable str = new SpannableString(text);
                str.setSpan(new StyleSpan(Typeface.BOLD), text.indexOf(boldText), text.indexOf(boldText) + boldText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                tv.setText(str, TextView.BufferType.SPANNABLE);
                tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Loads at 100 by 100 using the shared cacheStrategy mapping. A null drawable keeps the
     * current image.
     */
    @BindingAdapter(requireAll = false, value = {"app:srcCompat", "app:cacheStrategy"})
    public static void bindSrcCompat(ImageView view, Drawable drawable, String cacheStrategy) {
        if (drawable != null) {
            Context context = view.getContext();
            RequestOptions requestOptions = new RequestOptions().override(100, 100);
            if (context != null) {
                Glide.with(context).setDefaultRequestOptions(requestOptions).load(drawable)
                        .skipMemoryCache(Strings.isNullOrEmpty(cacheStrategy))
                        .diskCacheStrategy(Strings.isNullOrEmpty(cacheStrategy) ? DiskCacheStrategy.NONE : "auto".equals(cacheStrategy) ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.RESOURCE).into(view);
            }
        }
    }

    /**
     * A null context falls back to the overload above with an empty strategy, which loads through
     * the view's own context. Both paths load at 100 by 100 with no caching.
     */
    @BindingAdapter(requireAll = true, value = {"app:srcCompat", "app:appContext"})
    public static void bindSrcCompat(ImageView view, Drawable drawable, Context context) {
        if (drawable == null) {
            return;
        }
        if (context == null) {
            bindSrcCompat(view, drawable, "");

        } else {
            RequestOptions requestOptions = new RequestOptions().override(100, 100);

            Glide.with(context).setDefaultRequestOptions(requestOptions).load(drawable).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(view);
        }
    }

    /**
     * Zero is skipped, so the existing max stays. build() rebuilds the seek bar's configuration
     * with the new max.
     */
    @BindingAdapter({"app:bsb_max_bind"})
    public static void setSeekBarMax(BubbleSeekBar progressBar, int max) {
        if (max == 0) {
            return;
        }
        progressBar.getConfigBuilder().max(max).build();
    }

    @BindingAdapter({"app:bsb_progress_bind"})
    public static void setSeekBarProgress(BubbleSeekBar progressBar, int progress) {
        progressBar.setProgress(progress);
    }

    /**
     * Same pattern for the section count: zero keeps the current count.
     */
    @BindingAdapter({"app:bsb_section_count_bind"})
    public static void setSectionCount(BubbleSeekBar progressBar, int sectionCount) {
        if (sectionCount == 0) {
            return;
        }
        progressBar.getConfigBuilder()
                .sectionCount(sectionCount)
                .build();
    }

    /**
     * The attribute holds the name of an array resource, resolved at runtime. A name with no
     * matching array gives id 0, and getStringArray then throws Resources.NotFoundException.
     */
    @BindingAdapter("android:entries")
    public static void bindEntries(Spinner view, String entries) {
        int resId = view.getContext().getResources().getIdentifier(entries, "array", view.getContext().getPackageName());
        String[] data = view.getContext().getResources().getStringArray(resId);
        view.setAdapter(new ArrayAdapter<>(view.getContext(), R.layout.simple_spinner_dropdown_item, data));
    }

    /**
     * Bolds, colors and makes clickable the first occurrence of linkText. The text must contain
     * it, because an index of -1 would make setSpan throw. A null text leaves the view untouched.
     */
    @BindingAdapter(requireAll = true, value = {"app:linkText", "android:text", "app:link"})
    public static void bindLinkText(TextView textView, String linkText, String text, String link) {
        ClickableSpan clickableSpan = new ClickableSpan() {
            public void onClick(View widget) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                    // Opening the link fails when no app handles ACTION_VIEW for the URI. That
                    // case shows a toast instead.
                    widget.getContext().startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(widget.getContext(), widget.getContext().getResources().getString(R.string.no_browser_found), Toast.LENGTH_LONG).show();
                }
            }
        };

        SpannableStringBuilder spanTxt = new SpannableStringBuilder();
        spanTxt.append(text);
        if (text != null) {
            int indexOfLinked = text.indexOf(linkText);
            int endIndex = text.indexOf(linkText) + linkText.length();
            spanTxt.setSpan(new StyleSpan(Typeface.BOLD), indexOfLinked, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTxt.setSpan(clickableSpan, indexOfLinked, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTxt.setSpan(new ForegroundColorSpan(textView.getResources().getColor(R.color.accent)), indexOfLinked, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod is what routes taps on the text to the clickable span. Without it
            // the link would be styled but inert.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(spanTxt);
        }
    }

    /**
     * Every editor action triggers the listener whatever its actionId, and returning true consumes
     * the event. A null listener removes the handler.
     */
    @BindingAdapter({"app:onOkInSoftKeyboard"})
    public static void setOnOkInSoftKeyboardListener(EditText v, final OnOkInSoftKeyboardListener onOkInSoftKeyboardListener) {
        if (onOkInSoftKeyboardListener == null) {
            v.setOnEditorActionListener(null);
        } else {
            v.setOnEditorActionListener((v1, actionId, keyEvent) -> {
                onOkInSoftKeyboardListener.onOkInSoftKeyboard(v1);
                return true;
            });
        }
    }

    /**
     * Tints the current background drawable in place. The layout must already have a background,
     * or getBackground returns null.
     */
    @BindingAdapter({"app:colorBubble"})
    public static void bindColorBubble(RelativeLayout v, @ColorInt int color) {
        v.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Left and right swipes run the same action, so the direction is not passed on.
     */
    @BindingAdapter("app:onSwipeTouchListener")
    public static void setOnSwipeTouchListener(EasyFlipView view, final Runnable runnable) {
        view.setOnTouchListener(new OnSwipeTouchListener(view.getContext()) {
            @Override
            public void onSwipeLeft() {
                runnable.run();
            }

            @Override
            public void onSwipeRight() {
                runnable.run();
            }
        });
    }

    /**
     * One action object is made per binding and reused for each click. It receives the checker
     * just before it runs.
     */
    @BindingAdapter("app:onFlipIconCheckerClicked")
    public static void setOnFlipIconCheckerClicked(FlipIconChecker flipIconChecker, Runnable runnable) {
        TimePickerDialog.RunnableWithArg action = new TimePickerDialog.RunnableWithArg();
        flipIconChecker.setOnFlipIconCheckerClickedListener(() -> {
            action.setFlipIconChecker(flipIconChecker);
            action.run();
        });
    }

    /**
     * Front and back are bound separately, each only when it is a tagged binding root, so one side
     * can update while the other is skipped.
     */
    @BindingAdapter({"app:dayName"})
    public static void setDayName(FlipIconChecker view, String dayName) {

        try {
            FrontDayBinding frontDayBinding;
            BackDayPickBinding backDayPickBinding;
            if (view.getFrontView() != null && view.getFrontView().getTag() instanceof String) {
                frontDayBinding = DataBindingUtil.bind(view.getFrontView());
                frontDayBinding.setDay(dayName);
            }
            if (view.getBackView() != null && view.getBackView().getTag() instanceof String) {
                backDayPickBinding = DataBindingUtil.bind(view.getBackView());
                backDayPickBinding.setDay(dayName);
            }
        } catch (IllegalArgumentException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            YandexMetrica.reportUnhandledException(e);
        }
    }

    /**
     * Runs on every change, including ones made by setChecked in code. The new state is not passed
     * to the runnable.
     */
    @BindingAdapter({"app:onCheckedChanged"})
    public static void setOnCheckedChanged(SwitchCompat view, final Runnable runnable) {
        view.setOnCheckedChangeListener((buttonView, isChecked) -> runnable.run());
    }

    /**
     * Uses exact float comparison: 0.5 and 0.7 pick their own icons, while 1.0, 0.75 or any other
     * speed shows the medium icon.
     */
    @BindingAdapter({"app:playbackSpeedImageResource"})
    public static void setAudioPlaybackSpeedImageResource(ImageView view, float speed) {
        if (speed == 0.5f) {
            view.setImageResource(R.drawable.ic_playbackspeed_slower);
        } else if (speed == 0.7f) {
            view.setImageResource(R.drawable.ic_playbackspeed_slow);
        } else {
            view.setImageResource(R.drawable.ic_playbackspeed_medium);
        }
    }

    /**
     * REPEAT_MODE_ONE and the codes 100, 101 and 102 pick their own icons; every other code shows
     * repeat-off.
     */
    @BindingAdapter({"app:repeatModeImageResource"})
    public static void setAudioRepeatModeImageResource(ImageView view, int repeatMode) {
        switch (repeatMode) {
            case PlaybackStateCompat.REPEAT_MODE_ONE:
                view.setImageResource(R.drawable.media_repeat_track);
                break;
            case 100:
                view.setImageResource(R.drawable.media_repeat_once);
                break;
            case 101:
                view.setImageResource(R.drawable.media_repeat_twice);
                break;
            case 102:
                view.setImageResource(R.drawable.media_repeat_infinity);
                break;
            default:
                view.setImageResource(R.drawable.media_repeat_off);
        }
    }


    /**
     * Drives a progress button from the download status. Downloading or InQueue shows a spinner
     * once per item, using the item's downloading flag so a rebinding does not restart it.
     * Downloaded clears the flag and shows a check icon, and any other status restores the
     * download-all label.
     */
    @BindingAdapter(requireAll = true, value = {"app:status", "app:listItem", "app:hasGreenColor"})
    public static void bindStatus(Button view, AudioStatus status, LevelViewModel.Item listItem, boolean hasGreenColor) {
        ProgressParams progressParams = new ProgressParams();
        progressParams.setProgressColor(Color.WHITE);

        if (status == AudioStatus.Downloading || status == AudioStatus.InQueue) {
            // listItem must not be null in the downloading and downloaded branches; only the last
            // branch checks for null.
            if (!listItem.isDownloading) {
                progressParams.setButtonText(view.getContext().getString(R.string.downloading_content));
                progressParams.setGravity(Gravity.CENTER_HORIZONTAL);
                DrawableButtonExtensionsKt.showProgress(view, progressParams);
                listItem.setDownloading(true);
            }
        } else if (status == AudioStatus.Downloaded) {
            listItem.setDownloading(false);
            // The typeface is loaded from the app's font asset on every Downloaded binding and
            // applied in bold.
            view.setTypeface(Typeface.createFromAsset(view.getContext().getResources().getAssets(), "fonts/irsans.ttf"), Typeface.BOLD);
            DrawableParams drawableParams = new DrawableParams();
            drawableParams.setButtonText(view.getContext().getString(R.string.downloaded));
            drawableParams.setGravity(Gravity.CENTER_HORIZONTAL);

            Drawable drawable = ContextCompat.getDrawable(view.getContext(), R.drawable.animated_check);
            // The check icon is sized to the margin_24 dimension in whole pixels. It is tinted
            // with SRC_IN only when hasGreenColor is true.
            int size = view.getContext().getResources().getDimensionPixelSize(R.dimen.margin_24);
            drawable.setBounds(0, 0, size, size);
            if (hasGreenColor) {
                drawable.setColorFilter(view.getContext().getResources().getColor(R.color.green_400), PorterDuff.Mode.SRC_IN);
            }
            DrawableButtonExtensionsKt.showDrawable(view, drawable, drawableParams);
        } else {
            DrawableButtonExtensionsKt.hideProgress(view, view.getContext().getString(R.string.download_all_audios));
            if (listItem != null) {
                listItem.setDownloading(false);
            }
        }
    }

    /**
     * When show is true, a click is simulated on the main thread after 1100 ms. False does nothing
     * and does not cancel a click already posted.
     */
    @BindingAdapter({"app:show"})
    public static void setShow(ShineButton v, boolean show) {

        if (show) {
            ThreadUtils.postToMainThreadDelayed(() -> {
                v.performClick();
            }, 1100);

        }


    }

    /**
     * The ids -1 and 2 get a transparent background. Any other id resolves solid_N by name, so 3
     * gives solid_3. An id with no drawable resolves to 0, and getDrawable then throws.
     */
    @BindingAdapter({"app:solid"})
    public static void setSolid(ViewGroup v, int solidId) {
        if (solidId == -1 || solidId == 2) {
            v.setBackgroundColor(v.getContext().getResources().getColor(R.color.transparent));
            return;
        }

        int solidResId = v.getContext().getResources().getIdentifier("solid_" + solidId, "drawable", v.getContext().getPackageName());
        v.setBackground(v.getContext().getResources().getDrawable(solidResId));
    }

    /**
     * Looks up the string named by the lowercased value plus "_test": "A1" reads a1_test and is
     * shown in parentheses. An unknown name throws Resources.NotFoundException.
     */
    @BindingAdapter({"app:value"})
    public static void setTextViewValue(TextView textView, String value) {

        Resources resources = textView.getContext().getResources();
        final int resId = resources.getIdentifier(value.toLowerCase() + "_test", "string", textView.getContext().getPackageName());
        textView.setText("(" + resources.getString(resId) + ")");
    }

    /**
     * Lowercases the value and shows the string resource of that name, so "Hello" reads the string
     * named hello.
     */
    @BindingAdapter({"app:text"})
    public static void setTextViewText(TextView textView, String text) {

        Resources res = textView.getContext().getResources();
        textView.setText(res.getString(res.getIdentifier(text.toLowerCase(), "string", textView.getContext().getPackageName())));
    }

    /**
     * Adds an incorrect slice, then a correct slice, each sized by the view model's count. The
     * slices go on top of those already in the graph, so each binding call appends two more.
     */
    @BindingAdapter({"app:viewModel"})
    public static void setViewModel(PieGraph pie, TestMakerViewModel viewModel) {
        PieSlice slice = new PieSlice();
        slice.setColor(pie.getResources().getColor(R.color.incorrect_chart));
        slice.setValue(viewModel.getInCorrectCount());
        pie.addSlice(slice);

        slice = new PieSlice();
        slice.setColor(pie.getResources().getColor(R.color.correct2_chart));
        slice.setValue(viewModel.getCorrectCount());
        pie.addSlice(slice);
    }

    /**
     * Only the exact string "bold" gives bold; null and any other value give normal. A null
     * typeface keeps the default family.
     */
    @BindingAdapter({"android:textStyle"})
    public static void setTextStyle(AutofitTextView view, String style) {
        if ("bold".equals(style))
            view.setTypeface(null, Typeface.BOLD);
        else
            view.setTypeface(null, Typeface.NORMAL);
    }

    /**
     * Clears the view, then appends each example with its number, followed by its translation with
     * the same number. Examples are separated by a blank line. Two examples give the lines "1. A",
     * "1. a", a blank line, "2. B", "2. b", ending in a line break. %n is the platform line
     * separator.
     */
    @BindingAdapter("app:textExampleList")
    public static void setTextExampleList(TextView view, List<PrepositionedFormExample> examples) {
        view.setText("");
        for (int i = 0; i < examples.size(); i++) {
            // The number uses the English locale, while the second format uses the default locale.
            view.append(
                    new StringBuilder()
                            .append(String.format(Locale.ENGLISH, "%1$d. ", (i + 1)))
                            .append(String.format("%1$s\n%2$d. %3$s%n", examples.get(i).getExample(), (i + 1), examples.get(i).getExampleTranslation()))
                            .append(i == examples.size() - 1 ? "" : "\n")
                            .toString()
            );
        }
    }

    /**
     * Resolves the color resource by name and applies it with SRC_IN to every non-null compound
     * drawable. The drawables are tinted in place and no new set is assigned.
     */
    @BindingAdapter({"app:textIconTint"})
    public static void setTextIconTint(TextView view, String tintColor) {
        Drawable[] drawables = view.getCompoundDrawables();
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                int colorId = view.getContext().getResources().getIdentifier(tintColor, "color", view.getContext().getPackageName());
                drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(view.getContext(), colorId), PorterDuff.Mode.SRC_IN));
            }
        }
    }

    /**
     * Applies a style on top of the current family. Only the exact strings bold, italic and
     * italic|bold match, and everything else gives normal. A null string throws in the switch.
     */
    @BindingAdapter("app:typeface")
    public static void setTypeface(TextView view, String typefaceStr) {
        switch (typefaceStr) {
            case "bold":
                view.setTypeface(view.getTypeface(), Typeface.BOLD);
                break;
            case "italic":
                view.setTypeface(view.getTypeface(), Typeface.ITALIC);
                break;
            case "italic|bold":
                view.setTypeface(view.getTypeface(), Typeface.ITALIC | Typeface.BOLD);
                break;
            default:
                view.setTypeface(view.getTypeface(), Typeface.NORMAL);
        }
    }

    @BindingAdapter("app:textColor")
    public static void setTextColor(TextView view, @ColorInt int color) {
        view.setTextColor(color);
    }

    /**
     * Reduces the HTML to trimmed plain text, so links and styling spans are dropped. From API 24,
     * compact mode separates block elements with single line breaks. With isBold, the whole text
     * is passed as both arguments to bindBoldText, which bolds it from start to end.
     */
    @BindingAdapter({"app:htmlText", "app:isBold"})
    public static void bindHtmlText(TextView tv, String html, boolean isBold) {

        // A null or empty value returns early and leaves the previous text.
        if (Strings.isNullOrEmpty(html)) {
            return;
        }
        String text;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            text = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT).toString().trim();
        } else {
            text = Html.fromHtml(html).toString().trim();
        }

        if (isBold) {
            bindBoldText(tv, text, text);
        } else {
            tv.setText(text);
        }
    }

    /**
     * Loads the resource through Glide at 300 by 300, with the same cache mapping as the
     * drawableName adapter. A zero id keeps the current image.
     */
    @BindingAdapter(value = { "app:imageResource", "app:cacheStrategy" }, requireAll = false)
    public static void setImageResource(ImageView imgView, @DrawableRes int resId, String cacheStrategy) {

        if (resId == 0) {
            return;
        }

        Context context = imgView.getContext();
            RequestOptions requestOptions = new RequestOptions().override(300, 300);
        if (context != null) {
            Glide.with(context).setDefaultRequestOptions(requestOptions).load(resId).skipMemoryCache(Strings.isNullOrEmpty(cacheStrategy))
                    .diskCacheStrategy(Strings.isNullOrEmpty(cacheStrategy) ? DiskCacheStrategy.NONE : "auto".equals(cacheStrategy) ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.RESOURCE).into(imgView);
        }
    }

    /**
     * Loads the URI at 200 by 200 with neither memory nor disk caching, so each binding reloads
     * it.
     */
    @BindingAdapter("imageUrl")
    public static void setImageUrl(ImageView view, Uri imageUri) {
        if (imageUri == null) {
            return;
        }
        Context context = view.getContext();
        RequestOptions requestOptions = new RequestOptions().override(200, 200);
        if (context != null) {
            Glide.with(context).setDefaultRequestOptions(requestOptions).load(imageUri)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(view);
        }
    }

    /**
     * A string model is loaded at the view's size with Glide's automatic disk cache and the
     * default memory cache, so a repeated link can be served from cache.
     */
    @BindingAdapter("imageLink")
    public static void setImageLink(ImageView view, String imageLink) {
        if (imageLink == null) {
            return;
        }
        Context context = view.getContext();
        RequestOptions requestOptions = new RequestOptions();
        if (context != null) {
            Glide.with(context).setDefaultRequestOptions(requestOptions).load(imageLink)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(view);
        }
    }

    /**
     * Same blur as the other blur adapters, radius 15 and sampling 2, from a string model with no
     * caching.
     */
    @BindingAdapter("app:imageLinkWithBlur")
    public static void setImageLinkWithBlur(ImageView view, String imageLink) {
        if (imageLink == null) {
            return;
        }
        Context context = view.getContext();
        RequestOptions requestOptions = new RequestOptions();
        if (context != null) {
            Glide.with(context).setDefaultRequestOptions(requestOptions).load(imageLink).apply(RequestOptions.bitmapTransform(new BlurTransformation(15, 2))).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(view);
        }
    }

    @BindingAdapter("android:scaleType")
    public static void setScaleType(ImageView imageView, ImageView.ScaleType type) {
        imageView.setScaleType(type);
    }

    /**
     * Saturation 0 turns the image grayscale. False clears any color filter on the view, including
     * a tint set by tintCompat.
     */
    @BindingAdapter({"app:grayScale"})
    public static void setGrayScale(ImageView view, boolean isGray) {
        if (!isGray) {
            view.clearColorFilter();
            return;
        }

        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);

        ColorFilter filter = new ColorMatrixColorFilter(matrix);
        view.setColorFilter(filter);
    }
}
