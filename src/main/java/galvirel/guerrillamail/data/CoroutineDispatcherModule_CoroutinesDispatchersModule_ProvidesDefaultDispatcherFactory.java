/*
 * Supplies the default coroutine dispatcher to the injection graph. It delegates to the module's
 * providesDefaultDispatcher and turns a null result into an exception. One stateless factory
 * instance serves all callers.
 */
package galvirel.guerrillamail.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatcherModule_CoroutinesDispatchersModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  /**
   * Asks the module again on every call; this factory caches no dispatcher.
   */
  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher();
  }

  public static CoroutineDispatcherModule_CoroutinesDispatchersModule_ProvidesDefaultDispatcherFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesDefaultDispatcher() {
    return Preconditions.checkNotNullFromProvides(CoroutineDispatcherModule.CoroutinesDispatchersModule.INSTANCE.providesDefaultDispatcher());
  }

  /**
   * The JVM initializes this holder class only on first use, so create() builds the single factory
   * lazily and then returns that same instance every time.
   */
  private static final class InstanceHolder {
    private static final CoroutineDispatcherModule_CoroutinesDispatchersModule_ProvidesDefaultDispatcherFactory INSTANCE = new CoroutineDispatcherModule_CoroutinesDispatchersModule_ProvidesDefaultDispatcherFactory();
  }
}
