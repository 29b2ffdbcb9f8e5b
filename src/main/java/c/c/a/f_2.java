/*
 * Builder whose decoded and output types are d.d.e.a_2 and d.d.b.b_2. It is built directly from a
 * context, model class, load provider and tracking objects, not copied from another builder. The
 * constructor assigns a new h.a.a_2 to t. a() and b() each apply one field of c_4, and the
 * overloads of a delegate to the superclass and return this. a(model) assigns the model to h and
 * true to j.
 */
package c.c.a;

import android.content.Context;

public class f_2<ModelType> extends i_2<ModelType, c.c.a.d.c.h_2, c.c.a.d.d.e.a_2, c.c.a.d.d.b.b_2> implements a_2, e_2 {
    public f_2(Context context, Class<ModelType> modelClass,
            c.c.a.g.f_2<ModelType, c.c.a.d.c.h_2, c.c.a.d.d.e.a_2, c.c.a.d.d.b.b_2> loadProvider, k glide,
            c.c.a.e.n requestTracker, c.c.a.e.g_2 lifecycle) {
        super(context, modelClass, loadProvider, c.c.a.d.d.b.b_2.class, glide, requestTracker, lifecycle);
        t = new c.c.a.h.a.a_2<>();
    }

    @Override
    public void a() {
        super.a(c_4.l_3);
    }

    @Override
    public void b() {
        super.a(c_4.n);
    }

    @Override
    public i_2 clone_2() {
        return (f_2) super.clone_2();
    }

    @Override
    public Object clone() {
        return (f_2) super.clone_2();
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

    public f_2<ModelType> a(ModelType model) {
        this.h = model;
        j = true;
        return this;
    }
}
