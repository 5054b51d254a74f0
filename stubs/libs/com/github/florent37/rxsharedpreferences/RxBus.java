// Stand-in for the RxBus class the app extends (no upstream has it): posts events to the subscribers of their class.
package com.github.florent37.rxsharedpreferences;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class RxBus {
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public <T> Observable<T> onEvent(Class<T> eventClass) {
        return bus.ofType(eventClass);
    }

    public void post(Object event) {
        bus.onNext(event);
    }
}
