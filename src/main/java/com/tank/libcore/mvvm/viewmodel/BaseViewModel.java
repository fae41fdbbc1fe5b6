package com.tank.libcore.mvvm.viewmodel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the view it reports to; requests still running when the view goes are disposed.
 */
public class BaseViewModel<V> {
    protected V mView;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void attachView(V view) {
        mView = view;
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public void detachView() {
        disposables.clear();
        mView = null;
    }
}
