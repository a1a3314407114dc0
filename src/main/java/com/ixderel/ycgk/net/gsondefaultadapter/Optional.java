package com.ixderel.ycgk.net.gsondefaultadapter;

/**
 * Carries a payload that may be null through RxJava 2, which does not emit null items.
 */
public class Optional<T> {
    private T data;

    public Optional(T data) {
        this.data = data;
    }

    public T getIncludeNull() {
        return data;
    }
}
