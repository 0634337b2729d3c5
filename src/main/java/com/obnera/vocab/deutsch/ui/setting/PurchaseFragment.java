/*
 * Lists the purchasable products for the app's current language, one card each, with its sections,
 * price, discounted price and a buy button. The screen also shows the signed-in account and which
 * sections are already bought. The product list is read from the database once the activity exists
 * and drawn by showProducts on the main thread, and an optional section argument moves that
 * section's products to the top. Buying goes through BaseMarket, whose callback refreshes the
 * screen's purchased flags. Each bought product's purchase token is fetched separately per card
 * and shown only when one is stored.
 */
package com.obnera.vocab.deutsch.ui.setting;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.obnera.data.user.room.model.Product;
import com.obnera.data.user.room.model.ProductSection;
import com.obnera.api.auth.SessionManager;
import com.obnera.market.BaseMarket;
import com.obnera.vocab.deutsch.BR;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.databinding.MixPurchaseItemBinding;
import com.obnera.vocab.deutsch.databinding.PurchaseFragBinding;
import com.obnera.vocab.deutsch.databinding.SmallPurchaseItemBinding;
import com.obnera.vocab.deutsch.ui.BaseFragment;
import com.obnera.vocab.deutsch.ui.auth.AuthenticationActivity;
import com.obnera.vocab.deutsch.ui.auth.SmsAuthenticationViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The purchase screen: the products of the app's language that the sync stored, each with its
 * price and discount and a button that buys it in the market. Opened for locked content, from
 * the Leitner settings and from the widget.
 */
public class PurchaseFragment extends BaseFragment {
    /**
     * Holds a ProductSection name rather than the enum itself, so it fits in the arguments Bundle.
     */
    private static final String ARG_SECTION = "section";

    @Inject
    public BaseMarket market;
    @Inject
    public SessionManager sessionManager;

    PurchaseFragBinding binding;

    public static PurchaseFragment newInstance() {
        return newInstance(null);
    }

    /**
     * @param section the locked section the user came from; its products are listed first
     */
    public static PurchaseFragment newInstance(@Nullable ProductSection section) {
        PurchaseFragment fragment = new PurchaseFragment();
        Bundle args = new Bundle();
        if (section != null) {
            args.putString(ARG_SECTION, section.name());
        }
        // An empty Bundle is set even without a section, so the arguments exist later with no
        // section key.
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = PurchaseFragBinding.inflate(inflater, container, false);
        binding.setTitle(getString(R.string.purchase_title));
        binding.setBack(this::back);
        binding.setIsLoading(true);
        binding.setSignIn(this::signIn);
        binding.setSignOut(this::signOut);
        // Runs on every sign-in change. The account message reads the stored phone number from the
        // default shared preferences, or an empty string when none is stored.
        sessionManager.hasSignedIn().observe(getViewLifecycleOwner(), signedIn -> {
            binding.setHasSignedIn(signedIn);
            binding.setUserAccountMessage(getString(R.string.purchase_account, PreferenceManager
                    .getDefaultSharedPreferences(requireContext())
                    .getString(SmsAuthenticationViewModel.PREF_PHONE_NUMBER, "")));
        });
        // The market state is read right away, while the product list arrives later, so loading
        // stays shown until showProducts runs.
        showPurchaseState();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The query runs on the io scheduler and the cards are built on the main thread; a query
        // error shows its message instead of products.
        disposables.add(database.productDao().findByLang(lang.getValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showProducts, error -> showError(error.getMessage())));
    }

    private void showPurchaseState() {
        boolean vocab = market.hasPurchased(ProductSection.vocab);
        boolean listening = market.hasPurchased(ProductSection.listening);
        binding.setHasPurchasedVocab(vocab);
        binding.setHasPurchasedListening(listening);
        binding.setHasPurchasedBoth(vocab && listening);
        // Buying stays allowed while either section is still missing: vocab bought and listening
        // not bought gives true.
        binding.setIsAllowedToPurchase(!(vocab && listening));
    }

