/*
 * Keeps a stream loader, a file-descriptor loader and a holder, and passes the superclass a load
 * provider built from the loaders, or null when both are null. d() creates a c_2 from this
 * builder, the same two loaders and the holder. It then calls o.a on the holder's outer instance
 * and returns the new request.
 */
package c.c.a;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public class g_2<ModelType> extends f_2<ModelType> implements d_2 {
    public final c.c.a.d.c.n<ModelType, InputStream> C;
    public final c.c.a.d.c.n<ModelType, ParcelFileDescriptor> D;
    public final o.b_2 E;

    public g_2(Class<ModelType> modelClass, c.c.a.d.c.n<ModelType, InputStream> streamLoader,
            c.c.a.d.c.n<ModelType, ParcelFileDescriptor> fileDescriptorLoader, Context context, k glide,
            c.c.a.e.n requestTracker, c.c.a.e.g_2 lifecycle, o.b_2 loaderHolder) {
        super(context, modelClass,
                streamLoader == null && fileDescriptorLoader == null
                        ? null
                        : new c.c.a.g.e_2(new c.c.a.d.c.g_2(streamLoader, fileDescriptorLoader),
                                glide.a(c.c.a.d.d.e.a_2.class, c.c.a.d.d.b.b_2.class),
                                glide.j.a(c.c.a.d.c.h_2.class, c.c.a.d.d.e.a_2.class)),
                glide, requestTracker, lifecycle);
        C = streamLoader;
        D = fileDescriptorLoader;
        E = loaderHolder;
    }

    public c_2<ModelType> d() {
        o.b_2 loaderHolder = E;
        c_2 request = new c_2<>(this, C, D, loaderHolder);
        o.a(loaderHolder.this$0);
        return request;
    }
}
