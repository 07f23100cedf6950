package com.dordario.common.bus;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide message channels by name. A channel is LiveData: an observer gets the messages posted
 * while its screen is active, and the latest one when the screen becomes active again.
 */
public class MessageBus {

    private static final MessageBus instance = new MessageBus();

    private final Map<String, Channel<?>> channels = new HashMap<>();

    public static MessageBus getInstance() {
        return instance;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Channel<T> with(String key, Class<T> type) {
        if (!channels.containsKey(key)) {
            channels.put(key, new Channel<T>());
        }
        return (Channel<T>) channels.get(key);
    }

    public static class Channel<T> extends MutableLiveData<T> {

        /**
         * Must be called on the main thread.
         */
        public void post(T value) {
            setValue(value);
        }
    }
}
