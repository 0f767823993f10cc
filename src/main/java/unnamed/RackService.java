package unnamed;

import androidx.annotation.NonNull;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The home page's pieces: racks of panels, shelves, rotators, and the pages of genres and charts.
 * The urls are those the app config and the racks give (relative to the API base, or absolute
 * paths such as "/api/racks/home").
 */
public interface RackService {
    @GET("racks")
    Call<Rack> getDefaultRack();

    @GET
    Call<Rack> getRack(@Url @NonNull String url);

    @GET
    Call<Rack> getRackPage(@Url @NonNull String url, @Query("page") int page, @Query("rackLimit") int rackLimit);

    @GET("shelves")
    Call<Shelf> getDefaultShelf();

    @GET
    Call<Shelf> getShelf(@Url @NonNull String url);

    @GET
    Call<Rotator> getRotator(@Url @NonNull String url);

    @GET
    Call<PagedListResponse> getGenresPage(@Url @NonNull String url, @Query("page") int page, @Query("limit") int limit);

    @GET
    Call<PagedRequest> getChartsPage(@Url @NonNull String url, @Query("page") int page, @Query("limit") int limit);
}
