/*
 * Opens MainActivity with the purchase navigate extra and checks what PurchaseFragment shows from
 * products and purchases stored beforehand in the user database. The first test stores two German
 * products and one English product, and expects only the German two, each with its list price and
 * discounted price. It also checks that a tap on buy, with no payment made, leaves the product
 * unbought. The second test marks a purchase in the store's test hooks and stores a matching
 * purchase row, a phone number and a session token, then expects the signed-in hint and the
 * purchase token on screen.
 */
package com.obnera.vocab.deutsch.ui.setting;

import static com.obnera.vocab.deutsch.UiTestSupport.background;
import static com.obnera.vocab.deutsch.UiTestSupport.idle;
import static com.obnera.vocab.deutsch.UiTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melderel.store.MelderelStore;
import com.obnera.api.auth.model.Token;
import com.obnera.dagger.CoreComponent;
import com.obnera.data.user.room.model.Purchase;
import com.obnera.data.user.room.model.Product;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.VocabApplication;
import com.obnera.vocab.deutsch.ui.MainActivity;
import com.obnera.vocab.deutsch.ui.auth.SmsAuthenticationViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The purchase screen as the widget's navigate=purchase extra opens it in MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseFragmentTest {

    @Test
    public void listsTheStoredProductsWithPricesAndBuyingStaysUnpaid() throws Exception {
        // Price 1500 with discount 300 must show both 1,500 and the reduced 1,200; the second
        // product gives 2500 - 500 = 2,000.
        Product single = product("vocab-gr", "Vocabulary", 1500, 300, "de", "vocab");
        single.setDiscountTitle("Welcome offer");
        single.setDiscountDesc("For new users");
        Product both = product("vocab-listening-gr", "Vocabulary and listening", 2500, 500,
                "de", "vocab", "listening");
        both.setDiscountTitle("Spring offer");
        // The third product's language is en, so the list is expected to hold only two cards.
        store(single, both, product("vocab-en", "English vocabulary", 900, null, "en", "vocab"));

        MainActivity activity = open();
        ViewGroup items = ((PurchaseFragment) activity.getContainer().getCurrentFragment())
                .binding.smallItemsContainer;
        // Products load asynchronously, so the card count is polled.
        await(() -> items.getChildCount() == 2);

        String singleCard = texts(items.getChildAt(0));
        assertTrue(singleCard, singleCard.contains("Vocabulary") && singleCard.contains("1,500")
                && singleCard.contains("1,200") && singleCard.contains("Welcome offer")
                && singleCard.contains("For new users"));
        String bothCard = texts(items.getChildAt(1));
        assertTrue(bothCard, bothCard.contains("Vocabulary and listening")
                && bothCard.contains("2,500") && bothCard.contains("2,000")
                && bothCard.contains("Spring offer"));
        // No card may mention the English product.
        assertFalse(texts(items), texts(items).contains("English"));

        items.getChildAt(0).findViewById(R.id.purchaseButton).performClick();
        // Lets the failed payment's toast be posted before it is read.
        idle();
        assertEquals("The payment was not made; nothing was bought.",
                ShadowToast.getTextOfLatestToast());
        assertFalse(activity.getMarket().hasPurchased());
        // The buy button stays shown because no purchase was recorded.
        assertTrue(items.getChildAt(0).findViewById(R.id.purchaseButton).isShown());
    }

    @Test
    public void aSignedInBuyerSeesTheAccountAndThePurchaseToken() throws Exception {
        // Sets static purchase state in the store's test hooks; the finally block clears it so
        // that later tests start unpaid.
        MelderelStore.setPurchasedForTest("vocab-gr");
        try {
            store(product("vocab-gr", "Vocabulary", 1500, null, "de", "vocab"));
            Purchase purchase = new Purchase();
            purchase.setId("p-1");
            purchase.setProductId("vocab-gr");
            purchase.setToken("token-42");
            background(() -> {
                core.userDatabase.get().purchaseDao().insert(purchase);
                return null;
            });
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                    .edit().putString(SmsAuthenticationViewModel.PREF_PHONE_NUMBER, "9123456789")
                    .commit();
            // With a session token stored, the account hint is expected to name the stored phone
            // number.
            core.sessionManager.get().store(new Token("access", "refresh", 3600, "user-1"));

            PurchaseFragment fragment = (PurchaseFragment) open().getContainer()
                    .getCurrentFragment();
            // Polled, because the account hint and the purchase list fill in asynchronously.
            await(() -> fragment.binding.userAcountHint.isShown() && texts(
                    fragment.binding.smallItemsContainer).contains("token-42"));
            assertEquals("Signed in as 9123456789",
                    fragment.binding.userAcountHint.getText().toString());
        } finally {
            MelderelStore.clearPurchasesForTest();
        }
    }

    /**
     * Resolved once per test instance from the running application.
     */
    private final CoreComponent core = ((VocabApplication) RuntimeEnvironment.getApplication())
            .getCoreComponent();

    private void store(Product... products) throws Exception {
        background(() -> {
            core.userDatabase.get().productDao().insertAll(Arrays.asList(products));
            return null;
        });
    }

    /**
     * Waits until the container's current fragment is the purchase screen, since navigation from
     * the extra completes after setup.
     */
    private static MainActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_NAVIGATE, "purchase");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        await(() -> activity.getContainer().getCurrentFragment() instanceof PurchaseFragment);
        return activity;
    }

    /**
     * A null discount leaves the product with no discount amount, as for the English product and
     * in the signed-in test.
     */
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

    /**
     * Joins, depth first, the text of every shown TextView under the view, each followed by a
     * space, so assertions see only what is on screen. A view that is neither a TextView nor a
     * ViewGroup adds nothing.
     */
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
