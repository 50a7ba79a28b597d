/*
 * Holds a private State field; State declares a single handle method, and setState accepts one.
 */
package com.meltatro.chat.base.callback;

public class HomeContext {
    private State state;

    public void setState(State state) {

    }


    public interface State {
        public void handle();

    }
}
