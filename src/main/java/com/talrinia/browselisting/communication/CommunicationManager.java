package com.talrinia.browselisting.communication;

/**
 * Starts the contact actions of a listing (call, WhatsApp, e-mail) for the lead buttons.
 */
public class CommunicationManager {
}
