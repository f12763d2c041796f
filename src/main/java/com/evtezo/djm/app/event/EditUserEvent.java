/*
 * Marker event with no fields; listeners react to its type alone.
 */
package com.evtezo.djm.app.event;

//编辑用户信息
public class EditUserEvent {

    public EditUserEvent() {

    }
}
