/*
 * Serves the data binding framework in three ways: it turns a layout id and its inflated root into
 * the generated binding, a root tag into a layout id, and a BR id into its name. The static block
 * fills two tables through add, one keyed by root tag and one giving each owned layout id its
 * name. getDataBinder checks both tables before calling the tag's factory. Layouts it does not own
 * get null, so the framework moves on to the mapper returned by collectDependencies. BR names are
 * read by reflection only when they are first asked for.
 */
package com.obnera.vocab.deutsch;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to their bindings and its BR ids to names. A layout is owned here
 * when its root tag is registered below; a root tagged "layout/<name>_0" gets the binding made by
 * that tag's factory (a qualified variant such as "layout-v18/<name>_0" may have its own).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /** Makes a layout's binding from its inflated root. */
  private interface Factory {
    /**
     * Each entry supplies a binding class's (DataBindingComponent, View) constructor as a method
     * reference.
     */
    ViewDataBinding create(DataBindingComponent component, View root);
  }

  /**
   * Ties a tag to its layout id so that getDataBinder can check that the root's tag really belongs
   * to the requested layout.
   */
  private static final class Layout {
    final int layoutId;
    final Factory factory;

    Layout(int layoutId, Factory factory) {
      this.layoutId = layoutId;
      this.factory = factory;
    }
  }

  /** Root tag to its layout and binding factory. */
  private static final HashMap<String, Layout> LAYOUTS_BY_TAG = new HashMap<String, Layout>();
  /** Names of the layouts owned here, by layout id. */
  private static final SparseArray<String> LAYOUT_NAMES = new SparseArray<String>();

  static {
    // One line per binding layout:
    // add("layout/sms_send_frag_0", R.layout.sms_send_frag, SmsSendFragBindingImpl::new);
    add("layout/install_language_dialog_0", R.layout.install_language_dialog, com.obnera.vocab.deutsch.databinding.InstallLanguageDialogBindingImpl::new);
    // A tag must name the layout it is paired with, and each tag appears once; a second add with
    // the same tag would replace the first in both tables.
    add("layout/dictionary_frag_0", R.layout.dictionary_frag, com.obnera.vocab.deutsch.databinding.DictionaryFragBindingImpl::new);
    add("layout/dic_search_item_0", R.layout.dic_search_item, com.obnera.vocab.deutsch.databinding.DicSearchItemBindingImpl::new);
    add("layout/dic_trans_item_0", R.layout.dic_trans_item, com.obnera.vocab.deutsch.databinding.DicTransItemBindingImpl::new);
    add("layout/dic_translation_links_0", R.layout.dic_translation_links, com.obnera.vocab.deutsch.databinding.DicTranslationLinksBindingImpl::new);
    add("layout/instant_access_list_0", R.layout.instant_access_list, com.obnera.vocab.deutsch.databinding.InstantAccessListBindingImpl::new);
    add("layout/instant_access_item_0", R.layout.instant_access_item, com.obnera.vocab.deutsch.databinding.InstantAccessItemBindingImpl::new);
    add("layout/translation_link_item_0", R.layout.translation_link_item, com.obnera.vocab.deutsch.databinding.TranslationLinkItemBindingImpl::new);
    add("layout/word_example_item_0", R.layout.word_example_item, com.obnera.vocab.deutsch.databinding.WordExampleItemBindingImpl::new);
    add("layout/word_verb_conjunction_0", R.layout.word_verb_conjunction, com.obnera.vocab.deutsch.databinding.WordVerbConjunctionBindingImpl::new);
    add("layout/prepositioned_form_item_0", R.layout.prepositioned_form_item, com.obnera.vocab.deutsch.databinding.PrepositionedFormItemBindingImpl::new);
    add("layout/home_fragment_0", R.layout.home_fragment, com.obnera.vocab.deutsch.databinding.HomeFragmentBindingImpl::new);
    add("layout/home_item_0", R.layout.home_item, com.obnera.vocab.deutsch.databinding.HomeItemBindingImpl::new);
    add("layout/home_item_small_0", R.layout.home_item_small, com.obnera.vocab.deutsch.databinding.HomeItemSmallBindingImpl::new);
    add("layout/vocab_fragment_0", R.layout.vocab_fragment, com.obnera.vocab.deutsch.databinding.VocabFragmentBindingImpl::new);
    add("layout/sms_send_frag_0", R.layout.sms_send_frag, com.obnera.vocab.deutsch.databinding.SmsSendFragBindingImpl::new);
    add("layout/sms_verify_frag_0", R.layout.sms_verify_frag, com.obnera.vocab.deutsch.databinding.SmsVerifyFragBindingImpl::new);
    add("layout/prepositioned_example_item_0", R.layout.prepositioned_example_item, com.obnera.vocab.deutsch.databinding.PrepositionedExampleItemBindingImpl::new);
    add("layout/purchase_frag_0", R.layout.purchase_frag, com.obnera.vocab.deutsch.databinding.PurchaseFragBindingImpl::new);
    add("layout/toolbar_inc_0", R.layout.toolbar_inc, com.obnera.vocab.deutsch.databinding.ToolbarIncBindingImpl::new);
    add("layout/small_purchase_item_0", R.layout.small_purchase_item, com.obnera.vocab.deutsch.databinding.SmallPurchaseItemBindingImpl::new);
    add("layout/mix_purchase_item_0", R.layout.mix_purchase_item, com.obnera.vocab.deutsch.databinding.MixPurchaseItemBindingImpl::new);
    add("layout/sub_category_dialog_0", R.layout.sub_category_dialog, com.obnera.vocab.deutsch.databinding.SubCategoryDialogBindingImpl::new);
    add("layout/sub_category_dialog_item_0", R.layout.sub_category_dialog_item, com.obnera.vocab.deutsch.databinding.SubCategoryDialogItemBindingImpl::new);
    add("layout/word_review_fragment_0", R.layout.word_review_fragment, com.obnera.vocab.deutsch.databinding.WordReviewFragmentBindingImpl::new);
    add("layout/word_page_frag_0", R.layout.word_page_frag, com.obnera.vocab.deutsch.databinding.WordPageFragBindingImpl::new);
    add("layout/word_header_inc_0", R.layout.word_header_inc, com.obnera.vocab.deutsch.databinding.WordHeaderIncBindingImpl::new);
    add("layout/word_sentence_page_frag_0", R.layout.word_sentence_page_frag, com.obnera.vocab.deutsch.databinding.WordSentencePageFragBindingImpl::new);
    add("layout/word_translation_item_0", R.layout.word_translation_item, com.obnera.vocab.deutsch.databinding.WordTranslationItemBindingImpl::new);
    add("layout/word_noun_moreinfo_0", R.layout.word_noun_moreinfo, com.obnera.vocab.deutsch.databinding.WordNounMoreinfoBindingImpl::new);
    add("layout/word_adjective_moreinfo_0", R.layout.word_adjective_moreinfo, com.obnera.vocab.deutsch.databinding.WordAdjectiveMoreinfoBindingImpl::new);
    add("layout/word_verb_moreinfo_0", R.layout.word_verb_moreinfo, com.obnera.vocab.deutsch.databinding.WordVerbMoreinfoBindingImpl::new);
    add("layout/test_maker_fragment_0", R.layout.test_maker_fragment, com.obnera.vocab.deutsch.databinding.TestMakerFragmentBindingImpl::new);
    add("layout/test_maker_multichoice_0", R.layout.test_maker_multichoice, com.obnera.vocab.deutsch.databinding.TestMakerMultichoiceBindingImpl::new);
    add("layout/test_maker_item_0", R.layout.test_maker_item, com.obnera.vocab.deutsch.databinding.TestMakerItemBindingImpl::new);
    add("layout/test_maker_spelling_button_0", R.layout.test_maker_spelling_button, com.obnera.vocab.deutsch.databinding.TestMakerSpellingButtonBindingImpl::new);
    add("layout/test_maker_audio_0", R.layout.test_maker_audio, com.obnera.vocab.deutsch.databinding.TestMakerAudioBindingImpl::new);
    add("layout/test_maker_final_stats_0", R.layout.test_maker_final_stats, com.obnera.vocab.deutsch.databinding.TestMakerFinalStatsBindingImpl::new);
    add("layout/test_maker_stats_item_0", R.layout.test_maker_stats_item, com.obnera.vocab.deutsch.databinding.TestMakerStatsItemBindingImpl::new);
    add("layout/leitner_frg_0", R.layout.leitner_frg, com.obnera.vocab.deutsch.databinding.LeitnerFrgBindingImpl::new);
    add("layout/leitner_box_0", R.layout.leitner_box, com.obnera.vocab.deutsch.databinding.LeitnerBoxBindingImpl::new);
    add("layout/leitner_layout_back_0", R.layout.leitner_layout_back, com.obnera.vocab.deutsch.databinding.LeitnerLayoutBackBindingImpl::new);
    add("layout/flash_card_translation_inc_0", R.layout.flash_card_translation_inc, com.obnera.vocab.deutsch.databinding.FlashCardTranslationIncBindingImpl::new);
    add("layout/leitner_setting_0", R.layout.leitner_setting, com.obnera.vocab.deutsch.databinding.LeitnerSettingBindingImpl::new);
    add("layout/segment_listening_frag_0", R.layout.segment_listening_frag, com.obnera.vocab.deutsch.databinding.SegmentListeningFragBindingImpl::new);
    add("layout/segment_listening_navbar_header_0", R.layout.segment_listening_navbar_header, com.obnera.vocab.deutsch.databinding.SegmentListeningNavbarHeaderBindingImpl::new);
  }

  /**
   * The name is the text between the first '/' and the last '_', so "layout/home_item_small_0"
   * gives "home_item_small". A qualified variant tag of the same layout writes the same name
   * again.
   */
  private static void add(String tag, int layoutId, Factory factory) {
    LAYOUTS_BY_TAG.put(tag, new Layout(layoutId, factory));
    LAYOUT_NAMES.put(layoutId, tag.substring(tag.indexOf('/') + 1, tag.lastIndexOf('_')));
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The name table doubles as the ownership test: a missing entry means the layout belongs to
    // another module.
    String name = LAYOUT_NAMES.get(layoutId);
    if (name == null) {
      // Not a layout of this module: the dependency mappers are asked.
      return null;
    }
    final Object tag = view.getTag();
    // A root without a tag cannot be matched to any factory, so it is rejected rather than bound.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // HashMap.get takes an Object, so a non-String tag simply misses and is rejected below.
    Layout layout = LAYOUTS_BY_TAG.get(tag);
    // A known tag that belongs to another layout is rejected too: a root tagged
    // "layout/home_item_0" asked for as home_fragment throws with home_fragment in the message.
    if (layout == null || layout.layoutId != layoutId) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    return layout.factory.create(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only merge layouts are bound from several views, and this module has none.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Layout layout = tag == null ? null : LAYOUTS_BY_TAG.get(tag);
    // 0 is never an Android resource id, so it marks a tag that is null or not owned here.
    return layout == null ? 0 : layout.layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and runs its reflection; an id with no matching field
    // gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for its single entry, the one mapper tried for layouts that getDataBinder answers with
    // null.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.obnera.media.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the JVM initialises it only when sKeys is first touched, so the reflection over
   * BR runs only if some id is ever converted.
   */
  private abstract static class InnerBrLookup {
    /** BR's names by id, built the first time convertBrIdToString needs them. */
    static final SparseArray<String> sKeys = new SparseArray<String>();

    static {
      for (Field field : BR.class.getFields()) {
        // Only static int fields are ids, and anything else on BR is skipped. If two fields share
        // a value, whichever getFields lists last wins.
        if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class) {
          try {
            sKeys.put(field.getInt(null), field.getName());
          } catch (IllegalAccessException e) {
            // getFields lists public fields only, so access is not expected to fail. If it did,
            // the AssertionError would abort class initialisation, and the first
            // convertBrIdToString call would fail with ExceptionInInitializerError.
            throw new AssertionError(e);
          }
        }
      }
    }
  }
}
