/*
 * Adapts a PlanProvider to Kotlin's no-argument Function0; each invoke asks the provider for the
 * plan with mode 2 and returns its result.
 */
package app.util.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlanSupplier implements Function0<Unit> {
    public final app.util.callback.PlanSupplier.PlanProvider provider;

    public interface PlanProvider {
        Unit getPlan(int mode);
    }

    public PlanSupplier(app.util.callback.PlanSupplier.PlanProvider provider, int tag) {
        this.provider = provider;
    }

    @Override
    public Unit invoke() {
        return this.provider.getPlan(2);
    }
}
