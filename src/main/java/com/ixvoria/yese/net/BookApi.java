/*
 * Retrofit interface for the book server. Each method maps to one endpoint and returns an
 * unexecuted Call whose reply is parsed into a BaseModel-typed entity. get builds the
 * implementation through NetApi for the base_url string resource. Presenters pass the resulting
 * calls to Calls.send, which runs them via NetApi.request.
 */
package com.ixvoria.yese.net;

import com.ixvoria.mvp.net.NetApi;
import com.ixvoria.yese.App;
import com.ixvoria.yese.R;
import com.ixvoria.yese.entity.BaseModel;
import com.ixvoria.yese.entity.BookListEntity;
import com.ixvoria.yese.entity.BookReviewEntity;
import com.ixvoria.yese.entity.BookinfoEntity;
import com.ixvoria.yese.entity.CategoryEntity;
import com.ixvoria.yese.entity.HomeBannerEntity;
import com.ixvoria.yese.entity.HomePageEntity;
import com.ixvoria.yese.entity.RecommedEntity;
import com.ixvoria.yese.entity.TopicDetEntity;
import com.ixvoria.yese.entity.TopicListEntity;
import com.ixvoria.yese.entity.UserInfoEntity;
import com.ixvoria.yese.entity.VersionEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The book server's calls; the base URL is the base_url string resource.
 */
public interface BookApi {
    static BookApi get() {
        // Reads base_url from resources through the application context on every call, then hands
        // it and this interface to NetApi.
        return NetApi.get(App.getAppContext().getString(R.string.base_url), BookApi.class);
    }

    /**
     * Sends no parameters. WelcomPresenter stores the returned string payload as the user id.
     */
    @GET("user/visitor")
    Call<BaseModel<String>> visitor();

    @GET("user/info")
    Call<UserInfoEntity> userInfo();

    @GET("book/info")
    Call<BookinfoEntity> bookInfo(@Query("bookId") long bookId);

    @GET("book/reviews")
    Call<BookReviewEntity> reviews(@Query("bookId") long bookId, @Query("page") int page);

    /**
     * A form-encoded POST: bookId, score and content go in the request body, not the query string.
     */
    @FormUrlEncoded
    @POST("book/review")
    Call<BaseModel<String>> postReview(@Field("bookId") long bookId, @Field("score") int score, @Field("content") String content);

    @GET("book/similar")
    Call<BookListEntity> similarBooks(@Query("categoryId") long categoryId, @Query("page") int page);

    @GET("categories")
    Call<CategoryEntity> categories();

    /**
     * finishState is a long query parameter, like categoryId. ClassifyPresenter passes its filters
     * here with a page size of 10.
     */
    @GET("books")
    Call<BookListEntity> books(@Query("categoryId") long categoryId, @Query("finishState") long finishState,
                               @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Shared by BookCityPresenter, which passes its own page size, and TopicListPresenter, which
     * always passes 10.
     */
    @GET("topics")
    Call<TopicListEntity> topics(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("topic")
    Call<TopicDetEntity> topic(@Query("id") long id);

    @GET("home")
    Call<HomePageEntity> homePage(@Query("page") int page);

    @GET("banners")
    Call<HomeBannerEntity> banners();

    /**
     * Like visitor and postReview, this returns a bare string payload in BaseModel, with no entity
     * class of its own.
     */
    @GET("notice")
    Call<BaseModel<String>> notice();

    @GET("version")
    Call<VersionEntity> version();

    @GET("recommend")
    Call<RecommedEntity> recommend();
}
