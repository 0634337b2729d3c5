package com.obnera.vocab.deutsch.ui.setting;

import static com.obnera.vocab.deutsch.UiTestSupport.idle;
import static com.obnera.vocab.deutsch.UiTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obnera.dagger.CoreComponent;
import com.obnera.data.user.room.model.Product;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.VocabApplication;
import com.obnera.vocab.deutsch.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.Executors;

/**
 * The purchase screen as the widget's navigate=purchase extra opens it in MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseFragmentTest {

    @Test
    public void listsTheStoredProductsWithPricesAndBuyingStaysUnpaid() throws Exception {
        CoreComponent core = ((VocabApplication) RuntimeEnvironment.getApplication())
                .getCoreComponent();
        Executors.newSingleThreadExecutor().submit(() -> core.userDatabase.get().productDao()
                .insertAll(Arrays.asList(
                        product("vocab-gr", "Vocabulary", 1500, null, "de", "vocab"),
                        product("vocab-listening-gr", "Vocabulary and listening", 2500, 500,
                                "de", "vocab", "listening"),
                        product("vocab-en", "English vocabulary", 900, null, "en", "vocab"))))
                .get();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_NAVIGATE, "purchase");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        await(() -> activity.getContainer().getCurrentFragment() instanceof PurchaseFragment);
        PurchaseFragment fragment = (PurchaseFragment) activity.getContainer().getCurrentFragment();
        ViewGroup items = fragment.binding.smallItemsContainer;
        await(() -> items.getChildCount() == 2);

        String single = texts(items.getChildAt(0));
        assertTrue(single, single.contains("Vocabulary") && single.contains("1,500"));
        String both = texts(items.getChildAt(1));
        assertTrue(both, both.contains("Vocabulary and listening") && both.contains("2,500")
                && both.contains("2,000"));
        assertFalse(texts(items), texts(items).contains("English"));

        items.getChildAt(0).findViewById(R.id.purchaseButton).performClick();
        idle();
        assertEquals("The payment was not made; nothing was bought.",
                ShadowToast.getTextOfLatestToast());
        assertFalse(activity.getMarket().hasPurchased());
        assertTrue(items.getChildAt(0).findViewById(R.id.purchaseButton).isShown());
    }

    private static Product product(String id, String title, int price, Integer discount,
                                   String lang, String... sections) {
        Product product = new Product();
        product.setId(id);
        product.setTitle(title);
        product.setPrice(price);
        product.setDiscountAmount(discount);
        product.setLang(lang);
        product.setSections(Arrays.asList(sections));
        return product;
    }

    static String texts(View view) {
        if (view instanceof TextView) {
            return view.isShown() ? ((TextView) view).getText() + " " : "";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
