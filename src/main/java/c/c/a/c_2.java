/*
 * Bitmap-output builder derived from an existing one. If either the stream loader or the
 * file-descriptor loader is non-null, it combines them with Bitmap lookups from c_4 into a load
 * provider; if both are null, it passes null.
 */
package c.c.a;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public class c_2<ModelType> extends b_2<ModelType, Bitmap> {
    public c_2(i_2<ModelType, ?, ?, ?> other, c.c.a.d.c.n<ModelType, InputStream> streamLoader,
            c.c.a.d.c.n<ModelType, ParcelFileDescriptor> fileDescriptorLoader, o.b_2 loaderHolder) {
        super(streamLoader == null && fileDescriptorLoader == null
                        ? null
                        : new c.c.a.g.e_2(new c.c.a.d.c.g_2(streamLoader, fileDescriptorLoader),
                                other.c_4.a(Bitmap.class, Bitmap.class),
                                other.c_4.j.a(c.c.a.d.c.h_2.class, Bitmap.class)),
                Bitmap.class,
                other);
        k glide = other.c_4;
    }
}
