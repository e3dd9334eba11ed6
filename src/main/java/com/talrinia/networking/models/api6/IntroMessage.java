package com.talrinia.networking.models.api6;

/**
 * The welcome message kept in the preferences to show on the home screen.
 */
public class IntroMessage extends WelcomeMessageResponseModel {
}
