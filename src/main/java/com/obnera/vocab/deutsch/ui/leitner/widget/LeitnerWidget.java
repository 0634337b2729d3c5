/*
 * Renders a home-screen app widget that shows the current review card, its translations, progress
 * counters and answer buttons, and turns taps on the widget back into actions on the card queue.
 * Buttons that act on the widget itself send broadcasts back to this provider. onReceive injects
 * dependencies, pushes a loading layer, disposes the previous subscriptions held in the static
 * disposables set and then dispatches on the action. onUpdate builds one RemoteViews and
 * subscribes it to two LiveData-backed streams, stats and current card, whose callbacks fill it
 * and push it to the widget hosts. Layers such as front, back, empty, final, buy, not-installed
 * and loading are switched by visibility, and each PendingIntent gets its own request code so they
 * do not replace one another. A WorkManager job every eight hours is registered when the first
 * instance is added and cancelled when the last is removed.
 */
package com.obnera.vocab.deutsch.ui.leitner.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveDataReactiveStreams;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.obnera.data.user.LeitnerStorage;
import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.data.user.room.model.LeitnerState;
import com.obnera.data.vocab.VocabSettingRepository;
import com.obnera.data.vocab.WordCardRepository;
import com.obnera.data.vocab.model.WordCard;
import com.obnera.downloadablecontent.ContentInstallerService;
import com.obnera.market.BaseMarket;
import com.obnera.util.AppLang;
import com.obnera.util.ThreadUtils;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.ui.PartOfSpeechToColorConverter;
import com.obnera.vocab.deutsch.ui.SplashActivity;
import com.obnera.vocab.deutsch.ui.leitner.LeitnerManager;
import com.google.common.base.Strings;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.yandex.metrica.YandexMetrica;

import dagger.android.AndroidInjection;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Instances hold the injected fields and currentCardTrId, while every subscription this class
 * creates lives in the static disposables set shared by all instances in the process.
 */
public class LeitnerWidget extends AppWidgetProvider {

    /**
     * Static and shared across instances. onReceive disposes everything in it and swaps in a new
     * set before handling a tap, so observers started by an earlier broadcast stop pushing views.
     */
    public static CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Broadcast action that onReceive turns into updateWidgets; the purchased-before button sends
     * it with all current widget ids.
     */
    public static final String ACTION_APP_UPDATE_WIDGET = "com.obnera.ACTION_APP_UPDATE_WIDGET";
    /**
     * Broadcast action that runs the daily recalculation, the same path as date and time changes,
     * and then redraws; nothing in this class sends it.
     */
    public static final String ACTION_APP_CALCULATE_WIDGET = "com.obnera.ACTION_APP_CALCULATE_WIDGET";
    /**
     * Extra key for card ids. Delete and answer broadcasts carry the default translation's int id
     * under it, while the translation-list adapter intent carries the card's String id under the
     * same key.
     */
    public static final String BUNDLE_CARD_ID = "card_id";
    /**
     * Id of the default translation last rendered by observeCurrentCard, 0 until a card is
     * rendered. Used only to skip a rebuild when the card stream emits the card already shown.
     */
    public int currentCardTrId = 0;

    /**
     * These fields are filled by AndroidInjection.inject at the start of onReceive. Any method
     * that touches them must run after that call; this includes onUpdate, which super.onReceive
     * reaches only after injection.
     */
    @Inject
    public LeitnerManager leitnerManager;

    @Inject
    public WordCardRepository wordCardRepository;

    @Inject
    public VocabSettingRepository vocabSettingRepository;

    @Inject
    public UserDatabaseInterface userDatabase;

    @Inject
    @Named("user_preferences")
    public SharedPreferences userPreferences;

    @Inject
    public AppLang appLang;

    @Inject
    public BaseMarket market;

    /**
     * Creates one RemoteViews from the widget layout and hands the same instance to both
     * observers, so the stats callback and the card callback each add their changes to it before
     * pushing. The stats path pushes to every instance of this provider, the card path only to
     * appWidgetIds.
     */
    void buildAndPushWidget(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        final RemoteViews remoteViews = new RemoteViews(
                context.getPackageName(), R.layout.leitner_widget);
        observeStats(remoteViews, context, appWidgetIds);
        observeCurrentCard(remoteViews, appWidgetManager, context, appWidgetIds);
    }

    /**
     * Sets the flag and language arrows, then subscribes to the stats stream. When the content
     * package for the current language is installed, a null stats value is ignored, and otherwise
     * the counters are written and the matching state layer is shown. When it is not installed,
     * the counters are written and the not-installed layer with its install button is shown
     * instead.
     */
    private void observeStats(@NonNull final RemoteViews remoteViews, Context context,
            int[] appWidgetIds) {

        setLanguageControls(remoteViews, context, appWidgetIds);

        final Disposable disposable = getCurrentStats().subscribe(
                (stats) -> {
                    // Installation is checked on each emission against the base package id derived
                    // from the current locale, so a language switch changes the outcome on the
                    // next emission.
                    if (vocabSettingRepository.isPackageInstalled(
                            ContentInstallerService.getBasePackageIdFromLocale(
                                    appLang.getValue()))) {
                        if (stats == null) {
                            return;
                        }
                        setStatsCounters(remoteViews, stats);
                        showStats(stats, remoteViews, context);
                    } else {
                        setStatsCounters(remoteViews, stats);
                        showNotInstalledState(remoteViews, context);
                    }
                },
                FirebaseCrashlytics.getInstance()::recordException
        );
        disposables.add(disposable);
    }

    /**
     * Both the front label and the back label show the 1-based position, viewed + 1 over total;
     * with 3 of 10 viewed both read "4/10".
     */
    private void setStatsCounters(final RemoteViews remoteViews, final LeitnerManager.Stats stats) {
        remoteViews.setTextViewText(R.id.stats_back, String
                .format("%1$d/%2$d", stats.getViewed() + 1, stats.getTotal()));
        remoteViews.setTextViewText(R.id.stats, String
                .format("%1$d/%2$d", stats.getViewed() + 1, stats.getTotal()));
    }

