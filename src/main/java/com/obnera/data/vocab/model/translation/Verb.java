package com.obnera.data.vocab.model.translation;

import com.obnera.data.vocab.model.VerbStrongForm;

import java.util.ArrayList;
import java.util.List;

/**
 * A verb translation with its conjugated (strong) forms, one per grammatical person.
 */
public class Verb {

    private List<VerbStrongForm> strongFormList = new ArrayList<>();

    public List<VerbStrongForm> getStrongFormList() {
        return strongFormList;
    }

    public void setStrongFormList(List<VerbStrongForm> strongFormList) {
        this.strongFormList = strongFormList;
    }
}
