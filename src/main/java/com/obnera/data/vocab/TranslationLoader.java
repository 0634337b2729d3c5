/*
 * Loads Translation rows for any caller-supplied query, building each row as the class its
 * part_of_speech names, and can attach the rows that depend on it. query maps every row first and
 * closes that cursor. Only then does it run fill, which issues one query for examples, one for
 * prepositioned forms, one more per form for that form's examples and, for a Verb, one for strong
 * forms. The data source is shared with the repository that owns this loader, so every call reads
 * the same database.
 */
package com.obnera.data.vocab;

import android.database.Cursor;

import com.obnera.data.datasource.IDataSource;
import com.obnera.data.vocab.model.Example;
import com.obnera.data.vocab.model.PrepositionedForm;
import com.obnera.data.vocab.model.PrepositionedFormExample;
import com.obnera.data.vocab.model.Translation;
import com.obnera.data.vocab.model.VerbStrongForm;
import com.obnera.data.vocab.model.translation.Verb;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads translations into their part-of-speech classes and fills in what hangs off them:
 * examples, prepositioned forms with their examples and, for verbs, the strong forms.
 */
final class TranslationLoader {
    private final IDataSource dataSource;

    TranslationLoader(IDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Runs a query whose rows are Translation rows and maps each by its part_of_speech; closes
     * the cursor. With fill, the dependent lists are loaded as well.
     */
    List<Translation> query(String sql, String[] args, boolean fill) {
        List<Translation> list = new ArrayList<>();
        try (Cursor cursor = dataSource.query(sql, args)) {
            // Resolved once before the loop: a query without this column throws before any row is
            // read, so the select must include Translation's part_of_speech.
            int partOfSpeech = cursor.getColumnIndexOrThrow("part_of_speech");
            while (cursor.moveToNext()) {
                // typeOf picks the class row by row, so one result may mix Noun, Verb, Adjective
                // and plain Translation objects.
                list.add(RowMapper.map(cursor, Translation.typeOf(cursor.getString(partOfSpeech))));
            }
        }
        // Filling after the loop keeps only one cursor open at a time; each filled translation
        // costs at least two more queries plus one per prepositioned form.
        if (fill) {
            for (Translation translation : list) {
                fill(translation);
            }
        }
        return list;
    }

    private void fill(Translation translation) {
        // Ids are bound as text, so the int id 15 is passed as "15".
        String[] id = {String.valueOf(translation.getId())};
        translation.setExampleList(RowMapper.mapAll(dataSource.query(
                "SELECT * FROM Example WHERE translation_id = ? ORDER BY rowid", id), Example.class));
        // Forms come in position order, and id breaks ties between equal positions.
        List<PrepositionedForm> forms = RowMapper.mapAll(dataSource.query(
                "SELECT * FROM PrepositionedForm WHERE translation_id = ? ORDER BY position, id", id),
                PrepositionedForm.class);
        for (PrepositionedForm form : forms) {
            form.setExamples(RowMapper.mapAll(dataSource.query(
                    "SELECT * FROM PrepositionedFormExample WHERE prepositioned_form_id = ? ORDER BY rowid",
                    new String[]{String.valueOf(form.getId())}), PrepositionedFormExample.class));
        }
        translation.setPrepositionedFormList(forms);
        // Strong forms are queried only for Verb instances, and they come in whatever order the
        // database returns, since that query has no ORDER BY.
        if (translation instanceof Verb) {
            ((Verb) translation).setStrongFormList(RowMapper.mapAll(dataSource.query(
                    "SELECT * FROM VerbStrongForm WHERE translation_id = ?", id), VerbStrongForm.class));
        }
    }
}
