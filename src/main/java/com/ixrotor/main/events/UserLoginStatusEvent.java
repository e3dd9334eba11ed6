package com.ixrotor.main.events;

/**
 * Posted (sticky, on the EventBus) when the user logs in or out, so the home refreshes its sections.
 */
public class UserLoginStatusEvent {
    private final boolean isLoggedIn;

    public UserLoginStatusEvent(boolean isLoggedIn) {
        this.isLoggedIn = isLoggedIn;
    }

    public boolean isLoggedIn() {
        return isLoggedIn;
    }
}
