package com.talrinia.browselisting.listing.enums;

/**
 * The state of a favourite kept on the device: in step with the server, or waiting to be added to
 * or removed from the user's favourites there. The value is what the device store keeps.
 */
public enum FavouriteStatusEnum {
    IS_SYNCED(0),
    IS_TO_ADD(1),
    IS_TO_REMOVE(2);

    private final int value;

    FavouriteStatusEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
