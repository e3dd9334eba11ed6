package com.talrinia.common.model.api6;

/**
 * The details of a logged-in user, with the quota.
 */
public class UserDetail {


}
