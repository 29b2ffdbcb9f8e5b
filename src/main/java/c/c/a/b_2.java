/*
 * Request builder whose decoded resource type is Bitmap, generic in its model and output types.
 * The constructor takes a load provider and an output class plus an existing i_2 builder. It hands
 * that builder's shared objects to the superclass and copies its per-request fields, so the new
 * builder carries on from the other one's settings. The no-argument a() and b() each apply a
 * single value taken from c_4. The other a overloads call the superclass and return this for
 * chaining.
 */
package c.c.a;

import android.graphics.Bitmap;

import c.c.a.d.d.a.u;

public class b_2<ModelType, TranscodeType> extends i_2<ModelType, c.c.a.d.c.h_2, Bitmap, TranscodeType> implements a_2,
        e_2 {
    public final c.c.a.d.b.a.c_2 C;
    public c.c.a.d.a_2 D;

    public b_2(c.c.a.g.f_2<ModelType, c.c.a.d.c.h_2, Bitmap, TranscodeType> loadProvider,
            Class<TranscodeType> transcodeClass, i_2<ModelType, ?, ?, ?> other) {
        super(other.b, other.a, loadProvider, transcodeClass, other.c_4, other.e, other.f);
        h = other.h;
        j = other.j;
        i = other.i;
        w = other.w;
        s = other.s;
        c.c.a.d.d.a.i_2 defaultStrategy = c.c.a.d.d.a.i_2.c_4;
        k glide = other.c_4;
        C = glide.e;
        D = glide.g;
        c.c.a.d.a_2 current = D;
        new u();
    }

    public b_2<ModelType, TranscodeType> a(c.c.a.d.d.a.d_2... transformations) {
        super.a(transformations);
        return this;
    }

    @Override
    public void b() {
        d();
    }

    @Override
    public i_2 clone_2() {
        return (b_2) super.clone_2();
    }

    public b_2<ModelType, TranscodeType> d() {
        super.a(new c.c.a.d.d.a.d_2[]{c_4.m});
        return this;
    }

    @Override
    public void a() {
        a(c_4.k);
    }

    @Override
    public Object clone() {
        return (b_2) super.clone_2();
    }

    @Override
    public i_2 a(c.c.a.d.g_2[] transformations) {
        super.a(transformations);
        return this;
    }

    @Override
    public i_2 a(int width, int height) {
        super.a(width, height);
        return this;
    }

    @Override
    public i_2 a(c.c.a.d.c_2 strategy) {
        super.a(strategy);
        return this;
    }
}
