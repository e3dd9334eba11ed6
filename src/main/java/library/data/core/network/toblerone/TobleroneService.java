package library.data.core.network.toblerone;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The app's Retrofit interface to the listing-data service (toblerone/...); its callers read the raw
 * JSON bodies themselves.
 */
public interface TobleroneService {
    /** All amenities (features), each with its group, titles and options by language. */
    @GET("toblerone/amenities")
    Call<ResponseBody> getAmenities();

    /** The location under "data", with the related and child locations that include names. */
    @GET("toblerone/locations/{locationId}")
    Call<ResponseBody> getNeighbourhoodForLocation(@Path("locationId") String locationId, @Query("include") String include);
}
