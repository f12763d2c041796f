/*
 * Marker event with no data; only its class matters to subscribers.
 */
package com.evtezo.djm.app.event;

//打开关闭键盘
public class InputEvent {

    public InputEvent() {

    }
}
