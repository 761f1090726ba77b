package app.promo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One client is built lazily and kept in a static field for the life of the process.
 */
public class RetrofitClient {
    public static Retrofit retrofit = null;
    public static Gson gson;

    // Builds the shared Gson instance used by the converter
    static {
        gson = new GsonBuilder().setLenient().create();
    }

    /**
     * The base URL is the system property promo.url, default the promo server's own. It must end
     * in a slash; otherwise this throws IllegalArgumentException.
     */
    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("promo.url", "https://promo-api.example/api/ApiFile/"))
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return retrofit;
    }
}
