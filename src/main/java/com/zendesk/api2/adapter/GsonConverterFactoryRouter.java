/*
 * Builds both Retrofit converter factories once in the constructor from the same Gson. The second
 * copy differs only by serializeNulls. requestBodyConverter picks one of them for each parameter,
 * while responses always use the default one.
 */
package com.zendesk.api2.adapter;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Routes conversion between two {@link retrofit2.converter.gson.GsonConverterFactory} instances.
 *
 * Request bodies whose parameter is annotated with {@link GsonSerializeNulls} are converted with
 * a Gson instance that serialises null values; everything else uses the default Gson instance.
 */
class GsonConverterFactoryRouter extends Converter.Factory {

    private final Converter.Factory defaultFactory;
    private final Converter.Factory serializeNullsFactory;

    public GsonConverterFactoryRouter(Gson gson) {
        defaultFactory = GsonConverterFactory.create(gson);

        // newBuilder copies the caller's Gson settings, such as type adapters and naming policy,
        // so only null handling differs; the original gson is left unchanged.
        Gson nullSerializingGson = gson.newBuilder().serializeNulls().create();
        serializeNullsFactory = GsonConverterFactory.create(nullSerializingGson);
    }

    @Override
    @Nullable
    public Converter<ResponseBody, ?> responseBodyConverter(@Nonnull Type type, @Nonnull Annotation[] annotations, @Nonnull Retrofit retrofit) {
        // The annotation is ignored here because null serialisation only affects writing JSON, not
        // reading it.
        return this.defaultFactory.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    @Nullable
    public Converter<?, RequestBody> requestBodyConverter(@Nonnull Type type,
                                                          @Nonnull Annotation[] parameterAnnotations,
                                                          @Nonnull Annotation[] methodAnnotations,
                                                          @Nonnull Retrofit retrofit) {
        // Only parameter annotations are checked, so putting the annotation on the method does not
        // switch factories.
        boolean hasSerializeNullsAnnotation = isSerializeNullsAnnotationPresent(parameterAnnotations);

        Converter.Factory factory = hasSerializeNullsAnnotation ? serializeNullsFactory : defaultFactory;
        return factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    private boolean isSerializeNullsAnnotationPresent(Annotation[] annotations) {
        for (Annotation annotation : annotations) {
            // instanceof works because annotation instances at runtime implement their annotation
            // interface.
            if (annotation instanceof GsonSerializeNulls) {
                return true;
            }
        }
        return false;
    }
}
