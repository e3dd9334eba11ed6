package com.talrinia.common.model;

/**
 * A listing saved as a favourite, kept locally when no user is logged in.
 */
public class FavouritesModel {


}
