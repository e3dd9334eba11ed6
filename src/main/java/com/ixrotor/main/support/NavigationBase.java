package com.ixrotor.main.support;

/**
 * The base of the app's routes: each route class names the screen that opens a part of the app
 * (HomeActivityRoutes: the home).
 */
public class NavigationBase {
}
