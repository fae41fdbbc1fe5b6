package com.tank.libdatarepository;

import com.tank.libdatarepository.bean.ResExtBean;
import com.tank.libdatarepository.bean.UserInfoBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * The content server's routes; every reply is wrapped in {@link Result}.
 */
interface ApiService {

    /** order "new" lists newest first; null keeps the server's order. */
    @GET("api/res/list")
    Observable<Result<List<ResExtBean>>> getResList(@Query("type") String type, @Query("order") String order);

    @GET("api/user/info")
    Observable<Result<UserInfoBean>> getUserInfo(@Header("token") String token);

    /** The envelope {"code":200,"msg":"...","data":...}. */
    class Result<T> {
        int code;
        String msg;
        T data;
    }
}
