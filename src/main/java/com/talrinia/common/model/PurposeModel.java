package com.talrinia.common.model;

/**
 * A listing purpose: its slug, its id and the string resources of its title.
 */
public class PurposeModel {

    private String slug;
    private String id;
    private int titleReference;
    private int titleSingleReference;

    public String getSlug() {
        return slug;
    }

    public String getId() {
        return id;
    }

    public int getTitleReference() {
        return titleReference;
    }

    public int getTitleSingleReference() {
        return titleSingleReference;
    }

    public PurposeModel(String slug, String id, int titleReference, int titleSingleReference) {
        this.slug = slug;
        this.id = id;
        this.titleReference = titleReference;
        this.titleSingleReference = titleSingleReference;
    }

    /**
     * The purpose as analytics names it: its slug.
     */
    public String getGaName() {
        return slug;
    }

    /**
     * Two purposes are the same when their slugs are.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof PurposeModel && slug != null && slug.equals(((PurposeModel) o).slug);
    }

    @Override
    public int hashCode() {
        return slug != null ? slug.hashCode() : 0;
    }
}
