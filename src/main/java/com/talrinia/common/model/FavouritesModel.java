package com.talrinia.common.model;

/**
 * A listing saved as a favourite, kept on the device: the listing, the user it belongs to (the
 * guest user id when no user is logged in) and its sync state (FavouriteStatusEnum value).
 */
public class FavouritesModel {

    private String listingId;
    private int userId;
    private int status;

    public FavouritesModel(String listingId, int userId, int status) {
        this.listingId = listingId;
        this.userId = userId;
        this.status = status;
    }

    public String getListingId() {
        return listingId;
    }

    public int getUserId() {
        return userId;
    }

    public int getStatus() {
        return status;
    }
}
