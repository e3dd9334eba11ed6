package com.talrinia.common.model.api7;

/**
 * The answer to creating an e-mail alert.
 */
public class ManageAlertsResponseModel {


}
