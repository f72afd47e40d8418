/*
 * An immutable value holder for one thumbnail: a folio number, a position index, an image file and
 * a URL string, all set once in the constructor and read through getters.
 */
package com.calnovo.sdk.reader.domain.model;

import java.io.File;

/**
 * Object that will represent an thumbnail image item .
 */

public class ThumbnailItem {
    private  final File imageFile;
    private  final int index;
    private  final String thumbnailUrl;
    private  final String folioNumber;

    /**
     * Arguments are stored exactly as given, with no null or range checks, so callers must supply
     * valid values.
     */
    public ThumbnailItem(String folioNumber, int index, File imageFile, String thumbnailUrl) {
        this.folioNumber = folioNumber;
        this.index = index;
        this.imageFile = imageFile;
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getFolioNumber() { return  folioNumber;}

    public File getImageFile() {
        return imageFile;
    }

    public int getIndex() {
        return index;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }
}
