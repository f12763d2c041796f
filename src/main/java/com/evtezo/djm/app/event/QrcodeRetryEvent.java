/*
 * Marker event with no fields, meaningful only through its type.
 */
package com.evtezo.djm.app.event;

public class QrcodeRetryEvent {

    public QrcodeRetryEvent() {

    }
}
