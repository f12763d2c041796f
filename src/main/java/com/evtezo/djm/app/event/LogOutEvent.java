/*
 * Signal-only event that holds no fields and no logic.
 */
package com.evtezo.djm.app.event;

public class LogOutEvent {

    public LogOutEvent() {

    }
}
