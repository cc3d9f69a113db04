package app.util.callback;

import y.m;
import y.s.a.a;

/**
 * Adapts a PlanProvider to the no-argument invoke() callback; the tag argument is ignored and not
 * stored.
 */
public final class PlanSupplier implements a {
    public final app.util.callback.PlanSupplier.PlanProvider provider;

    public interface PlanProvider {
        m getPlan(int mode);
    }

    public PlanSupplier(app.util.callback.PlanSupplier.PlanProvider provider, int tag) {
        this.provider = provider;
    }

    @Override
    public Object invoke() {
        // Always requests mode 2, whatever tag was passed.
        return this.provider.getPlan(2);
    }
}
