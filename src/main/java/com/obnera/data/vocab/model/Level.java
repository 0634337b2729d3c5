package com.obnera.data.vocab.model;

import java.io.Serializable;

/**
 * PLACEHOLDER (owned by the listening issue): a listening level. The home screen only holds it.
 */
public class Level implements Serializable {
    private String title;
    private String description;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
