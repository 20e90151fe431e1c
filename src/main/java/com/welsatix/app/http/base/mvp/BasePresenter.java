/*
 * Ties MVP presenters to a view and to the lifetime of their RxJava requests. Each request passed
 * to addDisposable is subscribed on the io scheduler and delivered on the Android main thread. Its
 * observer is collected in one lazily created CompositeDisposable. detachView clears the view
 * reference and disposes the whole set, which cancels pending requests so their callbacks stop
 * reaching a view that is gone.
 */
package com.welsatix.app.http.base.mvp;

import com.welsatix.app.http.base.file.FileObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds the view and every request subscription; detachView drops the view and disposes them.
 */
public class BasePresenter<V extends BaseView> {
    private CompositeDisposable compositeDisposable;
    protected V baseView;

    public BasePresenter(V baseView) {
        this.baseView = baseView;
    }

    /**
     * 解除绑定
     */
    public void detachView() {
        baseView = null;
        removeDisposable();
    }

    /**
     * Raw types on purpose: one endpoint is observed with differently typed observers.
     */
    @SuppressWarnings("unchecked")
    public void addDisposable(Observable observable, DisposableObserver observer) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        compositeDisposable.add(observer);
    }

    public void addFileDisposable(Observable<String> observable, FileObserver observer) {
        addDisposable(observable, observer);
    }

    private void removeDisposable() {
        if (compositeDisposable != null) {
            // A disposed CompositeDisposable disposes anything added to it later, so once
            // detachView has run, any further addDisposable call is cancelled at once.
            compositeDisposable.dispose();
        }
    }
}
