package com.jalvivan.lib_data.entity.eventbus;

/**
 * Event posted on the EventBus; the code tells what happened.
 */
public class EventEntity {
    private final int code;

    public EventEntity(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
