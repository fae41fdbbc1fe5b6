package com.tank.libdatarepository;

import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.tank.libdatarepository.bean.ResExtBean;
import com.tank.libdatarepository.bean.UserInfoBean;

import java.io.IOException;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Calls the content server at {@link AppConfigInfo#BASE_URL}. Results arrive on the main thread;
 * every failure arrives as an {@link ApiException}.
 */
public class DataRepository {
    private static final DataRepository INSTANCE = new DataRepository();

    private String baseUrl;
    private ApiService service;

    public static DataRepository getInstance() {
        return INSTANCE;
    }

    /** The resources of a type, in the server's order or newest first. */
    public Observable<List<ResExtBean>> getResList(String type, boolean newestFirst) {
        return unwrap(service().getResList(type, newestFirst ? "new" : null));
    }

    /** The user the token belongs to; an unknown token fails with the server's code and msg. */
    public Observable<UserInfoBean> getUserInfo(String token) {
        return unwrap(service().getUserInfo(token));
    }

    /** Rebuilt whenever the base URL setting changed since the last call. */
    private synchronized ApiService service() {
        String url = AppConfigInfo.BASE_URL;
        if (service == null || !url.equals(baseUrl)) {
            service = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            baseUrl = url;
        }
        return service;
    }

    private static <T> Observable<T> unwrap(Observable<ApiService.Result<T>> call) {
        return call
                .onErrorResumeNext((Throwable e) -> Observable.error(toApiException(e)))
                .flatMap(r -> r.code == 200
                        ? Observable.just(r.data)
                        : Observable.<T>error(new ApiException(r.code, r.msg)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static Throwable toApiException(Throwable e) {
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            return new ApiException(code, "服务器错误（" + code + "）");
        }
        if (e instanceof IOException) {
            return new ApiException(-1, "网络连接失败，请检查网络");
        }
        return e;
    }
}
