// Stand-in for RxLife (com.rxjava.rxlife): ends an Observable when the given view leaves the window.
package com.rxjava.rxlife;

import android.view.View;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;

public class RxLife {
    public static <T> ObservableConverter<T, Observable<T>> as(View view) {
        // When the view detaches, the stream completes here through takeUntil; RxLife instead
        // disposes the subscription, with no onComplete.
        return upstream -> upstream.takeUntil(Observable.create(emitter -> {
            View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    emitter.onNext(v);
                }
            };
            view.addOnAttachStateChangeListener(listener);
            emitter.setCancellable(() -> view.removeOnAttachStateChangeListener(listener));
        }));
    }
}
