/*
 * Supplies the IO coroutine dispatcher to the injection graph. It delegates to the module's
 * providesIoDispatcher and rejects a null result with an exception. A single stateless factory
 * instance is shared by all callers.
 */
package galvirel.guerrillamail.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatcherModule_CoroutinesDispatchersModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  /**
   * Each call goes back to the module; nothing is stored here between calls.
   */
  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher();
  }

  public static CoroutineDispatcherModule_CoroutinesDispatchersModule_ProvidesIoDispatcherFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesIoDispatcher() {
    return Preconditions.checkNotNullFromProvides(CoroutineDispatcherModule.CoroutinesDispatchersModule.INSTANCE.providesIoDispatcher());
  }

  /**
   * Initialized by the JVM on first access only, so every create() returns this one lazily built
   * factory.
   */
  private static final class InstanceHolder {
    private static final CoroutineDispatcherModule_CoroutinesDispatchersModule_ProvidesIoDispatcherFactory INSTANCE = new CoroutineDispatcherModule_CoroutinesDispatchersModule_ProvidesIoDispatcherFactory();
  }
}