    /**
     * Picks a flag by the language tag. For a tag outside the six listed, no image is set and the
     * view keeps whatever it already shows.
     */
    private void setFlagImage(@NonNull final RemoteViews remoteViews) {
        if (appLang.getLangTag().equals("en")) {
            remoteViews.setImageViewResource(R.id.flagImageView, R.drawable.united_kingdom_flag);
        } else if (appLang.getLangTag().equals("de")) {
            remoteViews.setImageViewResource(R.id.flagImageView, R.drawable.germany_flag);
        } else if (appLang.getLangTag().equals("fr")) {
            remoteViews.setImageViewResource(R.id.flagImageView, R.drawable.france_flag);
        } else if (appLang.getLangTag().equals("tr")) {
            remoteViews.setImageViewResource(R.id.flagImageView, R.drawable.turkey_flag);
        } else if (appLang.getLangTag().equals("es")) {
            remoteViews.setImageViewResource(R.id.flagImageView, R.drawable.spain_flag);
        } else if (appLang.getLangTag().equals("ar")) {
            remoteViews.setImageViewResource(R.id.flagImageView, R.drawable.arabia_flag);
        }
    }

    /**
     * Points the translation list at LeitnerTranslationWidgetService and passes the widget ids and
     * the card id as extras.
     */
    private void setTranslationListAdapter(final RemoteViews remoteViews, final Context context,
            final int[] appWidgetIds, final String cardId) {
        final Intent adapter = new Intent(context, LeitnerTranslationWidgetService.class);
        adapter.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        adapter.putExtra(BUNDLE_CARD_ID, cardId);
        // Intent equality ignores extras, so the intent's own URI form, which includes the extras,
        // is set as its data. That makes adapter intents for different cards or widget sets
        // compare as different.
        adapter.setData(Uri.parse(adapter.toUri(Intent.URI_INTENT_SCHEME)));
        remoteViews.setRemoteAdapter(R.id.translationsList, adapter);
    }

    /**
     * Chooses the layer from the counters. Total 0 shows the empty layer, viewed equal to total
     * shows the final layer 800 ms later on the main thread, and anything else shows the front.
     * Example: total 20 and viewed 20 gives final, total 20 and viewed 7 gives front.
     */
    private void showStats(final LeitnerManager.Stats stats, final RemoteViews remoteViews,
            final Context context) {
        if (stats.getTotal() == 0) {
            showEmptyState(remoteViews, context);
        } else if (stats.getTotal() == stats.getViewed()) {
            ThreadUtils.postToMainThreadDelayed(() -> {
                showFinalState(remoteViews, context);
            }, 800);
        } else {
            showFrontState(remoteViews, context);
        }

    }

    /**
     * Hides every overlay and the back face, shows the front face and both language arrows, then
     * pushes the views to every instance of this provider, not only to the ids the update was
     * started for.
     */
    private void showFrontState(final RemoteViews remoteViews, final Context context) {
        remoteViews.setViewVisibility(R.id.widget_leitner_final, View.INVISIBLE);
        remoteViews.setViewVisibility(R.id.widget_leitner_empty, View.INVISIBLE);
        remoteViews.setViewVisibility(R.id.widget_leitner_back, View.INVISIBLE);
        remoteViews.setViewVisibility(R.id.widget_leitner_not_installed, View.INVISIBLE);
        remoteViews.setViewVisibility(R.id.widget_leitner_final_buy, View.INVISIBLE);
        remoteViews.setViewVisibility(R.id.widget_leitner_loading, View.INVISIBLE);
        remoteViews.setViewVisibility(R.id.left_arrow, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.right_arrow, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.widget_leitner_front, View.VISIBLE);

        ComponentName componentName = new ComponentName(context, LeitnerWidget.class);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        appWidgetManager.updateAppWidget(componentName, remoteViews);
    }

    /**
     * Shows the empty layer and both arrows, hides loading, final, buy and not-installed, and
     * wires the go-to-app button before pushing to every instance. The front and back faces keep
     * their current visibility.
     */
    private void showEmptyState(final RemoteViews remoteViews, final Context context) {
        remoteViews.setViewVisibility(R.id.widget_leitner_loading, View.INVISIBLE);
        remoteViews.setViewVisibility(R.id.widget_leitner_final, View.INVISIBLE);
        remoteViews.setViewVisibility(R.id.widget_leitner_not_installed, View.INVISIBLE);
        remoteViews.setViewVisibility(R.id.widget_leitner_final_buy, View.INVISIBLE);
        remoteViews.setViewVisibility(R.id.left_arrow, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.right_arrow, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.widget_leitner_empty, View.VISIBLE);
        setGoToAppClick(remoteViews, context);

        ComponentName componentName = new ComponentName(context, LeitnerWidget.class);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        appWidgetManager.updateAppWidget(componentName, remoteViews);
    }

    /**
     * Pushes in two steps. The first push has loading hidden and the arrows shown. The second
     * comes after the final layer is chosen: the plain final layer when the market reports a
     * purchase, otherwise the buy layer with its purchase button. Both pushes go to every instance
     * of this provider.
     */
    private void showFinalState(RemoteViews remoteViews, final Context context) {
        final ComponentName componentName = new ComponentName(context, LeitnerWidget.class);
        remoteViews.setViewVisibility(R.id.widget_leitner_loading, View.INVISIBLE);
        remoteViews.setViewVisibility(R.id.left_arrow, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.right_arrow, View.VISIBLE);
        AppWidgetManager.getInstance(context).updateAppWidget(componentName, remoteViews);
        if (market.hasPurchased()) {
            remoteViews.setViewVisibility(R.id.widget_leitner_final, View.VISIBLE);
        } else {
            remoteViews.setViewVisibility(R.id.widget_leitner_final, View.INVISIBLE);
            remoteViews.setViewVisibility(R.id.widget_leitner_final_buy, View.VISIBLE);
            setPurchaseClick(remoteViews, context);
        }
        AppWidgetManager.getInstance(context).updateAppWidget(componentName, remoteViews);
    }