    /**
     * One card per product: a product of one section gets the small card, one of several
     * sections the mixed card.
     */
    void showProducts(List<Product> products) {
        binding.setIsLoading(false);
        ViewGroup items = binding.smallItemsContainer;
        // Removes the cards of an earlier emission, so a new product list replaces the old one
        // instead of adding to it.
        items.removeAllViews();
        if (products.isEmpty()) {
            TextView empty = new TextView(getContext());
            empty.setText(R.string.purchase_no_products);
            items.addView(empty);
            return;
        }
        for (Product product : sortedForSection(products)) {
            List<ProductSection> sections = sectionsOf(product);
            // Starts true only for a product with known sections, and then every section must be
            // bought. A product with sections vocab and listening, where only vocab is bought,
            // gives false; a product with no known section is never shown as bought.
            boolean purchased = !sections.isEmpty();
            StringBuilder lines = new StringBuilder();
            for (ProductSection section : sections) {
                purchased &= market.hasPurchased(section);
                if (lines.length() > 0) {
                    lines.append('\n');
                }
                // One label per section, joined by newlines; any section other than vocab gets the
                // listening label.
                lines.append(getString(section == ProductSection.vocab
                        ? R.string.purchase_section_vocab : R.string.purchase_section_listening));
            }
            Integer discounted = discountedPrice(product);
            // Formatted with the default locale's grouping separators, so 120000 becomes 120,000
            // in an English locale. A null price gives an empty string, as does a missing
            // discount.
            String price = formatPrice(product.getPrice());
            String priceDiscount = discounted == null ? "" : formatPrice(discounted);
            ViewDataBinding item;
            // Products with two or more sections use the mixed card; products with one section or
            // none use the small card.
            if (sections.size() > 1) {
                MixPurchaseItemBinding mix = MixPurchaseItemBinding.inflate(getLayoutInflater(),
                        items, false);
                mix.setTitle(product.getTitle());
                mix.setFirstLine(lines.toString());
                mix.setPrice(price);
                mix.setPriceDiscount(priceDiscount);
                mix.setPriceDiscountAmount(product.getDiscountTitle());
                mix.setButtonBgColor(ContextCompat.getColor(requireContext(), R.color.white_on_dark));
                mix.setHasPurchased(purchased);
                mix.setPurchaseMarket(purchased ? getString(R.string.purchase_market, "Melderel") : null);
                mix.setPurchase(() -> purchase(product));
                item = mix;
            } else {
                SmallPurchaseItemBinding small = SmallPurchaseItemBinding.inflate(
                        getLayoutInflater(), items, false);
                small.setTitle(product.getTitle());
                small.setFirstLine(lines.toString());
                small.setPrice(price);
                small.setPriceDiscount(priceDiscount);
                // Shows the title alone, the description alone, or both joined by a newline; null
                // when both are null.
                small.setPriceDiscountDesc(product.getDiscountTitle() == null
                        ? product.getDiscountDesc() : product.getDiscountDesc() == null
                        ? product.getDiscountTitle()
                        : product.getDiscountTitle() + "\n" + product.getDiscountDesc());
                small.setIsFullWidth(true);
                small.setButtonBgColor(ContextCompat.getColor(requireContext(), R.color.green_400));
                small.setHintColor(ContextCompat.getColor(requireContext(), R.color.text_color_secondary));
                small.setHasPurchased(purchased);
                small.setPurchaseMarket(purchased ? getString(R.string.purchase_market, "Melderel") : null);
                small.setPurchase(() -> purchase(product));
                item = small;
            }
            // Applies the bound values now, before the card is added and its token view is looked
            // up.
            item.executePendingBindings();
            items.addView(item.getRoot());
            // The token line shows once the purchase's token is found.
            View token = item.getRoot().findViewById(R.id.token);
            // Both card layouts must contain a view with the id token, or this lookup yields null.
            token.setVisibility(View.GONE);
            if (purchased) {
                ViewDataBinding bought = item;
                // Runs only for bought products. The token is set through the generic setVariable,
                // so either card binding accepts it; without a stored token the line stays hidden.
                disposables.add(database.purchaseDao().findByProductId(product.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(purchase -> {
                            if (purchase.getToken() != null) {
                                bought.setVariable(BR.purchaseToken, purchase.getToken());
                                bought.executePendingBindings();
                                token.setVisibility(View.VISIBLE);
                            }
                        }, error -> showError(error.getMessage())));
            }
        }
    }

    /**
     * The products of the section the screen was opened for come first.
     */
    private List<Product> sortedForSection(List<Product> products) {
        // A stable split: matching products come first, and each group keeps its original order.
        // Example: P1 (listening), P2 (vocab) and P3 (vocab and listening), opened for vocab, give
        // P2, P3, P1.
        String section = getArguments() == null ? null : getArguments().getString(ARG_SECTION);
        List<Product> sorted = new ArrayList<>();
        List<Product> others = new ArrayList<>();
        for (Product product : products) {
            if (section != null && product.getSections() != null
                    && product.getSections().contains(section)) {
                sorted.add(product);
            } else {
                others.add(product);
            }
        }
        sorted.addAll(others);
        return sorted;
    }

    private static List<ProductSection> sectionsOf(Product product) {
        List<ProductSection> sections = new ArrayList<>();
        if (product.getSections() != null) {
            // Walks the enum, so sections come out in declaration order whatever the product's own
            // order, and names that match no constant are skipped.
            for (ProductSection section : ProductSection.values()) {
                if (product.getSections().contains(section.name())) {
                    sections.add(section);
                }
            }
        }
        return sections;
    }

    /**
     * The price after the product's discount, or null without one.
     */
    @Nullable
    static Integer discountedPrice(Product product) {
        // Example: price 100000 with discount 20000 gives 80000; a discount of 120000 gives 0
        // instead of a negative price; a zero or negative discount gives null.
        if (product.getPrice() == null || product.getDiscountAmount() == null
                || product.getDiscountAmount() <= 0) {
            return null;
        }
        return Math.max(0, product.getPrice() - product.getDiscountAmount());
    }

    private static String formatPrice(Integer price) {
        return price == null ? "" : String.format("%,d", price);
    }

    /**
     * Buys the product in the market; the cards show the new state when it was paid.
     */
    private void purchase(Product product) {
        // The callback may arrive after the fragment is detached, hence the context check.
        // showPurchaseState refreshes only the screen-wide purchased flags; the cards are rebuilt
        // only by showProducts.
        market.purchase(product.getId(), paid -> {
            if (getContext() == null) {
                return;
            }
            if (paid) {
                Toast.makeText(getContext(), R.string.purchase_paid, Toast.LENGTH_LONG).show();
                showPurchaseState();
            } else {
                Toast.makeText(getContext(), R.string.purchase_not_paid, Toast.LENGTH_LONG).show();
            }
        });
    }

    void signIn() {
        // No result is awaited here; the account display follows the hasSignedIn observer.
        startActivity(AuthenticationActivity.newIntent(getContext()));
    }

    void signOut() {
        sessionManager.signOut();
    }

    @dagger.Module
    public static class PurchaseFragmentModule {
    }
}
