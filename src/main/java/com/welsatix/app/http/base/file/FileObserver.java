/*
 * Adapts an RxJava DisposableObserver to a view's progress indicator. onStart shows the progress,
 * each item goes to onSuccess, and both completion and error hide it again. An error is reduced to
 * its message string for onError(String). With a null view only the callbacks run.
 */
package com.welsatix.app.http.base.file;

import com.welsatix.app.http.base.mvp.BaseView;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer of a file download: the view's progress dialog is shown while it runs.
 */
public abstract class FileObserver<T> extends DisposableObserver<T> {
    protected BaseView view;

    public FileObserver(BaseView view) {
        this.view = view;
    }

    public abstract void onSuccess(T t);

    public abstract void onError(String msg);

    @Override
    protected void onStart() {
        if (view != null) {
            view.showProgress();
        }
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (view != null) {
            view.hideProgress();
        }
        onError(e.getMessage());
    }

    @Override
    public void onComplete() {
        if (view != null) {
            view.hideProgress();
        }
    }
}