    /**
     * Shown when the current language's content package is missing. The install button opens the
     * app with a navigate extra for installing a language.
     */
    private void showNotInstalledState(final RemoteViews remoteViews, final Context context) {
        remoteViews.setViewVisibility(R.id.widget_leitner_loading, View.INVISIBLE);
        remoteViews.setViewVisibility(R.id.widget_leitner_final, View.INVISIBLE);
        remoteViews.setViewVisibility(R.id.widget_leitner_final_buy, View.INVISIBLE);
        remoteViews.setViewVisibility(R.id.widget_leitner_not_installed, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.left_arrow, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.right_arrow, View.VISIBLE);

        setInstallButton(remoteViews, context);

        ComponentName componentName = new ComponentName(context, LeitnerWidget.class);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        appWidgetManager.updateAppWidget(componentName, remoteViews);
    }

    /**
     * Request code 202 keeps this PendingIntent apart from the other SplashActivity ones (199,
     * 200, 201), which differ only in extras. FLAG_UPDATE_CURRENT replaces the extras of an
     * existing match with these.
     */
    private void setInstallButton(final RemoteViews remoteViews, final Context context) {
        Intent remoteIntent = new Intent(context, SplashActivity.class);
        remoteIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        remoteIntent
                .putExtra("com.obnera.bundle.navigate", "install_language");
        PendingIntent pendingIntent = PendingIntent
                .getActivity(context, 202, remoteIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.install_button, pendingIntent);
    }

