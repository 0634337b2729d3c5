/*
 * Drives the Leitner widget provider straight through onReceive with the intents that its buttons
 * and the system would send, then reads the RemoteViews that the shadow AppWidgetManager applied
 * to widget 7. Setup installs the sample pack and stores one Leitner state due today: translation
 * 1001 for card c-hund, in box 2. Each test therefore starts with exactly one card for the day.
 * Database work goes through background, and each check of asynchronous output polls with await
 * instead of assuming the update has already landed.
 */
package com.obnera.vocab.deutsch.ui.leitner.widget;

import static com.obnera.vocab.deutsch.UiTestSupport.background;
import static com.obnera.vocab.deutsch.UiTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobScheduler;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.obnera.dagger.CoreComponent;
import com.obnera.data.user.LeitnerStorage;
import com.obnera.data.user.room.model.LeitnerState;
import com.obnera.downloadablecontent.SamplePackInstall;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.VocabApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Date;

/**
 * The Leitner home-screen widget, driven by the broadcasts its buttons send.
 */
@RunWith(RobolectricTestRunner.class)
public class LeitnerWidgetTest {
    /**
     * Bound to the provider in setup; without that binding the shadow has no view to return for
     * this id.
     */
    private static final int WIDGET_ID = 7;
    private VocabApplication app;
    private CoreComponent core;
    private ShadowAppWidgetManager widgets;
    private long today;

    @Before
    public void installPackAndPlaceWidget() throws Exception {
        app = (VocabApplication) RuntimeEnvironment.getApplication();
        SamplePackInstall.install(app);
        core = app.getCoreComponent();
        // The day number serves both as the stored card's planned day and as the base for the
        // expected next planned day.
        today = LeitnerStorage.today(new Date());
        LeitnerState state = new LeitnerState();
        state.setTranslationId(1001);
        state.setCardId("c-hund");
        state.setLang("de");
        state.setBoxNumber(2);
        // Planned for today, so the card is due and the widget has it to show.
        state.setPlannedDay((int) today);
        background(() -> {
            core.userDatabase.get().leitnerStateDao().insertAll(Arrays.asList(state));
            return null;
        });
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        widgets.bindAppWidgetId(WIDGET_ID, new ComponentName(app, LeitnerWidget.class));
    }

    @Test
    public void updateDrawsTodaysCardAndAnAnswerBroadcastMovesIt() throws Exception {
        // Names widget 7 in the ids extra, so the update targets the bound widget.
        Intent update = new Intent(app, LeitnerWidget.class)
                .setAction(LeitnerWidget.ACTION_APP_UPDATE_WIDGET)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{WIDGET_ID});
        new LeitnerWidget().onReceive(app, update);
        // Polls for the view, the card's word and the front face together, because the widget's
        // update arrives asynchronously.
        await(() -> widgets.getViewFor(WIDGET_ID) != null
                && "Hund".equals(text(R.id.cardWordText))
                && widgets.getViewFor(WIDGET_ID).findViewById(R.id.widget_leitner_front)
                .getVisibility() == View.VISIBLE);
        // With the single stored card, the stats read 1/1.
        assertEquals("1/1", text(R.id.stats));
        // The back, turned over with the card, holds its translation.
        assertEquals(core.wordCardRepository.get().findCardById("c-hund").getDefaultTranslation()
                .getTranslation(), text(R.id.mainTranslation));
        // Leaves a PNG of the drawn widget under target for inspection; it asserts nothing.
        screenshot("target/leitner-widget.png");

        // The "knew it" button sends the answer for this card: it moves on to box 3.
        widgets.getViewFor(WIDGET_ID).findViewById(R.id.learned_button).performClick();
        // Box 2 answered as known becomes box 3, and the planned day moves four days ahead, so a
        // card due on day d is next due on d + 4.
        await(() -> box(1001) == 3);
        assertEquals(today + 4, (long) find(1001).getPlannedDay());
    }

    @Test
    public void refreshOfADayDoneEndsOnTheBuyLayerWithoutLoading() throws Exception {
        // The day's only card was answered before the app's process started.
        core.userPreferences.get().edit()
                .putString("leitner_daily_state_de", today + ";1;1001").commit();
        new LeitnerWidget().onReceive(app, new Intent(app, LeitnerWidget.class)
                .setAction(LeitnerWidget.ACTION_APP_UPDATE_WIDGET));
        // Both conditions are polled at once: the buy layer must show and the loading layer must
        // not, so a widget left loading fails by timeout.
        await(() -> visibility(R.id.widget_leitner_final_buy) == View.VISIBLE
                && visibility(R.id.widget_leitner_loading) != View.VISIBLE);
    }

    @Test
    public void enablingTheWidgetSchedulesItsPeriodicUpdate() throws Exception {
        new LeitnerWidget().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Exactly one pending job is expected after the enable broadcast.
        await(() -> jobs.getAllPendingJobs().size() == 1);
    }

    private int visibility(int id) {
        return widgets.getViewFor(WIDGET_ID).findViewById(id).getVisibility();
    }

    private String text(int id) {
        return ((TextView) widgets.getViewFor(WIDGET_ID).findViewById(id)).getText().toString();
    }

    /**
     * Measures and lays out the view at an exact 320 by 240 before drawing, since a view that has
     * not been laid out draws nothing; the PNG is written at full quality.
     */
    private void screenshot(String file) throws Exception {
        View view = widgets.getViewFor(WIDGET_ID);
        view.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 320, 240);
        Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Reads the first state for the translation id off the main thread; blockingFirst takes the
     * query's first emission.
     */
    private LeitnerState find(int translationId) throws Exception {
        return background(() -> core.userDatabase.get().leitnerStateDao()
                .findByTranslationIds(Arrays.asList(translationId)).blockingFirst().get(0));
    }

    /**
     * Rethrows find's checked exception unchecked, so the box number can be used inside an await
     * condition.
     */
    private int box(int translationId) {
        try {
            return find(translationId).getBoxNumber();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
