/*
 * Holds one release's version number, importance level and description, set once in the
 * constructor and read only through getters.
 */
package com.obnera.data;

public class UpdateRelease {
    /**
     * These are boxed Long values; comparing one with the primitive from getImportance() unboxes
     * it, so the plain numbers 1 and 2 are compared.
     */
    public final static Long UPDATE_WITH_IMPORTANT_IMPORTANCE = 1L;
    public final static Long UPDATE_WITH_FORCE_IMPORTANCE = 2L;

    private long version;
    private long importance;
    private String description;

    public UpdateRelease(long version, long importance, String description) {
        this.version = version;
        this.importance = importance;
        this.description = description;
    }

    public long getVersion() {
        return version;
    }

    public long getImportance() {
        return importance;
    }

    public String getDescription() {
        return description;
    }
}
