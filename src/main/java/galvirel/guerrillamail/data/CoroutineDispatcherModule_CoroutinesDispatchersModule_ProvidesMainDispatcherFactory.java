/*
 * Supplies the main-thread coroutine dispatcher to the injection graph. It delegates to the
 * module's providesMainDispatcher and turns a null result into an exception. One shared, stateless
 * factory instance serves all callers.
 */
package galvirel.guerrillamail.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatcherModule_CoroutinesDispatchersModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  /**
   * Calls the module anew each time and keeps no dispatcher of its own.
   */
  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatcher();
  }

  public static CoroutineDispatcherModule_CoroutinesDispatchersModule_ProvidesMainDispatcherFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesMainDispatcher() {
    return Preconditions.checkNotNullFromProvides(CoroutineDispatcherModule.CoroutinesDispatchersModule.INSTANCE.providesMainDispatcher());
  }

  /**
   * The JVM creates this holder's instance once, on first access, so create() always hands back
   * the same factory.
   */
  private static final class InstanceHolder {
    private static final CoroutineDispatcherModule_CoroutinesDispatchersModule_ProvidesMainDispatcherFactory INSTANCE = new CoroutineDispatcherModule_CoroutinesDispatchersModule_ProvidesMainDispatcherFactory();
  }
}