    /**
     * Called at the start of every handled broadcast. It builds fresh views showing only the
     * loading state and its buttons and pushes them to all instances, so the widget shows loading
     * until an observer or state method pushes real content.
     */
    private void refreshLoadingWidget(final Context context) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.leitner_widget);

        showLoadingState(remoteViews, context);

        ComponentName componentName = new ComponentName(context, LeitnerWidget.class);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        appWidgetManager.updateAppWidget(componentName, remoteViews);
    }

    /**
     * Flips the card by pushing fresh views with the back face visible and the other overlays
     * hidden to all instances. No stream is subscribed here.
     */
    private void refreshCardBackState(final Context context) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.leitner_widget);

        showCardBackLayout(remoteViews, context);

        ComponentName componentName = new ComponentName(context, LeitnerWidget.class);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        appWidgetManager.updateAppWidget(componentName, remoteViews);
    }

    /**
     * Hides the arrows and the final layers and shows loading. Also wires the purchase and
     * purchased-before buttons on these views.
     */
    private void showLoadingState(final RemoteViews remoteViews, final Context context) {
        remoteViews.setViewVisibility(R.id.widget_leitner_final, View.INVISIBLE);
        remoteViews.setViewVisibility(R.id.widget_leitner_final_buy, View.INVISIBLE);
        remoteViews.setViewVisibility(R.id.left_arrow, View.INVISIBLE);
        remoteViews.setViewVisibility(R.id.right_arrow, View.INVISIBLE);
        remoteViews.setViewVisibility(R.id.widget_leitner_loading, View.VISIBLE);
        setPurchaseClick(remoteViews, context);
        setPurchasedBeforeClick(remoteViews, context);
    }

    /**
     * Resets the overlays the same way as the front state but shows the back face. It does not
     * hide the front face and does not push anything itself.
     */
    private void showCardBackLayout(final RemoteViews remoteViews, final Context context) {
        remoteViews.setViewVisibility(R.id.widget_leitner_empty, View.INVISIBLE);
        remoteViews.setViewVisibility(R.id.widget_leitner_not_installed, View.INVISIBLE);
        remoteViews.setViewVisibility(R.id.widget_leitner_final, View.INVISIBLE);
        remoteViews.setViewVisibility(R.id.widget_leitner_final_buy, View.INVISIBLE);
        remoteViews.setViewVisibility(R.id.widget_leitner_loading, View.INVISIBLE);
        remoteViews.setViewVisibility(R.id.left_arrow, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.right_arrow, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.widget_leitner_back, View.VISIBLE);
    }

    /**
     * Used for any card without exactly one translation. It hides the single-translation block and
     * the hint and shows the list backed by the remote adapter.
     */
    private void showTranslationList(RemoteViews remoteViews, final Context context,
            final int[] appWidgetIds, final String cardId) {
        remoteViews.setViewVisibility(R.id.main_translation_container, View.GONE);
        remoteViews.setViewVisibility(R.id.itemHint, View.GONE);
        remoteViews.setViewVisibility(R.id.translation_list_container, View.VISIBLE);
        setTranslationListAdapter(remoteViews, context, appWidgetIds, cardId);
    }

    /**
     * Fills the single-translation block from the default translation and hides the list and the
     * divider.
     */
    private void showSingleTranslation(RemoteViews remoteViews, WordCard nextCard,
            final Context context) {
        remoteViews.setViewVisibility(R.id.translation_list_container, View.INVISIBLE);
        remoteViews.setViewVisibility(R.id.divider, View.INVISIBLE);
        remoteViews.setViewVisibility(R.id.main_translation_container, View.VISIBLE);
        final String mainTranslation = nextCard.getDefaultTranslation().getTranslation();
        // Shorter text gets the larger size. A 5-character translation such as "house" is set at
        // textsize_24, while 15 or more characters, such as "to look forward to" with 18, drop to
        // textsize_18.
        if (mainTranslation.length() < 15) {
            remoteViews.setTextViewTextSize(R.id.mainTranslation, TypedValue.COMPLEX_UNIT_PX,
                    context.getResources().getDimension(R.dimen.textsize_24));
        } else {
            remoteViews.setTextViewTextSize(R.id.mainTranslation, TypedValue.COMPLEX_UNIT_PX,
                    context.getResources().getDimension(R.dimen.textsize_18));
        }
        remoteViews.setTextViewText(R.id.mainTranslation, mainTranslation);
        // The hint shows only when the default translation has at least one example.
        if (nextCard.getDefaultTranslation().getExampleList().size() == 0) {
            remoteViews.setViewVisibility(R.id.itemHint, View.GONE);
        } else {
            remoteViews.setViewVisibility(R.id.itemHint, View.VISIBLE);
        }
        // Other translations show only when the string is non-null and non-empty. Otherwise the
        // view is set to GONE and takes no space.
        if (!Strings.isNullOrEmpty(nextCard.getDefaultTranslation().getOtherTranslations())) {
            remoteViews.setViewVisibility(R.id.other_translation, View.VISIBLE);
            remoteViews.setTextViewText(R.id.other_translation,
                    nextCard.getDefaultTranslation().getOtherTranslations());
        } else {
            remoteViews.setViewVisibility(R.id.other_translation, View.GONE);
        }
    }

    /**
     * Subscribes to the day-change completable and, once it completes, redraws the widgets named
     * in the intent, or all instances. On error the failure is recorded in Crashlytics, reported
     * to YandexMetrica and logged, and no redraw happens.
     */
    private void scheduleDailyCalculation(final Context context, final Intent intent) {
        Disposable disposable = createDailyDateChange().subscribe(
                () -> {
                    updateWidgets(context, intent);
                }, err -> {
                    FirebaseCrashlytics.getInstance().recordException(err);
                    YandexMetrica.reportUnhandledException(err);
                    Log.e("com.obnera", "calculateDailyLeitner err " + err.toString());
                });
        disposables.add(disposable);
    }

    /**
     * Builds LeitnerStorage from the user database, the current language, the user preferences and
     * the purchase flag, then sets its current date to now. The whole chain is subscribed on the
     * io scheduler, and the purchase flag is read when this method is called.
     */
    private Completable createDailyDateChange() {
        return LeitnerStorage
                .create(userDatabase, appLang, userPreferences, market.hasPurchased())
                .flatMapCompletable(storage -> storage.changeCurrentDate(new Date()))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Target ids come from the intent's widget-id extra when it holds at least one id; otherwise
     * every instance of this provider is updated. Either way the call ends in onUpdate, which
     * starts fresh stats and card subscriptions.
     */
    private void updateWidgets(final Context context, final Intent intent) {
        int[] appWidgetIds = getWidgetIdsFromIntent(intent);
        if (appWidgetIds != null) {
            onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds);
        } else {
            appWidgetIds = AppWidgetManager.getInstance(context)
                    .getAppWidgetIds(new ComponentName(context, LeitnerWidget.class));
            onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds);
        }
    }

    /**
     * Returns a new ARGB_8888 bitmap of the same size, drawn through a SRC_IN color filter. Each
     * pixel keeps the source's alpha and takes targetColor as its color, so an icon shape is
     * recolored solid while transparent areas stay transparent. The input bitmap is not changed.
     */
    private Bitmap tintBitmap(Bitmap originalBitmap, int targetColor) {
        Bitmap tintedBitmap = Bitmap
                .createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(),
                        Bitmap.Config.ARGB_8888);

        Paint p = new Paint();
        ColorFilter filter = new PorterDuffColorFilter(targetColor, PorterDuff.Mode.SRC_IN);
        p.setColorFilter(filter);

        Canvas canvas = new Canvas(tintedBitmap);

        canvas.drawBitmap(originalBitmap, 0, 0, p);

        return tintedBitmap;
    }

    /**
     * Colors the back-face counter with the part-of-speech color, picks the single or list
     * translation display, and binds the answer buttons. A card with exactly one translation uses
     * the single view; zero or several use the list.
     */
    private void bindCardContent(@NonNull final RemoteViews remoteViews, final WordCard nextCard,
            final PartOfSpeechToColorConverter converter, final Context context,
            int[] appWidgetIds) {
        int backgroundColor = converter.color(nextCard.getPartOfSpeech());
        remoteViews.setInt(R.id.stats_back, "setBackgroundColor", backgroundColor);

        if (nextCard.getTranslationList().size() == 1) {
            showSingleTranslation(remoteViews, nextCard, context);
        } else {
            showTranslationList(remoteViews, context, appWidgetIds, nextCard.getId());
        }

        setAnswerButtons(remoteViews, nextCard, context, appWidgetIds);
    }

    /**
     * Decodes the delete and box icons from resources, tints both with the part-of-speech color,
     * and sets them as the image bitmaps of the delete and app buttons.
     */
    private void setTintedButtonIcons(@NonNull final RemoteViews remoteViews,
            final WordCard nextCard, final PartOfSpeechToColorConverter converter,
            final Context context) {
        Bitmap deleteIcon = BitmapFactory
                .decodeResource(context.getResources(), R.drawable.ic_delete);
        Bitmap openInApp = BitmapFactory
                .decodeResource(context.getResources(), R.drawable.ic_empty_box);

        Bitmap deleteIconTinted = tintBitmap(deleteIcon, converter.color(nextCard.getPartOfSpeech()));
        Bitmap openInAppTinted = tintBitmap(openInApp, converter.color(nextCard.getPartOfSpeech()));

        remoteViews.setBitmap(R.id.delete_button, "setImageBitmap", deleteIconTinted);
        remoteViews.setBitmap(R.id.app_button, "setImageBitmap", openInAppTinted);
    }

    /**
     * Both button containers get the same circle drawable, looked up by name from the part of
     * speech, and then the button icons are tinted.
     */
    private void applyPartOfSpeechBackground(@NonNull final RemoteViews remoteViews,
            final WordCard nextCard, final PartOfSpeechToColorConverter converter,
            final Context context) {
        int defaultBackground = context.getResources().getIdentifier(
                "leitner_circle_adverb_1", "drawable", context.getPackageName());

        // For part of speech "Noun" the name is "leitner_circle_noun_1". getIdentifier returns 0
        // when no drawable has that name, which is why 0 falls back to the adverb circle.
        int background = context.getResources().getIdentifier(
                "leitner_circle_" + nextCard.getPartOfSpeech().toLowerCase() + "_1", "drawable",
                context.getPackageName());
        if (background == 0) {
            background = defaultBackground;
        }

        remoteViews.setInt(R.id.delete_container, "setBackgroundResource", background);
        remoteViews.setInt(R.id.icon_container, "setBackgroundResource", background);

        setTintedButtonIcons(remoteViews, nextCard, converter, context);
    }

    /**
     * Fills the card faces with the title, part of speech and pronunciation, the colors for the
     * front counter and the back face, the button backgrounds and icons, and the flip, delete and
     * open-app clicks.
     */
    private void bindCardDetails(@NonNull final RemoteViews remoteViews,
            final WordCard nextCard, final PartOfSpeechToColorConverter converter,
            final Context context, final int[] appWidgetIds) {
        // The title source depends on the language. French and German always use the word, Spanish
        // uses it only for nouns, and every other case, such as a Spanish verb or English, uses
        // the writable title.
        final String finalWritableTitle =
                "fr".equals(appLang.getLangTag()) || "de".equals(appLang.getLangTag()) ||
                (
                    "es".equals(appLang.getLangTag()) &&
                    "noun".equals(nextCard.getPartOfSpeech())
                )
                ? nextCard.getDefaultTranslation().getWord()
                : nextCard.getDefaultTranslation().getWritableTitle();

        setCardTexts(remoteViews, context, finalWritableTitle,
                nextCard.getDefaultTranslation().getPartOfSpeechTitle(),
                nextCard.getPronunciation());

        remoteViews.setInt(R.id.stats, "setBackgroundColor",
                converter.color(nextCard.getPartOfSpeech()));
        remoteViews.setInt(R.id.card_back, "setBackgroundColor",
                converter.color(nextCard.getPartOfSpeech()));

        applyPartOfSpeechBackground(remoteViews, nextCard, converter, context);

        setTurnOverClick(remoteViews, context);
        setDeleteClick(remoteViews, context, appWidgetIds, nextCard);
        setOpenLeitnerClick(remoteViews, context, R.id.app_button);
    }

    /**
     * Subscribes to the current card. Each new card is bound into the shared views, which are then
     * pushed to the ids this update was started for. Errors are logged and reported, and an error
     * ends the subscription.
     */
    private void observeCurrentCard(@NonNull final RemoteViews remoteViews,
            final AppWidgetManager appWidgetManager,
            final Context context, final int[] appWidgetIds) {
        final Disposable disposable = getCurrentCard().subscribe(
                (nextCard) -> {
                    // If the stream emits the card already shown, comparing default translation
                    // ids skips the rebuild; for example, a second emission for translation 57
                    // after 57 was rendered returns here.
                    if (currentCardTrId == nextCard.getDefaultTranslation().getId()) {
                        return;
                    }
                    currentCardTrId = nextCard.getDefaultTranslation().getId();
                    final PartOfSpeechToColorConverter converter = new PartOfSpeechToColorConverter(
                            context);
                    // Details and content both write into the same RemoteViews, and a single push
                    // follows.
                    bindCardDetails(remoteViews, nextCard, converter, context, appWidgetIds);
                    bindCardContent(remoteViews, nextCard, converter, context, appWidgetIds);
                    appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
                },
                (throwable) -> {
                    Log.e("com.obnera", "create card observe err " + throwable.toString());
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                    YandexMetrica.reportUnhandledException(throwable);
                }
        );
        disposables.add(disposable);
    }

    /**
     * Broadcasts ACTION_APP_UPDATE_WIDGET with every current widget id, which onReceive turns into
     * a redraw; request code 203.
     */
    private void setPurchasedBeforeClick(final RemoteViews remoteViews, final Context context) {
        final ComponentName componentName = new ComponentName(context, LeitnerWidget.class);
        final int[] appWidgetIds = AppWidgetManager.getInstance(context)
                .getAppWidgetIds(componentName);
        Intent purchased_beforeIntent = new Intent(context, LeitnerWidget.class);
        purchased_beforeIntent.setAction(ACTION_APP_UPDATE_WIDGET);
        purchased_beforeIntent
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        PendingIntent purchased_beforePendingIntent = PendingIntent.getBroadcast(context, 203,
                purchased_beforeIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.purchased_before, purchased_beforePendingIntent);
    }

    /**
     * Opens SplashActivity with navigate "purchase", using request code 201.
     */
    private void setPurchaseClick(final RemoteViews remoteViews, final Context context) {
        Intent remoteIntent = new Intent(context, SplashActivity.class);
        remoteIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        remoteIntent.putExtra("com.obnera.bundle.navigate", "purchase");
        PendingIntent pendingIntent = PendingIntent
                .getActivity(context, 201, remoteIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.purchase_button, pendingIntent);
    }

    /**
     * Broadcasts the delete action with the shown card's default translation id and the widget
     * ids. handleDeleteCard compares that id with the current card before removing anything.
     * Request code 100.
     */
    private void setDeleteClick(final RemoteViews remoteViews, final Context context,
            int[] appWidgetIds, WordCard nextCard) {
        Intent deleteIntent = new Intent(context, LeitnerWidget.class);
        deleteIntent.setAction("com.obnera.ACTION_DELETE_CARD");
        deleteIntent.putExtra(BUNDLE_CARD_ID, nextCard.getDefaultTranslation().getId());
        deleteIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        PendingIntent deletePendingIntent = PendingIntent
                .getBroadcast(context, 100, deleteIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.delete_button, deletePendingIntent);
    }

    /**
     * Taps on the card_back view send the flip action. The intent has no extras and uses request
     * code 101.
     */
    private void setTurnOverClick(final RemoteViews remoteViews, final Context context) {
        Intent turnOverIntent = new Intent(context, LeitnerWidget.class);
        turnOverIntent.setAction("com.obnera.ACTION_TURN_CARD_OVER");
        PendingIntent turnOverPendingIntent = PendingIntent
                .getBroadcast(context, 101, turnOverIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.card_back, turnOverPendingIntent);
    }

    /**
     * Opens SplashActivity with no navigate extra. Without FLAG_UPDATE_CURRENT, an existing
     * matching PendingIntent is reused as is, and this intent has no extras that could go stale.
     */
    private void setGoToAppClick(final RemoteViews remoteViews, final Context context) {
        Intent remoteIntent = new Intent(context, SplashActivity.class);
        remoteIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent
                .getActivity(context, 200, remoteIntent, PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.go_to_app_button, pendingIntent);
    }

    /**
     * Reacts to an answer button. It subscribes to the current card on the io scheduler and, for
     * each emission, either moves the card to a new box or redraws.
     */
    private void handleNextCard(final Context context, final Intent intent) {
        final Disposable disposable = getCurrentCard()
                .observeOn(Schedulers.io())
                .doOnNext(card -> {
                    // The id in the intent was captured when the buttons were bound. If the
                    // current card is already a different one, the answer is not applied and the
                    // widgets are redrawn instead. After a box change, a further emission that
                    // carries a different card fails this match and leads to a redraw.
                    if (card.getDefaultTranslation().getId() == intent.getExtras().getInt(
                            BUNDLE_CARD_ID)) {
                        // The "learning_state" int is the AnswerOption value written by
                        // setAnswerButtons. A value outside the range -2 to 2 maps to null.
                        leitnerManager.changeBox(toAnswerOption(
                                intent.getExtras().getInt("learning_state")));
                    } else {
                        updateWidgets(context, intent);
                    }
                })
                .subscribe(card -> { }, FirebaseCrashlytics.getInstance()::recordException);

        disposables.add(disposable);
    }

    /**
     * Follows the same match-or-redraw pattern as handleNextCard, but a match removes the current
     * card through leitnerManager.remove().
     */
    private void handleDeleteCard(final Context context, final Intent intent) {
        final Disposable disposable = getCurrentCard()
                .observeOn(Schedulers.io())
                .doOnNext(card -> {
                    if (card.getDefaultTranslation().getId() == intent.getExtras()
                            .getInt(BUNDLE_CARD_ID)) {
                        leitnerManager.remove();
                    } else {
                        updateWidgets(context, intent);
                    }
                })
                .subscribe(card -> { }, FirebaseCrashlytics.getInstance()::recordException);
        disposables.add(disposable);
    }

    /**
     * Builds an answer broadcast carrying the card's default translation id, the widget ids and
     * the answer's int value. Extras do not count toward PendingIntent identity, so the caller
     * passes a distinct request code per button. Two buttons sharing a code would both carry
     * whichever learning_state was set last.
     */
    private PendingIntent createNextCardIntent(WordCard wordCard, Context context, int[] appWidgetIds,
            int learning_state, int request_code) {
        Intent intent = new Intent(context, LeitnerWidget.class);
        intent.setAction("com.obnera.ACTION_NEXT_CARD");
        intent.putExtra(BUNDLE_CARD_ID, wordCard.getDefaultTranslation().getId());
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        intent.putExtra("learning_state", learning_state);
        return PendingIntent.getBroadcast(context, request_code, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Returns null when the intent has no extras, no widget-id array, or an empty array;
     * updateWidgets then falls back to all instances.
     */
    @Nullable
    private int[] getWidgetIdsFromIntent(final Intent intent) {
        final Bundle extras = intent.getExtras();
        if (extras != null) {
            final int[] appWidgetIds = extras
                    .getIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS);
            if (appWidgetIds != null && appWidgetIds.length > 0) {
                return appWidgetIds;
            }
        }
        return null;
    }

    /**
     * Maps -2, -1, 0, 1 and 2 to NotLearned, ApproximatelyNotLearned, ApproximatelyLearned,
     * Learned and CompletelyLearned; for example, 1 becomes Learned.
     */
    private LeitnerManager.AnswerOption toAnswerOption(final int value) {
        if (value == -2) {
            return LeitnerManager.AnswerOption.NotLearned;
        } else if (value == -1) {
            return LeitnerManager.AnswerOption.ApproximatelyNotLearned;
        } else if (value == 0) {
            return LeitnerManager.AnswerOption.ApproximatelyLearned;
        } else if (value == 1) {
            return LeitnerManager.AnswerOption.Learned;
        } else if (value == 2) {
            return LeitnerManager.AnswerOption.CompletelyLearned;
        }
        return null;
    }

    /**
     * Sets the flag for the current language and wires the right arrow to the next language and
     * the left arrow to the previous one.
     */
    private void setLanguageControls(@NonNull final RemoteViews remoteViews, final Context context,
            int[] appWidgetIds) {
        setFlagImage(remoteViews);
        setNextLangClick(remoteViews, context, appWidgetIds);
        setPreviousLangClick(remoteViews, context, appWidgetIds);
    }

    /**
     * Uses request code 301 and the previous-language action. The widget ids ride along, so the
     * later redraw targets them.
     */
    private void setPreviousLangClick(@NonNull final RemoteViews remoteViews, final Context context,
            int[] appWidgetIds) {
        Intent backIntent = new Intent(context, LeitnerWidget.class);
        backIntent.setAction("com.obnera.ACTION_PREVIOUS_LANG");
        backIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        PendingIntent leftArrow = PendingIntent.getBroadcast(context, 301, backIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.left_arrow, leftArrow);
    }

    /**
     * Uses request code 300 and the next-language action, with the widget ids for the redraw.
     */
    private void setNextLangClick(@NonNull final RemoteViews remoteViews, final Context context,
            int[] appWidgetIds) {
        Intent nextIntent = new Intent(context, LeitnerWidget.class);
        nextIntent.setAction("com.obnera.ACTION_NEXT_LANG");
        nextIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        PendingIntent rightArrow = PendingIntent.getBroadcast(context, 300, nextIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.right_arrow, rightArrow);
    }

    /**
     * Binds four answer options, each to a button and to its circle, giving eight PendingIntents
     * with request codes 102 to 109. ApproximatelyNotLearned has no button here.
     */
    private void setAnswerButtons(@NonNull final RemoteViews remoteViews, WordCard nextCard,
            Context context, int[] appWidgetIds) {
        remoteViews.setOnClickPendingIntent(R.id.completely_learned_button,
                createNextCardIntent(
                        nextCard,
                        context, appWidgetIds, LeitnerManager.AnswerOption.CompletelyLearned
                                .getValue(),
                        102));

        remoteViews.setOnClickPendingIntent(R.id.completely_learned_button_circle,
                createNextCardIntent(
                        nextCard,
                        context, appWidgetIds, LeitnerManager.AnswerOption.CompletelyLearned
                                .getValue(),
                        103
                ));

        remoteViews.setOnClickPendingIntent(R.id.learned_button,
                createNextCardIntent(
                        nextCard,
                        context, appWidgetIds, LeitnerManager.AnswerOption.Learned.getValue(), 104
                ));

        remoteViews.setOnClickPendingIntent(R.id.learned_button_circle,
                createNextCardIntent(
                        nextCard,
                        context, appWidgetIds, LeitnerManager.AnswerOption.Learned.getValue(), 105
                ));

        remoteViews.setOnClickPendingIntent(R.id.approximately_learned_button,
                createNextCardIntent(
                        nextCard,
                        context, appWidgetIds,
                        LeitnerManager.AnswerOption.ApproximatelyLearned
                                .getValue(),
                        106
                ));

        remoteViews.setOnClickPendingIntent(R.id.approximately_learned_button_circle,
                createNextCardIntent(
                        nextCard,
                        context, appWidgetIds,
                        LeitnerManager.AnswerOption.ApproximatelyLearned
                                .getValue(),
                        107
                ));

        remoteViews.setOnClickPendingIntent(R.id.not_learned_button,
                createNextCardIntent(
                        nextCard,
                        context, appWidgetIds, LeitnerManager.AnswerOption.NotLearned.getValue(),
                        108
                ));

        remoteViews.setOnClickPendingIntent(R.id.not_learned_button_circle,
                createNextCardIntent(
                        nextCard,
                        context, appWidgetIds, LeitnerManager.AnswerOption.NotLearned.getValue(),
                        109
                ));
    }

    /**
     * Opens SplashActivity with navigate "leitner" from whichever view id is passed, using request
     * code 199.
     */
    private void setOpenLeitnerClick(@NonNull final RemoteViews remoteViews, final Context context,
            int buttonId) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("com.obnera.bundle.navigate", "leitner");
        PendingIntent openLeitnerIntent = PendingIntent
                .getActivity(context, 199, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(buttonId, openLeitnerIntent);
    }

    /**
     * Sizes the title, part-of-speech and pronunciation texts by title length in three bands:
     * under 14 characters uses 34/14/14, 14 to 49 uses 20/13/13, and 50 or more uses 14/12/12.
     * "Schmetterling" (13) gets 34; "Straßenbahnhaltestelle" (22) gets 20.
     */
    private void setCardTexts(@NonNull final RemoteViews remoteViews, final Context context,
            String writableTitle, String pos, String pron) {
        if (writableTitle.length() < 14) {
            remoteViews.setTextViewTextSize(R.id.cardWordText, TypedValue.COMPLEX_UNIT_PX,
                    context.getResources().getDimension(R.dimen.textsize_34));
            remoteViews.setTextViewTextSize(R.id.cardPartOfSpeechText, TypedValue.COMPLEX_UNIT_PX,
                    context.getResources().getDimension(R.dimen.textsize_14));
            remoteViews.setTextViewTextSize(R.id.cardWordPronounciation, TypedValue.COMPLEX_UNIT_PX,
                    context.getResources().getDimension(R.dimen.textsize_14));
        } else if (writableTitle.length() < 50) {
            remoteViews.setTextViewTextSize(R.id.cardWordText, TypedValue.COMPLEX_UNIT_PX,
                    context.getResources().getDimension(R.dimen.textsize_20));
            remoteViews.setTextViewTextSize(R.id.cardPartOfSpeechText, TypedValue.COMPLEX_UNIT_PX,
                    context.getResources().getDimension(R.dimen.textsize_13));
            remoteViews.setTextViewTextSize(R.id.cardWordPronounciation, TypedValue.COMPLEX_UNIT_PX,
                    context.getResources().getDimension(R.dimen.textsize_13));
        } else {
            remoteViews.setTextViewTextSize(R.id.cardWordText, TypedValue.COMPLEX_UNIT_PX,
                    context.getResources().getDimension(R.dimen.textsize_14));
            remoteViews.setTextViewTextSize(R.id.cardPartOfSpeechText, TypedValue.COMPLEX_UNIT_PX,
                    context.getResources().getDimension(R.dimen.textsize_12));
            remoteViews.setTextViewTextSize(R.id.cardWordPronounciation, TypedValue.COMPLEX_UNIT_PX,
                    context.getResources().getDimension(R.dimen.textsize_12));
        }
        remoteViews.setTextViewText(R.id.cardWordText, writableTitle);
        // The part of speech is shown in parentheses and the pronunciation between slashes, for
        // example "(noun)" and "/haʊs/".
        remoteViews.setTextViewText(R.id.cardPartOfSpeechText, String.format("(%1$s)", pos));
        remoteViews.setTextViewText(R.id.cardWordPronounciation, String.format("/%1$s/", pron));
    }

    /**
     * Maps each emitted state to its card by looking up the card id in the repository. The lookup
     * runs on the thread that delivers the state.
     */
    public Flowable<WordCard> getCurrentCard() {
        return getCurrentCardState()
                .map(leitnerState -> wordCardRepository.findCardById(leitnerState.getCardId()));
    }

    /**
     * Bridges the LiveData from leitnerManager.getCurrent() to a Flowable, observed through
     * ForeverStartLifecycleOwner.INSTANCE because a provider is not a lifecycle owner itself.
     */
    public Flowable<LeitnerState> getCurrentCardState() {
        return Flowable
                .fromPublisher(LiveDataReactiveStreams
                        .toPublisher(ForeverStartLifecycleOwner.INSTANCE, leitnerManager.getCurrent())
                );
    }

    /**
     * Uses the same bridge for the stats LiveData, with subscription moved to the main thread.
     */
    public Flowable<LeitnerManager.Stats> getCurrentStats() {
        return Flowable
                .fromPublisher(LiveDataReactiveStreams
                        .toPublisher(ForeverStartLifecycleOwner.INSTANCE,
                                leitnerManager.getStats()))
                .subscribeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void onAppWidgetOptionsChanged(final Context context,
            final AppWidgetManager appWidgetManager, final int appWidgetId,
            final Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    /**
     * Called when the last instance is removed. Cancels the periodic work under the same unique
     * name that schedulePeriodicUpdate uses, the worker's class name.
     */
    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        WorkManager.getInstance(context).cancelUniqueWork(LeitnerWidgetUpdateWorker.class.getName());
    }

    /**
     * Called when the first instance is added. It is reached from super.onReceive at the end of
     * onReceive, after the daily calculation has already been started for the same broadcast.
     */
    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        schedulePeriodicUpdate(context);
    }

    /**
     * Every broadcast is filtered here first. An action is handled by this class only if it
     * contains "com.obnera", contains the date-changed or time-changed action, or equals the
     * widget-enabled action. Any other action, including the platform update, delete and options
     * broadcasts, goes straight to AppWidgetProvider's own dispatch and returns, so it never
     * reaches the disposal step below.
     */
    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Injection comes first because both paths below use injected fields, including the
        // filtered path, whose super.onReceive can call onUpdate.
        AndroidInjection.inject(this, context);
        String action = intent.getAction();
        if (action != null
                && !action.contains("com.obnera")
                && !action.contains(Intent.ACTION_DATE_CHANGED)
                && !action.contains(Intent.ACTION_TIME_CHANGED)
                && !AppWidgetManager.ACTION_APPWIDGET_ENABLED.equals(action)) {
            super.onReceive(context, intent);
            return;
        }
        // Pushes the loading state before anything else, so every handled tap first shows loading
        // until a stream or state method pushes content.
        refreshLoadingWidget(context);
        // Disposes subscriptions from earlier broadcasts so their callbacks stop writing stale
        // views. A disposed CompositeDisposable also disposes anything added to it later, so a new
        // set must replace it before the handlers below add theirs.
        if (disposables != null) {
            disposables.dispose();
        }
        disposables = new CompositeDisposable();

        // Flipping only changes visibility; no observers are started for this action.
        if ("com.obnera.ACTION_TURN_CARD_OVER".equals(action)) {
            refreshCardBackState(context);
        } else if ("com.obnera.ACTION_DELETE_CARD".equals(action)) {
            // Delete and next-card both restart the stats observer on fresh views, so the counters
            // and the state layer follow the change, and then apply the change on the io
            // scheduler.
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.leitner_widget);
            observeStats(remoteViews, context, getWidgetIdsFromIntent(intent));
            handleDeleteCard(context, intent);
        } else if ("com.obnera.ACTION_NEXT_CARD".equals(action)) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.leitner_widget);
            observeStats(remoteViews, context, getWidgetIdsFromIntent(intent));
            handleNextCard(context, intent);
        } else if (ACTION_APP_UPDATE_WIDGET.equals(action)) {
            updateWidgets(context, intent);
        } else if ("com.obnera.ACTION_NEXT_LANG".equals(action)) {
            // The next-language branch toggles the language and redraws directly. The
            // previous-language branch instead goes through the daily calculation for the newly
            // selected language before redrawing.
            appLang.toggle();
            updateWidgets(context, intent);
        } else if ("com.obnera.ACTION_PREVIOUS_LANG".equals(action)) {
            appLang.toggleBack();
            scheduleDailyCalculation(context, intent);
        } else if (
                Intent.ACTION_DATE_CHANGED.contains(action)
                        || Intent.ACTION_TIME_CHANGED.contains(action)
                        || AppWidgetManager.ACTION_APPWIDGET_ENABLED.equals(action)
                        || ACTION_APP_CALCULATE_WIDGET.equals(action)) {
            // Date or time changes, the first-widget enable and ACTION_APP_CALCULATE_WIDGET all
            // recompute the day's state and then redraw.
            scheduleDailyCalculation(context, intent);
        }
        // Also hands the broadcast to AppWidgetProvider, so platform actions among the handled
        // ones still get their callbacks; for example, the enabled action reaches onEnabled and
        // schedules the periodic work.
        super.onReceive(context, intent);
    }

    @Override
    public void onRestored(final Context context, final int[] oldWidgetIds,
            final int[] newWidgetIds) {
        super.onRestored(context, oldWidgetIds, newWidgetIds);
    }

    /**
     * Starts fresh observers that fill and push the widget. It is called for the platform's update
     * broadcast and by updateWidgets.
     */
    @Override
    public void onUpdate(final Context context, final AppWidgetManager appWidgetManager,
            final int[] appWidgetIds) {
        buildAndPushWidget(context, appWidgetManager, appWidgetIds);
    }

    /**
     * Enqueues LeitnerWidgetUpdateWorker every 8 hours as unique work named after the worker's
     * class. REPLACE cancels an existing job with that name and starts this one.
     */
    private void schedulePeriodicUpdate(@NonNull final Context context) {
        PeriodicWorkRequest periodicWorkRequest = new PeriodicWorkRequest.Builder(
                LeitnerWidgetUpdateWorker.class, 8, TimeUnit.HOURS).build();
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                LeitnerWidgetUpdateWorker.class.getName(),
                ExistingPeriodicWorkPolicy.REPLACE, periodicWorkRequest);
    }

}
