/*
 * Runs DictionaryRepository against the data source that SQLCipherDataSourceFactory creates from
 * VocabDbHelper, opened with a key from KeyGenerator. Before each test, setUp fills it with a
 * small hand-written German set: words, translations, examples, a prepositioned form, a strong
 * verb form, a link and TranslationIndex rows. The tests then check prefix search and exact index
 * lookup, and how findWordById assembles a Word with its translations and their attached data.
 * tearDown hands the data source back to the factory, so every created source is released.
 */
package com.obnera.data.vocab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;

import com.obnera.data.datasource.IDataSource;
import com.obnera.data.datasource.SQLCipherDataSourceFactory;
import com.obnera.data.datasource.VocabDbHelper;
import com.obnera.data.vocab.model.Translation;
import com.obnera.data.vocab.model.TranslationIndex;
import com.obnera.data.vocab.model.Word;
import com.obnera.data.vocab.model.translation.Noun;
import com.obnera.data.vocab.model.translation.Verb;
import com.obnera.util.AppLang;
import com.obnera.util.KeyGenerator;
import com.obnera.util.SecurityConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DictionaryRepositoryTest {
    /**
     * Kept so that tearDown releases the same data source that setUp created.
     */
    private SQLCipherDataSourceFactory factory;
    private IDataSource dataSource;
    private DictionaryRepository repository;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // The key comes from the default preferences, the SecurityConfig seed and salt, section
        // database and the configured length. The data source is opened with that key.
        KeyGenerator keyGenerator = new KeyGenerator(
                PreferenceManager.getDefaultSharedPreferences(context), SecurityConfig.seed, SecurityConfig.salt);
        keyGenerator.setSection("database");
        keyGenerator.setKeyLength(SecurityConfig.length);
        factory = new SQLCipherDataSourceFactory(new VocabDbHelper(context), keyGenerator);
        dataSource = factory.createDataSource();
        // The index rows are chosen for the search test. Hausaufgabe is inserted before haus, so a
        // shortest-first order cannot come from insert order. A fr copy of haus must be dropped by
        // language. The keys h'a% and h'ab check that a quote and a % are matched as plain
        // characters.
        dataSource.execRawSQL(""
                + "INSERT INTO Word (id, word, lang, word_entry_id, pronunciation) VALUES"
                + " (1, 'Haus', 'de', 1, 'haʊ̯s'), (2, 'Gebäude', 'de', 2, NULL);"
                + "INSERT INTO Translation (id, word_id, word, translation, part_of_speech, gender, position, lang) VALUES"
                + " (10, 1, 'Haus', 'خانه', 'noun', 'n', 0, 'de'),"
                + " (11, 1, 'hausen', 'زندگی کردن', 'verb', NULL, 1, 'de'),"
                + " (12, 1, 'Haus', 'ساختمان', 'noun', 'n', 2, 'de'),"
                + " (20, 2, 'Gebäude', 'بنا', 'noun', 'n', 0, 'de');"
                + "INSERT INTO Example VALUES (10, 'Das Haus ist groß.', 'خانه بزرگ است.');"
                + "INSERT INTO PrepositionedForm VALUES (5, 11, 'hausen in', 'ساکن بودن در', 0);"
                + "INSERT INTO PrepositionedFormExample VALUES ('Er haust in einer Hütte.', 5, 'او در کلبه‌ای ساکن است.');"
                + "INSERT INTO VerbStrongForm VALUES (11, 'first_person', 'hause');"
                + "INSERT INTO TranslationLink VALUES (20, 1, 0);"
                + "INSERT INTO TranslationIndex VALUES"
                + " ('hausaufgabe', 'Hausaufgabe', 'تکلیف', 3, 30, 'de'),"
                + " ('haus', 'Haus', 'خانه', 1, 10, 'de'),"
                + " ('maus', 'Maus', 'موش', 4, 40, 'de'),"
                + " ('haus', 'Haus', 'house', 9, 90, 'fr'),"
                + " ('h''a%', 'h''a%', 'x', 5, 50, 'de'),"
                + " ('h''ab', 'h''ab', 'y', 6, 60, 'de');");
        // The repository is bound to German, which is what keeps the fr index row out of every
        // result.
        repository = new DictionaryRepository(dataSource, new AppLang(AppLang.GERMAN));
    }

    @After
    public void tearDown() {
        factory.release(dataSource);
    }

    /**
     * Reduces results to translation ids, so a whole ordered result compares as one string such as
     * [10, 30].
     */
    private static List<Integer> translationIds(List<TranslationIndex> list) {
        List<Integer> ids = new ArrayList<>();
        for (TranslationIndex index : list) {
            ids.add(index.getTranslationId());
        }
        return ids;
    }

    @Test
    public void searchFindsPrefixOfAppLanguageShortestFirstAndTakesQuotesAndWildcardsLiterally() {
        // HAU matches haus and hausaufgabe regardless of case, and haus is shorter, so 10 comes
        // before 30. Maus is no prefix match, and the fr haus (90) is dropped.
        assertEquals("[10, 30]", translationIds(repository.search("HAU", DictionaryRepository.SEARCH_WORD)).toString());
        // Only h'a% itself matches. If % acted as a wildcard, h'ab (60) would also appear.
        assertEquals("[50]", translationIds(repository.search("h'a%", DictionaryRepository.SEARCH_WORD)).toString());
        // A prefix search on the translation column. Only the Maus row's translation starts with
        // these letters, which gives 40.
        assertEquals("[40]", translationIds(repository.search("مو", DictionaryRepository.SEARCH_TRANSLATION)).toString());
        // The exact word resolves through the de Haus row to word id 1, not through the fr row
        // with 9.
        assertEquals(1, repository.findTranslationIndex("Haus").getWordId());
    }

    @Test
    public void findWordByIdLoadsTranslationsGroupedByPartOfSpeechWithExamplesFormsAndLinks() {
        // Word 1 has translations at positions 0 (noun 10), 1 (verb 11) and 2 (noun 12).
        Word word = repository.findWordById(1);

        List<Translation> translations = word.getTranslationList();
        assertEquals(3, translations.size());
        // The list is grouped by part of speech: nouns 10 and 12 come first in position order,
        // then verb 11, even though 11 sits at position 1.
        assertEquals(10, translations.get(0).getId());
        assertEquals(12, translations.get(1).getId());
        assertTrue(translations.get(2) instanceof Verb);
        // The expected title das Haus pairs the word Haus with gender n.
        assertEquals("das Haus", word.getDefaultTranslation().getWritableTitle());
        assertTrue(translations.get(0) instanceof Noun);
        // The Example row keyed 10 is attached to translation 10.
        assertEquals("Das Haus ist groß.", translations.get(0).getExampleList().get(0).getExample());
        Verb verb = (Verb) translations.get(2);
        // Prepositioned form 5 belongs to translation 11, and its example is keyed by 5, so it is
        // reached only through the verb.
        assertEquals("Er haust in einer Hütte.",
                verb.getPrepositionedFormList().get(0).getExamples().get(0).getExample());
        // The VerbStrongForm row for translation 11 is what gives this verb a conjugated form.
        assertTrue(verb.hasConjucatedForm());
        // The linked translation reached through the TranslationLink row is the one of Gebäude,
        // word 2.
        assertEquals(2, word.getLinkedTranslationList().get(0).getWordId());
        // An id with no Word row gives null, not an empty Word.
        assertEquals(null, repository.findWordById(99));
    }
}
