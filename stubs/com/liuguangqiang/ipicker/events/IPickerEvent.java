/*
 * Stand-in for IPicker's selection event (com.liuguangqiang.ipicker.events). The app subscribes to
 * it on EventBus and does nothing with it, so it carries nothing.
 */
package com.liuguangqiang.ipicker.events;

public class IPickerEvent {
}
