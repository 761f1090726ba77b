package app.promo;

import c.b.c.a0;
import c.b.c.c0.o;
import c.b.c.x;

import d.z;

import g.d0;
import g.h0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * One client is built lazily and kept in a static field for the life of the process.
 */
public class RetrofitClient {
    public static h0 retrofit = null;
    public static c.b.c.j gson;

    // Builds the shared Gson instance used by the converter
    static {
        o excluder = o.h;
        x longSerializationPolicy = x.DEFAULT;
        c.b.c.c_2 fieldNamingPolicy = c.b.c.c_2.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        List<a0> factories = new ArrayList<>();
        List hierarchyFactories = new ArrayList<>();
        // Both factory lists are empty, so capacity is 0 + 0 + 3 = 3 and allFactories stays empty.
        // The reversals would put later-added factories first.
        int size = factories.size();
        int capacity = hierarchyFactories.size() + size + 3;
        List allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        gson = new c.b.c.j(excluder, fieldNamingPolicy, instanceCreators, false, false, false, true, false, true, false,
                longSerializationPolicy, null, 2, 2, factories, hierarchyFactories, allFactories);
    }

    public static h0 getClient() {
        if (retrofit == null) {
            d0 platform = d0.b;
            List converterFactories = new ArrayList<>();
            ArrayList callAdapterFactories = new ArrayList<>();
            Objects.requireNonNull("https://promo-api.example/api/ApiFile/", "baseUrl == null");
            z baseUrl = z.c("https://promo-api.example/api/ApiFile/");
            Objects.requireNonNull(baseUrl, "baseUrl == null");
            List<String> pathSegments = baseUrl.f;
            // The last path segment must be empty, meaning the URL ends in a slash; otherwise this
            // throws IllegalArgumentException.
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            c.b.c.j converterGson = RetrofitClient.gson;
            if (converterGson == null) {
                throw new NullPointerException("gson == null");
            }
            converterFactories.add((g.l.a) Objects.requireNonNull(new g.m0.a.a(converterGson), "factory == null"));
            if (baseUrl == null) {
                throw new IllegalStateException("Base URL required.");
            }
            d.d0 callFactory = new d.d0(new d.d0.b_2());
            Executor callbackExecutor = platform.a();
            List adapterFactories = new ArrayList<>(callAdapterFactories);
            adapterFactories.addAll(platform.a(callbackExecutor));
            // Capacity counts the Gson factory, the one added first, and one more when platform.a
            // is true: 1 + 1 + 1 = 3.
            List allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
            // The order is g.c_2, then the Gson converter, then the optional one. The list is made
            // unmodifiable below, so the order is fixed.
            allConverterFactories.add(new g.c_2());
            allConverterFactories.addAll(converterFactories);
            allConverterFactories.addAll(platform.a ? Collections.singletonList(g.z.a) : Collections.emptyList());
            retrofit = new h0(callFactory, baseUrl, Collections.unmodifiableList(allConverterFactories),
                    Collections.unmodifiableList(adapterFactories), callbackExecutor, false);
        }
        return retrofit;
    }
}
